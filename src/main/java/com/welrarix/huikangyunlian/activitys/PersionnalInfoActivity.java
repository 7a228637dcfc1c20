package com.welrarix.huikangyunlian.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.JsonObject;
import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.beans.AiHao;
import com.welrarix.huikangyunlian.beans.Member;
import com.welrarix.huikangyunlian.beans.MemberBean;
import com.welrarix.huikangyunlian.beans.PickBean;
import com.welrarix.huikangyunlian.net.Api;
import com.welrarix.huikangyunlian.views.SinglePickView;
import com.welrarix.huikangyunlian.views.TimePick;
import com.welrarix.lib_base.UpLoadPicActivity;
import com.welrarix.lib_base.funinterfaces.IBaseRequestImp;
import com.welrarix.lib_base.utils.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * My profile: avatar, nickname, signature, sex ("1" 男, "2" 女), birthday and interests. Each
 * change is saved at once and sends ACTION_HEAD_MINE so the Me header reloads.
 */
public class PersionnalInfoActivity extends BaseActivity implements View.OnClickListener {

    private static final int REQUEST_PIC = 1;
    private static final int REQUEST_MODIFY = 2;

    private View layoutTitle;
    private ImageView riv_head;
    private TextView tv_name;
    private TextView tv_sign;
    private TextView tv_sex;
    private TextView tv_birthday;
    private TextView tv_aihao;
    private MemberBean memberBean;
    private String interests;

    @Override
    public int getLayoutId() {
        return R.layout.activity_persionnal_info;
    }

