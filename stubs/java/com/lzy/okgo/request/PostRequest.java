// Stand-in for the OkGo HTTP library's POST request: the params go form-encoded, or as
// multipart/form-data when isMultipart(true) was set or a file was added.
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

import java.io.File;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PostRequest<T> extends Request<T, PostRequest<T>> {
    private final List<Map.Entry<String, File>> files = new ArrayList<>();
    private boolean multipart;

    public PostRequest(String url) {
        super(url);
    }

    public PostRequest<T> isMultipart(boolean multipart) {
        this.multipart = multipart;
        return this;
    }

    /** Adds a file as a form-data part under this name, with the file's own name; null is left out. */
    public PostRequest<T> params(String name, File file) {
        if (file != null) {
            files.add(new AbstractMap.SimpleEntry<>(name, file));
        }
        return this;
    }

    @Override
    protected void build(okhttp3.Request.Builder builder) {
        RequestBody body;
        if (multipart || !files.isEmpty()) {
            MultipartBody.Builder parts = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (String[] p : params) {
                parts.addFormDataPart(p[0], p[1]);
            }
            for (Map.Entry<String, File> f : files) {
                parts.addFormDataPart(f.getKey(), f.getValue().getName(),
                        RequestBody.create(f.getValue(), MediaType.parse("application/octet-stream")));
            }
            body = parts.build();
        } else {
            FormBody.Builder form = new FormBody.Builder();
            for (String[] p : params) {
                form.add(p[0], p[1]);
            }
            body = form.build();
        }
        builder.url(url).post(body);
    }
}
