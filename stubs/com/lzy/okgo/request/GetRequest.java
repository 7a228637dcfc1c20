package com.lzy.okgo.request;

/**
 * Stand-in for OkGo 2.1.x com.lzy.okgo.request.GetRequest: a GET request (see BaseRequest).
 */
public class GetRequest extends BaseRequest {

    public GetRequest(String url) {
        super(url, "GET");
    }
}
