package com.welrarix.huikangyunlian.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.adapters.QuestionAdapter;
import com.welrarix.huikangyunlian.beans.HuaTiNew;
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
 * Description: 提问页面. Title, text with emoji, up to 9 images, a community and up to 3 topics;
 * publishing uploads the images first, then sends questionAsk and broadcasts ACTION_REFRUSH_WENDA.
 */
public class QuestionActivity extends BaseActivity {

    private static final int PIC = 100;
    private static final int SHEQU = 101;
    private static final int HUATI = 102;

    TextView tvNavTitle;
    ImageView ivNavBack;
    FontLayout layoutTitle;
    RecyclerView rvImgs;
    TextView tv_isExhibition;
    TextView tv_laiyuan;
    TextView tv_publish;
    TextView iv_shequ;
    TextView iv_huati;
    BackEdit et_title;
    BackEdit et_content;
    TextView iv_emj;
    LinearLayout layout_emj;
    ViewPager vp_complate_emotion_layout;
    EmojiIndicatorView ll_point_group;
    RelativeLayout layout_chat;

    private QuestionAdapter imgAdapter;
    private List<String> imgs = new ArrayList<>();
    private GlobalOnItemClickManagerUtils emotionClick;
    private int communityId;
    private String communityTitle = "";
    private List<HuaTiNew.ListBean> huatis = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_question;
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
        tvNavTitle.setText("提问");
    }

    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
        rvImgs.setLayoutManager(new GridLayoutManager(this, 3));
        imgAdapter = new QuestionAdapter(this);
        imgAdapter.setList(imgs);
        imgAdapter.setiLastClickListener((o, position) -> startActivityForResult(new Intent(this, UpLoadPicActivity.class), PIC));
        imgAdapter.setiDelClickListener((o, position) -> {
            imgs.remove(position);
            imgAdapter.notifyDataSetChanged();
        });
        rvImgs.setAdapter(imgAdapter);
        et_title.setOnClickListener(v -> layout_emj.setVisibility(View.GONE));
        et_content.setOnClickListener(v -> layout_emj.setVisibility(View.GONE));
        et_title.setOnBackListener(() -> layout_emj.setVisibility(View.GONE));
        et_content.setOnBackListener(() -> layout_emj.setVisibility(View.GONE));
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_nav_back:
                finish();
                break;
            case R.id.iv_shequ:
                Intent shequ = new Intent(this, ShequActivity.class);
                shequ.putExtra("JUMP_TYPE", 1);
                startActivityForResult(shequ, SHEQU);
                break;
            case R.id.iv_huati:
                ArrayList<Integer> ids = new ArrayList<>();
                for (HuaTiNew.ListBean bean : huatis) {
                    ids.add(bean.getId());
                }
                Intent huati = new Intent(this, HuatiActivity.class);
                huati.putExtra("JUMP_TYPE", 2);
                huati.putExtra("MARKER_HUATI_ID", ids);
                startActivityForResult(huati, HUATI);
                break;
            case R.id.tv_isExhibition:
                // Selected keeps the question out of public view (isExhibition 0).
                tv_isExhibition.setSelected(!tv_isExhibition.isSelected());
                tv_isExhibition.setText(tv_isExhibition.isSelected() ? "不公开" : "公开");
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
        if (emotionClick == null) {
            initEmotion();
        }
        // Emoji go into the field that has the focus.
        emotionClick.attachToEditText(et_title.hasFocus() ? et_title : et_content);
        layout_emj.setVisibility(View.VISIBLE);
    }

    /**
     * Pages of 20 emoji in 7 columns, as in ChatBordView; the last cell of a page deletes.
     */
    private void initEmotion() {
        emotionClick = new GlobalOnItemClickManagerUtils(this);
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
        String title = et_title.getText().toString().trim();
        String content = et_content.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            ToastUtil.showShort(this, "请输入问题标题");
            return;
        }
        tv_publish.setEnabled(false);
        if (imgs.isEmpty()) {
            ask(title, content, new ArrayList<>());
            return;
        }
        api.uploadImg(imgs, new IBaseRequestImp<List<String>>() {
            @Override
            public void onRequestSuccess(List<String> urls) {
                ask(title, content, urls);
            }

            @Override
            public void onRequestError(int code, String message) {
                tv_publish.setEnabled(true);
            }
        });
    }

    private void ask(String title, String content, List<String> urls) {
        List<Integer> topicIds = new ArrayList<>();
        for (HuaTiNew.ListBean bean : huatis) {
            topicIds.add(bean.getId());
        }
        Map<String, Object> params = new HashMap<>();
        params.put("title", title);
        params.put("content", content);
        params.put("imgList", urls);
        params.put("communityId", communityId);
        params.put("topicIds", topicIds);
        params.put("isExhibition", tv_isExhibition.isSelected() ? 0 : 1);
        api.questionAsk(new Gson().toJson(params), new IBaseRequestImp<String>() {
            @Override
            public void onRequestSuccess(String msg) {
                ToastUtil.showShort(QuestionActivity.this, TextUtils.isEmpty(msg) ? "发布成功" : msg);
                sendLocalBroadCast(new Intent("ACTION_REFRUSH_WENDA"));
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
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == PIC) {
            imgs.add(data.getStringExtra(UpLoadPicActivity.COMPRESS_PATH));
            imgAdapter.notifyDataSetChanged();
        } else if (requestCode == SHEQU) {
            communityId = data.getIntExtra("CommunityId", 0);
            communityTitle = data.getStringExtra("CommunityTitle");
            showLaiyuan();
        } else if (requestCode == HUATI) {
            List<HuaTiNew.ListBean> list = (List<HuaTiNew.ListBean>) data.getSerializableExtra("HuatiObj");
            huatis = list != null ? list : new ArrayList<>();
            showLaiyuan();
        }
    }

    /**
     * The chosen community and topics, e.g. "健康社区 #跑步 #饮食".
     */
    private void showLaiyuan() {
        StringBuilder sb = new StringBuilder(communityTitle == null ? "" : communityTitle);
        for (HuaTiNew.ListBean bean : huatis) {
            sb.append(" #").append(bean.getTitle());
        }
        tv_laiyuan.setText(sb.toString().trim());
    }
}
