/*
 * Holds one message string, null until setMessage is called; no code or status comes with it.
 */
package com.rallanix.jldl.beans;

/** Reply of the register request. */
public class RegisterBean {

    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
