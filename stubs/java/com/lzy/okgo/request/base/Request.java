// Stand-in for OkGo's request base class (com.lzy.okgo.request.base.Request), written from this app's calls.
package com.lzy.okgo.request.base;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.utils.HttpUtils;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;

/**
 * Collects the params of one request and sends it through OkGo's client. The callback is called
 * on the main thread: onSuccess with the body of a 2xx reply, onError on a transport failure or
 * any other reply.
 */
public abstract class Request<T, R extends Request<T, R>> {

    protected final String url;
    /** Params in the order they were given; a key keeps its last value, a null value is "". */
    protected final Map<String, String> params = new LinkedHashMap<>();

    public Request(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    public R params(String key, String value, boolean... isReplace) {
        params.put(key, value == null ? "" : value);
        return (R) this;
    }

    public R params(String key, int value, boolean... isReplace) {
        return params(key, String.valueOf(value), isReplace);
    }

    @SuppressWarnings("unchecked")
    public R params(Map<String, String> map) {
        if (map != null) {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                params(entry.getKey(), entry.getValue());
            }
        }
        return (R) this;
    }

    /** The okhttp3 request for this url and these params. */
    protected abstract okhttp3.Request buildRequest();

    public void execute(final StringCallback callback) {
        OkGo.getOkHttpClient().newCall(buildRequest()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliverError(callback, null);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                final String body;
                try {
                    body = response.body() == null ? "" : response.body().string();
                } catch (IOException e) {
                    deliverError(callback, null);
                    return;
                } finally {
                    response.close();
                }
                if (!response.isSuccessful()) {
                    deliverError(callback, body);
                    return;
                }
                HttpUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.onSuccess(new Response<>(body));
                    }
                });
            }
        });
    }

    private static void deliverError(final StringCallback callback, final String body) {
        HttpUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                callback.onError(new Response<>(body));
            }
        });
    }
}
