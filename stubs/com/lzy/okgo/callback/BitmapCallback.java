package com.lzy.okgo.callback;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;

import okhttp3.Response;

/**
 * Stand-in for OkGo 2.1.x com.lzy.okgo.callback.BitmapCallback: decodes the body into a Bitmap
 * (null when the body is no image).
 */
public abstract class BitmapCallback extends AbsCallback<Bitmap> {

    @Override
    public Bitmap convertResponse(Response response) throws Exception {
        try (InputStream in = response.body().byteStream()) {
            return BitmapFactory.decodeStream(in);
        }
    }
}
