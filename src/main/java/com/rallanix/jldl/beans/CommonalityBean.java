/*
 * Holds an int status and a String message from a reply.
 */
package com.rallanix.jldl.beans;

/** Older-style reply: status (1 ok) and message. */
public class CommonalityBean {

    /**
     * Defaults to 0 until set.
     */
    private int status;
    private String message;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
