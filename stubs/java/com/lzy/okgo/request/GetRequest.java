// Stand-in for the OkGo HTTP library's GET request: the params go in the query string.
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

import okhttp3.HttpUrl;

public class GetRequest<T> extends Request<T, GetRequest<T>> {

    public GetRequest(String url) {
        super(url);
    }

    @Override
    protected void build(okhttp3.Request.Builder builder) {
        HttpUrl.Builder query = HttpUrl.get(url).newBuilder();
        for (String[] p : params) {
            query.addQueryParameter(p[0], p[1]);
        }
        builder.url(query.build()).get();
    }
}
