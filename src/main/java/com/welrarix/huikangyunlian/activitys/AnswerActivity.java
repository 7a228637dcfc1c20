package com.welrarix.huikangyunlian.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.itheima.roundedimageview.RoundedImageView;
import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.adapters.QuestionAdapter;
import com.welrarix.huikangyunlian.beans.ShequWendaDel;
import com.welrarix.huikangyunlian.chatkeyboard.BackEdit;
import com.welrarix.huikangyunlian.chatkeyboard.adapter.EmotionGridViewAdapter;
import com.welrarix.huikangyunlian.chatkeyboard.adapter.EmotionPagerAdapter;
import com.welrarix.huikangyunlian.chatkeyboard.emotionkeyboardview.EmojiIndicatorView;
import com.welrarix.huikangyunlian.chatkeyboard.utils.EmotionUtils;
import com.welrarix.huikangyunlian.chatkeyboard.utils.GlobalOnItemClickManagerUtils;
import com.welrarix.huikangyunlian.net.Api;
import com.welrarix.lib_base.UpLoadPicActivity;
import com.welrarix.lib_base.funinterfaces.IBaseRequestImp;
import com.welrarix.lib_base.utils.CommonUtils;
import com.welrarix.lib_base.utils.ToastUtil;
import com.welrarix.lib_base.views.FontLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description: 回答问题页面. Extra "ID" is the question id (a String). Shows who asked, takes the
 * answer text with emoji and up to 9 images; publishing uploads the images first, then sends
 * anwserReply and returns RESULT_OK.
 */
public class AnswerActivity extends BaseActivity {

    private static final int PIC = 100;

    TextView tvNavTitle;
    ImageView ivNavBack;
    FontLayout layoutTitle;
    EditText etContent;
    RecyclerView rvImgs;
    TextView tv_isExhibition;
    TextView tv_laiyuan;
    TextView tv_publish;
    TextView iv_shequ;
    TextView iv_huati;
    TextView tv_createtime;
    BackEdit et_content;
    TextView iv_emj;
    LinearLayout layout_emj;
    ViewPager vp_complate_emotion_layout;
    EmojiIndicatorView ll_point_group;
    RelativeLayout layout_chat;
    LinearLayout layout_content;
    TextView tv_nickname;
    RoundedImageView headImg;

    private String id;
    private QuestionAdapter imgAdapter;
    private List<String> imgs = new ArrayList<>();
    private boolean isEmotionReady;

    @Override
    public int getLayoutId() {
        return R.layout.activity_answer;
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
    public void initTitle() {
        super.initTitle();
        tvNavTitle.setText("回答");
    }

    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
        id = getIntent().getStringExtra("ID");
        // An answer belongs to its question: no community, topic or visibility choice.
        iv_shequ.setVisibility(View.GONE);
        iv_huati.setVisibility(View.GONE);
        tv_isExhibition.setVisibility(View.GONE);
        tv_laiyuan.setVisibility(View.GONE);

        rvImgs.setLayoutManager(new GridLayoutManager(this, 3));
        imgAdapter = new QuestionAdapter(this);
        imgAdapter.setList(imgs);
        imgAdapter.setiLastClickListener((o, position) -> startActivityForResult(new Intent(this, UpLoadPicActivity.class), PIC));
        imgAdapter.setiDelClickListener((o, position) -> {
            imgs.remove(position);
            imgAdapter.notifyDataSetChanged();
        });
        rvImgs.setAdapter(imgAdapter);
        et_content.setOnClickListener(v -> layout_emj.setVisibility(View.GONE));
        et_content.setOnBackListener(() -> layout_emj.setVisibility(View.GONE));

        api.getShequWendaDetail(id, new IBaseRequestImp<ShequWendaDel>() {
            @Override
            public void onRequestSuccess(ShequWendaDel data) {
                if (tv_nickname == null || data == null) {
                    return;
                }
                tv_nickname.setText(data.getUserNickName());
                tv_createtime.setText(data.getCreateTime());
                Glide.with(AnswerActivity.this).load(data.getUserAvatar()).into(headImg);
            }
        });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_nav_back:
                finish();
                break;
            case R.id.tv_publish:
                publish();
                break;
        }
    }

    public void onChatsClick(View view) {
        if (layout_emj.isShown()) {
            layout_emj.setVisibility(View.GONE);
            return;
        }
        CommonUtils.closeKeyBoard(this);
        if (!isEmotionReady) {
            initEmotion();
        }
        layout_emj.setVisibility(View.VISIBLE);
    }

    /**
     * Pages of 20 emoji in 7 columns, as in ChatBordView; the last cell of a page deletes.
     */
    private void initEmotion() {
        isEmotionReady = true;
        GlobalOnItemClickManagerUtils emotionClick = new GlobalOnItemClickManagerUtils(this);
        emotionClick.attachToEditText(et_content);
        int spacing = CommonUtils.dp2px(this, 12);
        int itemWidth = (CommonUtils.getScreenWidth(this) - spacing * 8) / 7;
        List<String> emojis = new ArrayList<>(EmotionUtils.getEmojiMap(1).keySet());
        List<GridView> gridViews = new ArrayList<>();
        for (int i = 0; i < emojis.size(); i += 20) {
            GridView gridView = new GridView(this);
            gridView.setNumColumns(7);
            gridView.setPadding(spacing, spacing, spacing, spacing);
            gridView.setHorizontalSpacing(spacing);
            gridView.setVerticalSpacing(spacing * 2);
            gridView.setAdapter(new EmotionGridViewAdapter(this, emojis.subList(i, Math.min(i + 20, emojis.size())), itemWidth, 1));
            gridView.setOnItemClickListener(emotionClick.getOnItemClickListener(1));
            gridViews.add(gridView);
        }
        ll_point_group.initIndicator(gridViews.size());
        vp_complate_emotion_layout.setAdapter(new EmotionPagerAdapter(gridViews));
        vp_complate_emotion_layout.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            int oldPagerPos = 0;

            @Override
            public void onPageSelected(int position) {
                ll_point_group.playByStartPointToNext(oldPagerPos, position);
                oldPagerPos = position;
            }
        });
    }

    private void publish() {
        String content = et_content.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showShort(this, "请输入回答内容");
            return;
        }
        tv_publish.setEnabled(false);
        if (imgs.isEmpty()) {
            reply(content, new ArrayList<>());
            return;
        }
        api.uploadImg(imgs, new IBaseRequestImp<List<String>>() {
            @Override
            public void onRequestSuccess(List<String> urls) {
                reply(content, urls);
            }

            @Override
            public void onRequestError(int code, String message) {
                tv_publish.setEnabled(true);
            }
        });
    }

    private void reply(String content, List<String> urls) {
        Map<String, Object> params = new HashMap<>();
        params.put("questionId", id);
        params.put("content", content);
        params.put("imgList", urls);
        api.anwserReply(new Gson().toJson(params), new IBaseRequestImp<String>() {
            @Override
            public void onRequestSuccess(String msg) {
                ToastUtil.showShort(AnswerActivity.this, TextUtils.isEmpty(msg) ? "回答成功" : msg);
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onRequestError(int code, String message) {
                tv_publish.setEnabled(true);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PIC && resultCode == RESULT_OK && data != null) {
            imgs.add(data.getStringExtra(UpLoadPicActivity.COMPRESS_PATH));
            imgAdapter.notifyDataSetChanged();
        }
    }
}
