package com.lzy.okgo.request;

/**
 * Stand-in for OkGo 2.1.x com.lzy.okgo.request.DeleteRequest: a DELETE request (see BaseRequest).
 */
public class DeleteRequest extends BaseRequest {

    public DeleteRequest(String url) {
        super(url, "DELETE");
    }
}
