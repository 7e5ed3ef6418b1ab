// Stand-in for the OkGo HTTP library's response: the body text handed to the callbacks.
package com.lzy.okgo.model;

public class Response<T> {
    private final T body;

    public Response(T body) {
        this.body = body;
    }

    /** The response text, or null when no answer came (a network failure). */
    public T body() {
        return body;
    }
}
