/* Stand-in for zhy okhttputils 2.6 (com.zhy:okhttputils, jcenter only): PostFormBuilder, a form post; multipart when a file is added. */
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

public class PostFormBuilder extends OkHttpRequestBuilder<PostFormBuilder> {
    private final List<Object[]> files = new ArrayList<>();

    public PostFormBuilder addFile(String name, String filename, File file) {
        files.add(new Object[]{name, filename, file});
        return this;
    }

    @Override
    public RequestCall build() {
        RequestBody body;
        if (files.isEmpty()) {
            FormBody.Builder fb = new FormBody.Builder();
            if (params != null) {
                for (Map.Entry<String, String> e : params.entrySet()) fb.add(e.getKey(), e.getValue() == null ? "" : e.getValue());
            }
            body = fb.build();
        } else {
            MultipartBody.Builder mb = new MultipartBody.Builder().setType(MultipartBody.FORM);
            if (params != null) {
                for (Map.Entry<String, String> e : params.entrySet()) mb.addFormDataPart(e.getKey(), e.getValue() == null ? "" : e.getValue());
            }
            for (Object[] f : files) {
                String filename = (String) f[1];
                String type = URLConnection.guessContentTypeFromName(filename);
                mb.addFormDataPart((String) f[0], filename,
                        RequestBody.create((File) f[2], MediaType.parse(type != null ? type : "application/octet-stream")));
            }
            body = mb.build();
        }
        // The body goes out unwrapped, so the callback gets no upload progress; the library wraps
        // the body so that inProgress is reported while it is written.
        Request.Builder rb = new Request.Builder().url(url).post(body).tag(tag);
        return new RequestCall(appendHeaders(rb).build(), id);
    }
}
