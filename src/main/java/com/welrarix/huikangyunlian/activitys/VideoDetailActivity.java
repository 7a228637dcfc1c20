/*
 * Shows the detail screen for one video. It reads the video id and interaction type codes from the
 * launching Intent. It fetches the video detail to set up the player, title, counters and
 * collect/like icons, and separately fetches an ad banner. Below the player, a ViewPager holds
 * three pre-inflated pages (comments, related searches, recommended videos) chosen through a
 * TabsLayout. The tab index stored in mCurTabPosition decides which list refrushData reloads after
 * pull-to-refresh, a tab click, or posting or deleting a comment. Lifecycle callbacks pause,
 * resume and release the GSY player and pass its play state to a TimeManager.
 */
package com.welrarix.huikangyunlian.activitys;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.apkfuns.logutils.LogUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.adapters.DetailSearchAdapter;
import com.welrarix.huikangyunlian.adapters.DetailVideoRecommendAdapter;
import com.welrarix.huikangyunlian.adapters.VideoDetailPLAdapter;
import com.welrarix.huikangyunlian.beans.Adv;
import com.welrarix.huikangyunlian.beans.CollectionQuery;
import com.welrarix.huikangyunlian.beans.CommentDetail;
import com.welrarix.huikangyunlian.beans.SingleText;
import com.welrarix.huikangyunlian.beans.VideoDetail;
import com.welrarix.huikangyunlian.beans.VideoDetailRecommend;
import com.welrarix.huikangyunlian.fragments.BaseFragment;
import com.welrarix.huikangyunlian.net.Api;
import com.welrarix.huikangyunlian.params.AddCommentParams;
import com.welrarix.huikangyunlian.params.PraiseQuery;
import com.welrarix.huikangyunlian.share.ShareUtils;
import com.welrarix.huikangyunlian.utils.BannerImageLoader;
import com.welrarix.huikangyunlian.utils.BaseUtils;
import com.welrarix.huikangyunlian.utils.TimeManager;
import com.welrarix.huikangyunlian.views.CustomSmartRefreshLayout;
import com.welrarix.huikangyunlian.views.DialogComment;
import com.welrarix.huikangyunlian.views.DialogInputPL;
import com.welrarix.huikangyunlian.views.GsyLayout;
import com.welrarix.huikangyunlian.views.GsyvVideo;
import com.welrarix.huikangyunlian.views.TabsLayout;
import com.welrarix.lib_base.funinterfaces.IBaseRequestImp;
import com.welrarix.lib_base.funinterfaces.IClickListener;
import com.welrarix.lib_base.utils.ToastUtil;
import com.welrarix.lib_base.views.FontLayout;
import com.welrarix.lib_base.views.RoundCornerTextView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Most header click handlers return early while art is null, because the video detail arrives
 * asynchronously after onBaseCreate has already wired every listener.
 */
public class VideoDetailActivity extends BaseActivity {

    @BindView(R.id.banner)
    Banner                 banner;//广告
    @BindView(R.id.gsy_layout)
    GsyLayout              gsyLayout;
    @BindView(R.id.cd_video)
    CardView               cd_video;
    @BindView(R.id.tv_guankan_count)
    TextView               tv_guankan_count;
    @BindView(R.id.tv_shichang_all)
    TextView               tv_shichang_all;
    @BindView(R.id.tv_laiyuan)
    TextView               tv_laiyuan;
    //tab
    @BindView(R.id.tabs_layout)
    TabsLayout             tabsLayout;
    @BindView(R.id.view_pager)
    ViewPager              viewPager;
    /**
     * These page views are looked up by hand in initTabs rather than bound, because each lives in
     * a separately inflated page layout and not in the activity layout. Suffixes 1, 2 and 3
     * correspond to tab indexes 0, 1 and 2.
     */
    RecyclerView           recyclerView1;
    RelativeLayout         mBaseStatus1;
    ImageView              base_img1;
    TextView               base_tv_msg1;
    RecyclerView           recyclerView2;
    RelativeLayout         mBaseStatus2;
    ImageView              base_img2;
    TextView               base_tv_msg2;
    RecyclerView           recyclerView3;
    RelativeLayout         mBaseStatus3;
    ImageView              base_img3;
    TextView               base_tv_msg3;

    /**
     * Created at the end of onBaseCreate. It receives play status from the player's pause
     * listener, onPause and onResume, and is stopped in onDestroy; every use null-checks it.
     */
    private TimeManager mTimeManager;

    @BindView(R.id.tv_title)
    TextView                   tvTitle;
    @BindView(R.id.tv_time)
    TextView                   tvTime;
    @BindView(R.id.cb_shoucang)
    TextView                   cbShouCang;
    @BindView(R.id.cb_dianzan)
    TextView                   cbDianzan;
    @BindView(R.id.iv_fengxiang)
    ImageView                  ivFengXiang;
    @BindView(R.id.tv_content)
    RoundCornerTextView        tv_content;
    @BindView(R.id.mRefreshLayout)
    CustomSmartRefreshLayout   mRefreshLayout;
    @BindView(R.id.iv_pingbi)
    ImageView                  ivPingbi;
    @BindView(R.id.tv_nav_title)
    TextView                   tvNavTitle;
    @BindView(R.id.iv_nav_back)
    ImageView                  ivNavBack;
    @BindView(R.id.layout_title)
    FontLayout                 layoutTitle;

