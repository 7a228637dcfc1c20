package com.welrarix.huikangyunlian.activitys;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.beans.AboutUs;
import com.welrarix.huikangyunlian.net.Api;
import com.welrarix.lib_base.funinterfaces.IBaseRequestImp;

/**
 * Shows the About us text fetched from the server.
 */
public class AboutUsActivity extends BaseActivity {

    private View layoutTitle;

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    public Api onApiCreate() {
        return new Api(this);
    }

    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
        layoutTitle = findViewById(R.id.layout_title);
        findViewById(R.id.iv_nav_back).setOnClickListener(v -> finish());
        TextView tvContent = findViewById(R.id.tv_content);
        api.mineAboutNew(new IBaseRequestImp<AboutUs>() {
            @Override
            public void onRequestSuccess(AboutUs aboutUs) {
                if (aboutUs != null) {
                    tvContent.setText(aboutUs.getContent());
                }
            }
        });
    }

    @Override
    public View getTitleView() {
        return layoutTitle;
    }

    @Override
    public void initTitle() {
        super.initTitle();
        ((TextView) findViewById(R.id.tv_nav_title)).setText("关于我们");
    }
}
