package com.welrarix.lib_base.net;

/**
 * What a Request tells its screen: the first pending request started, a request is about to go
 * out (false means no network, and the request is dropped), and the last pending one ended.
 */
public interface IRequestView {
    void onStartProgress();

    boolean onStart();

    void onEnd();
}
