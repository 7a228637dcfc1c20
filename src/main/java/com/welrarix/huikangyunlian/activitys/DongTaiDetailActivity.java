/*
 * Shows one post in full and lets the user react to it and to its comments. onBaseCreate reads the
 * post id, a second id and a saved video position from the launching Intent, then calls
 * requestDetail and getAds. requestDetail stores the reply in art, which nearly every click
 * handler and requestDatas need first: each returns early while art is null. The header, image
 * grid, video player and HTML body are filled from art, and the tab labels carry its counts. The
 * comment list lives both in listBeanList and in the adapter; adds, deletes and long-press lookups
 * rely on the two staying in the same order.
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
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.apkfuns.logutils.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.itheima.roundedimageview.RoundedImageView;
import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.adapters.NewsMorePhotoAdapter;
import com.welrarix.huikangyunlian.adapters.VideoDetailPLAdapter;
import com.welrarix.huikangyunlian.beans.BannerBean;
import com.welrarix.huikangyunlian.beans.CommentDetail;
import com.welrarix.huikangyunlian.beans.DongtaiDetail;
import com.welrarix.huikangyunlian.beans.JbList;
import com.welrarix.huikangyunlian.net.Api;
import com.welrarix.huikangyunlian.params.AddCommentParams;
import com.welrarix.huikangyunlian.share.ShareUtils;
import com.welrarix.huikangyunlian.utils.BannerImageLoader;
import com.welrarix.huikangyunlian.utils.BaseUtils;
import com.welrarix.huikangyunlian.utils.MessageWrap;
import com.welrarix.huikangyunlian.views.CustomSmartRefreshLayout;
import com.welrarix.huikangyunlian.views.DialogComment;
import com.welrarix.huikangyunlian.views.DialogInputPL;
import com.welrarix.huikangyunlian.views.GsyLayout;
import com.welrarix.huikangyunlian.views.GsyvVideo;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.BindView;
import butterknife.OnClick;

public class DongTaiDetailActivity extends BaseActivity {


    @BindView(R.id.iv_nav_back)
    ImageView ivNavBack;
    @BindView(R.id.tv_nav_title)
    TextView tvNavTitle;
    @BindView(R.id.layout_title)
    FontLayout layoutTitle;


    @BindView(R.id.iv_pingbi)
    ImageView ivPingbi;
    @BindView(R.id.head_img)
    RoundedImageView headImg;
    @BindView(R.id.tv_nickname)
    TextView tv_nickname;
    @BindView(R.id.tv_createtime)
    TextView tv_createtime;
    @BindView(R.id.tv_guanzhu)
    TextView tv_guanzhu;
    @BindView(R.id.tv_guankan_count)
    TextView tv_guankan_count;
    @BindView(R.id.tv_shichang_all)
    TextView tv_shichang_all;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;

    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.recycleView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_content)
    RoundCornerTextView tv_content;
    @BindView(R.id.cb_piunglun)
    TextView cb_piunglun;
    @BindView(R.id.cb_dianzan)
    TextView cbDianzan;
    @BindView(R.id.cb_shoucang)
    TextView cbShouCang;
    @BindView(R.id.iv_fengXiang)
    ImageView ivFengXiang;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.mBaseStatus)
    RelativeLayout mBaseStatus;
    @BindView(R.id.base_img)
    ImageView base_img;

    @BindView(R.id.base_tv_msg)
    TextView base_tv_msg;

    @BindView(R.id.mRefreshLayout)
    CustomSmartRefreshLayout mRefreshLayout;
    @BindView(R.id.cd_video)
    CardView cd_video;

    @BindView(R.id.recycle_imgs)
    RecyclerView recycle_imgs;

    @BindView(R.id.webView)
    WebView webView;

    @BindView(R.id.gsyLayout_new)
    GsyLayout gsyLayout_new;


    /**
     * Reset to 1 by refrushData and compared with 1 in requestDatas to choose between the
     * empty-state panel and the adapter's no-more footer; no shown code raises it.
     */
    private int page = 1;
    /**
     * Set true when a comment request returns items and false when the device is offline.
     */
    private boolean isHasNext;
    /**
     * Tab labels for comments, likes, favourites and shares, indexed 0 to 3. Handlers append the
     * current count to the label (for example 12 likes gives "点赞12") and then call initTabs, which
     * rebuilds every tab from this array.
     */
    String[] tabs = {"评论", "点赞", "收藏", "分享"};
    /**
     * Passed to Tencent.onActivityResultData so the QQ SDK has a listener for the result of a
     * share; all three callbacks are empty, so the outcome is not acted on.
     */
    private IUiListener iUiListener;
    /**
     * Prepended to the post's HTML body: it fixes the viewport to the device width with zoom
     * disabled, scales every image to 90% of the width and removes default margins.
     */
    private String head = "<head><meta name=\"viewport\" content=\"width=device-width, " +
            "initial-scale=1.0, user-scalable=no\"> <style>img{max-width:90%; width:90%; " +
            "height:auto;}*{margin:0px;}</style></head>";
    /**
     * Comments in display order; long-press and delete index this list with the adapter position,
     * so it must stay aligned with the adapter's items.
     */
    List<CommentDetail> listBeanList = new ArrayList<>();
    /**
     * Post detail from the server; null until requestDetail succeeds.
     */
    DongtaiDetail art;
    private VideoDetailPLAdapter adapter;

    /**
     * Sent as the last argument of getCommentPage; defaults to "0" when the Intent has no
     * "DEL_ID".
     */
    private String id_del;
    /**
     * Post id from the Intent's "ID" extra, "0" when absent; it is parsed as an int when reporting
     * or commenting, so a non-numeric value there would throw NumberFormatException.
     */
    private String id;
    /**
     * Playback position handed over by the previous screen, in whatever unit seekVideoResume
     * expects; 0 when absent.
     */
    private long mCurrentPosition;
    /**
     * When true, the video is restored without the second argument of seekVideoResume set; it is
     * cleared once used.
     */
    private boolean isVideoPause;
    /**
     * Comment being replied to while a reply dialog is open; set when the dialog opens and set
     * back to null on dismiss.
     */
    private CommentDetail currentPingLun;
    private Context mContext;

    @Override
    public int getLayoutId() {
        return R.layout.activity_dongtai_detaile;
    }

    @Override
    public Api onApiCreate() {
        return new Api(this);
    }

    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
        // Kept so the report callback can build its Intent without qualifying the outer class.
        mContext = this;

        iUiListener = new IUiListener() {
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
        // Subscribes this screen to the "ACTION_WX_SHARE" broadcast; onReceive below only defers
        // to the base class.
        registeReceiver("ACTION_WX_SHARE");
        id = getIntent().getStringExtra("ID");
        id_del = getIntent().getStringExtra("DEL_ID");
        mCurrentPosition = getIntent().getLongExtra("VIDEO_CURRENT_POSITION", 0);
        isVideoPause = getIntent().getBooleanExtra("VIDEO_IS_PAUSE", false);
        // Empty ids fall back to "0" so later String.valueOf/Integer.valueOf calls and request
        // parameters always get a value.
        if (TextUtils.isEmpty(id)) {
            id = "0";
        }
        if (TextUtils.isEmpty(id_del)) {
            id_del = "0";
        }
        // EventBus throws if the same subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // initRv runs before requestDetail because the detail callback calls requestDatas, which
        // fills the adapter created there.
        initRv();
        initClick();
        requestDetail();
        getAds();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetStickyEvent(MessageWrap messageWrap) {
    }

    @Override
    public void onReceive(String action, Intent intent) {
        super.onReceive(action, intent);

    }

    /**
     * Wires avatar, report, like and favourite clicks; each one does nothing until the post detail
     * has loaded into art.
     */
    private void initClick() {
        headImg.setOnClickListener(view -> {
            if (art == null) {
                return;
            }
            // Opens the author's profile, keyed by the post's user id.
            Intent intent = new Intent(DongTaiDetailActivity.this, UserDelActivity.class);
            intent.putExtra("USER_ID", art.getUserId());
            startActivity(intent);
        });

        ivPingbi.setOnClickListener(view -> {
            if (art == null) {
                return;
            }
            // Reports the post itself, sending the post id as an int and the post's report source.
            Intent intent=new Intent(DongTaiDetailActivity.this,ReportActivity.class);
            intent.putExtra("REPORTINFOID",Integer.parseInt(id));
            intent.putExtra("REPORTSOURCE",art.getReportSource());
            startActivity(intent);
        });


        // Like toggle. Local state changes only in the success callback, so the count follows the
        // server. Example: praiseNum 4, isPraise 0 → request with flag 1 → isPraise 1, praiseNum
        // 5, label "点赞5"; initTabs also redraws the icon through showIcon.
        cbDianzan.setOnClickListener(view -> {
            if (art == null) {
                return;
            }
            if (art.getIsPraise() != 1) {
                api.doDZItem(getSupportFragmentManager(), art.getId(), 3, 1,
                        new IBaseRequestImp<String>() {
                            @Override
                            public void onRequestSuccess(String s) {
                                art.setIsPraise(1);
                                art.setPraiseNum(art.getPraiseNum() + 1);
                                tabs[1] = "点赞" + art.getPraiseNum();
                                initTabs();
                            }
                        });
            } else {
                // Already liked, so flag 2 is sent and the success path lowers the count by one,
                // e.g. 5 back to 4.
                api.doDZItem(getSupportFragmentManager(), art.getId(), 3, 2,
                        new IBaseRequestImp<String>() {
                            @Override
                            public void onRequestSuccess(String s) {
                                art.setIsPraise(0);
                                art.setPraiseNum(art.getPraiseNum() - 1);
                                tabs[1] = "点赞" + art.getPraiseNum();
                                initTabs();
                            }
                        });
            }
        });

        // Favourite toggle, same shape as the like toggle: flag 1 when not yet collected, flag 2
        // when collected, and the count and tab label change by one only after success.
        cbShouCang.setOnClickListener(view -> {
            if (art == null) {
                return;
            }
            if (art.getIsCollection() != 1) {// 没收藏
                api.doCollItem(getSupportFragmentManager(), 3, art.getId(), 1,
                        new IBaseRequestImp<String>() {
                            @Override
                            public void onRequestSuccess(String s) {
                                art.setIsCollection(1);
                                art.setCollectionNum(art.getCollectionNum() + 1);
                                tabs[2] = "收藏" + art.getCollectionNum();
                                initTabs();
                            }
                        });
            } else {
                api.doCollItem(getSupportFragmentManager(), 3, art.getId(), 2,
                        new IBaseRequestImp<String>() {
                            @Override
                            public void onRequestSuccess(String s) {
                                art.setIsCollection(0);
                                art.setCollectionNum(art.getCollectionNum() - 1);
                                tabs[2] = "收藏" + art.getCollectionNum();
                                initTabs();
                            }
                        });
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Runs before super so the QQ SDK can claim the share result and hand it to iUiListener.
        Tencent.onActivityResultData(requestCode, resultCode, data, iUiListener);
        super.onActivityResult(requestCode, resultCode, data);
    }


    private void initRv() {
        // Pull-to-refresh and load-more both go through delayed helpers below.
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        mRefreshLayout.setOnRefreshListener(layout -> refresh(layout));
        mRefreshLayout.setOnLoadMoreListener(layout -> loadMore(layout));
        // The status panel shows until comments arrive; tapping it starts autoRefresh, which runs
        // the refresh listener and reloads the comments.
        mBaseStatus.setVisibility(View.VISIBLE);
        mBaseStatus.setOnClickListener((view) -> mRefreshLayout.autoRefresh());
        adapter = new VideoDetailPLAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);


            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }
        });

        // Tapping a commenter's avatar opens that user's profile.
        adapter.setiHeaderClickListener(new IClickListener<CommentDetail>() {
            @Override
            public void onClick(CommentDetail item, int position) {
                Intent intent = new Intent(DongTaiDetailActivity.this, UserDelActivity.class);
                intent.putExtra("USER_ID", item.getUserId());
                startActivity(intent);
            }
        });
        // Tapping a comment opens a reply dialog aimed at it.
        adapter.setiClickListener(new IClickListener<CommentDetail>() {
            @Override
            public void onClick(CommentDetail item, int position) {
                currentPingLun = item;
                // The "回复:" hint names the target and is copied into the dialog so the input shows
                // who is being answered.
                tv_content.setHint("回复:" + item.getNickName());
                DialogInputPL dialog = new DialogInputPL(DongTaiDetailActivity.this);
                dialog.setHint(tv_content.getHint().toString());
                dialog.setDialogInputListener(new DialogInputPL.DialogInputListener() {
                    @Override
                    public void onInputFinish(String msg, String type) {
                        LogUtils.e(msg + " == type :" + type);
                        // A reply (type 2) copies the parent's id, nickname, content and user into
                        // the by* fields and reuses the parent id as id; a top-level comment in
                        // onViewClicked sends type 1 without them.
                        AddCommentParams speaker = new AddCommentParams();
                        speaker.setByCommentId(item.getId());
                        speaker.setByNickName(item.getNickName());
                        speaker.setByReplyContent(item.getContent());
                        speaker.setByUserId(item.getUserId());
                        // The comment type is derived from the post's dynamic type by BaseUtils,
                        // so art must be loaded here.
                        speaker.setCommentType(BaseUtils.getCommentType(art.getDynamicType()));
                        speaker.setContent(msg);
                        speaker.setId(item.getId());
                        speaker.setInfoId(Integer.valueOf(id));
                        speaker.setType(2);
                        api.addComment(getSupportFragmentManager(), new Gson().toJson(speaker),
                                new IBaseRequestImp<AddCommentParams>() {
                                    @Override
                                    public void onRequestSuccess(AddCommentParams params) {
                                        // The server echoes the params back, and addData turns
                                        // them into list rows.
                                        addData(params);
                                    }
                                });
                    }

                    @Override
                    public void onDismiss() {
                        // Closing the dialog, sent or not, drops the reply target and restores the
                        // default hint.
                        currentPingLun = null;
                        tv_content.setHint("分享观点...");
                    }
                });
                dialog.show();
            }
        });
        // Long press opens a menu whose positions map to reply (0), copy (1), report (2) and
        // delete (3); DialogComment receives the comment's isDelete value.
        adapter.setiOnLongClickListener(new VideoDetailPLAdapter.OnLongClickListener() {
            @Override
            public void onLongClick(CommentDetail comment, int pos, int type) {
                if (art == null) {
                    return;
                }
                // The target is read from listBeanList at pos rather than from the comment
                // argument, so this list must match the adapter order.
                CommentDetail plBean = listBeanList.get(pos);
                DialogComment dialogComment = new DialogComment(DongTaiDetailActivity.this, comment.getIsDelete());
                dialogComment.setiClickListener(new IClickListener<Integer>() {
                    @Override
                    public void onClick(Integer item, int position) {
                        // The menu closes before any action so the next dialog or activity is not
                        // stacked over it.
                        dialogComment.dismiss();
                        switch (position) {
                            case 0:// 回复
                                currentPingLun = plBean;
                                tv_content.setHint("回复:" + plBean.getNickName());
                                DialogInputPL dialog = new DialogInputPL(DongTaiDetailActivity.this);
                                dialog.setHint(tv_content.getHint().toString());
                                dialog.setDialogInputListener(new DialogInputPL.DialogInputListener() {

                                    @Override
                                    public void onInputFinish(String msg, String type) {
                                        LogUtils.e(msg + " == type :" + type);
                                        AddCommentParams speaker = new AddCommentParams();
                                        // A reply from this menu names plBean as its parent, by
                                        // id, nickname, content and user, like the tap path.
                                        speaker.setByCommentId(plBean.getId());
                                        speaker.setByNickName(plBean.getNickName());
                                        speaker.setByReplyContent(plBean.getContent());
                                        speaker.setByUserId(plBean.getUserId());
                                        speaker.setCommentType(BaseUtils.getCommentType(art.getDynamicType()));
                                        speaker.setContent(msg);
                                        speaker.setId(plBean.getId());
                                        speaker.setInfoId(Integer.valueOf(id));
                                        speaker.setType(2);
                                        api.addComment(getSupportFragmentManager(), new Gson().toJson(speaker),
                                                new IBaseRequestImp<AddCommentParams>() {
                                                    @Override
                                                    public void onRequestSuccess(AddCommentParams params) {
                                                        addData(params);
                                                    }
                                                });
                                    }

                                    @Override
                                    public void onDismiss() {
                                        currentPingLun = null;
                                        tv_content.setHint("分享观点...");
                                    }
                                });
                                dialog.show();
                                break;
                            case 1://复制
                                // Copies the comment text to the system clipboard as plain text.
                                ClipboardManager myClipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                                ClipData myClip = ClipData.newPlainText("Label", plBean.getContent());
                                myClipboard.setPrimaryClip(myClip);
                                ToastUtil.showShort(DongTaiDetailActivity.this, "内容已复制到剪切板");
                                break;
                            case 2://举报
                                // The report reasons are fetched first and ReportActivity opens
                                // only if that call succeeds; the fetched list itself is not
                                // passed on.
                                api.doJbList(new IBaseRequestImp<List<JbList>>() {
                                    @Override
                                    public void onRequestSuccess(List<JbList> jbLists) {
                                        Intent intent=new Intent(mContext,ReportActivity.class);
                                        // Reports the comment, not the post: its id goes in
                                        // REPORTINFOID, with the post's report source.
                                        intent.putExtra("REPORTINFOID",plBean.getId());
                                        intent.putExtra("REPORTSOURCE",art.getReportSource());
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        startActivity(intent);
                                    }
                                });
                                break;
                            case 3://删除
                                // Deletion removes the row from both listBeanList and the adapter
                                // at the same position to keep them aligned, then lowers the
                                // comment count, e.g. 10 becomes 9 and the label "评论9".
                                api.delCommentNew(String.valueOf(plBean.getId()), new IBaseRequestImp<String>() {
                                    @Override
                                    public void onRequestSuccess(String result) {
                                        listBeanList.remove(pos);
                                        adapter.remove(pos);
                                        int plNum = art.getCommentsNum();
                                        plNum = plNum - 1;
                                        art.setCommentsNum(plNum);
                                        tabs[0] = "评论" + art.getCommentsNum();
                                        initTabs();
                                        ToastUtil.showShort(DongTaiDetailActivity.this, "删除成功");
                                    }
                                });
                                break;
                            default:
                                break;
                        }
                    }
                });
                dialogComment.show();
            }
        });
        // Comment like toggle, sending 6 where the post like sends 3: flag 2 unlikes a liked
        // comment and flag 1 likes it, adjusting its count by one on success.
        adapter.setiPLDzClickListener(new IClickListener<CommentDetail>() {
            @Override
            public void onClick(CommentDetail listBean, int position) {
                if (listBean.getIsPraise() == 1) {
                    api.doDZItem(getSupportFragmentManager(), listBean.getId(),
                            6, 2, new IBaseRequestImp<String>() {
                                @Override
                                public void onRequestSuccess(String s) {
                                    listBean.setIsPraise(0);
                                    listBean.setPraiseNum(listBean.getPraiseNum()-1);
                                    // The "update" payload lets the adapter rebind only part of
                                    // the row instead of redrawing it whole.
                                    adapter.notifyItemChanged(position,"update");
                                }
                            });
                } else {
                    api.doDZItem(getSupportFragmentManager(), listBean.getId(),
                            6, 1, new IBaseRequestImp<String>() {
                                @Override
                                public void onRequestSuccess(String s) {
                                    listBean.setIsPraise(1);
                                    listBean.setPraiseNum(listBean.getPraiseNum()+1);
                                    adapter.notifyItemChanged(position,"update");
                                }
                            });
                }
            }
        });
    }

    private void loadMore(RefreshLayout refreshLayout) {
        // No further page is requested; after 1.5 s the footer switches to its no-more-data state.
        mRefreshLayout.getLayout().postDelayed(() -> {
            if (mRefreshLayout != null) {
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        }, 1500);
    }

    private void refresh(RefreshLayout refreshLayout) {
        // The null checks skip the work if the bound view is gone when the call or the delayed
        // runnable runs.
        if (mRefreshLayout == null) {
            return;
        }
        // After 1.5 s the comments are reloaded and the spinner is closed.
        mRefreshLayout.getLayout().postDelayed(() -> {
            if (mRefreshLayout != null) {
                refrushData();
                mRefreshLayout.finishRefresh();
            }
        }, 1500);
    }

    private void refrushData() {
        // Both the adapter and listBeanList are cleared before reloading so fresh comments are not
        // appended to old ones and indexes stay aligned; the empty lastId asks for the first page.
        page = 1;
        adapter.clear();
        if (listBeanList != null) {
            listBeanList.clear();
        }
        requestDatas("");
    }

    /**
     * 初始化TabLayout
     */
    final void initTabs() {
        // showIcon runs first so the like and favourite icons follow art each time counts change.
        showIcon();
        // Every call removes the old tabs and adds one per label; without this, repeated calls
        // would pile up duplicate tabs.
        tabLayout.removeAllTabs();
        for (int i = 0; i < tabs.length; i++) {
            tabLayout.addTab(tabLayout.newTab());
        }
        for (int i = 0; i < tabs.length; i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            // Each tab gets the custom item view; tab 0 is styled as selected (bold, darker text,
            // indicator shown) and the others keep their indicator hidden.
            tab.setCustomView(R.layout.activity_tab_item);
            TextView textView = tab.getCustomView().findViewById(R.id.acti_tv_tabname);
            View view = tab.getCustomView().findViewById(R.id.cacti_view);
            view.setVisibility(View.INVISIBLE);
            textView.setText(tabs[i]);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            if (i == 0) {
                textView.setSelected(true);
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                textView.setTextColor(getResources().getColor(R.color.color_333333));
                view.setVisibility(View.VISIBLE);
            }
        }

        // Every call adds another listener, but all callbacks are empty, so selecting a tab
        // changes nothing.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {


            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void requestDetail() {
        api.dongtaiInfo(id, new IBaseRequestImp<DongtaiDetail>() {
            @Override
            public void onRequestSuccess(DongtaiDetail article) {
                // art is set and requestDatas is called before the null check; with a null
                // article, requestDatas returns at its own guard and the screen closes.
                art = article;
                requestDatas("");
                if (article == null) {
                    ToastUtil.showShort(DongTaiDetailActivity.this, "详情不存在");
                    finish();
                    return;
                }
                // Example: 3 comments, 12 likes, 0 favourites and 1 share give the labels "评论3",
                // "点赞12", "收藏0" and "分享1".
                tabs[0] = "评论" + article.getCommentsNum();
                tabs[1] = "点赞" + article.getPraiseNum();
                tabs[2] = "收藏" + article.getCollectionNum();
                tabs[3] = "分享" + article.getForwardNum();
                initTabs();

                // Uses the application context for the avatar load; a failed load shows the mainBg
                // colour.
                Glide.with(getApplicationContext())
                        .load(article.getUserAvatar())
                        .apply(new RequestOptions().error(R.color.mainBg))
                        .into(headImg);

                tv_nickname.setText(article.getUserNickName());
                // Creation time is turned into display text by BaseUtils.getTimeExpend.
                tv_createtime.setText(BaseUtils.getTimeExpend(article.getCreateTime()));

                // An empty title hides its view rather than leaving a blank line.
                if (TextUtils.isEmpty(article.getTitle())) {
                    tvTitle.setVisibility(View.GONE);
                } else {
                    tvTitle.setVisibility(View.VISIBLE);
                    tvTitle.setText(article.getTitle());
                }
                showIcon();

                // The follow button shows only when isFollow is 0; a successful follow hides it
                // again in onViewClicked.
                tv_guanzhu.setVisibility(article.getIsFollow() == 0 ? View.VISIBLE : View.GONE);
                tv_guanzhu.setTextColor(ContextCompat.getColor(DongTaiDetailActivity.this, R.color.color_4dbcfc));
                tv_guanzhu.setText("+ 关注");
                tv_guanzhu.setBackground(ContextCompat.getDrawable(DongTaiDetailActivity.this, R.drawable.shape_bg_blue));


                // Images are shown in a 3-column grid. Nested scrolling is disabled so the grid
                // scrolls with the outer NestedScrollView. Tapping one opens PhotosActivity with
                // the full list and the tapped index.
                if (article.getImgList() != null && article.getImgList().size() > 0) {
                    // This local adapter is separate from the comment adapter field of the same
                    // name.
                    NewsMorePhotoAdapter adapter = new NewsMorePhotoAdapter(DongTaiDetailActivity.this);
                    recycle_imgs.setLayoutManager(new GridLayoutManager(DongTaiDetailActivity.this, 3));
                    recycle_imgs.setNestedScrollingEnabled(false);
                    recycle_imgs.setAdapter(adapter);
                    adapter.setList(article.getImgList());
                    adapter.setiPhotoClickListener(new IClickListener() {
                        @Override
                        public void onClick(Object item, int position) {
                            Intent intent = new Intent(DongTaiDetailActivity.this, PhotosActivity.class);
                            intent.putStringArrayListExtra("IMAGES", (ArrayList<String>) article.getImgList());
                            intent.putExtra("CURRENTPOSITION", position);
                            startActivity(intent);
                        }
                    });
                }
                // A post with a video gets a player whose thumbnail is the cover loaded into a new
                // ImageView; the layout's own preview image is hidden.
                if (!TextUtils.isEmpty(article.getVideo())) {
                    gsyLayout_new.setVisibility(View.VISIBLE);
                    ImageView imageView = new ImageView(DongTaiDetailActivity.this);
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    Glide.with(DongTaiDetailActivity.this).load(article.getVideoCover()).into(imageView);
                    gsyLayout_new.getIvPrivew().setVisibility(View.GONE);
                    gsyLayout_new.getGsyvVideo().setUp(article.getVideo(), true, "");
                    gsyLayout_new.getGsyvVideo().setThumbImageView(imageView);
                    // The passed-in position is restored; the second argument is the inverse of
                    // isVideoPause, which is reset so the pause state is used once.
                    if (isVideoPause) {
                        isVideoPause = false;
                        gsyLayout_new.getGsyvVideo().seekVideoResume(mCurrentPosition, false);
                    } else {
                        gsyLayout_new.getGsyvVideo().seekVideoResume(mCurrentPosition, true);
                    }

                    // Each time the player reports prepared, one play is added to the post's count
                    // on the server; the reply is ignored.
                    gsyLayout_new.getGsyvVideo().setiOnPreparedListener
                            (new GsyvVideo.IOnPreparedListener() {

                                @Override
                                public void onPrepared() {
                                    api.addPlayNum(article.getId(), new IBaseRequestImp<String>() {
                                        @Override
                                        public void onRequestSuccess(String s) {

                                        }
                                    });

                                }
                            });
                } else {
                    gsyLayout_new.setVisibility(View.GONE);
                }
                // The body is wrapped in a full HTML page with the head above, so its images and
                // margins follow that style.
                if (!TextUtils.isEmpty(article.getContent())) {
                    webView.loadDataWithBaseURL("",
                            "<html>" + head + "<body>" + article.getContent() + "</body></html>",
                            "text/html", "UTF-8", null);
                }
            }
        });
    }

    /**
     * 设置图标状态
     */
    private void showIcon() {
        // Skipped until art is loaded. Filled or outline icons follow isCollection and isPraise.
        // setBounds is needed because setCompoundDrawables, unlike the WithIntrinsicBounds
        // variant, draws nothing for a drawable without bounds.
        if (art == null) {
            return;
        }
        if (art.getIsCollection() == 1) {//已经收藏
            Drawable nav_up = ContextCompat.getDrawable(this, R.mipmap.shoucang_ed);
            nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
            cbShouCang.setCompoundDrawables(nav_up, null, null, null);
        } else {
            Drawable nav_up = ContextCompat.getDrawable(this, R.mipmap.shoucang);
            nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
            cbShouCang.setCompoundDrawables(nav_up, null, null, null);
        }

        if (art.getIsPraise() == 1) {// 点赞
            Drawable nav_up = ContextCompat.getDrawable(this, R.mipmap.dianzan_ed);
            nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
            cbDianzan.setCompoundDrawables(nav_up, null, null, null);
        } else {
            Drawable nav_up = ContextCompat.getDrawable(this, R.mipmap.dianzan);
            nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
            cbDianzan.setCompoundDrawables(nav_up, null, null, null);
        }
    }

    /**
     * 请求回复列表
     *
     * @param lastId 回复列表ID
     */
    private void requestDatas(final String lastId) {
        // Returns without a request until the detail is loaded, since the query needs art's
        // dynamic type.
        if (art == null) {
            return;
        }
        // Offline, the status panel shows the no-network image and a tap-to-retry message; its
        // click listener from initRv starts the retry.
        if (!BaseUtils.isNetworkConnected(this)) {
            isHasNext = false;
            mBaseStatus.setVisibility(View.VISIBLE);
            base_img.setImageDrawable(ContextCompat.getDrawable(DongTaiDetailActivity.this,
                    R.mipmap.no_net));
            base_tv_msg.setText("加载失败\n点击屏幕重新加载");
            return;
        }
        // Comments are requested by post id, dynamic type, lastId and the Intent's DEL_ID value.
        api.getCommentPage(id, String.valueOf(art.getDynamicType()), lastId, id_del,
                new IBaseRequestImp<List<CommentDetail>>() {
                    @Override
                    public void onRequestSuccess(List<CommentDetail> listBeans) {
                        // A non-empty page hides the status panel; listBeanList then refers to the
                        // returned list, whose items are also appended to the adapter.
                        if (listBeans != null && listBeans.size() > 0) {
                                isHasNext = true;
                                mBaseStatus.setVisibility(View.GONE);
                                listBeanList = listBeans;
                                adapter.addAll(listBeanList);
                        } else {
                            // An empty reply shows the empty-state panel when page is 1, otherwise
                            // the adapter's no-more row.
                            if (page == 1) {
                                base_img.setImageDrawable(ContextCompat.getDrawable(DongTaiDetailActivity.this,
                                        R.mipmap.empty));
                                base_tv_msg.setText("暂无数据");
                                mBaseStatus.setVisibility(View.VISIBLE);
                            } else {
                                adapter.showNoMore();
                            }
                        }
                    }

                    @Override
                    public void onRequestError(int code, String msg) {
                        super.onRequestError(code, msg);
                        base_img.setImageDrawable(ContextCompat.getDrawable(DongTaiDetailActivity.this,
                                R.mipmap.empty));
                        base_tv_msg.setText("暂无数据");
                        mBaseStatus.setVisibility(View.VISIBLE);
                    }
                });
    }


    private void getAds() {
        api.artDetailAds(new IBaseRequestImp<List<BannerBean>>() {
            @Override
            public void onRequestSuccess(List<BannerBean> bannerBeans) {
                // A null reply leaves the banner as it is in the layout; it only becomes visible
                // after a successful load.
                if (bannerBeans == null) {
                    return;
                }
                banner.setImageLoader(new BannerImageLoader());
                banner.setBannerStyle(1);
                List<String> images = new ArrayList<>();
                // Only the image address of each entry is kept for display; the click handler
                // reads the article id from the original list by the same position.
                for (int i = 0; i < bannerBeans.size(); i++) {
                    images.add(bannerBeans.get(i).getImg());
                }
                banner.setImages(images);
                banner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        // Opens the tapped advert's article in ADSDetailActivity.
                        Intent intent = new Intent(DongTaiDetailActivity.this, ADSDetailActivity.class);
                        intent.putExtra("ID", bannerBeans.get(position).getArticle_id());
                        startActivity(intent);
                    }
                });
                banner.start();
                banner.setVisibility(View.VISIBLE);
            }
        });
    }

    private WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                view.loadUrl(request.getUrl().toString());
            } else {
                view.loadUrl(request.toString());
            }
            return false;
        }
    };

    @Override
    public View getTitleView() {
        return layoutTitle;
    }

    @Override
    public void initTitle() {
        super.initTitle();
        tvNavTitle.setText("动态详情");
    }

    @OnClick({R.id.iv_nav_back,  R.id.tv_content, R.id.tv_guanzhu, R.id.iv_fengXiang})
    public void onViewClicked(View view) {
        // Every case here, back included, does nothing until art has loaded.
        if (art == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_nav_back:
                finish();
                break;
            case R.id.iv_fengXiang://分享
                // getInstance is called before the static show call.
                ShareUtils.getInstance(this);
                // Shares the post with its author id, title, id and report source, plus the fixed
                // label "精华动态" and the number 3030.
                ShareUtils.show(DongTaiDetailActivity.this,
                        3030,
                        String.valueOf(art.getUserId()),
                        "精华动态", art.getTitle(),
                        String.valueOf(art.getId()), art.getReportSource());
                break;
            case R.id.tv_guanzhu:
                // Following is sent only when not already following; on success a broadcast
                // carries the author id and state 1 through BaseUtils, and the button is hidden.
                if (art.getIsFollow() != 1) {
                    api.followFocus(String.valueOf(art.getUserId()),
                            new IBaseRequestImp<String>() {
                                @Override
                                public void onRequestSuccess(String s) {
                                    BaseUtils.sendBroadCastGuanzhu(DongTaiDetailActivity.this, -1, art.getUserId(), 1);
                                    art.setIsFollow(1);
                                    tv_guanzhu.setVisibility(View.GONE);
                                }
                            });
                }
                break;
            case R.id.tv_content:
                if (art == null) {
                    return;
                }
                // Opens the input for a top-level comment (type 1) with no parent fields;
                // dismissing it sets the hint to "评论".
                DialogInputPL dialog = new DialogInputPL(DongTaiDetailActivity.this);
                dialog.setDialogInputListener(new DialogInputPL.DialogInputListener() {
                    @Override
                    public void onInputFinish(String msg, String type) {
                        LogUtils.e(msg + " == type :" + type);
                        AddCommentParams params = new AddCommentParams();
                        params.setCommentType(BaseUtils.getCommentType(art.getDynamicType()));
                        params.setContent(msg);
                        params.setInfoId(Integer.valueOf(id));
                        params.setType(1);
                        api.addComment(getSupportFragmentManager(), new Gson().toJson(params),
                                new IBaseRequestImp<AddCommentParams>() {
                                    @Override
                                    public void onRequestSuccess(AddCommentParams addCommentParams) {
                                        addData(addCommentParams);
                                    }
                                });
                    }

                    @Override
                    public void onDismiss() {
                        currentPingLun = null;
                        tv_content.setHint("评论");
                    }
                });
                dialog.show();
                break;
            default:
                break;
        }
    }

    /**
     * Adds a newly posted comment or reply and moves the view to it.
     */
    public void addData(AddCommentParams addCommentParams) {
        // BaseUtils turns the echoed params into one or more rows; they are appended to both
        // listBeanList and the adapter so positions stay aligned.
        List<CommentDetail> items = BaseUtils.addCommentItem(addCommentParams);
        this.listBeanList.addAll(items);
        adapter.addAll(items);
        mBaseStatus.setVisibility(View.GONE);
        // Raises the comment count by one, e.g. 9 to 10, and redraws the tab labels.
        int plNum = art.getCommentsNum();
        plNum++;
        art.setCommentsNum(plNum);
        tabs[0] = "评论" + art.getCommentsNum();
        initTabs();
        recyclerView.scrollToPosition(adapter.getItemCount() - 1);
        // Scrolling the outer view to the bottom is posted so it runs after the new row has been
        // laid out; run at once, it would stop short of the row.
        nestedScrollView.post(new Runnable() {
            @Override
            public void run() {
                nestedScrollView.fullScroll(NestedScrollView.FOCUS_DOWN);
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing and resuming the shared video manager with the activity stops playback while the
        // screen is hidden.
        GSYVideoManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering keeps EventBus from holding this destroyed activity; the guard avoids
        // unregistering a subscriber that is not registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Frees all players held by the shared video manager once the screen is gone.
        GSYVideoManager.releaseAllVideos();
    }
}
