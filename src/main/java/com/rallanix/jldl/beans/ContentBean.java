package com.rallanix.jldl.beans;

/** Help-centre reply: status and the HTML text in data. */
public class ContentBean {

    private int status;
    private String data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
