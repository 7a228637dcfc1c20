package com.lzy.okgo.callback;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Stand-in for OkGo 2.1.x com.lzy.okgo.callback.AbsCallback: the callbacks of one request, all
 * called on the main thread. convertResponse runs on OkHttp's thread and turns a 2xx body into T.
 * The cache callbacks are never fired (no cache mode is used).
 */
public abstract class AbsCallback<T> {

    public abstract T convertResponse(Response response) throws Exception;

    public abstract void onSuccess(T t, Call call, Response response);

    /** response is null when no HTTP answer came (connection failure); e is null-safe to log. */
    public void onError(Call call, Response response, Exception e) {
    }

    public void onCacheSuccess(T t, Call call) {
    }

    public void onCacheError(Call call, Exception e) {
    }

    public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
    }

    public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
    }
}