    @Override
    public Api onApiCreate() {
        return new Api(this);
    }

    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
        layoutTitle = findViewById(R.id.layout_title);
        riv_head = findViewById(R.id.riv_head);
        tv_name = findViewById(R.id.tv_name);
        tv_sign = findViewById(R.id.tv_sign);
        tv_sex = findViewById(R.id.tv_sex);
        tv_birthday = findViewById(R.id.tv_birthday);
        tv_aihao = findViewById(R.id.tv_aihao);
        for (int id : new int[]{R.id.iv_nav_back, R.id.layout_head, R.id.layout_name, R.id.layout_sign,
                R.id.layout_sex, R.id.layout_birthday, R.id.layout_aihao}) {
            findViewById(id).setOnClickListener(this);
        }
        loadInfo();
    }

    private void loadInfo() {
        api.mineInfoNew(new IBaseRequestImp<MemberBean>() {
            @Override
            public void onRequestSuccess(MemberBean bean) {
                if (bean == null) {
                    return;
                }
                if (memberBean == null) {
                    showAiHao(bean.getPhone());
                }
                memberBean = bean;
                Glide.with(PersionnalInfoActivity.this)
                        .load(bean.getAvatar())
                        .apply(new RequestOptions().error(R.drawable.morentou).placeholder(R.drawable.morentou).fallback(R.drawable.morentou))
                        .into(riv_head);
                tv_name.setText(bean.getNickName());
                tv_sign.setText(bean.getSignature());
                tv_sex.setText("1".equals(bean.getSex()) ? "男" : "2".equals(bean.getSex()) ? "女" : "");
                tv_birthday.setText(bean.getBirthday());
            }
        });
    }

    /**
     * The saved interests come as ids with the user's info (getfriendinfo); their names are the
     * interest list's.
     */
    private void showAiHao(String phone) {
        api.friendInfo(phone, new IBaseRequestImp<Member>() {
            @Override
            public void onRequestSuccess(Member member) {
                interests = member.getInterests();
                api.aiHaoList(new IBaseRequestImp<List<AiHao>>() {
                    @Override
                    public void onRequestSuccess(List<AiHao> list) {
                        List<String> saved = new ArrayList<>();
                        for (AiHao aiHao : list) {
                            if (("," + member.getInterests() + ",").contains("," + aiHao.getId() + ",")) {
                                saved.add(aiHao.getName());
                            }
                        }
                        tv_aihao.setText(TextUtils.join("、", saved));
                    }
                });
            }
        });
    }

    /**
     * Saves one field of the profile, then reloads it here and in the Me header.
     */
    private void save(String key, String value) {
        JsonObject json = new JsonObject();
        json.addProperty(key, value);
        api.changeUserInfoNew(json.toString(), new IBaseRequestImp<String>() {
            @Override
            public void onRequestSuccess(String msg) {
                ToastUtil.showShort(PersionnalInfoActivity.this, msg);
                sendLocalBroadCast(new Intent("ACTION_HEAD_MINE"));
                loadInfo();
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_nav_back) {
            finish();
            return;
        }
        // Every row edits the loaded profile; nothing happens until it has arrived.
        if (memberBean == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.layout_head:
                Intent pic = new Intent(this, UpLoadPicActivity.class);
                pic.putExtra(UpLoadPicActivity.ISCANCORP, true);
                startActivityForResult(pic, REQUEST_PIC);
                break;
            case R.id.layout_name:
            case R.id.layout_sign:
                Intent modify = new Intent(this, ModifyInfoActivity.class);
                modify.putExtra("ME_MDODIFY_TYPE", v.getId() == R.id.layout_name ? 1 : 2);
                modify.putExtra("ME_MDODIFY_OBJ", memberBean);
                startActivityForResult(modify, REQUEST_MODIFY);
                break;
            case R.id.layout_sex:
                SinglePickView<String> sexPick = new SinglePickView<>(this, tv_sex);
                sexPick.setTitle("性别");
                sexPick.addData(new PickBean<>("男"));
                sexPick.addData(new PickBean<>("女"));
                sexPick.setSelection("2".equals(memberBean.getSex()) ? 1 : 0);
                sexPick.setDismissListener((data, position) -> save("sex", String.valueOf(position + 1)));
                sexPick.show();
                break;
            case R.id.layout_birthday:
                TimePick timePick = new TimePick(this, tv_birthday);
                try {
                    // the picker starts at the saved birthday, else at today
                    Calendar saved = Calendar.getInstance();
                    saved.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(memberBean.getBirthday()));
                    timePick.setCurrentDate(saved);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                timePick.setDismissListener((date, position) ->
                        save("birthday", new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date)));
                timePick.show();
                break;
            case R.id.layout_aihao:
                api.aiHaoList(new IBaseRequestImp<List<AiHao>>() {
                    @Override
                    public void onRequestSuccess(List<AiHao> list) {
                        pickAiHao(list);
                    }
                });
                break;
        }
    }

    /**
     * Lets the user tick interests; the ticked ids and the others are sent as comma lists.
     */
    private void pickAiHao(List<AiHao> list) {
        String[] names = new String[list.size()];
        boolean[] checked = new boolean[list.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = list.get(i).getName();
            checked[i] = ("," + interests + ",").contains("," + list.get(i).getId() + ",");
        }
        new AlertDialog.Builder(this)
                .setTitle("兴趣爱好")
                .setMultiChoiceItems(names, checked, (dialog, which, isChecked) -> checked[which] = isChecked)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    List<String> ids = new ArrayList<>();
                    List<String> unIds = new ArrayList<>();
                    List<String> chosen = new ArrayList<>();
                    for (int i = 0; i < names.length; i++) {
                        (checked[i] ? ids : unIds).add(list.get(i).getId());
                        if (checked[i]) {
                            chosen.add(names[i]);
                        }
                    }
                    api.mineAuthAiHao(TextUtils.join(",", ids), TextUtils.join(",", unIds), new IBaseRequestImp<String>() {
                        @Override
                        public void onRequestSuccess(String s) {
                            interests = TextUtils.join(",", ids);
                            tv_aihao.setText(TextUtils.join("、", chosen));
                        }
                    });
                })
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_MODIFY) {
            // ModifyInfoActivity has saved the field and told the Me header already.
            loadInfo();
        } else if (requestCode == REQUEST_PIC) {
            String path = data.getStringExtra(UpLoadPicActivity.COMPRESS_PATH);
            api.uploadImg(Collections.singletonList(path), new IBaseRequestImp<List<String>>() {
                @Override
                public void onRequestSuccess(List<String> urls) {
                    if (!urls.isEmpty()) {
                        save("avatar", urls.get(0));
                    }
                }
            });
        }
    }

    @Override
    public View getTitleView() {
        return layoutTitle;
    }

    @Override
    public void initTitle() {
        super.initTitle();
        ((TextView) findViewById(R.id.tv_nav_title)).setText("个人资料");
    }
}
