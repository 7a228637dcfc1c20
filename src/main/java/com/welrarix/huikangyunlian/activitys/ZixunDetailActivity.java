package com.welrarix.huikangyunlian.activitys;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.adapters.DetailSearchAdapter;
import com.welrarix.huikangyunlian.adapters.ZixunDetailPLAdapter;
import com.welrarix.huikangyunlian.beans.CommentDetail;
import com.welrarix.huikangyunlian.beans.JifenBean;
import com.welrarix.huikangyunlian.beans.SingleText;
import com.welrarix.huikangyunlian.beans.ZiXunDetailRecommend;
import com.welrarix.huikangyunlian.beans.ZixunDetail;
import com.welrarix.huikangyunlian.net.Api;
import com.welrarix.huikangyunlian.params.AddCommentParams;
import com.welrarix.huikangyunlian.share.ShareUtils;
import com.welrarix.huikangyunlian.utils.BaseUtils;
import com.welrarix.huikangyunlian.utils.TimeManager;
import com.welrarix.huikangyunlian.views.DialogInputPL;
import com.welrarix.huikangyunlian.views.GsyLayout;
import com.welrarix.lib_base.funinterfaces.IBaseRequestImp;
import com.welrarix.lib_base.utils.CommonUtils;
import com.welrarix.lib_base.utils.SPUtil;
import com.welrarix.lib_base.utils.ToastUtil;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 资讯 article: title, source and time, the body (the "URL" page, else the HTML content), a video
 * when the article has one (continued from "VIDEO_CURRENT_POSITION", left paused when
 * "VIDEO_IS_PAUSE" is 1), like, collect and share, and the comments, related searches and
 * recommended articles under tabs. Reading earns points as in WebUrlNewActivity: a TimeManager
 * counts the reading time of the 阅读 task (6), and reaching the end of the page within the task's
 * time window adds the points, which shows the points dialog.
 */
public class ZixunDetailActivity extends BaseActivity {

    private View layoutTitle;
    private TextView tvNavTitle;
    private TextView tvTitle;
    private TextView tvTime;
    private GsyLayout gsyLayout;
    private WebView webView;
    private TextView cbDianzan;
    private TextView cbShoucang;
    private TextView tvContent;
    private RecyclerView recyclerView;

    private int id;
    private int type;
    private String url;
    private String classId;
    private long videoPos;
    private int videoPause;
    private ZixunDetail art;

    private ZixunDetailPLAdapter plAdapter;
    private DetailSearchAdapter searchAdapter;
    private RecommendAdapter recommendAdapter = new RecommendAdapter();
    private int checkedTab = R.id.rb_pl;

    private TimeManager timeManager;
    /**
     * Set once the points were asked for, so reaching the end again does nothing.
     */
    private boolean isStopTime;
    /**
     * Set when a share was started here, so only that share counts.
     */
    private boolean isShare;

    private String head = "<head>" +
            "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
            "<style>img{max-width:90%; width:90%; height:auto;}*{margin:0px;}</style>" +
            "</head>";

    @Override
    public int getLayoutId() {
        return R.layout.activity_zixun_detail;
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
        tvNavTitle.setText("资讯详情");
    }

    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
        registeReceiver("ACTION_WX_SHARE");
        layoutTitle = findViewById(R.id.layout_title);
        tvNavTitle = findViewById(R.id.tv_nav_title);
        tvTitle = findViewById(R.id.tv_title);
        tvTime = findViewById(R.id.tv_time);
        gsyLayout = findViewById(R.id.gsy_layout);
        webView = findViewById(R.id.webView);
        cbDianzan = findViewById(R.id.cb_dianzan);
        cbShoucang = findViewById(R.id.cb_shoucang);
        tvContent = findViewById(R.id.tv_content);
        recyclerView = findViewById(R.id.recycle);

        id = getIntent().getIntExtra("ID", 0);
        type = getIntent().getIntExtra("TYPE", 0);
        url = getIntent().getStringExtra("URL");
        // Callers pass the class id as a String or, from the recommend list, as a double.
        Object cls = getIntent().getExtras().get("CLASS_ID");
        classId = cls instanceof Number ? String.valueOf(((Number) cls).intValue()) : cls == null ? "" : cls.toString();
        videoPos = getIntent().getLongExtra("VIDEO_CURRENT_POSITION", 0);
        videoPause = getIntent().getIntExtra("VIDEO_IS_PAUSE", 0);

        timeManager = new TimeManager(getApplicationContext(), api, getSupportFragmentManager(), 6);
        timeManager.setId(id);
        timeManager.setClassId(CommonUtils.parseInt(classId));
        timeManager.setInformationType(type);
        ((NestedScrollView) findViewById(R.id.scrollView)).setOnScrollChangeListener(
                (NestedScrollView.OnScrollChangeListener) (v, x, y, oldX, oldY) -> {
                    if (!v.canScrollVertically(1)) {
                        onPageEnd();
                    }
                });

