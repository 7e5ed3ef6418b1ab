// Stand-in for the OkGo HTTP library's request base: the fluent setters the app chains, and
// execute(), which sends the request with OkHttp (asynchronously) and calls the callback back on
// the main thread.
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;

public abstract class Request<T, R extends Request> {
    protected final String url;
    /** Name/value pairs in the order given. */
    protected final List<String[]> params = new ArrayList<>();
    private final List<String[]> headers = new ArrayList<>();
    private Object tag;

    protected Request(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    // The app never asks for caching (its isCache flags are all false), so no cache is kept and
    // the key and mode change nothing.
    @SuppressWarnings("unchecked")
    public R cacheKey(String key) {
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R cacheMode(CacheMode mode) {
        return (R) this;
    }

    /** A header with a null value is left out. */
    @SuppressWarnings("unchecked")
    public R headers(String name, String value) {
        if (value != null) {
            headers.add(new String[]{name, value});
        }
        return (R) this;
    }

    /** Adds each pair with a value; replace drops earlier values of the same names first. */
    @SuppressWarnings("unchecked")
    public R params(Map<String, String> map, boolean replace) {
        if (map != null) {
            for (Map.Entry<String, String> e : map.entrySet()) {
                if (replace) {
                    for (Iterator<String[]> it = params.iterator(); it.hasNext(); ) {
                        if (it.next()[0].equals(e.getKey())) {
                            it.remove();
                        }
                    }
                }
                if (e.getValue() != null) {
                    params.add(new String[]{e.getKey(), e.getValue()});
                }
            }
        }
        return (R) this;
    }

    /** Sets the method, URL and body of the OkHttp request. */
    protected abstract void build(okhttp3.Request.Builder builder);

    @SuppressWarnings("unchecked")
    public void execute(final StringCallback callback) {
        callback.onStart((Request<String, ? extends Request>) this);
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder()
                .tag(tag)
                .tag(OkGo.class, OkGo.getInstance());
        for (String[] h : headers) {
            builder.addHeader(h[0], h[1]);
        }
        build(builder);
        OkGo.getInstance().getOkHttpClient().newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(call, callback, false, null);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                try {
                    String body = response.body().string();
                    deliver(call, callback, response.isSuccessful(), body);
                } catch (IOException e) {
                    deliver(call, callback, false, null);
                } finally {
                    response.close();
                }
            }
        });
    }

    private static void deliver(final Call call, final StringCallback callback, final boolean ok,
                                final String body) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (call.isCanceled()) {
                    return;
                }
                if (ok) {
                    callback.onSuccess(new Response<>(body));
                } else {
                    callback.onError(new Response<>(body));
                }
                callback.onFinish();
            }
        });
    }
}
