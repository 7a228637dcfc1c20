package com.lzy.okgo;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.request.DeleteRequest;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import okhttp3.OkHttpClient;

/**
 * Stand-in for OkGo 2.1.x (com.lzy.okgo), entry point: makes the requests that
 * lib_base/net/Request sends. Transport is the served OkHttp 3.12; callbacks are delivered on the
 * main thread. When the system property "backend.url" (or else the env var BACKEND_URL) is set,
 * every request goes to that scheme/host/port with its own path and query kept.
 */
public class OkGo {

    /** One client shared by every request. */
    public static final OkHttpClient CLIENT = new OkHttpClient();

    /** Nothing to set up: requests need no application state. Kept for App.onCreate. */
    public static void init(Application app) {
    }

    public static GetRequest get(String url) {
        return new GetRequest(url);
    }

    public static PostRequest post(String url) {
        return new PostRequest(url);
    }

    public static DeleteRequest delete(String url) {
        return new DeleteRequest(url);
    }

    /** Stand-in helper: runs r on the main looper, where OkGo delivers its callbacks. */
    public static void runOnMain(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