    /**
     * Index of the chosen tab: 0 comments, 1 related searches, 2 recommendations. It is assigned
     * only in the tab click listener; onPageSelected just calls tabsLayout.scrollTo, so
     * refrushData and loadMore follow this value.
     */
    private int            mCurTabPosition;
    /**
     * Comes from the "ID" extra. It is sent as a string to the detail and list requests, and
     * parsed with Integer.parseInt or Integer.valueOf for reports and comments, so a missing or
     * non-numeric id throws at those points.
     */
    private String         id;
    private int            type;
    /**
     * Read from Intent extras with default 1, and passed unchanged to doCollItem and doDZItem for
     * the video itself.
     */
    private int collectionType;
    private int praiseType;
    private int commentType;
    private VideoDetailPLAdapter detailAdapter;
    private DetailSearchAdapter detailSearchAdapter;
    private DetailVideoRecommendAdapter detailVideoRecommendAdapter;
    /**
     * Set when a reply dialog opens and cleared when it is dismissed. The reply parameters are
     * built from the comment captured in the listener, not from this field.
     */
    private CommentDetail currentPingLun;
    /**
     * The comment list last shown. The long-click handler indexes it by adapter position, which
     * stays aligned because requestComment assigns this list and adds it to the adapter together.
     * It is null until the first non-empty comment response.
     */
    List<CommentDetail> listBeanList;
    /**
     * One-based page number for the recommendation list. refrushData resets it to 1, and only
     * loadMore increments it.
     */
    private int page = 1;
    /**
     * Set true by any non-empty recommendation page. It is cleared by refrushData, by
     * requestSearch, by the offline branches and by an empty later recommendation page; loadMore
     * checks it before asking for another page.
     */
    private boolean  isHasNext;//上拉下拉控制
    private Context mContext;
    /**
     * Tab titles. Their order must match the order of the pages added to the pager and the 0/1/2
     * branches in refrushData.
     */
    private String[] tabs =
            {
                    "相关评论",
                    "相关搜索",
                    "推荐观看"
            };
    private List<View> viewList;
    private List<BaseFragment> fragments = new ArrayList<>();
    /**
     * Snapshot of the TimeManager status taken in onPause; onResume resumes the player only when
     * this snapshot is 1.
     */
    private int mVideoStatus;

    /**
     * Supplies the Api instance bound to this activity that every request in this class goes
     * through.
     */
    @Override
    public Api onApiCreate() {
        return new Api(this);
    }


    /**
     * HTML head fragment: a device-width viewport with zooming disabled, and a style that scales
     * images to 90% width and removes default margins.
     */
    private String head = "<head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width:90%; width:90%; height:auto;}*{margin:0px;}</style></head>";
    /**
     * The fetched video detail. It is null until videoInfo succeeds. The collect and like handlers
     * mutate its flags and counters in place, while requestDetail replaces it wholesale and
     * re-runs initVideo.
     */
    VideoDetail art;

