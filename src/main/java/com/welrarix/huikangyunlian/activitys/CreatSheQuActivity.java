/*
 * Shows a form for name, phone, industry, location and a message, with a live character count for
 * the message. The commit button checks the fields in order and shows a toast for the first one
 * left empty. When every field is filled, it sends them through api.sheQuAdd and closes the screen
 * on success. Clicks reach onViewClicked through the view binding.
 */
package com.welrarix.huikangyunlian.activitys;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.net.Api;
import com.welrarix.lib_base.funinterfaces.IBaseRequestImp;
import com.welrarix.lib_base.utils.ToastUtil;
import com.welrarix.lib_base.views.FontLayout;

public class CreatSheQuActivity extends BaseActivity {

    TextView tvNavTitle;
    ImageView ivNavBack;
    FontLayout layoutTitle;
    EditText etName;
    EditText etTel;
    EditText etHangye;
    EditText etLocation;
    EditText etContent;
    TextView tvCount;

    @Override
    public Api onApiCreate() {
        return new Api(this);
    }

    @Override
    public void onBaseCreate(Bundle savedInstanceState) {

        // Updates the counter after every edit; the 100 is only display text and this watcher does
        // not limit the input.
        etContent.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text shows "0/100"; typing "hello" shows "5/100".
                if (TextUtils.isEmpty(s)) {
                    tvCount.setText("0/100");
                    return;
                }
                tvCount.setText(s.length() + "/100");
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
        tvNavTitle.setText("建群");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_creat_shequ;
    }

    /**
     * Called by the view binding for both the back icon and the commit button.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_nav_back:
                finish();
                break;
            case R.id.tv_commit:
                String name = etName.getText().toString();
                String tel = etTel.getText().toString();
                String hangye = etHangye.getText().toString();
                String loaction = etLocation.getText().toString();
                String content = etContent.getText().toString();
                // Only the first empty field is reported per tap; text made only of spaces passes,
                // because isEmpty checks length alone.
                if (TextUtils.isEmpty(name)) {
                    ToastUtil.showShort(this, "请输入昵称/姓名");
                    return;
                }
                if (TextUtils.isEmpty(tel)) {
                    ToastUtil.showShort(this, "请输入联系电话");
                    return;
                }
                if (TextUtils.isEmpty(hangye)) {
                    ToastUtil.showShort(this, "请输入所属行业");
                    return;
                }
                if (TextUtils.isEmpty(loaction)) {
                    ToastUtil.showShort(this, "请输入地理位置");
                    return;
                }
                if (TextUtils.isEmpty(content)) {
                    ToastUtil.showShort(this, "请输入留言");
                    return;
                }
                // On success a toast is shown and the screen finishes; failures fall back to
                // IBaseRequestImp's default error handling.
                api.sheQuAdd(name, tel, hangye, loaction, content, new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String s) {
                        ToastUtil.showShort(CreatSheQuActivity.this, "提交创建社区申请成功");
                        finish();
                    }
                });
                break;
        }
    }

}
