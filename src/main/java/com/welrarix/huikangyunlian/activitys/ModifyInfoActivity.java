/*
 * Edits either the nickname or the signature of a MemberBean passed in the launching intent; the
 * choice comes from "ME_MDODIFY_TYPE", where 1 means name and 2 means signature. onBaseCreate
 * shows the matching panel and prefills it, and text watchers keep a live length counter. A submit
 * tap wraps the text in a one-field JSON object and sends it with changeUserInfoNew. On success
 * the new value and modifyType go back to the caller with RESULT_OK, a local "ACTION_HEAD_MINE"
 * broadcast is sent, and the screen closes.
 */
package com.welrarix.huikangyunlian.activitys;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.beans.MemberBean;
import com.welrarix.huikangyunlian.net.Api;
import com.welrarix.lib_base.funinterfaces.IBaseRequestImp;
import com.welrarix.lib_base.utils.CommonUtils;
import com.welrarix.lib_base.utils.ToastUtil;
import com.welrarix.lib_base.views.FontLayout;
import com.welrarix.lib_base.views.RoundCornerTextView;

import org.json.JSONException;
import org.json.JSONObject;

public class ModifyInfoActivity extends BaseActivity {

    private String imgUrl = "";
    /**
     * Screen width minus 60dp in pixels; e.g. if dp2px(60) gives 180 on a 1080-pixel screen, this
     * is 900.
     */
    private int rvWidth;
    /**
     * 1 edits the nickname and 2 the signature. Any other value changes no panel visibility and
     * sets no title.
     */
    private int modifyType;
    /**
     * The profile being edited; while it is null, onViewClicked ignores every tap.
     */
    private MemberBean modifyObj;

    TextView tvNavTitle;
    ImageView ivNavBack;
    FontLayout layoutTitle;

    View view_modify_name;
    View view_modify_sign;

    EditText ed_name;
    EditText ed_sign;

    RoundCornerTextView btn_sbmit_name;
    RoundCornerTextView btn_sbmit_sign;

    TextView tv_name_count;
    TextView tv_sign_count;

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_info;
    }

    @Override
    public Api onApiCreate() {
        return new Api(this);
    }

    @Override
    public void onBaseCreate(Bundle savedInstanceState) {

        rvWidth = CommonUtils.getScreenWidth(this) - CommonUtils.dp2px(this, 60);
        // Defaults to 0 when the extra is missing, which selects neither panel.
        modifyType = getIntent().getIntExtra("ME_MDODIFY_TYPE", 0);
        modifyObj = (MemberBean) getIntent().getSerializableExtra("ME_MDODIFY_OBJ");

        // Watchers are attached before the setText calls below, so the prefilled text already
        // updates the counter.
        initEditView();

        if (modifyType == 1) {
            view_modify_name.setVisibility(View.VISIBLE);
            view_modify_sign.setVisibility(View.GONE);
            // An empty nickname leaves the field blank.
            if (!TextUtils.isEmpty(modifyObj.getNickName()))
                ed_name.setText(modifyObj.getNickName());
        } else if (modifyType == 2) {
            view_modify_name.setVisibility(View.GONE);
            view_modify_sign.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(modifyObj.getSignature()))
                ed_sign.setText(modifyObj.getSignature());
        }
    }

    public void initEditView() {
        ed_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                String content = s.toString();
                // Shows the current length against the limit, e.g. "5/16".
                tv_name_count.setText(content.length() + "/16");
                // The toast shows only when the length equals 16 exactly; a paste that jumps past
                // 16 shows none.
                if (content.length() == 16) {
                    ToastUtil.showShort(ModifyInfoActivity.this, "昵称超过限定字数");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        ed_sign.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                String content = s.toString();
                // Same counter as the name field, with a limit of 50.
                tv_sign_count.setText(content.length() + "/50");
                if (content.length() == 50) {
                    ToastUtil.showShort(ModifyInfoActivity.this, "签名超过限定字数");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public View getTitleView() {
        return layoutTitle;
    }

    @Override
    public void initTitle() {
        super.initTitle();
        // The title follows the same modifyType values as the panels.
        if (modifyType == 1)
            tvNavTitle.setText("修改昵称");
        else if (modifyType == 2)
            tvNavTitle.setText("修改签名");
    }

    public void uploadPersonInfo(String info) {
        // info is the JSON body built by toJson; the success reply replaces it and is shown as a
        // toast.
        api.changeUserInfoNew(info, new IBaseRequestImp<String>() {//修改我的信息接口
            @Override
            public void onRequestSuccess(String info) {

                sendLocalBroadCast(new Intent("ACTION_HEAD_MINE"));
                ToastUtil.showShort(ModifyInfoActivity.this, info);
                // The launching intent is reused as the result data. The caller reads "ed_name" or
                // "ed_sign" together with "modifyType".
                Intent intent = getIntent();
                if (modifyType == 1) {
                    intent.putExtra("ed_name", ed_name.getText().toString());
                } else if (modifyType == 2) {
                    intent.putExtra("ed_sign", ed_sign.getText().toString());
                }
                intent.putExtra("modifyType", modifyType);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }

            @Override
            public void onRequestError(int httpCode, String errorMessage) {
                // On error the screen stays open with the entered text, so the user can submit
                // again.
                super.onRequestError(httpCode, errorMessage);
            }
        });
    }

    // Builds a one-field JSON object with the value properly escaped
    private String toJson(String key, String value) {
        try {
            return new JSONObject().put(key, value).toString();
        } catch (JSONException e) {
            // On a JSONException the request body is an empty object.
            return "{}";
        }
    }

    public void onViewClicked(View view) {
        // With no profile passed in, even the back arrow is ignored.
        if (null == modifyObj) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_nav_back:
                finish();
                break;
            case R.id.btn_sbmit_name:
                // The server field names are "nickName" and "signature".
                uploadPersonInfo(toJson("nickName", ed_name.getText().toString()));
                break;
            case R.id.btn_sbmit_sign:
                uploadPersonInfo(toJson("signature", ed_sign.getText().toString()));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
