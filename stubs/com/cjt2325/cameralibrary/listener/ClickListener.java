/*
 * Stand-in for CameraView 1.1.x (com.cjt2325.cameralibrary.listener.ClickListener): a click on one
 * of the camera view's buttons.
 */
package com.cjt2325.cameralibrary.listener;

public interface ClickListener {

    void onClick();
}
