package com.rallanix.jldl.beans;

/** Common reply: code (200 ok, 5001 login lost) and msg. */
public class CusBean {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