    /**
     * The extras are read first because initTabs, the handlers and the requests all use id. initRv
     * installs the refresh listeners that the status views of initTabs trigger through
     * autoRefresh. No tab list is requested here, so each page shows its status view until the
     * user refreshes or taps a tab.
     */
    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
        mContext = this;
        // Registers for the ACTION_WX_SHARE broadcast, which arrives in onReceive below.
        registeReceiver("ACTION_WX_SHARE");
        id = getIntent().getStringExtra("ID");
        // Defaults: praise 1, collection 1, comment 2 and type 2. A recommendation click
        // relaunches this screen with only "ID", so those launches always get these defaults.
        praiseType = getIntent().getIntExtra("PRAISE_TYPE", 1);
        collectionType = getIntent().getIntExtra("COLLECTION_TYPE", 1);
        commentType = getIntent().getIntExtra("COMMENT_TYPE", 2);
        type = getIntent().getIntExtra("TYPE", 2);
        initRv();
        initTabs();
        initClick();
        requestDetail();
        getAds();
        mTimeManager= new TimeManager(getApplicationContext(),api,getSupportFragmentManager(),7);
    }

    /**
     * Delegates to the base class; the branch for the share action does nothing more.
     */
    @Override
    public void onReceive(String action,Intent intent) {
        super.onReceive(action,intent);
        if ("ACTION_WX_SHARE".equals(action)) {
        }
    }

    private void initClick() {
        ivPingbi.setOnClickListener(v -> {
            if (art == null) return;
            Intent intent=new Intent(VideoDetailActivity.this, ReportActivity.class);
            // The report screen gets the id as an int and a report source of 1.
            intent.putExtra("REPORTINFOID",Integer.parseInt( id));
            intent.putExtra("REPORTSOURCE",1);
            startActivity(intent);
        });
        cbShouCang.setOnClickListener(v -> {
            if (art == null) return;
            // An isCollection of 0 sends operation 1 and an isCollection of 1 sends operation 2;
            // any other value does nothing. Local state changes only in the success callback. For
            // example, count 10 and flag 0 become count 11 and flag 1, and updateShouCang then
            // shows "11" with the filled icon.
            if (art.getIsCollection()==0){
                api.doCollItem(getSupportFragmentManager(), collectionType, art.getId(), 1, new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String s) {
                        ToastUtil.showShort(VideoDetailActivity.this,"收藏成功");
                        art.setIsCollection(1);
                        art.setCollectionNum(art.getCollectionNum()+1);
                        updateShouCang();
                    }
                });

            }else if (art.getIsCollection()==1){
                api.doCollItem(getSupportFragmentManager(), collectionType, art.getId(), 2, new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String s) {
                        ToastUtil.showShort(VideoDetailActivity.this,"取消收藏");
                        art.setIsCollection(0);
                        art.setCollectionNum(art.getCollectionNum()-1);
                        updateShouCang();
                    }
                });
            }
        });
        cbDianzan.setOnClickListener(v -> {
            if (art == null) return;
            // Same scheme as collecting, using praiseType: flag 0 sends operation 1, flag 1 sends
            // operation 2, and the counter and icon change only after the server confirms.
            if (art.getIsPraise()==0){//点赞
                api.doDZItem(getSupportFragmentManager(),art.getId(), praiseType,1, new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String s) {
                        ToastUtil.showShort(VideoDetailActivity.this,"点赞成功");
                        art.setIsPraise(1);
                        art.setPraiseNum(art.getPraiseNum()+1);
                        updateDianzan();
                    }
                });
            }else if (art.getIsPraise()==1){//取消点赞
                api.doDZItem(getSupportFragmentManager(),art.getId(), praiseType,2, new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String s) {
                        ToastUtil.showShort(VideoDetailActivity.this,"取消点赞");
                        art.setIsPraise(0);
                        art.setPraiseNum(art.getPraiseNum()-1);
                        updateDianzan();
                    }
                });
            }

        });
        ivFengXiang.setOnClickListener(v -> {
            if (art == null) return;
            // getInstance is called with this activity before the static show call, which receives
            // the video title and the video id converted to a string.
            ShareUtils.getInstance(this);
            ShareUtils.show(this, 3010, "", "视频详情", art.getVideoTitle(), String.valueOf(art.getId()), 3);
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Hands the result to the Tencent SDK before super, so that it can deliver share callbacks
        // to iUiListener.
        Tencent.onActivityResultData(requestCode, resultCode, data, iUiListener);
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Every callback is empty, so share outcomes delivered through onActivityResult cause no UI
     * change.
     */
    private IUiListener iUiListener = new IUiListener() {
        @Override
        public void onComplete(Object o) {

        }

        @Override
        public void onError(UiError uiError) {

        }

        @Override
        public void onCancel() {

        }
    };

    /**
     * The footer is needed for the pull-up gesture that calls loadMore. Both listeners delay their
     * work by 1500 ms.
     */
    private void initRv() {
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(this));

        mRefreshLayout.setOnRefreshListener(this::refresh);
        mRefreshLayout.setOnLoadMoreListener(this::loadMore);
    }

    /**
     * After 1.5 s, when isHasNext holds, the page number is incremented, but only tab 2 requests
     * it. finishLoadMore runs right away and does not wait for the response. For example, page 1
     * returns items, so isHasNext becomes true; a pull-up then requests page 2, and an empty page
     * 2 makes the next pull-up show no more data.
     */
    private void loadMore(RefreshLayout refreshlayout) {
        if (mRefreshLayout == null) return;
        mRefreshLayout.getLayout().postDelayed(() -> {
            // Checked again inside the runnable because the field may have been cleared during the
            // 1.5 s delay.
            if (mRefreshLayout == null) return;
            if (isHasNext) {
                page++;
                // only the recommend tab pages
                if (mCurTabPosition == 2) {
                    requestRecommend();
                }

                mRefreshLayout.finishLoadMore();
            } else {
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            }

        }, 1500);
    }


    /**
     * Reloads the current tab from page 1 after 1.5 s. finishRefresh is called right after the
     * request is sent, not when data returns.
     */
    private void refresh(RefreshLayout refreshlayout) {
        if (mRefreshLayout == null) return;
        mRefreshLayout.getLayout().postDelayed(() -> {
            if (mRefreshLayout == null) return;
            refrushData();
            mRefreshLayout.finishRefresh();
        }, 1500);
    }

    /**
     * Paging is reset before dispatching, so a recommendation reload starts at page 1 and replaces
     * the list instead of appending to it. Comments are requested with an empty key.
     */
    private void refrushData() {
        page = 1;
        isHasNext = false;
        if (mCurTabPosition == 0) {
            requestComment("");
        } else if (mCurTabPosition == 1) {
            requestSearch();
        } else if (mCurTabPosition == 2) {
            requestRecommend();
        }
    }

    /**
     * The same page layout is inflated three times so that each tab gets its own RecyclerView and
     * status views. The order in which they are added to the pager fixes the tab order.
     */
    private void initTabs() {
        List<RadioButton> btns = new ArrayList<>();
        LayoutInflater layoutInflater = this.getLayoutInflater();
        View comView = layoutInflater.inflate(R.layout.frament_child_video_details, null);
        View comView2 = layoutInflater.inflate(R.layout.frament_child_video_details, null);
        View comView3 = layoutInflater.inflate(R.layout.frament_child_video_details, null);

        recyclerView1 = comView.findViewById(R.id.recycle);
        recyclerView2 = comView2.findViewById(R.id.recycle);
        recyclerView3 = comView3.findViewById(R.id.recycle);
        mBaseStatus1 = comView.findViewById(R.id.base_rl_status);
        mBaseStatus2 = comView2.findViewById(R.id.base_rl_status);
        mBaseStatus3 = comView3.findViewById(R.id.base_rl_status);
        base_tv_msg1 = comView.findViewById(R.id.base_tv_msg);
        base_tv_msg2 = comView2.findViewById(R.id.base_tv_msg);
        base_tv_msg3 = comView3.findViewById(R.id.base_tv_msg);
        base_img1 = comView.findViewById(R.id.base_iv);
        base_img2 = comView2.findViewById(R.id.base_iv);
        base_img3 = comView3.findViewById(R.id.base_iv);

        // The status overlays start visible so an unloaded page shows a placeholder. Tapping one
        // calls autoRefresh, which goes through refresh and then refrushData for the current tab.
        mBaseStatus1.setVisibility(View.VISIBLE);
        mBaseStatus2.setVisibility(View.VISIBLE);
        mBaseStatus3.setVisibility(View.VISIBLE);
        mBaseStatus1.setOnClickListener(v -> {
            mRefreshLayout.autoRefresh();
        });
        mBaseStatus2.setOnClickListener(v -> {
            mRefreshLayout.autoRefresh();
        });
        mBaseStatus3.setOnClickListener(v -> {
            mRefreshLayout.autoRefresh();
        });


        // The comment adapter gets three listeners: tap to reply, long-press for a menu, and tap
        // to like the comment.
        detailAdapter = new VideoDetailPLAdapter(VideoDetailActivity.this);
        recyclerView1.setLayoutManager(new LinearLayoutManager(this));
        recyclerView1.setAdapter(detailAdapter);

        detailAdapter.setiClickListener(new IClickListener<CommentDetail>() {
            @Override
            public void onClick(CommentDetail comment, int position) {
                // The reply parameters point at the tapped comment (id, author, content, user) and
                // use type 2; a top-level comment in onViewClicked uses type 1. A successful post
                // calls refrushData, which reloads whichever tab is current.
                currentPingLun = comment;
                tv_content.setHint("回复:" + comment.getNickName());
                DialogInputPL dialogInputPL = new DialogInputPL(VideoDetailActivity.this);
                dialogInputPL.setHint(tv_content.getHint().toString());
                dialogInputPL.setDialogInputListener(new DialogInputPL.DialogInputListener() {
                    @Override
                    public void onInputFinish(String contnet, String type) {
                        LogUtils.e(contnet+" == type :"+type);
                        AddCommentParams params=new AddCommentParams();
                        params.setByCommentId(comment.getId());
                        params.setByNickName(comment.getNickName());
                        params.setByReplyContent(comment.getContent());
                        params.setByUserId(comment.getUserId());
                        params.setCommentType(2);
                        params.setContent(contnet);
                        params.setId(comment.getId());
                        params.setInfoId(Integer.valueOf(id));
                        params.setType(2);
                        params.setUserId(1);
                        params.setUserName("测试");
                        api.addComment(getSupportFragmentManager(), new Gson().toJson(params), new IBaseRequestImp<AddCommentParams>() {
                            @Override
                            public void onRequestSuccess(AddCommentParams addCommentParams) {
                                refrushData();
                            }
                        });
                    }

                    @Override
                    public void onDismiss() {
                        currentPingLun = null;
                        tv_content.setHint("分享观点...");
                    }
                });
                dialogInputPL.show();
            }
        });
        // Options dispatched from the menu: 0 replies, 1 copies and 3 deletes; any other position
        // does nothing. The comment's isDelete flag is passed to the dialog.
        detailAdapter.setiOnLongClickListener(new IClickListener<CommentDetail>() {
            @Override
            public void onClick(CommentDetail comment, int position) {
                // The comment is looked up in listBeanList by position, not taken from the
                // listener argument, so the list must stay in adapter order.
                CommentDetail listBean = listBeanList.get(position);
                DialogComment dialogComment = new DialogComment(VideoDetailActivity.this, comment.getIsDelete());
                dialogComment.setiClickListener(new IClickListener<Integer>() {
                    @Override
                    public void onClick(Integer datas, int position) {
                        dialogComment.dismiss();
                        switch (position) {
                            case 1://复制
                                // 新建并获取ClipboardManager对象
                                ClipboardManager clipboardManager = (ClipboardManager)
                                        getSystemService(Context.CLIPBOARD_SERVICE);
                                // 新建ClipData对象
                                ClipData mClipData = ClipData.newPlainText("Label", listBean.getContent());
                                // Copies the comment text to the clipboard as plain text under a
                                // fixed label.
                                clipboardManager.setPrimaryClip(mClipData);
                                ToastUtil.showShort(VideoDetailActivity.this, "内容已复制到剪切板");
                                break;
                            case 0://回复
                                currentPingLun = listBean;
                                tv_content.setHint("回复:" + listBean.getNickName());
                                DialogInputPL dialogInputPL = new DialogInputPL(VideoDetailActivity.this);
                                dialogInputPL.setHint(tv_content.getHint().toString());
                                dialogInputPL.setDialogInputListener(new DialogInputPL.DialogInputListener() {
                                    @Override
                                    public void onInputFinish(String contnet, String type) {
                                        LogUtils.e(contnet+" == type :"+type);
                                        AddCommentParams params=new AddCommentParams();
                                        params.setByCommentId(listBean.getId());
                                        params.setByNickName(listBean.getNickName());
                                        params.setByReplyContent(listBean.getContent());
                                        params.setByUserId(listBean.getUserId());
                                        params.setCommentType(2);
                                        params.setContent(contnet);
                                        params.setId(listBean.getId());
                                        params.setInfoId(Integer.valueOf(id));
                                        params.setType(2);
                                        params.setUserId(1);
                                        params.setUserName("测试");
                                        api.addComment(getSupportFragmentManager(), new Gson().toJson(params), new IBaseRequestImp<AddCommentParams>() {
                                            @Override
                                            public void onRequestSuccess(AddCommentParams addCommentParams) {
                                                refrushData();
                                            }
                                        });
                                    }

                                    @Override
                                    public void onDismiss() {
                                        currentPingLun = null;
                                        tv_content.setHint("分享观点...");
                                    }
                                });
                                dialogInputPL.show();
                                break;
                            case 3://删除
                                // Deletes by comment id sent as a string. On success the current
                                // tab is reloaded, which refreshes the comment list when tab 0 is
                                // showing.
                                api.delCommentNew(String.valueOf(listBean.getId()),new IBaseRequestImp<String>() {
                                    @Override
                                    public void onRequestSuccess(String s) {
                                        ToastUtil.showShort(VideoDetailActivity.this, "删除成功");
                                        refrushData();
                                    }
                                });
                                break;
                        }
                    }
                });
                dialogComment.show();
            }
        });
        // Likes on comments use praise type 6. Only a flag of exactly 1 counts as liked, so any
        // other value sends a like (operation 1). The row is updated with the "update" payload so
        // the adapter can rebind just that item.
        detailAdapter.setiPLDzClickListener(new IClickListener<CommentDetail>() {
            @Override
            public void onClick(CommentDetail listBean, int position) {
                if (listBean.getIsPraise()==1){
                    api.doDZItem(getSupportFragmentManager(), listBean.getId(), 6,2, new IBaseRequestImp<String>() {
                        @Override
                        public void onRequestSuccess(String s) {
                            ToastUtil.showShort(VideoDetailActivity.this,"取消点赞");
                            listBean.setIsPraise(0);
                            listBean.setPraiseNum(listBean.getPraiseNum()-1);
                            detailAdapter.notifyItemChanged(position, "update");
                        }
                    });
                }else {
                    api.doDZItem(getSupportFragmentManager(),listBean.getId(), 6,1, new IBaseRequestImp<String>() {
                        @Override
                        public void onRequestSuccess(String s) {
                            ToastUtil.showShort(VideoDetailActivity.this,"点赞成功");
                            listBean.setIsPraise(1);
                            listBean.setPraiseNum(listBean.getPraiseNum()+1);
                            detailAdapter.notifyItemChanged(position, "update");
                        }
                    });
                }
            }
        });

        //相关搜索
        detailSearchAdapter = new DetailSearchAdapter(VideoDetailActivity.this);
        recyclerView2.setLayoutManager(new LinearLayoutManager(this));
        recyclerView2.setAdapter(detailSearchAdapter);

        //推荐观看
        detailVideoRecommendAdapter = new DetailVideoRecommendAdapter(VideoDetailActivity.this);
        recyclerView3.setLayoutManager(new LinearLayoutManager(this));
        recyclerView3.setAdapter(detailVideoRecommendAdapter);
        detailVideoRecommendAdapter.setiRecommendClickListener(mIRecommendClickListener);


        // This local list, not the viewList field, backs the pager adapter.
        List<View> viewList = new ArrayList<>();
        viewList.add(comView);
        viewList.add(comView2);
        viewList.add(comView3);
        // All three pages stay in memory. instantiateItem attaches the pre-inflated view and
        // destroyItem detaches it, and views are matched to pages by identity.
        PagerAdapter pagerAdapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return viewList.size();
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView(viewList.get(position));
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(viewList.get(position));


                return viewList.get(position);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        };
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tabsLayout.scrollTo(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        // One radio button per title, inflated from the same item layout, in the same order as the
        // pages.
        for (int i = 0; i < tabs.length; i++) {
            RadioButton radioButton = (RadioButton) LayoutInflater.from(this).inflate(R.layout.item_home_sub_top, null);
            radioButton.setText(tabs[i]);
            btns.add(radioButton);
        }
        tabsLayout.addRBs(btns);
        tabsLayout.setiTabClickListener(new TabsLayout.ITabClickListener() {
            @Override
            public void onTabClick(int tabPosition) {
                viewPager.setCurrentItem(tabPosition);

                // Every button is reset to normal weight first, so that only the chosen one stays
                // bold after the lines below.
                for (int i = 0; i < tabs.length; i++) {
                    RadioButton radioButton = btns.get(i);

                    radioButton.setSelected(true);
                    radioButton.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    radioButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                }


                RadioButton radioButton = btns.get(tabPosition);
                radioButton.setSelected(true);
                radioButton.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                radioButton.setTextColor(getResources().getColor(R.color.color_333333));
                radioButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);

                // The index is stored before refrushData, which reads it to choose which list to
                // load.
                mCurTabPosition = tabPosition;
                refrushData();
            }
        });
        tabsLayout.scrollTo(0);
        tabsLayout.setIndicatorWH(0.25f, 8);
    }


    /**
     * Replaces art and re-runs initVideo, which sets up the player again and restarts playback.
     * The collection and praise helpers below call it after their requests succeed.
     */
    private void requestDetail() {
        api.videoInfo(id, new IBaseRequestImp<VideoDetail>() {
            @Override
            public void onRequestSuccess(VideoDetail videoDetail) {
                art = videoDetail;

                initVideo();
            }
        });
    }

    /**
     * When offline, shows the no-network placeholder and returns without a request. On success the
     * layout manager and adapter are set again, and a non-empty result replaces the list
     * wholesale; page stays 1 here because loadMore only requests recommendations.
     */
    private void requestComment(String key) {
        if (!BaseUtils.isNetworkConnected(this)) {
            isHasNext = false;
            mBaseStatus1.setVisibility(View.VISIBLE);
            base_img1.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.no_net));
            base_tv_msg1.setText("加载失败\n点击屏幕重新加载");
            return;
        }
        api.getVZCommentPage(id, "2", key, "", new IBaseRequestImp<List<CommentDetail>>() {
            @Override
            public void onRequestSuccess(List<CommentDetail> listBeans) {
                recyclerView1.setLayoutManager(new LinearLayoutManager(mContext));
                recyclerView1.setAdapter(detailAdapter);
                if (listBeans != null && listBeans.size() > 0) {
                    mBaseStatus1.setVisibility(View.GONE);
                    // The previous list and the adapter are emptied before the new result is
                    // added, so a reload does not duplicate rows.
                    if (listBeanList != null) {
                        listBeanList.clear();
                    }
                    if (detailAdapter != null) {
                        detailAdapter.clear();
                    }
                    listBeanList = listBeans;
                    detailAdapter.addAll(listBeanList);
                    recyclerView1.scrollToPosition(0);
                } else {
                    if (page == 1) {
                        base_img1.setImageDrawable(ContextCompat.getDrawable(VideoDetailActivity.this, R.mipmap.empty));
                        base_tv_msg1.setText("暂无数据");
                        mBaseStatus1.setVisibility(View.VISIBLE);
                    } else {
                        detailAdapter.showNoMore();
                    }
                }
            }

            // Any request error shows the empty-data placeholder, not the no-network one.
            @Override
            public void onRequestError(int e, String msg) {
                super.onRequestError(e, msg);
                base_img1.setImageDrawable(ContextCompat.getDrawable(VideoDetailActivity.this, R.mipmap.empty));
                base_tv_msg1.setText("暂无数据");
                mBaseStatus1.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Related searches are never paged, so isHasNext is cleared on every call. The empty-result
     * branch only makes the status view visible and keeps whatever image and text it last had.
     */
    private void requestSearch() {
        isHasNext = false;
        if (!BaseUtils.isNetworkConnected(this)) {
            mBaseStatus2.setVisibility(View.VISIBLE);
            base_img2.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.no_net));
            base_tv_msg2.setText("加载失败\n点击屏幕重新加载");
            return;
        }
        api.getVideoSearchPage(id, new IBaseRequestImp<List<SingleText>>() {
            @Override
            public void onRequestSuccess(List<SingleText> list) {
                if (list != null && list.size() > 0) {
                    // The adapter first gets the emptied backing list, then the listener, and then
                    // the new list. A tap on an item opens a keyword search.
                    if (detailSingleTexts != null) {
                        detailSingleTexts.clear();
                    }
                    if (detailSearchAdapter != null) {
                        detailSearchAdapter.setData(detailSingleTexts);
                    }
                    mBaseStatus2.setVisibility(View.GONE);
                    detailSearchAdapter.setiSearchClickListener(mISearchClickListener);
                    recyclerView2.setAdapter(detailSearchAdapter);
                    detailSearchAdapter.setData(list);

                } else {
                    mBaseStatus2.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Sends the current page number. On page 1 the old rows are cleared and the returned list
     * becomes detailRecommends; later pages append. For example, 10 items on page 1 and 10 on page
     * 2 give 20 rows, and an empty page 3 clears isHasNext.
     */
    private void requestRecommend() {
        if (!BaseUtils.isNetworkConnected(this)) {
            isHasNext = false;
            mBaseStatus3.setVisibility(View.VISIBLE);
            base_img3.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.no_net));
            base_tv_msg3.setText("加载失败\n点击屏幕重新加载");
            return;
        }
        api.getVideoRecommendPage(page, new IBaseRequestImp<List<VideoDetailRecommend>>() {
            @Override
            public void onRequestSuccess(List<VideoDetailRecommend> list) {
                // The callback returns without touching the views if the adapter is gone.
                if (detailVideoRecommendAdapter == null) return;
                if (list != null && list.size() > 0) {
                    // Any non-empty page allows one more load-more; only an empty first page shows
                    // the status view. An empty later page clears isHasNext.
                    isHasNext = true;
                    mBaseStatus3.setVisibility(View.GONE);
                    if (page == 1) {
                        if (detailRecommends != null) {
                            detailRecommends.clear();
                        }
                        detailVideoRecommendAdapter.setData(detailRecommends);
                        // From here on detailRecommends is the list object the request returned,
                        // so later pages are appended to that object.
                        detailRecommends = list;
                        detailVideoRecommendAdapter.addData(detailRecommends);
                    } else {
                        detailRecommends.addAll(list);
                        detailVideoRecommendAdapter.addData(list);
                    }
                } else {
                    // An empty first page shows the status view. An empty later page only stops
                    // further paging and leaves the rows already shown.
                    if (page == 1) {
                        mBaseStatus3.setVisibility(View.VISIBLE);
                    } else {
                        isHasNext = false;
                    }
                }
            }
        });
    }


    /**
     * Backing lists for the search and recommendation pages, reset and filled by requestSearch and
     * requestRecommend.
     */
    List<SingleText> detailSingleTexts = new ArrayList<>();
    List<VideoDetailRecommend> detailRecommends = new ArrayList<>();
    private int posi = 0;
    /**
     * Opens the search screen on its first tab, with the tapped text as the keyword.
     */
    IClickListener mISearchClickListener = new IClickListener<SingleText>() {
        @Override
        public void onClick(SingleText comment, int position) {
            Intent intent = new Intent(mContext, HomeSearchActivity.class);
            intent.putExtra("search_tab_position", 0);
            intent.putExtra("search_key", comment.getText());
            startActivity(intent);
        }
    };


    /**
     * Relaunches this activity with only the recommended video's id, so the type extras take their
     * defaults.
     */
    IClickListener mIRecommendClickListener = new IClickListener<VideoDetailRecommend>() {
        @Override
        public void onClick(VideoDetailRecommend recommend, int position) {
            Intent intent = new Intent(mContext, VideoDetailActivity.class);
            intent.putExtra("ID", recommend.getId() + "");
            startActivity(intent);
        }
    };

    /**
     * Gives the base class the title bar layout.
     */
    @Override
    public View getTitleView() {
        return layoutTitle;
    }

    @Override
    public void initTitle() {
        super.initTitle();
        tvNavTitle.setText("视频详情");
    }

    /**
     * Returns if art is null. The play count is parsed as an int, so a non-numeric value throws.
     * Both the total-duration label and the time label show the video length.
     */
    private void initVideo() {
        if (art == null) return;

        cd_video.setVisibility(View.VISIBLE);
        tv_guankan_count.setText(BaseUtils.getCount(Integer.parseInt(art.getPlayNum())));
        tv_shichang_all.setText(art.getVideoTime() + "");
        tvTitle.setText(art.getVideoTitle());
        tvTime.setText(art.getVideoTime() + "");
        tv_laiyuan.setText(art.getSource() + "");



        updateDianzan();
        updateShouCang();
        // The cover is loaded into a separate ImageView that becomes the player's thumbnail, and
        // the layout's own preview image is hidden.
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(this).load(art.getVideoCover()).into(imageView);
        gsyLayout.getIvPrivew().setVisibility(View.GONE);
        // Sets the stream URL with caching while playing and an empty title, then starts playback
        // immediately.
        gsyLayout.getGsyvVideo().setUp(art.getVideoUrl(), true, "");
        gsyLayout.getGsyvVideo().setThumbImageView(imageView);
        gsyLayout.getGsyvVideo().startPlayLogic();
        // A tap on the layout starts playback again and turns on thumbnail play.
        gsyLayout.setClickListener(new GsyLayout.IClickListener() {
            @Override
            public void onClick(long time) {
                gsyLayout.getGsyvVideo().startPlayLogic();
                gsyLayout.getGsyvVideo().setThumbPlay(true);
            }
        });
        // Forwards each pause or play state from the player to the TimeManager, when it exists.
        gsyLayout.setiPauseListener(new GsyLayout.IPauseListener() {
            @Override
            public void onIsPause(int type) {
                if (mTimeManager!=null){
                    mTimeManager.setVideoStatus(type);
                }
            }
        });

        // Each time the player reports prepared, the duration label is hidden and one play is
        // reported to the server; the empty success callback ignores the reply.
        gsyLayout.getGsyvVideo().setiOnPreparedListener(new GsyvVideo.IOnPreparedListener() {
            @Override
            public void onPrepared() {
                tv_shichang_all.setVisibility(View.INVISIBLE);
                api.addVideoNum(art.getId(), new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String s) {
                    }
                });
            }
        });
    }

    /**
     * Requires art to be non-null. setBounds is needed because setCompoundDrawables draws with the
     * drawable's existing bounds; without them the icon would not appear.
     */
    final void updateShouCang(){
        cbShouCang.setText("" + art.getCollectionNum());
        if (art.getIsCollection()==1) {
            Drawable drawable = ContextCompat.getDrawable(VideoDetailActivity.this, R.mipmap.shoucang_ed);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            cbShouCang.setCompoundDrawables(drawable, null, null, null);
        } else {
            Drawable drawable = ContextCompat.getDrawable(VideoDetailActivity.this, R.mipmap.shoucang);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            cbShouCang.setCompoundDrawables(drawable, null, null, null);
        }
    }

    /**
     * Same pattern as updateShouCang, using the praise count and flag and the like icons.
     */
    final void updateDianzan(){
        cbDianzan.setText("" + art.getPraiseNum());
        if (art.getIsPraise()==1) {
            Drawable drawable = ContextCompat.getDrawable(VideoDetailActivity.this, R.mipmap.dianzan_ed);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            cbDianzan.setCompoundDrawables(drawable, null, null, null);
        } else {
            Drawable drawable = ContextCompat.getDrawable(VideoDetailActivity.this, R.mipmap.dianzan);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            cbDianzan.setCompoundDrawables(drawable, null, null, null);
        }
    }

    /**
     * Requests the ads for position 1. Only ads with at least one cover picture add a URL, and
     * only their first picture is used. A banner click opens the ad at the same index in list,
     * with its title and URL, in a web page screen.
     */
    private void getAds() {
        api.getAdvList(1, new IBaseRequestImp<List<Adv>>() {
            @Override
            public void onRequestSuccess(List<Adv> list) {
                banner.setImageLoader(new BannerImageLoader());
                banner.setBannerStyle(1);
                List<String> urls = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getCoverPicture() != null && list.get(i).getCoverPicture().size() > 0)
                        urls.add(list.get(i).getCoverPicture().get(0));
                }
                banner.setImages(urls);
                banner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        Intent intent = new Intent(mContext, WebUrlNewActivity.class);
                        intent.putExtra("WEB_TITLE", list.get(position).getTitle());
                        intent.putExtra("WEB_URL", list.get(position).getUrl());
                        startActivity(intent);
                    }
                });
                banner.start();
                banner.setVisibility(View.VISIBLE);
            }
        });
    }


    /**
     * The comment box opens a dialog for a top-level comment: type 1, no reply fields, and the
     * same success reload as replies. Dismissing it sets the hint to the short comment prompt.
     */
    @OnClick({R.id.iv_nav_back, R.id.tv_content})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_nav_back:
                finish();
                break;
            case R.id.tv_content:
                DialogInputPL dialogInputPL = new DialogInputPL(this);
                dialogInputPL.setDialogInputListener(new DialogInputPL.DialogInputListener() {
                    @Override
                    public void onInputFinish(String contnet, String type) {

                        LogUtils.e(contnet+" == type :"+type);
                        AddCommentParams params=new AddCommentParams();
                        params.setCommentType(2);
                        params.setContent(contnet);
                        params.setInfoId(Integer.valueOf(id));
                        params.setType(1);
                        params.setUserId(1);
                        params.setUserName("测试");
                        api.addComment(getSupportFragmentManager(), new Gson().toJson(params), new IBaseRequestImp<AddCommentParams>() {
                            @Override
                            public void onRequestSuccess(AddCommentParams addCommentParams) {
                                refrushData();
                            }
                        });
                    }

                    @Override
                    public void onDismiss() {
                        currentPingLun = null;
                        tv_content.setHint("评论");
                    }
                });
                dialogInputPL.show();
                break;
        }
    }

    /**
     * Sends a praise query as JSON for the current video with praise type 1 and type 2. On success
     * it re-fetches the whole detail instead of changing the counters locally.
     */
    private void cancelPraise() {
        PraiseQuery praiseQuery = new PraiseQuery();
        praiseQuery.setInfoId(art.getId());
        praiseQuery.setPraiseType(1);
        praiseQuery.setType(2);

        api.cancelPraise(new Gson().toJson(praiseQuery), new IBaseRequestImp<String>() {
            @Override
            public void onRequestSuccess(String s) {
                ToastUtil.showShort(VideoDetailActivity.this, "取消点赞成功");
                requestDetail();
            }

            @Override
            public void onRequestError(int e, String msg) {
                super.onRequestError(e, msg);
            }
        });
    }

    /**
     * Same request as cancelPraise through api.cancelPraise, with type 1 instead of 2 and a
     * different toast.
     */
    private void doPraise() {
        PraiseQuery praiseQuery = new PraiseQuery();
        praiseQuery.setInfoId(art.getId());
        praiseQuery.setPraiseType(1);
        praiseQuery.setType(1);

        api.cancelPraise(new Gson().toJson(praiseQuery), new IBaseRequestImp<String>() {
            @Override
            public void onRequestSuccess(String s) {
                ToastUtil.showShort(VideoDetailActivity.this, "点赞成功");
                requestDetail();
            }

            @Override
            public void onRequestError(int e, String msg) {
                super.onRequestError(e, msg);
            }
        });
    }

    /**
     * Sends a collection query as JSON with collection type 1 and type 2, then re-fetches the
     * detail on success.
     */
    private void cancelCollection() {
        CollectionQuery collectionQuery = new CollectionQuery();
        collectionQuery.setInfoId(art.getId());
        collectionQuery.setCollectionType(1);
        collectionQuery.setType(2);

        api.cancelCollection(new Gson().toJson(collectionQuery), new IBaseRequestImp<String>() {
            @Override
            public void onRequestSuccess(String s) {
                ToastUtil.showShort(VideoDetailActivity.this, "取消收藏成功");
                requestDetail();
            }

            @Override
            public void onRequestError(int e, String msg) {
                super.onRequestError(e, msg);
            }
        });
    }

    /**
     * Same request as cancelCollection through api.cancelCollection, with type 1 instead of 2 and
     * a different toast.
     */
    private void doCollection() {
        CollectionQuery collectionQuery = new CollectionQuery();
        collectionQuery.setInfoId(art.getId());
        collectionQuery.setCollectionType(1);
        collectionQuery.setType(1);

        api.cancelCollection(new Gson().toJson(collectionQuery), new IBaseRequestImp<String>() {
            @Override
            public void onRequestSuccess(String s) {
                ToastUtil.showShort(VideoDetailActivity.this, "收藏成功");
                requestDetail();
            }

            @Override
            public void onRequestError(int e, String msg) {
                super.onRequestError(e, msg);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The first back press leaves full-screen video if the player is in it. Only otherwise
        // does the activity close.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Playback resumes only if the status saved in onPause was 1, so a video the user had
        // paused stays paused.
        if (mVideoStatus==1){
            GSYVideoManager.onResume();
            if (mTimeManager!=null)mTimeManager.setVideoStatus(1);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        GSYVideoManager.onPause();
        if (mTimeManager!=null){
            // The status is read before it is forced to 0. In the other order onResume would
            // always see 0 and never resume playback.
            mVideoStatus=mTimeManager.getVideoStatus();
            mTimeManager.setVideoStatus(0);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases every player GSYVideoManager holds, then stops the TimeManager after keeping
        // its last status.
        GSYVideoManager.releaseAllVideos();
        if (mTimeManager!=null){
            mVideoStatus=mTimeManager.getVideoStatus();
            mTimeManager.stopTime();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_art_video;
    }

    /**
     * Keeps navigation inside the WebView. On API 21 and above it loads the request's URL,
     * otherwise the request's string form, and then returns false.
     */
    private WebViewClient mWebViewClient = new WebViewClient() {//防止加载网页时调起系统浏览器
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            view.loadUrl(Build.VERSION.SDK_INT >= 21 ? request.getUrl().toString() : request.toString());
            return false;
        }
    };

}
