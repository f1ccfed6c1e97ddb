/* Stand-in for OkGo 3.x (com.lzy.net:okgo, JitPack/jcenter only): PostRequest. execute() sends the
   form (multipart when asked or when a file is added) with okhttp3, counts the bytes sent, and answers
   the callback on the main thread. upJson sends a JSON body instead. */
package com.lzy.okgo.request;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.exception.HttpException;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

public class PostRequest<T> {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final String url;
    private final HttpHeaders headers = new HttpHeaders();
    private final Map<String, File> files = new LinkedHashMap<>();
    private Object tag;
    private boolean multipart;
    private String json;

    public PostRequest(String url) {
        this.url = url;
    }

    public PostRequest<T> tag(Object tag) {
        this.tag = tag;
        return this;
    }

    public PostRequest<T> headers(HttpHeaders headers) {
        this.headers.put(headers);
        return this;
    }

    public PostRequest<T> params(String key, File file) {
        files.put(key, file);
        return this;
    }

    public PostRequest<T> isMultipart(boolean isMultipart) {
        this.multipart = isMultipart;
        return this;
    }

    public PostRequest<T> upJson(org.json.JSONObject json) {
        this.json = json.toString();
        return this;
    }

    public void execute(final Callback<T> callback) {
        RequestBody body;
        if (json != null) {
            body = RequestBody.create(json, MediaType.parse("application/json; charset=utf-8"));
        } else if (multipart || !files.isEmpty()) {
            MultipartBody.Builder mb = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, File> e : files.entrySet()) {
                File f = e.getValue();
                String type = URLConnection.guessContentTypeFromName(f.getName());
                mb.addFormDataPart(e.getKey(), f.getName(),
                        RequestBody.create(f, MediaType.parse(type != null ? type : "application/octet-stream")));
            }
            body = files.isEmpty() ? new FormBody.Builder().build() : mb.build();
        } else {
            body = new FormBody.Builder().build();
        }
        Request.Builder rb = new Request.Builder().url(url).post(new CountingBody(body, callback)).tag(tag);
        // Only the headers given to this request are sent, while OkGo also adds its common headers
        // and its default Accept-Language and User-Agent.
        for (Map.Entry<String, String> h : headers.headersMap.entrySet()) rb.header(h.getKey(), h.getValue());
        OkGo.getOkHttpClient().newCall(rb.build()).enqueue(new okhttp3.Callback() {
            // A failed call goes straight to onError here, while OkGo first retries timed-out
            // calls up to its retry count.
            public void onFailure(Call call, IOException e) {
                post(callback, Response.<T>error(e, null), false);
            }

            public void onResponse(Call call, okhttp3.Response raw) {
                try {
                    // Every non-2xx status is an error in this stub, while OkGo errors only on 404
                    // and 5xx and still passes other statuses through convertResponse.
                    if (!raw.isSuccessful()) {
                        post(callback, Response.<T>error(new HttpException("network error! http response code is " + raw.code()), raw), false);
                        return;
                    }
                    post(callback, Response.success(callback.convertResponse(raw), raw), true);
                } catch (Throwable t) {
                    post(callback, Response.<T>error(t, raw), false);
                } finally {
                    raw.close();
                }
            }
        });
    }

    private static <T> void post(final Callback<T> callback, final Response<T> response, final boolean ok) {
        MAIN.post(new Runnable() {
            public void run() {
                if (ok) callback.onSuccess(response);
                else callback.onError(response);
            }
        });
    }

    private static final class CountingBody extends RequestBody {
        private final RequestBody delegate;
        private final Callback<?> callback;

        CountingBody(RequestBody delegate, Callback<?> callback) {
            this.delegate = delegate;
            this.callback = callback;
        }

        @Override
        public MediaType contentType() {
            return delegate.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return delegate.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            final long total = contentLength();
            BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                long sent;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    sent += byteCount;
                    final Progress p = new Progress();
                    p.currentSize = sent;
                    p.totalSize = total;
                    p.fraction = total > 0 ? sent * 1f / total : 0f;
                    // One progress callback is posted for every write here, while OkGo throttles
                    // its upload progress updates to a fixed refresh interval.
                    MAIN.post(new Runnable() {
                        public void run() {
                            callback.uploadProgress(p);
                        }
                    });
                }
            });
            delegate.writeTo(counting);
            counting.flush();
        }
    }
}
