/*
 * Stand-in for CameraView 1.1.x (com.cjt2325.cameralibrary.listener.JCameraListener): results of a
 * photo or a recording.
 */
package com.cjt2325.cameralibrary.listener;

import android.graphics.Bitmap;

public interface JCameraListener {

    void captureSuccess(Bitmap bitmap);

    void recordSuccess(String url, Bitmap firstFrame);
}
