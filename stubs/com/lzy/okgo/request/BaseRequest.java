package com.lzy.okgo.request;

import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * Stand-in for OkGo 2.1.x request classes (common base of GetRequest, PostRequest and
 * DeleteRequest): url, tag, headers and parameters of one request, sent by execute through the
 * shared OkHttpClient.
 * The body of a POST/DELETE is the upJson text when set, else multipart/form-data when a file
 * parameter exists, else a url-encoded form. A GET carries its parameters in the query.
 * Every callback runs on the main looper: 2xx → convert then onSuccess (a convert failure →
 * onError with the response); other codes → onError(call, response, exception); no answer →
 * onError(call, null, exception).
 */
public abstract class BaseRequest {

    private static final MediaType JSON = MediaType.parse("application/json;charset=utf-8");

    private final String url;
    private final String method;
    private Object tag;
    private final HttpHeaders headers = new HttpHeaders();
    private final HttpParams params = new HttpParams();
    protected String json;

    BaseRequest(String url, String method) {
        this.url = url;
        this.method = method;
    }

    public BaseRequest tag(Object tag) {
        this.tag = tag;
        return this;
    }

    public BaseRequest headers(HttpHeaders headers) {
        this.headers.headersMap.putAll(headers.headersMap);
        return this;
    }

    public BaseRequest params(String key, String value) {
        params.urlParamsMap.put(key, value);
        return this;
    }

    public BaseRequest params(String key, File file) {
        params.fileParamsMap.put(key, file);
        return this;
    }

    public String getUrl() {
        return url;
    }

    public HttpParams getParams() {
        return params;
    }

    public <T> void execute(final AbsCallback<T> callback) {
        Call call;
        try {
            call = OkGo.CLIENT.newCall(build(callback));
        } catch (final RuntimeException e) {
            // A URL that does not parse never reaches the network.
            OkGo.runOnMain(() -> callback.onError(null, null, e));
            return;
        }
        call.enqueue(new Callback() {
            @Override
            public void onFailure(final Call call, final IOException e) {
                OkGo.runOnMain(() -> callback.onError(call, null, e));
            }

            @Override
            public void onResponse(final Call call, final Response response) {
                if (!response.isSuccessful()) {
                    response.close();
                    final Exception e = new IOException("HTTP " + response.code() + " " + response.message());
                    OkGo.runOnMain(() -> callback.onError(call, response, e));
                    return;
                }
                try {
                    final T data = callback.convertResponse(response);
                    OkGo.runOnMain(() -> callback.onSuccess(data, call, response));
                } catch (final Exception e) {
                    OkGo.runOnMain(() -> callback.onError(call, response, e));
                } finally {
                    response.close();
                }
            }
        });
    }

    private okhttp3.Request build(AbsCallback<?> callback) {
        HttpUrl.Builder target = HttpUrl.get(url).newBuilder();
        // The backend setting is read at each request, so tests can change it at run time.
        String backend = System.getProperty("backend.url");
        if (TextUtils.isEmpty(backend)) backend = System.getenv("BACKEND_URL");
        if (!TextUtils.isEmpty(backend)) {
            HttpUrl b = HttpUrl.get(backend);
            target.scheme(b.scheme()).host(b.host()).port(b.port());
        }
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().tag(tag);
        for (Map.Entry<String, String> h : headers.headersMap.entrySet()) {
            builder.header(h.getKey(), h.getValue());
        }
        if ("GET".equals(method)) {
            for (Map.Entry<String, String> p : params.urlParamsMap.entrySet()) {
                target.addQueryParameter(p.getKey(), p.getValue());
            }
            return builder.url(target.build()).get().build();
        }
        return builder.url(target.build()).method(method, new ProgressBody(body(), callback)).build();
    }

    private RequestBody body() {
        if (json != null) {
            return RequestBody.create(JSON, json);
        }
        if (!params.fileParamsMap.isEmpty()) {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> p : params.urlParamsMap.entrySet()) {
                multipart.addFormDataPart(p.getKey(), p.getValue());
            }
            for (Map.Entry<String, File> f : params.fileParamsMap.entrySet()) {
                String type = URLConnection.guessContentTypeFromName(f.getValue().getName());
                multipart.addFormDataPart(f.getKey(), f.getValue().getName(),
                        RequestBody.create(MediaType.parse(type != null ? type : "application/octet-stream"), f.getValue()));
            }
            return multipart.build();
        }
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> p : params.urlParamsMap.entrySet()) {
            form.add(p.getKey(), p.getValue());
        }
        return form.build();
    }

    /** Passes the body through and reports upProgress on the main thread, at most every 100 ms. */
    private static class ProgressBody extends RequestBody {
        private final RequestBody body;
        private final AbsCallback<?> callback;

        ProgressBody(RequestBody body, AbsCallback<?> callback) {
            this.body = body;
            this.callback = callback;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return body.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            final long total = contentLength();
            final long start = System.currentTimeMillis();
            BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                long written;
                long last;

                @Override
                public void write(okio.Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    written += byteCount;
                    long now = System.currentTimeMillis();
                    if (now - last >= 100 || written == total) {
                        last = now;
                        final long size = written;
                        final long speed = size * 1000 / Math.max(1, now - start);
                        OkGo.runOnMain(() -> callback.upProgress(size, total, total > 0 ? size * 1f / total : 0, speed));
                    }
                }
            });
            body.writeTo(counting);
            counting.flush();
        }
    }
}
