package com.rallanix.jldl.beans;

/** Upload / QR reply: code, the stored image in data, a picture url. */
public class ImgBean {

    private int code;
    private String data;
    private String url;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
