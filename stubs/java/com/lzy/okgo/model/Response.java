// Stand-in for OkGo's Response (com.lzy.okgo.model.Response), written from this app's calls.
package com.lzy.okgo.model;

/** The body of a reply, null when none came. */
public class Response<T> {

    private final T body;

    public Response(T body) {
        this.body = body;
    }

    public T body() {
        return body;
    }
}
