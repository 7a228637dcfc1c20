/*
 * Request callback: success and failure must be handled, and handling a cache error is optional.
 */
package com.welrarix.lib_base.net;

public abstract class ARequstCall<T> {

    public abstract void onSuccessCall(T json);

    public abstract void onFailedCall(int code, String message);

    public void onCacheError(){}
}
