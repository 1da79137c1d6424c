/*
 * Sends GET and form POST requests to full URLs through one shared OkHttpClient and reports
 * results through MyOkListiner. Every request goes through enqueue, which runs asynchronously and
 * calls the listener on an OkHttp worker thread. A 2xx response passes its body to onSuccess. Any
 * other status passes its body to onError, and a network failure passes the exception message.
 * dopostToken reads the saved token itself; the second doget takes the token from the caller.
 */
package com.xp.hsteam.utils;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 直接按完整地址请求的 OkHttp 工具；回调在 OkHttp 的工作线程上执行，界面操作由调用方切回主线程。
 * token 与 HttpEngine 一样放在 Authorization 头里。
 */
public class OkHttpUtils {

    /**
     * A connection must be made within 15 s, and a read may wait up to 30 s between data.
     */
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    private OkHttpUtils() {
    }

    private static class Holder {
        /**
         * The holder class is loaded only on the first getInstance call, which creates the
         * instance lazily and thread-safely without locking.
         */
        private static final OkHttpUtils instance = new OkHttpUtils();
    }

    public static OkHttpUtils getInstance() {
        return Holder.instance;
    }

    public void doget(String url, MyOkListiner listiner) {
        enqueue(new Request.Builder().url(url).get().build(), listiner);
    }

    public void doget(String url, String token, MyOkListiner listiner) {
        Request.Builder builder = new Request.Builder().url(url).get();
        // A null or empty token sends the request with no Authorization header.
        if (token != null && token.length() > 0) {
            builder.header("Authorization", "Bearer " + token);
        }
        enqueue(builder.build(), listiner);
    }

    /**
     * 以表单提交，并带上登录保存的 token。
     */
    public void dopostToken(String url, Map<String, String> params, MyOkListiner listiner) {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // A null value is sent as the text "null" by String.valueOf.
            form.add(entry.getKey(), String.valueOf(entry.getValue()));
        }
        Request.Builder builder = new Request.Builder().url(url).post(form.build());
        // The token is read from preferences on each call, so a login or logout takes effect on
        // the next request.
        String token = SharedPreferencesUtil.getString("token", "");
        if (token != null && token.length() > 0) {
            builder.header("Authorization", "Bearer " + token);
        }
        enqueue(builder.build(), listiner);
    }

    private void enqueue(Request request, final MyOkListiner listiner) {
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listiner.onError(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body can be read only once, so it is read here before branching; a missing
                // body becomes "".
                String body = response.body() == null ? "" : response.body().string();
                if (response.isSuccessful()) {
                    listiner.onSuccess(body);
                } else {
                    // On a non-2xx status the listener gets the raw body, not the status code, so
                    // the caller cannot tell a 404 from a 500 except by the body text.
                    listiner.onError(body);
                }
            }
        });
    }

    public interface MyOkListiner {
        void onSuccess(String json);

        void onError(String msg);
    }
}
