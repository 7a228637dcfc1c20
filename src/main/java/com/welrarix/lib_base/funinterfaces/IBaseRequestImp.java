/*
 * Base IBaseRequest whose progress and error callbacks do nothing, so subclasses implement only
 * onRequestSuccess.
 */
package com.welrarix.lib_base.funinterfaces;

public abstract class IBaseRequestImp<T> implements IBaseRequest<T> {

    @Override
    public void onRequest(float progress) {

    }

    @Override
    public abstract void onRequestSuccess(T result);

    @Override
    public void onRequestError(int code, String message) {

    }

}
