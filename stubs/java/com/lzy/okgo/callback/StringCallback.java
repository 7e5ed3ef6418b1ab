// Stand-in for the OkGo HTTP library's text callback. All its methods run on the main thread:
// onStart before the request is sent, then onSuccess (HTTP 2xx) or onError, then onFinish.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public abstract class StringCallback {

    public void onStart(Request<String, ? extends Request> request) {
    }

    public abstract void onSuccess(Response<String> response);

    public void onError(Response<String> response) {
    }

    public void onFinish() {
    }
}
