// Stands in for OkGo 3's Request: collects params and runs the call on okhttp's threads, handing
// the answer to the callback on the main thread. The system property okgo.server (e.g.
// http://127.0.0.1:8765), when set, replaces every URL's scheme, host and port.
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.HttpUrl;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class Request<T, R extends Request> {
    protected final String url;
    // A param set again replaces the earlier value; null values are not sent.
    protected final Map<String, String> params = new LinkedHashMap<>();

    public Request(String url) {
        this.url = url;
    }

    // isReplace is ignored in every overload, so a key holds one value. In OkGo 3, passing false
    // keeps the earlier value and sends the key more than once.
    public R params(String key, String value, boolean... isReplace) {
        if (value != null) {
            params.put(key, value);
        }
        return (R) this;
    }

    public R params(String key, int value, boolean... isReplace) {
        return params(key, String.valueOf(value));
    }

    public R params(String key, boolean value, boolean... isReplace) {
        return params(key, String.valueOf(value));
    }

    public R params(Map<String, String> params, boolean... isReplace) {
        for (Map.Entry<String, String> param : params.entrySet()) {
            params(param.getKey(), param.getValue());
        }
        return (R) this;
    }

    protected abstract okhttp3.Request generateRequest(HttpUrl url);

    public void execute(Callback<T> callback) {
        callback.onStart(this);
        Call call;
        try {
            call = OkGo.getInstance().getOkHttpClient().newCall(generateRequest(targetUrl()));
        } catch (RuntimeException e) {
            deliver(callback, new Response<>(null, e));
            return;
        }
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(callback, new Response<>(null, e));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                Response<T> result;
                try (okhttp3.Response raw = response) {
                    // Any status outside 2xx is an error in this stub. OkGo 3 fails only 404 and
                    // 5xx and converts other answers.
                    if (!raw.isSuccessful()) {
                        throw new IOException("HTTP " + raw.code() + " " + raw.request().url());
                    }
                    result = new Response<>(callback.convertResponse(raw), null);
                } catch (Throwable e) {
                    result = new Response<>(null, e);
                }
                deliver(callback, result);
            }
        });
    }

    private HttpUrl targetUrl() {
        HttpUrl target = HttpUrl.get(url);
        String server = System.getProperty("okgo.server");
        if (server == null || server.isEmpty()) {
            return target;
        }
        HttpUrl local = HttpUrl.get(server);
        return target.newBuilder().scheme(local.scheme()).host(local.host()).port(local.port()).build();
    }

    private static <T> void deliver(Callback<T> callback, Response<T> response) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (response.getException() == null) {
                callback.onSuccess(response);
            } else {
                callback.onError(response);
            }
            callback.onFinish();
        });
    }
}
