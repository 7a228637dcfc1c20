package com.welrarix.lib_base.funinterfaces;

/**
 * Callback for a request that reports progress, success with a typed result, or failure with a
 * code and message.
 */
public interface IBaseRequest<T> {
    /**
     * 请求进度
     */
    void onRequest(float progress);

    /**
     * 成功的回调
     *
     * @param result
     * @return void
     */
    void onRequestSuccess(T result);

    /**
     * 失败的回调
     */
    void onRequestError(int code, String message);
}
