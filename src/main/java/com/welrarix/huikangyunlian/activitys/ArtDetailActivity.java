/*
 * Shows one article, its comments and an ad banner. requestDetail fills the title, time, favorite
 * box and an HTML body in the WebView, and for video articles a video card. requestDatas fills the
 * paged comment list and getAds fills the banner. The article id comes from the "ID" intent extra,
 * and every request sends it. The page field and currentPingLun are shared by the comment list,
 * the reply dialog and the comment-bar dialog. Each successful post or delete resets page to 1 and
 * reloads the list, while video playback follows the activity lifecycle through GSYVideoManager.
 */
package com.welrarix.huikangyunlian.activitys;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.apkfuns.logutils.LogUtils;
import com.bumptech.glide.Glide;
import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.adapters.ArtDetailPLAdapter;
import com.welrarix.huikangyunlian.beans.Art;
import com.welrarix.huikangyunlian.beans.BannerBean;
import com.welrarix.huikangyunlian.beans.Comment;
import com.welrarix.huikangyunlian.beans.Member;
import com.welrarix.huikangyunlian.managers.MemberManager;
import com.welrarix.huikangyunlian.net.Api;
import com.welrarix.huikangyunlian.share.ShareUtils;
import com.welrarix.huikangyunlian.utils.BannerImageLoader;
import com.welrarix.huikangyunlian.views.DialogInputPL;
import com.welrarix.huikangyunlian.views.GsyLayout;
import com.welrarix.huikangyunlian.views.TabsLayout;
import com.welrarix.lib_base.funinterfaces.IBaseRequestImp;
import com.welrarix.lib_base.funinterfaces.IClickListener;
import com.welrarix.lib_base.utils.CommonUtils;
import com.welrarix.lib_base.utils.SPUtil;
import com.welrarix.lib_base.utils.ToastUtil;
import com.welrarix.lib_base.views.FontLayout;
import com.welrarix.lib_base.views.RoundCornerTextView;
import com.welrarix.lib_base.views.refrushRecyclerView.RefreshRecyclerView;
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
 * The api field used by every request is not declared here, so it comes from BaseActivity along
 * with the hooks overridden below.
 */
public class ArtDetailActivity extends BaseActivity{