        initLists();
        findViewById(R.id.iv_nav_back).setOnClickListener(v -> finish());
        cbDianzan.setOnClickListener(v -> praise());
        cbShoucang.setOnClickListener(v -> collect());
        findViewById(R.id.iv_fengxiang).setOnClickListener(v -> {
            if (art == null) return;
            isShare = true;
            ShareUtils.getInstance(this);
            ShareUtils.show(this, 3020, "", "资讯详情", art.getTitle(), String.valueOf(id), 2);
        });
        tvContent.setOnClickListener(v -> inputComment(null));
        requestDetail();
    }

    private void requestDetail() {
        api.zixunInfo(String.valueOf(id), classId, new IBaseRequestImp<ZixunDetail>() {
            @Override
            public void onRequestSuccess(ZixunDetail detail) {
                art = detail;
                tvTitle.setText(art.getTitle());
                tvTime.setText((art.getSource() == null ? "" : art.getSource() + "  ") + art.getCreateTime());
                if (!TextUtils.isEmpty(url)) {
                    webView.loadUrl(url);
                } else {
                    webView.loadDataWithBaseURL("", "<html>" + head + "<body>" + art.getContent() + "</body></html>", "text/html", "UTF-8", null);
                }
                if (!TextUtils.isEmpty(art.getVideoUrl())) {
                    gsyLayout.setVisibility(View.VISIBLE);
                    ImageView cover = new ImageView(ZixunDetailActivity.this);
                    cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    Glide.with(ZixunDetailActivity.this).load(art.getVideoCover()).into(cover);
                    gsyLayout.getIvPrivew().setVisibility(View.GONE);
                    gsyLayout.getGsyvVideo().setUp(art.getVideoUrl(), true, "");
                    gsyLayout.getGsyvVideo().setThumbImageView(cover);
                    // Goes on from where the list player stopped; a paused video stays paused.
                    gsyLayout.getGsyvVideo().seekVideoResume(videoPos, videoPause != 1);
                }
                updateDianzan();
                updateShouCang();
            }
        });
    }

    private void initLists() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        plAdapter = new ZixunDetailPLAdapter(this);
        plAdapter.setiClickListener((comment, position) -> inputComment(comment));
        plAdapter.setiDelClickListener((comment, position) ->
                api.delCommentNew(String.valueOf(comment.getId()), new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String s) {
                        ToastUtil.showShort(ZixunDetailActivity.this, "删除成功");
                        loadTab();
                    }
                }));
        searchAdapter = new DetailSearchAdapter(this);
        searchAdapter.setiSearchClickListener((text, position) -> {
            Intent intent = new Intent(this, HomeSearchActivity.class);
            intent.putExtra("search_tab_position", 1);
            intent.putExtra("search_key", text.getText());
            startActivity(intent);
        });
        RadioGroup rgTabs = findViewById(R.id.rg_tabs);
        rgTabs.setOnCheckedChangeListener((group, checkedId) -> {
            checkedTab = checkedId;
            loadTab();
        });
        rgTabs.check(R.id.rb_pl);
    }

    /**
     * Fills the list with the checked tab: comments, related searches or recommended articles.
     */
    private void loadTab() {
        if (checkedTab == R.id.rb_pl) {
            recyclerView.setAdapter(plAdapter);
            api.getVZCommentPage(String.valueOf(id), "3", "", "", new IBaseRequestImp<List<CommentDetail>>() {
                @Override
                public void onRequestSuccess(List<CommentDetail> list) {
                    plAdapter.clear();
                    plAdapter.addAll(list);
                }
            });
        } else if (checkedTab == R.id.rb_search) {
            recyclerView.setAdapter(searchAdapter);
            api.getZiXunSearchPage(String.valueOf(id), new IBaseRequestImp<List<SingleText>>() {
                @Override
                public void onRequestSuccess(List<SingleText> list) {
                    searchAdapter.setData(list);
                }
            });
        } else {
            recyclerView.setAdapter(recommendAdapter);
            api.getZiXunRecommendPage(1, type, new IBaseRequestImp<List<ZiXunDetailRecommend>>() {
                @Override
                public void onRequestSuccess(List<ZiXunDetailRecommend> list) {
                    recommendAdapter.list = list;
                    recommendAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Comments on the article (comment type 3), or replies to the given comment.
     */
    private void inputComment(CommentDetail reply) {
        DialogInputPL dialog = new DialogInputPL(this);
        if (reply != null) {
            dialog.setHint("回复:" + reply.getNickName());
        }
        dialog.setDialogInputListener(new DialogInputPL.DialogInputListener() {
            @Override
            public void onInputFinish(String content, String inputType) {
                AddCommentParams params = new AddCommentParams();
                params.setCommentType(3);
                params.setContent(content);
                params.setInfoId(id);
                params.setType(1);
                if (reply != null) {
                    params.setByCommentId(reply.getId());
                    params.setByNickName(reply.getNickName());
                    params.setByReplyContent(reply.getContent());
                    params.setByUserId(reply.getUserId());
                    params.setId(reply.getId());
                    params.setType(2);
                }
                api.addComment(getSupportFragmentManager(), new Gson().toJson(params), new IBaseRequestImp<AddCommentParams>() {
                    @Override
                    public void onRequestSuccess(AddCommentParams result) {
                        if (checkedTab == R.id.rb_pl) {
                            loadTab();
                        }
                    }
                });
            }

            @Override
            public void onDismiss() {
            }
        });
        dialog.show();
    }

    /**
     * Likes (praise type 2, 资讯) or unlikes; the counter changes once the server agrees.
     */
    private void praise() {
        if (art == null) return;
        int action = art.getIsPraise() == 1 ? 2 : 1;
        api.doDZItem(getSupportFragmentManager(), id, 2, action, new IBaseRequestImp<String>() {
            @Override
            public void onRequestSuccess(String s) {
                art.setIsPraise(action == 1 ? 1 : 0);
                art.setPraiseNum(art.getPraiseNum() + (action == 1 ? 1 : -1));
                updateDianzan();
            }
        });
    }

    /**
     * Collects (collection type 2, 资讯) or uncollects, like praise.
     */
    private void collect() {
        if (art == null) return;
        int action = art.getIsCollection() == 1 ? 2 : 1;
        api.doCollItem(getSupportFragmentManager(), 2, id, action, new IBaseRequestImp<String>() {
            @Override
            public void onRequestSuccess(String s) {
                art.setIsCollection(action == 1 ? 1 : 0);
                art.setCollectionNum(art.getCollectionNum() + (action == 1 ? 1 : -1));
                updateShouCang();
            }
        });
    }

    private void updateDianzan() {
        cbDianzan.setText("" + art.getPraiseNum());
        setIcon(cbDianzan, art.getIsPraise() == 1 ? R.mipmap.dianzan_ed : R.mipmap.dianzan);
    }

    private void updateShouCang() {
        cbShoucang.setText("" + art.getCollectionNum());
        setIcon(cbShoucang, art.getIsCollection() == 1 ? R.mipmap.shoucang_ed : R.mipmap.shoucang);
    }

    private void setIcon(TextView view, int res) {
        Drawable drawable = ContextCompat.getDrawable(this, res);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        view.setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * The reader reached the end: as in WebUrlNewActivity, points are added when the stored
     * reading time lies between the task's spaceTime and spaceTime * limitCount; otherwise the
     * TimeManager adds them once the time is reached.
     */
    private void onPageEnd() {
        if (isStopTime || timeManager.getJifenBean() == null) return;
        timeManager.setScrollEnd(true);
        JifenBean.ListBean jifenBean = timeManager.getJifenBean();
        int readTime = SPUtil.getInt(this, "READ_TIME", "READ_TIME_KEY", 0);
        if (readTime >= jifenBean.getSpaceTime() && readTime <= jifenBean.getSpaceTime() * jifenBean.getLimitCount() && readTime > 0) {
            api.addPointsParam(getSupportFragmentManager(), jifenBean.getJumpType(), id, type);
            timeManager.stopTime();
            isStopTime = true;
        }
    }

    @Override
    public void onReceive(String action, Intent intent) {
        super.onReceive(action, intent);
        if ("ACTION_WX_SHARE".equals(action) && isShare) {
            isShare = false;
            BaseUtils.doAddShareNum(api, 2, id);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
        timeManager.startTime();
    }

    @Override
    protected void onPause() {
        super.onPause();
        GSYVideoManager.onPause();
        timeManager.stopTime();
    }

    @Override
    public void onBackPressed() {
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        GSYVideoManager.releaseAllVideos();
    }

    /**
     * Recommended articles as plain title rows; a tap opens that article here.
     */
    private class RecommendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        List<ZiXunDetailRecommend> list = new ArrayList<>();

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ZiXunDetailRecommend item = list.get(position);
            ((TextView) holder.itemView).setText(item.getTitle());
            holder.itemView.setOnClickListener(v -> {
                Intent intent = new Intent(ZixunDetailActivity.this, ZixunDetailActivity.class);
                intent.putExtra("ID", item.getId());
                intent.putExtra("CLASS_ID", item.getClassificationId());
                intent.putExtra("TYPE", item.getType());
                startActivity(intent);
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }
    }
}
