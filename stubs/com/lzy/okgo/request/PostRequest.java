package com.lzy.okgo.request;

/**
 * Stand-in for OkGo 2.1.x com.lzy.okgo.request.PostRequest: a POST request (see BaseRequest).
 */
public class PostRequest extends BaseRequest {

    public PostRequest(String url) {
        super(url, "POST");
    }

    /** The body becomes this JSON text; the params are then not sent. */
    public PostRequest upJson(String json) {
        this.json = json;
        return this;
    }
}