    @BindView(R.id.iv_nav_back)
    ImageView ivNavBack;
    @BindView(R.id.tv_nav_title)
    TextView tvNavTitle;
    @BindView(R.id.layout_title)
    FontLayout layoutTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.gsyLayout)
    GsyLayout gsyLayout;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tabsLayout)
    TabsLayout tabsLayout;
    @BindView(R.id.refreshLayout)
    RefreshRecyclerView refreshLayout;
    @BindView(R.id.cd_video)
    CardView cd_video;

    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
        registeReceiver("ACTION_WX_SHARE");
        // id must be read before any request below, since they all send it; getStringExtra gives
        // null when the extra is absent.
        id = getIntent().getStringExtra("ID");
        // initRv must run before requestDatas, because the comment callback writes into adapter.
        initRv();
        initTabs();
        webView.setWebViewClient(mWebViewClient);
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);  //自适应屏幕
        // Lets http resources load inside a page that is otherwise https; this is only applied on
        // API levels above 21.
        if (Build.VERSION.SDK_INT > 21) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        initClick();
        // These three requests complete independently and in any order; only requestDetail sets
        // art, so the share button does nothing until it succeeds.
        requestDetail();
        requestDatas();
        getAds();
    }


    @Override
    public void onReceive(String action, Intent intent) {
        super.onReceive(action, intent);
    }

    private void initClick() {
        // A CheckBox toggles itself before its click listener runs, so on failure the error
        // handler flips it back to the state it had before the tap. On success, a local broadcast
        // carrying this id asks other screens to refresh their favorites.
        cbShouCang.setOnClickListener(view ->
            api.artColl(id, new IBaseRequestImp<String>() {
                @Override
                public void onRequestSuccess(String s) {
                    Intent intent = new Intent("ACTION_MINE_COLL_REFRASH");
                    intent.putExtra("ID", id);
                    sendLocalBroadCast(intent);
                }

                @Override
                public void onRequestError(int errCode, String msg) {
                    super.onRequestError(errCode, msg);
                    cbShouCang.setChecked( !cbShouCang.isChecked());
                }
            }));
        ivFengXiang.setOnClickListener(view -> {
            // Sharing needs the loaded article's title, content and id, so it is ignored until
            // requestDetail has filled art.
            if(art == null){
                return;
            }
            ShareUtils.getInstance(this);
            ShareUtils.show(this, 3030, "", art.getTitle(),
                    art.getContent(), String.valueOf(art.getId()), 2);
        });
    }

    @BindView(R.id.cb_shouCang)
    CheckBox cbShouCang;
    @BindView(R.id.iv_fengXiang)
    ImageView ivFengXiang;
    @Override
    public int getLayoutId() {
        return R.layout.activity_art_detail;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passes the result to the Tencent SDK first, so a share started from this screen can
        // report to iUiListener.
        Tencent.onActivityResultData(requestCode,resultCode,data,iUiListener);
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * All three callbacks are empty, so share outcomes reach this listener but change nothing on
     * screen.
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

    private void initRv() {
        // Swipe refresh is switched off, yet a refresh action is still registered below that would
        // reset to page 1.
        refreshLayout.setRefreshAble(false);
        refreshLayout.setLayoutManager(new LinearLayoutManager(this));
        refreshLayout.getRecyclerView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Without an item animator, clearing and refilling the list on each reload does not
        // animate row changes.
        refreshLayout.getRecyclerView().setItemAnimator(null);
        adapter = new ArtDetailPLAdapter(this);
        refreshLayout.setAdapter(adapter);
        refreshLayout.setRefreshAction(() -> {
            page = 1;
            requestDatas();
        });
        refreshLayout.setLoadMoreAction(() -> {
            // page is raised before the request, e.g. from 2 to 3 so the third batch of 10 is
            // fetched, and requestDatas appends when page is not 1.
            page++;
            requestDatas();
        });
        adapter.setiClickListener(new IClickListener<Comment>() {
                                      @Override
                                      public void onClick(Comment t, int position) {
                                          // The tapped comment is remembered so onInputFinish can
                                          // send its reply user's id; onDismiss clears it again.
                                          currentPingLun = t;
                                          Member reply = t.getReplyuserdata();
                                          // A comment without reply-user data cannot be answered,
                                          // so only a toast saying the commenter no longer exists
                                          // is shown.
                                          if(reply != null){
                                              tv_content.setHint("回复:"+reply.getName());
                                              //评论
                                              DialogInputPL dialog = new DialogInputPL(ArtDetailActivity.this);
                                              // The dialog copies the hint just set on the comment
                                              // bar, e.g. "回复:" followed by the name.
                                              dialog.setHint(tv_content.getHint().toString());
                                              dialog.setDialogInputListener(new DialogInputPL.DialogInputListener() {
                                                  @Override
                                                  public void onInputFinish(String string, String type) {
                                                      LogUtils.e(string + " == type :" + type);
                                                      // replyid stays "0" when no comment is remembered,
                                                      // which posts a top-level comment.
                                                      String replyid = "0";
                                                      if(currentPingLun != null){
                                                          replyid = currentPingLun.getReplyuserdata().getId();
                                                      }
                                                      // Sends the text with the article id, the reply id
                                                      // and the logged-in member's id; on success the list
                                                      // reloads from page 1 so the new comment shows.
                                                      api.addArtcomment(id, replyid,
                                                              MemberManager.getMember(ArtDetailActivity.this).getId(), string,
                                                              new IBaseRequestImp<String>() {
                                                          @Override
                                                          public void onRequestSuccess(String s) {
                                                              page = 1;
                                                              requestDatas();
                                                          }
                                                    });
                                                  }

                                                  @Override
                                                  public void onDismiss() {
                                                      // Closing the dialog forgets the reply target and
                                                      // restores the plain "评论" hint, so the next tap on
                                                      // the bar starts a top-level comment.
                                                      currentPingLun = null;
                                                      tv_content.setHint("评论");
                                                  }
                                              });
                                              dialog.show();
                                          }else{
                                              ToastUtil.showShort(ArtDetailActivity.this, "评论人不存在或已删除");
                                          }
                                      }
                                  }
        );
        adapter.setiDelClickListener(new IClickListener<Comment>() {

            @Override
            public void onClick(Comment t, int position) {
                // Deletes by comment id; on success the whole list is reloaded from the first page
                // rather than just removing the row.
                api.delComment(t.getId(), new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String s) {
                        ToastUtil.showShort(ArtDetailActivity.this,"删除成功");
                        page = 1;
                        requestDatas();
                    }
                });
            }
        });
    }

    private ArtDetailPLAdapter adapter;

    private void initTabs() {
        // This local list shadows the tabs field, so the labels are read through this.tabs.
        List<RadioButton> tabs = new ArrayList<>();
        for (int i = 0; i < this.tabs.length; i++) {
            RadioButton rb = (RadioButton) LayoutInflater.from(this).inflate(R.layout.item_home_sub_top, null);
            rb.setText(this.tabs[i]);
            tabs.add(rb);
        }
        tabsLayout.addRBs(tabs);
        tabsLayout.setScrollMode(TabsLayout.WEIGHT_NOT_SCROLL);
        tabsLayout.setiTabClickListener(new TabsLayout.ITabClickListener() {
            @Override
            public void onTabClick(int position) {
                // Tabs 1 and 2 are not available. Tapping one shows a toast and jumps back to tab
                // 0, so only the comments tab stays selected.
                if (position == 1 || position == 2) {
                    ToastUtil.showShort(ArtDetailActivity.this, "此功能暂无开放");
                    tabsLayout.scrollTo(0);
                }
            }
        });
        tabsLayout.scrollTo(0);
    }

    private void requestDetail() {

        api.artDetail(id, new IBaseRequestImp<Art>() {
            @Override
            public void onRequestSuccess(Art v) {
                art = v;
                // Type "2" marks a video article, which also gets the video card; other types show
                // only the web content.
                if ("2".equals(art.getType())) {
                    //视频新闻
                    initVideo();
                }
                // Is_collect "1" checks the favorite box; any other value, null included, unchecks
                // it.
                if ("1".equals(art.getIs_collect())) {
                    cbShouCang.setChecked(true);
                } else {
                    cbShouCang.setChecked(false);
                }
                tvTitle.setText(art.getTitle());
                tvTime.setText(art.getComputing_time());
                // The body is wrapped in a page that starts with head, whose viewport and image
                // rules keep pictures at 90% of the screen width.
                webView.loadDataWithBaseURL("", "<html>" + head + "<body>" + art.getContent() + "</body></html>", "text/html", "UTF-8", null);
            }
        });
    }

    private void requestDatas() {
        // Asks for page number page with 10 comments per page; the size 10 is also the threshold
        // checked below.
        api.commentList(page, 10, id, 1, new IBaseRequestImp<List<Comment>>() {
            @Override
            public void onRequestSuccess(List<Comment> v) {
                // Page 1 replaces the list and scrolls to the top, while later pages are appended
                // after the rows already shown.
                if (page == 1) {
                    adapter.clear();
                    if (v != null && v.size() > 0) {
                        adapter.addAll(v);
                        refreshLayout.getRecyclerView().scrollToPosition(0);
                    }
                } else {
                    if (v != null && v.size() > 0) {
                        adapter.addAll(v);
                    }
                }
                // A short page ends paging. E.g. with 10 per page, a reply of 7 means there is
                // nothing further, so load-more is disabled; null counts as empty.
                if (v == null || v.size() < 10) {
                    refreshLayout.disableNoMore();
                }
                refreshLayout.dismissSwipeRefresh();
            }

            @Override
            public void onRequestError(int errCode, String msg) {
                super.onRequestError(errCode, msg);
                // On error, a first page empties the list and stops the refresh spinner, while a
                // later page only stops further loading.
                if (page == 1) {
                    adapter.clear();
                    refreshLayout.dismissSwipeRefresh();
                } else {
                    refreshLayout.disableNoMore();
                }
            }
        });

    }

    private void initVideo() {
        cd_video.setVisibility(View.VISIBLE);
        // The preview image and the video URL are set up first, so the card is ready whether or
        // not playback starts here.
        Glide.with(this).load(art.getVideo_img()).into(gsyLayout.getIvPrivew());
        gsyLayout.getGsyvVideo().setUp(art.getVideo(), true, "");
        // Playback starts here only if the saved INFOS_WIFI_AUTO_PLAY flag is on and
        // getNetworkType returns 0; otherwise the player is only set up.
        if (SPUtil.getBoolean(this, "INFOS", "INFOS_WIFI_AUTO_PLAY", false)) {
            if (CommonUtils.getNetworkType(getApplicationContext()) == 0) {
                gsyLayout.getGsyvVideo().startPlayLogic();
            }
        }
    }


    private WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
            // Before Lollipop the request's own toString is used as the URL; each link is then
            // loaded into this same WebView.
            String url = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? webResourceRequest.getUrl().toString() : webResourceRequest.toString();
            webView.loadUrl(url);
            return false;
        }
    };

    /**
     * Tab labels in display order: comments, related searches and recommended reading; initTabs
     * blocks indices 1 and 2.
     */
    private String[] tabs = {"相关评论", "相关搜索", "推荐阅读"};
    /**
     * Current comment page, counting from 1; every successful post or delete resets it to 1.
     */
    private int page = 1;

    private void getAds(){
        api.artDetailAds(new IBaseRequestImp<List<BannerBean>>() {
            @Override
            public void onRequestSuccess(List<BannerBean> bannerBeans) {
                // Each item's image URL is collected in list order, so a click position maps back
                // to the same BannerBean for its article id.
                banner.setImageLoader(new BannerImageLoader());
                banner.setBannerStyle(1);
                List<String> urls = new ArrayList<>();
                for (int i=0;i<bannerBeans.size();i++){
                    urls.add(bannerBeans.get(i).getImg());
                }

                banner.setImages(urls);
                banner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        Intent intent = new Intent(ArtDetailActivity.this,ADSDetailActivity.class);
                        // The tapped ad opens ADSDetailActivity with that item's article id as its
                        // "ID" extra.
                        intent.putExtra("ID",bannerBeans.get(position).getArticle_id());
                        startActivity(intent);
                    }
                });
                banner.start();
                banner.setVisibility(View.VISIBLE);
            }
        });
    }


    @Override
    public View getTitleView() {
        return layoutTitle;
    }

    /**
     * The bindings send clicks on both the back arrow and the comment bar here.
     */
    @OnClick({R.id.iv_nav_back, R.id.tv_content})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_nav_back:
                finish();
                break;
            case R.id.tv_content:
                // Unlike the reply dialog, this one keeps its default hint, and replyid still
                // depends on whether a comment is remembered in currentPingLun.
                DialogInputPL dialog = new DialogInputPL(this);
                dialog.setDialogInputListener(new DialogInputPL.DialogInputListener() {
                    @Override
                    public void onInputFinish(String string, String type) {
                        LogUtils.e(string + " == type :" + type);
                        String replyid = "0";
                        if(currentPingLun != null){
                            replyid = currentPingLun.getReplyuserdata().getId();
                        }
                        api.addArtcomment(id, replyid,
                                MemberManager.getMember(ArtDetailActivity.this).getId(), string,
                                new IBaseRequestImp<String>() {
                                @Override
                                public void onRequestSuccess(String s) {
                                    page = 1;
                                    requestDatas();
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
        }
    }

    @Override
    public void initTitle() {
        super.initTitle();
        tvNavTitle.setText("新闻详情");
    }

    private Art art;

    /**
     * Article id shared by every request; it is set once in onBaseCreate.
     */
    String id;
    /**
     * The comment being replied to; null means the next post is a top-level comment.
     */
    private Comment currentPingLun;
    /**
     * HTML head placed before every article body in requestDetail; it sets the mobile viewport,
     * limits image width and removes default margins.
     */
    private String head = "<head>" +
            "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
            "<style>img{max-width:90%; width:90%; height:auto;}*{margin:0px;}</style>" +
            "</head>";
    @BindView(R.id.tv_content)
    RoundCornerTextView tv_content;

    /**
     * 返回按钮，如果触发全屏则退出全屏
     */
    @Override
    public void onBackPressed() {
        // While a video is full-screen, back only leaves full-screen and the activity stays open.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The shared player pauses with the activity, resumes in onResume and is released in
        // onDestroy, so audio does not keep playing off-screen.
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
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public Api onApiCreate() {
        return new Api(this);
    }
}
