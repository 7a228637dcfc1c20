package com.lzy.okgo.callback;

import okhttp3.Response;

/**
 * Stand-in for OkGo 2.1.x com.lzy.okgo.callback.StringCallback: hands on the body as a String.
 */
public abstract class StringCallback extends AbsCallback<String> {

    @Override
    public String convertResponse(Response response) throws Exception {
        return response.body().string();
    }
}
