package com.welrarix.huikangyunlian.activitys;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.beans.Art;
import com.welrarix.huikangyunlian.net.Api;
import com.welrarix.lib_base.funinterfaces.IBaseRequestImp;

/**
 * Ad article behind a detail-page banner: loads the article of the "ID" extra (the banner's
 * article_id) and shows its title, time and HTML body.
 */
public class ADSDetailActivity extends BaseActivity {

    private View layoutTitle;
    private TextView tvNavTitle;
    private TextView tvTitle;
    private TextView tvTime;
    private WebView webView;

    /**
     * Same wrapper as ArtDetailActivity: images fit the screen width, no default margins.
     */
    private String head = "<head>" +
            "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
            "<style>img{max-width:90%; width:90%; height:auto;}*{margin:0px;}</style>" +
            "</head>";

    @Override
    public int getLayoutId() {
        return R.layout.activity_a_d_s_detail;
    }

    @Override
    public Api onApiCreate() {
        return new Api(this);
    }

    @Override
    public View getTitleView() {
        return layoutTitle;
    }

    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
        layoutTitle = findViewById(R.id.layout_title);
        tvNavTitle = findViewById(R.id.tv_nav_title);
        tvTitle = findViewById(R.id.tv_title);
        tvTime = findViewById(R.id.tv_time);
        webView = findViewById(R.id.webView);
        findViewById(R.id.iv_nav_back).setOnClickListener(v -> finish());
        api.artDetailAdDetail(getIntent().getStringExtra("ID"), new IBaseRequestImp<Art>() {
            @Override
            public void onRequestSuccess(Art art) {
                if (art == null) {
                    return;
                }
                tvTitle.setText(art.getTitle());
                tvTime.setText(art.getComputing_time());
                webView.loadDataWithBaseURL("", "<html>" + head + "<body>" + art.getContent() + "</body></html>", "text/html", "UTF-8", null);
            }
        });
    }

    @Override
    public void initTitle() {
        super.initTitle();
        tvNavTitle.setText("详情");
    }
}
