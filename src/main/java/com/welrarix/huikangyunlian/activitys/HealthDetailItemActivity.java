/*
 * Shows one recipe. The recipe id and the dish name arrive as intent extras, and one API request
 * loads the recipe, whose text fields fill the screen when it returns. The header's right icon
 * becomes a share button that passes the loaded recipe's title and id to ShareUtils, and the back
 * icon closes the screen. The response is kept in a field so the share click can use it after
 * loading.
 */
package com.welrarix.huikangyunlian.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.beans.RecommenCookingInfo;
import com.welrarix.huikangyunlian.net.Api;
import com.welrarix.huikangyunlian.share.ShareUtils;
import com.welrarix.lib_base.funinterfaces.IBaseRequestImp;
import com.welrarix.lib_base.views.FontLayout;

public class HealthDetailItemActivity extends BaseActivity {

    FontLayout layout_title;
    TextView tvTitle;
    ImageView ivNavRight;
    TextView tv_food_title;
    TextView tv_ingredients;
    TextView tv_accessories;
    TextView tv_practice;
    TextView tv_efficacyDescription;
    private Context mContext;
    private boolean isHasNext;
    /**
     * Recipe id from the ID extra. It is 0 when the extra is absent, and 0 is still sent to the
     * API.
     */
    private int id = 0;
    /**
     * Dish name from the CLASS_NAME extra. It is shown as the heading in place of anything from
     * the response, and is null if the extra is missing.
     */
    private String food_name;
    @Override
    public int getLayoutId() {
        return R.layout.activity_health_item_detail;
    }

    /**
     * Holds the last successful response. It stays null until the request returns, and the share
     * branch checks for that.
     */
    private RecommenCookingInfo recommenCookingInfo;

    @Override
    public Api onApiCreate() {
        return new Api(this);
    }

    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
        mContext = this;
        id  = getIntent().getIntExtra("ID", 0);
        food_name= getIntent().getStringExtra("CLASS_NAME");
        // init runs before the request is sent, so the share icon is already visible while the
        // recipe loads.
        init();
        getHttp();

    }

    public void init() {
        // Needs the views bound first; if they are not, ivNavRight is null and this line throws.
        ivNavRight.setVisibility(View.VISIBLE);
        ivNavRight.setImageResource(R.mipmap.fenxiang);
    }

    public void getHttp() {

        api.getRecommentCookingInfo(id, new IBaseRequestImp<RecommenCookingInfo>() {
            @Override
            public void onRequestSuccess(RecommenCookingInfo mRecommenCookingInfo) {

                recommenCookingInfo = mRecommenCookingInfo;
                tv_food_title.setText(food_name);
                // A null or empty field leaves its text view as the layout set it, instead of
                // blanking it.
                if (!TextUtils.isEmpty(mRecommenCookingInfo.getIngredients())) {
                    tv_ingredients.setText(mRecommenCookingInfo.getIngredients());
                }
                if (!TextUtils.isEmpty(mRecommenCookingInfo.getAccessories())) {
                    tv_accessories.setText(mRecommenCookingInfo.getAccessories());
                }
                if (!TextUtils.isEmpty(mRecommenCookingInfo.getPractice())) {
                    tv_practice.setText(mRecommenCookingInfo.getPractice());
                }
                if (!TextUtils.isEmpty(mRecommenCookingInfo.getEfficacyDescription())) {
                    tv_efficacyDescription.setText(mRecommenCookingInfo.getEfficacyDescription());
                }

            }
        });

    }


    @Override
    public void onReceive(String type, Intent intent) {
        super.onReceive(type, intent);

    }

    @Override
    public View getTitleView() {
        return layout_title;
    }

    @Override
    public void initTitle() {
        super.initTitle();
        // The title is fixed text; the dish name goes into tv_food_title instead.
        tvTitle.setText("烹饪方法");

    }

    /**
     * Handles clicks on the back and right header icons. Any other id matches no case and does
     * nothing.
     */
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.iv_nav_back:
                finish();
                break;
            case R.id.iv_nav_right:
                // nothing to share until the recipe has loaded
                if (recommenCookingInfo==null) break;
                ShareUtils.getInstance(this);
                // The recipe id is passed as a string, so id 42 is sent as "42", with the recipe's
                // title beside it.
                ShareUtils.show(this, 3070, "", "八点健康",recommenCookingInfo.getTitle(), String.valueOf(recommenCookingInfo.getId()),0);
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

}
