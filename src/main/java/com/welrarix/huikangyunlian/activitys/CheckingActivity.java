/*
 * Shows a screen with only a title bar titled "审核" and a back icon that finishes the activity;
 * onBaseCreate does no further setup.
 */
package com.welrarix.huikangyunlian.activitys;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.net.Api;
import com.welrarix.lib_base.views.FontLayout;

public class CheckingActivity extends BaseActivity {
    TextView tvNavTitle;
    ImageView ivNavBack;
    FontLayout layoutTitle;


    @Override
    public int getLayoutId() {
        return R.layout.activity_checking;
    }

    @Override
    public void onBaseCreate(Bundle savedInstanceState) {

    }

    @Override
    public View getTitleView() {
        return layoutTitle;
    }

    @Override
    public void initTitle() {
        super.initTitle();
        tvNavTitle.setText("审核");
    }

    /**
     * Called by CheckingActivity_ViewBinding when the back icon is clicked.
     */
    public void onViewClicked() {
        finish();
    }

    @Override
    public Api onApiCreate() {
        return new Api(this);
    }
}
