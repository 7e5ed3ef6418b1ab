// Stand-in for the OkGo HTTP library: the entry point the app calls (requests, client, cancelling).
package com.lzy.okgo;

import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public class OkGo {
    private static final OkGo INSTANCE = new OkGo();
    private OkHttpClient client;

    private OkGo() {
    }

    public static OkGo getInstance() {
        return INSTANCE;
    }

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }

    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }

    public synchronized void setOkHttpClient(OkHttpClient client) {
        this.client = client;
    }

    public synchronized OkHttpClient getOkHttpClient() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }

    /** Cancels the pending requests made with this tag; a cancelled request calls back nothing. */
    public void cancelTag(Object tag) {
        for (Call call : ownCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }

    public void cancelAll() {
        for (Call call : ownCalls()) {
            call.cancel();
        }
    }

    // Requests made through this class carry OkGo as a typed tag, which sets them apart from other
    // calls on the same client.
    private List<Call> ownCalls() {
        List<Call> calls = new ArrayList<>();
        for (Call call : getOkHttpClient().dispatcher().queuedCalls()) {
            if (call.request().tag(OkGo.class) != null) {
                calls.add(call);
            }
        }
        for (Call call : getOkHttpClient().dispatcher().runningCalls()) {
            if (call.request().tag(OkGo.class) != null) {
                calls.add(call);
            }
        }
        return calls;
    }
}
