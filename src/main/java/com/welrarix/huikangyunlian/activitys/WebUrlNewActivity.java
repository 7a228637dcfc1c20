package com.welrarix.huikangyunlian.activitys;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.beans.JifenBean;
import com.welrarix.huikangyunlian.net.Api;
import com.welrarix.huikangyunlian.utils.TimeManager;
import com.welrarix.huikangyunlian.views.ScrollWebView;
import com.welrarix.lib_base.utils.SPUtil;
import com.welrarix.lib_base.views.FontLayout;

public class WebUrlNewActivity extends BaseActivity {

    FontLayout layoutTitle;
    TextView tvNavTitle;

    private ScrollWebView webView;
    private ProgressBar progressBar;

    private String mUrl = "";
    private String mTitle = "";

    private int mType;
    /**
     * ID and CLASS_ID arrive as ints and are kept as strings, then parsed back for TimeManager and
     * the points request; since they come from String.valueOf of an int, the parse cannot fail,
     * and a missing extra gives 0.
     */
    private String id;
    private String classId;
    private int informationType;
    private int haveReward; //是否有奖励积分特权 1有0没有

    private TimeManager timeManager;
    /**
     * Set once points have been requested at the page end, so later scroll-to-end events return
     * early; nothing resets it.
     */
    private boolean isStopTime;

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_new;
    }

    @Override
    public Api onApiCreate() {
        return new Api(this);
    }

    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
        mUrl = getIntent().getStringExtra("WEB_URL");
        mTitle = getIntent().getStringExtra("WEB_TITLE");
        mType = getIntent().getIntExtra("WEB_TYPE", 0);
        id = String.valueOf(getIntent().getIntExtra("ID", 0));
        classId = String.valueOf(getIntent().getIntExtra("CLASS_ID", 0));
        informationType = getIntent().getIntExtra("INFORMATION_TYPE", 0);
        // A missing HAVEREWARD extra counts as 1, so the timer is created unless the caller passes
        // some other value.
        haveReward = getIntent().getIntExtra("HAVEREWARD", 1);

        progressBar = findViewById(R.id.progressbar);
        webView = findViewById(R.id.webview);
        webView.loadUrl(mUrl);
        // Exposes this activity's @JavascriptInterface methods to page scripts under the name
        // android.
        webView.addJavascriptInterface(WebUrlNewActivity.this, "android");

        webView.setWebChromeClient(webChromeClient);
        webView.setWebViewClient(webViewClient);

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setBlockNetworkImage(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Of these two calls the later one takes effect, leaving compatibility mode as the
            // mixed-content setting.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        //设置缩放
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);

        settings.setDomStorageEnabled(true);

        settings.setCacheMode(WebSettings.LOAD_DEFAULT);//设置缓存模式

        webView.requestFocus();

        Log.i("kvt>>>>haveReward>=", String.valueOf(haveReward));

        // A TimeManager is built only with the reward privilege; every other use null-checks it,
        // so without it the timer hooks and the page-end check do nothing.
        if (haveReward == 1) {
            timeManager = new TimeManager(getApplicationContext(), api, getSupportFragmentManager(), mType);
            timeManager.setId(Integer.parseInt(id));
            timeManager.setClassId(Integer.parseInt(classId));
            timeManager.setInformationType(informationType);
        }

        webView.setOnScrollChangeListener(new ScrollWebView.OnScrollChangeListener() {
            @Override
            public void onPageEnd(int l, int t, int oldl, int oldt) {
                if(isStopTime) return;
                // Nothing happens until TimeManager returns a non-null rule bean, which supplies
                // the spacing time, limit count and jump type.
                if (timeManager != null && timeManager.getJifenBean() != null) {
                    timeManager.setScrollEnd(true);

                    JifenBean.ListBean jifenBean = timeManager.getJifenBean();
                    int t_time = SPUtil.getInt(WebUrlNewActivity.this, "READ_TIME", "READ_TIME_KEY", 0);
                    // Points are requested when the stored read time lies between one spacing
                    // interval and spacing times limit count; for spaceTime 30 and limitCount 3, a
                    // read time from 30 to 90 qualifies, while 0 or 95 does not.
                    if (t_time >= jifenBean.getSpaceTime() && t_time <= jifenBean.getSpaceTime() * jifenBean.getLimitCount() && t_time > 0) {
                        // After the request the timer stops and isStopTime is set, so this block
                        // runs at most once per activity.
                        api.addPointsParam(getSupportFragmentManager(), jifenBean.getJumpType(), Integer.parseInt(id), informationType);
                        timeManager.stopTime();
                        isStopTime = true;
                    }
                }
            }

            @Override
            public void onPageTop(int l, int t, int oldl, int oldt) {
            }

            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
            }
        });
    }

    @JavascriptInterface
    public void startTime() {
        if (timeManager != null) {
            timeManager.startTime();
        }
    }

    @JavascriptInterface
    public void pauseTime() {
        if (timeManager != null) {
            // Pause passes status 0 and resume passes status 1; the timer itself is not stopped
            // here.
            timeManager.setVideoStatus(0);
        }
    }

    @JavascriptInterface
    public void resumeTime() {
        if (timeManager != null) {
            timeManager.setVideoStatus(1);
        }
    }

    @JavascriptInterface
    public void stopTime() {
        if (timeManager != null) {
            timeManager.stopTime();
        }
    }


    @Override
    public View getTitleView() {
        return layoutTitle;
    }

    @Override
    public void initTitle() {
        super.initTitle();

        tvNavTitle.setText(mTitle);
    }

    /**
     * The progress bar is shown when each page starts loading and hidden when it finishes.
     */
    private final WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            progressBar.setVisibility(View.GONE);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // 微信、支付宝支付链接交给外部应用处理
            if (url.startsWith("weixin://wap/pay?")) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                startActivity(intent);
                return true;
            }
            if (url.startsWith("alipays://platformapi/startApp?")) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                startActivity(intent);
                return true;
            }
            return super.shouldOverrideUrlLoading(view,url);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any certificate error cancels the load instead of proceeding.
            handler.cancel();
        }
    };

    private WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
            builder.setMessage(message).setPositiveButton("确定", null);
            builder.setCancelable(false);
            AlertDialog dialog = builder.create();
            dialog.show();
            // The alert is confirmed as soon as the dialog is shown, so the page's script goes on
            // without waiting for the button press.
            result.confirm();
            return true;
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);

            Log.i("yoren", "网页标题:" + title);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            progressBar.setProgress(newProgress);
        }
    };

    /**
     * Bound to the back arrow by the view binding.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_nav_back) {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Log.i("yoren","是否有上一个页面:"+webView.canGoBack());
        // Back first walks the WebView history; only when there is no earlier page does the key
        // fall through and close the activity.
        if (webView.canGoBack() && keyCode == KeyEvent.KEYCODE_BACK) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @JavascriptInterface
    public void getClient(String msg) {
        Log.i("yoren", "html调用客户端:" + msg);
    }

    /**
     * The timer runs only while the activity is in the foreground: onResume starts it, and both
     * onPause and onStop stop it.
     */
    @Override
     protected void onResume() {
        super.onResume();
        if (timeManager != null) {
            timeManager.startTime();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (timeManager != null) {
            timeManager.stopTime();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (timeManager != null) {
            timeManager.stopTime();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is destroyed and released after the base teardown.
        webView.destroy();
        webView = null;
    }
}
