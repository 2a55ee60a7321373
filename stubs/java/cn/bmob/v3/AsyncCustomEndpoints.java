// Stand-in for Bmob's AsyncCustomEndpoints (cn.bmob.v3.AsyncCustomEndpoints), written from this app's
// calls. Bmob's SDK can't run here (an Android-only native library and Bmob's cloud), so this calls
// the cloud function over plain HTTP.
package cn.bmob.v3;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.CloudCodeListener;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class AsyncCustomEndpoints {

    private static final String FUNCTIONS_URL = "http://cloud.bmob.example/1/functions/";
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final OkHttpClient CLIENT = new OkHttpClient();

    /** Calls the named cloud function; its reply text, or the error, goes to the listener. */
    public void callEndpoint(String cloudCodeName, final CloudCodeListener listener) {
        Request request = new Request.Builder()
                .url(FUNCTIONS_URL + cloudCodeName)
                .post(RequestBody.create(JSON, "{}"))
                .build();
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(listener, null, new BmobException(String.valueOf(e.getMessage())));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    String body = response.body() == null ? "" : response.body().string();
                    if (response.isSuccessful()) {
                        deliver(listener, body, null);
                    } else {
                        // A reply that is not 2xx becomes an error whose message is the reply
                        // body. There is no error code, as Bmob's SDK would give.
                        deliver(listener, null, new BmobException(body));
                    }
                } catch (IOException e) {
                    deliver(listener, null, new BmobException(String.valueOf(e.getMessage())));
                } finally {
                    response.close();
                }
            }
        });
    }

    private static void deliver(final CloudCodeListener listener, final Object result, final BmobException e) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.done(result, e);
            }
        });
    }
}
