package com.welrarix.huikangyunlian.activitys;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.net.Api;

/**
 * Shows the HTML text passed in the "CONTENT" extra (user agreement, privacy policy, help item).
 */
public class WebActivity extends BaseActivity {

    private View layoutTitle;

    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    public Api onApiCreate() {
        return null;
    }

    @Override
    public View getTitleView() {
        return layoutTitle;
    }

    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
        layoutTitle = findViewById(R.id.layout_title);
        findViewById(R.id.iv_nav_back).setOnClickListener(v -> finish());
        WebView webView = findViewById(R.id.webView);
        webView.loadDataWithBaseURL(null, getIntent().getStringExtra("CONTENT"), "text/html", "UTF-8", null);
    }
}
