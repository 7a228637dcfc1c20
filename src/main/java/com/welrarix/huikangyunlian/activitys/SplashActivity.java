package com.welrarix.huikangyunlian.activitys;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.beans.SplashBean;
import com.welrarix.huikangyunlian.net.Api;
import com.welrarix.lib_base.funinterfaces.IBaseRequestImp;

/**
 * Launcher: shows the start page (getSplash) and the ad (getLoading) while tv_time counts down
 * from 3 s, then opens InterestActivity with the launch extras (isShare, userId, type, infoId,
 * detailId). Tapping tv_time skips the wait. A share link (the manifest's VIEW filter for the
 * share page) hands its query on as those extras, with isShare true.
 */
public class SplashActivity extends BaseActivity {

    ImageView iv_src;
    ImageView iv_ad;
    TextView tv_time;
    View layout_content;
    FrameLayout splash_container;

    private final Handler handler = new Handler();
    private int time = 3;
    private boolean isGone;

    private final Runnable countDown = new Runnable() {
        @Override
        public void run() {
            time--;
            if (time <= 0) {
                goNext();
            } else {
                tv_time.setText("跳过 " + time);
                handler.postDelayed(this, 1000);
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public Api onApiCreate() {
        return new Api(this);
    }

    @Override
    public View getTitleView() {
        return null;
    }

    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
        tv_time.setText("跳过 " + time);
        tv_time.setOnClickListener(v -> goNext());
        handler.postDelayed(countDown, 1000);

        // The start page answers with the image url as its data.
        api.getSplash(new IBaseRequestImp<String>() {
            @Override
            public void onRequestSuccess(String data) {
                if (!isGone && !TextUtils.isEmpty(data)) {
                    Glide.with(SplashActivity.this).load(data).into(iv_src);
                }
            }
        });
        api.getLoading(new IBaseRequestImp<SplashBean>() {
            @Override
            public void onRequestSuccess(SplashBean data) {
                if (!isGone && data != null && !TextUtils.isEmpty(data.getImg())) {
                    iv_ad.setVisibility(View.VISIBLE);
                    Glide.with(SplashActivity.this).load(data.getImg()).into(iv_ad);
                }
            }
        });
    }

    /**
     * Runs once, from the countdown or the skip tap.
     */
    private void goNext() {
        if (isGone) {
            return;
        }
        isGone = true;
        handler.removeCallbacks(countDown);
        Intent intent = new Intent(this, InterestActivity.class);
        // A push's extras go on unchanged; InterestActivity reads them.
        intent.putExtras(getIntent());
        Uri link = getIntent().getData();
        if (link != null) {
            for (String name : link.getQueryParameterNames()) {
                intent.putExtra(name, link.getQueryParameter(name));
            }
            intent.putExtra("isShare", true);
        }
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(countDown);
        super.onDestroy();
    }
}
