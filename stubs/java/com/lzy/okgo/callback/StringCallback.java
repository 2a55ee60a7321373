// Stand-in for OkGo's StringCallback (com.lzy.okgo.callback.StringCallback), written from this app's calls.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

/** Told on the main thread how a request ended; the body is the reply as text. */
public abstract class StringCallback {

    public abstract void onSuccess(Response<String> response);

    public void onError(Response<String> response) {
    }
}
