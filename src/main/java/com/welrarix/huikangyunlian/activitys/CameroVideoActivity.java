/*
 * Opens a full-screen camera view that takes a photo, records a video, or does both, as chosen by
 * the string extra TYPE. It returns the saved file paths to the caller through setResult. Photos
 * are saved as a PNG named by the current time in milliseconds and returned as CAPTURE_PATH.
 * Videos are written under the app's video path and returned as VIDEO_PATH, together with a saved
 * first-frame image as VIDEO_FRAM.
 */
package com.welrarix.huikangyunlian.activitys;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.apkfuns.logutils.LogUtils;
import com.cjt2325.cameralibrary.JCameraView;
import com.cjt2325.cameralibrary.listener.ClickListener;
import com.cjt2325.cameralibrary.listener.JCameraListener;
import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.net.Api;
import com.welrarix.lib_base.utils.AppPath;
import com.welrarix.lib_base.utils.CommonUtils;

public class CameroVideoActivity extends BaseActivity {
    /**
     * Intent extra key: "0" or absent for photo and video, "1" for photo only, "2" for video only.
     */
    public static final String TYPE = "TYPE";
    JCameraView jCameraView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set, so this runs before
        // super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_camero_video;
    }

    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
        String type = getIntent().getStringExtra(TYPE);
        // A missing or empty TYPE falls back to "0"; any value other than "0", "1" or "2" leaves
        // the camera view's default buttons.
        if (TextUtils.isEmpty(type)) type = "0";

        if ("0".equals(type)) {
            jCameraView.setFeatures(JCameraView.BUTTON_STATE_BOTH);
        } else if ("1".equals(type)) {
            jCameraView.setFeatures(JCameraView.BUTTON_STATE_ONLY_CAPTURE);
            jCameraView.setTip("轻触拍照");
        } else if ("2".equals(type)) {
            jCameraView.setFeatures(JCameraView.BUTTON_STATE_ONLY_RECORDER);
            jCameraView.setTip("按住录像");
        }
        String path = new AppPath(this).getVideoPath();
        jCameraView.setSaveVideoPath(path);
        // Both success callbacks set RESULT_OK with the file paths and then finish; leaving
        // through the left button finishes without setting a result.
        jCameraView.setJCameraLisenter(new JCameraListener() {
            /**
             * 拍照回调
             * @param bitmap 图片
             */
            @Override
            public void captureSuccess(Bitmap bitmap) {
                String path = CommonUtils.saveBitmap(CameroVideoActivity.this,bitmap,System.currentTimeMillis()+".png");
                Intent fd = new Intent();
                fd.putExtra("CAPTURE_PATH",path);
                setResult(RESULT_OK,fd);
                finish();
            }

            /**
             * 录像回调
             * @param url 视频路径
             * @param firstFrame 第一帧截图
             */
            @Override
            public void recordSuccess(String url, Bitmap firstFrame) {
                //获取视频路径
                LogUtils.e( url );
                Intent fd = new Intent();
                fd.putExtra("VIDEO_PATH",url);
                fd.putExtra("VIDEO_FRAM", CommonUtils.saveBitmap(CameroVideoActivity.this,firstFrame));
                setResult(RESULT_OK,fd);
                finish();
            }
        });
        jCameraView.setLeftClickListener(new ClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });

        // Collapses the flash toggle to zero size before the first layout, so it takes no space on
        // screen.
        View flashView = jCameraView.findViewById(R.id.image_flash);
        ViewGroup.LayoutParams layoutParams = flashView.getLayoutParams();
        layoutParams.height = 0;
        layoutParams.width = 0;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forwarding onResume and onPause keeps the camera view's state tied to the activity
        // lifecycle.
        jCameraView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        jCameraView.onPause();
    }

    @Override
    public View getTitleView() {
        // Returns no title view and, in onApiCreate, no API object: this screen uses only the
        // camera view's own controls and makes no server calls.
        return null;
    }

    @Override
    public Api onApiCreate() {
        return null;
    }


}
