/*
 * Shows one community question with its paged answers. The question header and the answer list
 * come from two separate requests that onBaseCreate starts together; the header reply fills
 * itemHeadBean and replaces id with the server's id. Answers are paged through page, sortType and
 * isHasNext, and are kept in both jinghuaBeans and the adapter in the same order. refreshData
 * restarts the list at page 1; pull-to-refresh, the sort buttons and a successful answer all go
 * through it. The isFirstOnclick flag lets only one like, join, leave or collect request run at a
 * time, and each request callback clears it.
 */
package com.welrarix.huikangyunlian.activitys;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.itheima.roundedimageview.RoundedImageView;
import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.adapters.NewsMorePhotoAdapter;
import com.welrarix.huikangyunlian.adapters.ShequSmallAdapter;
import com.welrarix.huikangyunlian.adapters.ShequWendaDelAdapter;
import com.welrarix.huikangyunlian.beans.ShequDetail;
import com.welrarix.huikangyunlian.beans.ShequWendaAnswer;
import com.welrarix.huikangyunlian.beans.ShequWendaDel;
import com.welrarix.huikangyunlian.chatkeyboard.utils.SpanStringUtils;
import com.welrarix.huikangyunlian.decorations.GridDividerItemDecoration;
import com.welrarix.huikangyunlian.interfaces.IViewClickListener;
import com.welrarix.huikangyunlian.net.Api;
import com.welrarix.huikangyunlian.params.AddCommentParams;
import com.welrarix.huikangyunlian.utils.BaseUtils;
import com.welrarix.huikangyunlian.utils.MessageWrap;
import com.welrarix.huikangyunlian.views.CustomSmartRefreshLayout;
import com.welrarix.huikangyunlian.views.GsyLayout;
import com.welrarix.huikangyunlian.views.GsyvVideo;
import com.welrarix.lib_base.funinterfaces.IBaseRequestImp;
import com.welrarix.lib_base.funinterfaces.IClickListener;
import com.welrarix.lib_base.utils.CommonUtils;
import com.welrarix.lib_base.utils.SPUtil;
import com.welrarix.lib_base.utils.ToastUtil;
import com.welrarix.lib_base.views.FontLayout;
import com.welrarix.lib_base.views.RoundCornerTextView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * The api field used throughout is inherited from BaseActivity. The overridden hooks
 * (onBaseCreate, onApiCreate, getLayoutId, getTitleView, initTitle) give the base class the Api
 * instance, the layout, the title view and the title text.
 */
public class SheQuWendaDetailActivity extends BaseActivity {
    @BindView(R.id.iv_nav_back)
    ImageView ivNavBack;
    @BindView(R.id.tv_nav_title)
    TextView tvNavTitle;
    @BindView(R.id.tv_share)
    TextView tv_share;
    @BindView(R.id.layout_title)
    FontLayout layoutTitle;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.base_img)
    ImageView base_img;
    @BindView(R.id.base_tv_msg)
    TextView base_tv_msg;
    @BindView(R.id.mBaseStatus)
    RelativeLayout mBaseStatus;
    @BindView(R.id.iv_header)
    ImageView iv_header;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.mRefreshLayout)
    CustomSmartRefreshLayout mRefreshLayout;
    @BindView(R.id.riv_head)
    RoundedImageView headImg;
    @BindView(R.id.tv_nickname)
    TextView tv_nickname;
    @BindView(R.id.tv_guanzhu)
    TextView tv_guanzhu;
    @BindView(R.id.iv_zhankai)
    ImageView iv_zhankai;
    @BindView(R.id.tv_shenhe)
    TextView tv_shenhe;
    @BindView(R.id.tv_join)
    TextView tv_join;
    @BindView(R.id.tv_tuichu)
    TextView tv_tuichu;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_andwer_del)
    ImageView tv_andwer_del;
    @BindView(R.id.rv_imgs)
    RecyclerView rv_imgs;
    @BindView(R.id.tv_createtime)
    TextView tv_createtime;
    @BindView(R.id.tv_shoucang_ques)
    TextView tv_shoucang_ques;
    @BindView(R.id.tv_guankan_count)
    TextView tv_guankan_count;
    @BindView(R.id.tv_shichang_all)
    TextView tv_shichang_all;
    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.jingdian_paixu)
    TextView jingdian_paixu;
    @BindView(R.id.time_paixu)
    TextView time_paixu;
    @BindView(R.id.anwser_man)
    TextView anwser_man;
    @BindView(R.id.yaoqing_man)
    TextView yaoqing_man;
    @BindView(R.id.tv_publish)
    RoundCornerTextView tv_publish;
    @BindView(R.id.gsyLayout)
    GsyLayout gsyLayout;
    @BindView(R.id.layout_font)
    FontLayout layout_font;
    String[] titles = {"全部", "精华"};
    private boolean isFirstload;
    /**
     * Holds the hasNext value of the most recent answer response. loadMore reads it to decide
     * whether to ask for another page. It stays false until a non-empty page arrives, so load-more
     * reports no more data before then.
     */
    private boolean isHasNext;
    /**
     * The jingdian_paixu button sets this to 1 and time_paixu sets it to 2. It is sent as a string
     * with every answer page request, and the default of 1 matches the layout's initial choice.
     */
    private int sortType = 1;
    /**
     * Starts as the "ID" intent extra and is replaced by the header response's id. It is sent with
     * answer pages, join/leave and AnswerActivity. Collect and report pass it through
     * Integer.parseInt, so it must hold a decimal integer there.
     */
    private String id = "";
    /**
     * Read from the "DEL_ID" intent extra and passed unchanged with every answer page request.
     */
    private String id_del = "";
    /**
     * Parsed to an int and sent as REPORTSOURCE when the report screen opens.
     */
    private String reportSource = "5";
    private ShequDetail shequDetail;
    /**
     * Stays null until the header request succeeds. onViewClicked ignores every bound click until
     * then.
     */
    private ShequWendaDel itemHeadBean;
    /**
     * The send-comment callback indexes this list by the adapter position it receives. It must
     * therefore hold the same answers in the same order as the adapter: page 1 replaces it with
     * the response list, and later pages append to it and the adapter together.
     */
    private List<ShequWendaAnswer.ListBean> jinghuaBeans = new ArrayList<>();
    private ShequSmallAdapter smallAdapter;
    private int position = 0;
    /**
     * Request code for AnswerActivity. When a result comes back with this code and RESULT_OK,
     * onActivityResult reloads the answers.
     */
    private static int ANSWER = 0x01;
    /**
     * One-based answer page number. refreshData resets it to 1 and loadMore increments it.
     */
    private int page = 1;
    ShequWendaDelAdapter adapter;
    /**
     * Order matters. Receivers and EventBus are registered first, then the adapter and refresh
     * layout are set up, then the requests start, because the request callbacks call
     * adapter.addAll.
     */
    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
        registeReceiver("ACTION_PUBLISH_DONGTAI", "ACTION_HUATI_DONGTAI_PL_REFRASH");
        getIntent().getExtras();
        id = getIntent().getStringExtra("ID");
        id_del=getIntent().getStringExtra("DEL_ID");
        // EventBus throws if the same subscriber registers twice, so registration happens only
        // when it has not been done yet.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initRefreshLayout();
        // Neither request waits for the other. requestDetail therefore runs with the intent's ID,
        // before the header reply can replace id.
        requestHeadDetail();
        requestDetail();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the shared GSY video playback while the screen is not in the foreground.
        GSYVideoManager.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Clearing the shared click guard here means a guard still set when the screen stopped
        // does not block taps after the user returns.
        isFirstOnclick = false;
    }

    @Override
    protected void onDestroy() {
        // Undoes the EventBus registration from onBaseCreate and releases every GSY player,
        // including the header video.
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public Api onApiCreate() {
        return new Api(this);
    }

    /**
     * Connects pull-to-refresh and load-more to refresh and loadMore, which both act after a 1500
     * ms delay. It also creates the answer adapter and attaches the per-row callbacks that call
     * the Api and rebind rows.
     */
    private void initRefreshLayout() {
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        mRefreshLayout.setOnRefreshListener(refreshLayout -> refresh(refreshLayout));
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> loadMore(refreshLayout));
        // The status view starts visible and is hidden only when a non-empty answer page arrives.
        // Tapping it calls autoRefresh, which fires the refresh listener and so runs refresh().
        mBaseStatus.setVisibility(View.VISIBLE);
        mBaseStatus.setOnClickListener(v -> {
            mRefreshLayout.autoRefresh();
        });
        adapter = new ShequWendaDelAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setIsShowComment(true);
        adapter.setHasBanner(false);
        // Opens PhotosActivity on the tapped image of an answer. The cast requires getImgList to
        // return an ArrayList at runtime; any other List type throws ClassCastException.
        adapter.setiPhotoClickListener((bean, position) -> {
            Intent intent = new Intent(SheQuWendaDetailActivity.this, PhotosActivity.class);
            ArrayList<String> images = (ArrayList<String>) bean.getImgList();
            intent.putStringArrayListExtra("IMAGES", images);
            intent.putExtra("CURRENTPOSITION", position);
            startActivity(intent);
        });
        adapter.setiVideoPlayedListener((bean, position) -> {
            // Reports a play of an answer's video using the answer id and 2; the header video
            // makes the same call with 1. Success is ignored, and errors go to IBaseRequestImp's
            // default handling.
            api.addPlayVideoNum(bean.getId(), 2, new IBaseRequestImp<String>() {
                @Override
                public void onRequestSuccess(String s) {
                }
            });
        });
        // Opens the profile of the answer's author, passing the author's user id as USER_ID.
        adapter.setiHeadClickListener((data, position) -> {
            Intent intent = new Intent(SheQuWendaDetailActivity.this, UserDelActivity.class);
            intent.putExtra("USER_ID", data.getUserId());
            startActivity(intent);
        });
        adapter.setiGuanzhuClickListener(new IClickListener<ShequWendaAnswer.ListBean>() {
            @Override
            public void onClick(ShequWendaAnswer.ListBean data, int position) {
                // The user id is sent as a string. On success the row is rebound with the "update"
                // payload. The bean itself is not changed here, so what the row shows after the
                // rebind depends on the adapter.
                api.setUserGuanzhu(data.getUserId() + "", new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String s) {
                        adapter.notifyItemChanged(position, "update");
                    }
                });
            }
        });
        adapter.setiPingbiClickListener(new IViewClickListener<ShequWendaAnswer.ListBean>() {
            @Override
            public void onClick(ShequWendaAnswer.ListBean data, View v, int pos) {
                // Opens the comment detail for this answer, passing its id as a string with
                // COMMENT_TYPE "6", the same number the send callback uses for setCommentType.
                Intent intent = new Intent(SheQuWendaDetailActivity.this, ShePLDetailActivity.class);
                intent.putExtra("ID", String.valueOf(data.getId()));
                intent.putExtra("COMMENT_TYPE", "6");
                startActivity(intent);
            }
        });
        adapter.setiClickListener(new IClickListener<ShequWendaAnswer.ListBean>() {
            @Override
            public void onClick(ShequWendaAnswer.ListBean data, int position) {
            }
        });
        // Uses the same isFirstOnclick guard as the header buttons. While a like request is
        // pending, further likes and any join, leave or collect taps are dropped, and the reverse
        // also holds. isPraise 0 sends action 1 and isPraise 1 sends action 2.
        adapter.setiDZClickListener((bean, position) -> {
            if (isFirstOnclick) return;
            isFirstOnclick = true;
            if (bean.getIsPraise() == 0) {
                api.doDZItem(getSupportFragmentManager(), bean.getId(), 5, 1, new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String s) {
                        isFirstOnclick = false;
                        // The count is updated locally rather than refetched. For example,
                        // praiseNum 7 with isPraise 0 becomes 8 with isPraise 1, and the row
                        // rebinds with the "update" payload.
                        bean.setPraiseNum(bean.getPraiseNum() + 1);
                        bean.setIsPraise(1);
                        adapter.notifyItemChanged(position, "update");
                    }

                    @Override
                    public void onRequestError(int code, String msg) {
                        isFirstOnclick = false;
                    }
                });
            } else if (bean.getIsPraise() == 1) {
                api.doDZItem(getSupportFragmentManager(), bean.getId(), 5, 2, new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String s) {
                        isFirstOnclick = false;
                        // The reverse of the like branch: praiseNum 8 with isPraise 1 becomes 7
                        // with isPraise 0.
                        bean.setPraiseNum(bean.getPraiseNum() - 1);
                        bean.setIsPraise(0);
                        adapter.notifyItemChanged(position, "update");
                    }

                    @Override
                    public void onRequestError(int code, String msg) {
                        // Only the guard is cleared on failure, so the count and state stay as
                        // they were.
                        isFirstOnclick = false;
                    }
                });

            }

        });
        adapter.setSendClickListener(new IViewClickListener<ShequWendaAnswer.ListBean>() {
            @Override
            public void onClick(ShequWendaAnswer.ListBean data, View v, int pos) {
                // Builds the comment from the text typed in the row (getEditemmStr) and the answer
                // id, then sends it as JSON produced by Gson.
                AddCommentParams params = new AddCommentParams();
                params.setCommentType(6);
                params.setContent(data.getEditemmStr());
                params.setInfoId(Integer.valueOf(data.getId()));
                params.setType(1);
                api.addComment(getSupportFragmentManager(), new Gson().toJson(params), new IBaseRequestImp<AddCommentParams>() {
                    @Override
                    public void onRequestSuccess(AddCommentParams data1) {
                        ToastUtil.showShort(SheQuWendaDetailActivity.this, "评论成功");
                        // The bean is taken from jinghuaBeans at the row position, not from the
                        // data object passed in. A comment is added locally only when
                        // collectionNum is below 2 and the typed text is not empty. For example,
                        // collectionNum 0 with text "ok" appends one entry, while collectionNum 2
                        // only shows the toast.
                        ShequWendaAnswer.ListBean bean = jinghuaBeans.get(pos);
                        if (bean.getCollectionNum() < 2 && !TextUtils.isEmpty(bean.getEditemmStr())) {
                            List<ShequWendaAnswer.ListBean.CommentListBean> commentList = bean.getCommentList();
                            // A null comment list is replaced by a new one, which is then stored
                            // back on the bean so the adapter sees it.
                            if (commentList == null) commentList = new ArrayList<>();
                            ShequWendaAnswer.ListBean.CommentListBean commentListBean = new ShequWendaAnswer.ListBean.CommentListBean();
                            // The new entry takes its user id, nickname and content from the
                            // server's reply rather than from the local input.
                            commentListBean.setUserId(data1.getUserId());
                            commentListBean.setNickName(data1.getNickName());
                            commentListBean.setContent(data1.getContent());
                            commentList.add(commentListBean);
                            bean.setCommentList(commentList);
                            // Marks the row before the "update" rebind that shows the new comment.
                            bean.setClearEite(true);
                            adapter.notifyItemChanged(pos, "update");
                        }
                    }
                });
            }
        });
    }

    /**
     * 请求头
     */
    private void requestHeadDetail() {
        // Loads the question header for the current id and fills the title, content, author,
        // optional video, follow and collect state, creation time and image grid from the reply.
        api.getShequWendaDetail(id, new IBaseRequestImp<ShequWendaDel>() {
            @Override
            public void onRequestSuccess(ShequWendaDel data) {
                itemHeadBean = data;
                // From here on, answer pages, join/leave, collect, report and AnswerActivity use
                // the server's id, written as a decimal string.
                id=itemHeadBean.getId()+"";
                // The title and the content are each turned into a SpannableString by
                // SpanStringUtils.getEmotionContent. Both calls pass tv_content as the view
                // argument.
                SpannableString spannableString = SpanStringUtils.getEmotionContent(1, SheQuWendaDetailActivity.this, tv_content, itemHeadBean.getTitle());
                tv_title.setText(spannableString);
                SpannableString spannableString1 = SpanStringUtils.getEmotionContent(1, SheQuWendaDetailActivity.this, tv_content, itemHeadBean.getContent());
                tv_content.setText(spannableString1);
                tv_nickname.setText(itemHeadBean.getUserNickName());
                // morentou is shown while the avatar loads and stays if the load fails.
                Glide.with(SheQuWendaDetailActivity.this)
                        .load(itemHeadBean.getUserAvatar())
                        .apply(new RequestOptions().placeholder(R.drawable.morentou).error(R.drawable.morentou))
                        .into(headImg);
                // A non-empty video URL shows the player and the info layout. An ImageView loading
                // the video cover is built and set as the player's thumbnail, and the preview
                // image is hidden.
                if (!TextUtils.isEmpty(itemHeadBean.getVideo())) {
                    tv_guankan_count.setText(BaseUtils.getCount(itemHeadBean.getPlayNum()));
                    tv_shichang_all.setText(itemHeadBean.getVideoTime());
                    layout_font.setVisibility(View.VISIBLE);
                    gsyLayout.setVisibility(View.VISIBLE);
                    ImageView imageView = new ImageView(SheQuWendaDetailActivity.this);
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    Glide.with(SheQuWendaDetailActivity.this).load(itemHeadBean.getVideoCover()).into(imageView);
                    gsyLayout.getIvPrivew().setVisibility(View.GONE);
                    gsyLayout.getGsyvVideo().setUp(itemHeadBean.getVideo(), true, "");
                    gsyLayout.getGsyvVideo().setThumbImageView(imageView);
                    // Reads INFOS_WIFI_AUTO_PLAY from the "INFOS" preferences, defaulting to
                    // false. When it is false, playback starts right away. When it is true,
                    // playback starts only if getNetworkType returns 0, so any other value leaves
                    // the video waiting for a tap.
                    boolean wifiInfo = SPUtil.getBoolean(SheQuWendaDetailActivity.this, "INFOS", "INFOS_WIFI_AUTO_PLAY", false);
                    if (wifiInfo) {
                        int net = CommonUtils.getNetworkType(SheQuWendaDetailActivity.this);
                        if (net == 0) {
                            gsyLayout.getGsyvVideo().startPlayLogic();
                        }
                    } else {
                        gsyLayout.getGsyvVideo().startPlayLogic();
                    }
                    // The duration text is set above and then hidden. INVISIBLE keeps its space in
                    // the layout.
                    tv_shichang_all.setVisibility(View.INVISIBLE);
                    gsyLayout.getGsyvVideo().setiOnPreparedListener(new GsyvVideo.IOnPreparedListener() {
                        @Override
                        public void onPrepared() {
                            // Each time the player reports prepared, a play of the header video is
                            // counted with the question id and 1.
                            api.addPlayVideoNum(itemHeadBean.getId(), 1, new IBaseRequestImp<String>() {
                                @Override
                                public void onRequestSuccess(String s) {
                                }
                            });
                        }
                    });
                    gsyLayout.setiPauseListener(new GsyLayout.IPauseListener() {
                        @Override
                        public void onIsPause(int position) {
                        }
                    });
                } else {
                    // With no video URL, both the player and the info layout are removed from the
                    // layout.
                    gsyLayout.setVisibility(View.GONE);
                    layout_font.setVisibility(View.GONE);
                }
                // isFollow 0 shows the follow button. Any other value hides it while still giving
                // it the followed text and grey style, matching what a follow tap does.
                if (itemHeadBean.getIsFollow() == 0) {
                    tv_guanzhu.setVisibility(View.VISIBLE);
                } else {
                    tv_guanzhu.setVisibility(View.GONE);
                    tv_guanzhu.setText("已关注");
                    tv_guanzhu.setBackground(ContextCompat.getDrawable(SheQuWendaDetailActivity.this, R.drawable.shape_bg_gray3));
                    tv_guanzhu.setTextColor(ContextCompat.getColor(SheQuWendaDetailActivity.this, R.color.color_333333));
                }
                // isCollection 1 shows the filled icon. Other values show the outline icon with
                // dark text. The 5 passed to setCompoundDrawablePadding is in pixels.
                if (itemHeadBean.getIsCollection() == 1) {
                    Drawable undrawable = getResources().getDrawable(R.mipmap.shoucang_ed);
                    tv_shoucang_ques.setCompoundDrawablesWithIntrinsicBounds(undrawable, null, null, null);
                    tv_shoucang_ques.setCompoundDrawablePadding(5);
                } else {
                    Drawable undrawable = getResources().getDrawable(R.mipmap.shoucang);
                    tv_shoucang_ques.setCompoundDrawablesWithIntrinsicBounds(undrawable, null, null, null);
                    tv_shoucang_ques.setCompoundDrawablePadding(5);
                    tv_shoucang_ques.setTextColor(ContextCompat.getColor(SheQuWendaDetailActivity.this, R.color.color_333333));
                }
                tv_createtime.setText(itemHeadBean.getCreateTime());
                // The spacing decoration is added only when rv_imgs has none, so loading the
                // header again does not stack gaps. Its width is the screen width minus 30 dp; for
                // example, if dp2px(30) is 90 on a 1080 px wide screen, the width is 990 px, with
                // a 4 dp gap.
                int itemDecorationCount = rv_imgs.getItemDecorationCount();
                int displayWidth = CommonUtils.getScreenWidth(SheQuWendaDetailActivity.this) - CommonUtils.dp2px(SheQuWendaDetailActivity.this, 30);
                //设置间距
                if (itemDecorationCount == 0) {
                    int itemDecorationWidth = CommonUtils.dp2px(SheQuWendaDetailActivity.this, 4);
                    GridDividerItemDecoration decoration = new GridDividerItemDecoration(SheQuWendaDetailActivity.this, displayWidth, itemDecorationWidth, false);
                    decoration.setCalcHeight(false);
                    rv_imgs.addItemDecoration(decoration);
                }
                // A new photo adapter is created on every header load. One image gets a
                // single-column LinearLayoutManager and two or more get a three-column grid. With
                // a null or empty list, no adapter or layout manager is set.
                NewsMorePhotoAdapter phototAdapter = new NewsMorePhotoAdapter(SheQuWendaDetailActivity.this);
                if (itemHeadBean.getImgList() != null && itemHeadBean.getImgList().size() > 0) {
                    if (itemHeadBean.getImgList().size() == 1) {
                        rv_imgs.setLayoutManager(new LinearLayoutManager(SheQuWendaDetailActivity.this));
                    } else {
                        rv_imgs.setLayoutManager(new GridLayoutManager(SheQuWendaDetailActivity.this, 3));
                    }
                    // Turns off nested scrolling so the grid does not scroll on its own inside the
                    // page.
                    rv_imgs.setNestedScrollingEnabled(false);
                    phototAdapter.setFirstBigImg(true);
                    phototAdapter.setList(itemHeadBean.getImgList());
                    rv_imgs.setAdapter(phototAdapter);
                    // Returning false consumes no touch, so events reach the grid's normal
                    // handling.
                    rv_imgs.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            return false;
                        }
                    });
                    phototAdapter.setiPhotoClickListener(new IClickListener() {
                        @Override
                        public void onClick(Object data, int position) {
                            Intent intent = new Intent(SheQuWendaDetailActivity.this, PhotosActivity.class);
                            // The same ArrayList cast as for answer photos applies: the header's
                            // getImgList must return an ArrayList.
                            ArrayList<String> images = (ArrayList<String>) itemHeadBean.getImgList();
                            intent.putStringArrayListExtra("IMAGES", images);
                            intent.putExtra("CURRENTPOSITION", position);
                            startActivity(intent);
                        }
                    });
                }
                // A positive ellipsis count on the last displayed line means the content is cut
                // off. In that case the expand arrow is shown with the "icon_down" tag; otherwise
                // the arrow is hidden and the content is limited to five lines.
                int ellipsisCount = tv_content.getLayout().getEllipsisCount(tv_content.getLineCount() - 1);
                tv_content.getLayout().getEllipsisCount(tv_content.getLineCount() - 1);
                if (ellipsisCount > 0) {
                    iv_zhankai.setTag("icon_down");
                    iv_zhankai.setImageDrawable(ContextCompat.getDrawable(SheQuWendaDetailActivity.this, R.mipmap.icon_down));
                    iv_zhankai.setVisibility(View.VISIBLE);
                } else {
                    iv_zhankai.setTag("icon_top");
                    iv_zhankai.setVisibility(View.GONE);
                    tv_content.setMaxLines(5);
                }
            }
        });
    }

    private void requestDetail() {
        // Fetches one page of answers for id, page, sortType and id_del. The adapter is not
        // cleared here; when the list restarts at page 1, refreshData has already cleared the
        // adapter and jinghuaBeans.
        api.getShequWendaAns(id, String.valueOf(page), String.valueOf(sortType),id_del, new IBaseRequestImp<ShequWendaAnswer>() {
            @Override
            public void onRequestSuccess(ShequWendaAnswer data) {
                if (data.getList() != null && data.getList().size() > 0) {
                    mBaseStatus.setVisibility(View.GONE);
                    isHasNext = data.isHasNext();
                    List<ShequWendaAnswer.ListBean> lists = data.getList();
                    // Page 1 makes jinghuaBeans the response list itself and scrolls back to the
                    // top. Later pages are appended to both jinghuaBeans and the adapter, so
                    // positions stay aligned.
                    if (page == 1) {
                        jinghuaBeans = lists;
                        adapter.addAll(jinghuaBeans);
                        recyclerView.scrollToPosition(0);
                    } else {
                        jinghuaBeans.addAll(lists);
                        adapter.addAll(lists);
                    }
                } else {
                    // An empty first page shows the status view with its message. An empty later
                    // page only tells the adapter there is nothing more.
                    if (page == 1) {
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
            }
        });
    }

    /**
     * Runs 1500 ms after the load-more gesture. With isHasNext true it asks for the next page (for
     * example, page 2 becomes 3) and ends the load-more animation at once, without waiting for the
     * reply. Otherwise it ends in the no-more-data state.
     */
    private void loadMore(RefreshLayout refreshLayout) {
        if (mRefreshLayout == null) return;
        // mRefreshLayout is checked again inside the delayed task because the view field may be
        // null by the time it runs.
        mRefreshLayout.getLayout().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mRefreshLayout != null) {
                    if (isHasNext) {
                        page += 1;
                        requestDetail();
                        if (mRefreshLayout != null) {
                            mRefreshLayout.finishLoadMore();
                        }
                    } else {
                        if (mRefreshLayout != null) {
                            mRefreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }
                }
            }
        }, 1500);
    }


    /**
     * Runs 1500 ms after the pull. It reloads page 1 of the answers and ends the refresh animation
     * at once, without waiting for the reply. The header is not requested again.
     */
    private void refresh(RefreshLayout refreshLayout) {
        if (mRefreshLayout == null) return;
        mRefreshLayout.getLayout().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mRefreshLayout != null) {
                    refreshData();
                    mRefreshLayout.finishRefresh();
                }
            }
        }, 1500);
    }

    /**
     * Resets to page 1 and empties both the adapter and jinghuaBeans before requesting, so the
     * first-page branch of requestDetail starts from an empty list. It uses whatever sortType is
     * current.
     */
    private void refreshData() {
        page = 1;
        if (adapter != null) {
            adapter.clear();
        }

        if (jinghuaBeans != null) {
            jinghuaBeans.clear();
        }
        requestDetail();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetStickyEvent(MessageWrap messageWrap) {
    }

    @Override
    public void onReceive(String action, Intent data) {
        super.onReceive(action, data);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passes the result to the Tencent SDK first, with iUiListener, whose callbacks do
        // nothing. A RESULT_OK from AnswerActivity then reloads the answers.
        Tencent.onActivityResultData(requestCode, resultCode, data, iUiListener);
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ANSWER && resultCode == Activity.RESULT_OK) {
            refreshData();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shequ_wenda_detail;
    }

    @Override
    public View getTitleView() {
        return this.layoutTitle;
    }

    @Override
    public void initTitle() {
        super.initTitle();
        // Sets the title text after the base class has set up the title bar returned by
        // getTitleView.
        tvNavTitle.setText("问答详情");
    }

    /**
     * A single in-flight guard shared by answer likes, join, leave and collect. Each request
     * callback clears it, as does onStop, so only one of these requests runs at a time.
     */
    boolean isFirstOnclick = false;

    @OnClick({R.id.iv_nav_back, R.id.tv_andwer_del,R.id.riv_head, R.id.jingdian_paixu, R.id.time_paixu, R.id.iv_zhankai, R.id.tv_guanzhu, R.id.anwser_man, R.id.yaoqing_man
            , R.id.tv_shoucang_ques, R.id.tv_publish, R.id.tv_join, R.id.tv_tuichu})
    public void onViewClicked(View view) {
        // Every bound view is ignored until the header has loaded, the back arrow included.
        if (itemHeadBean == null) return;
        switch (view.getId()) {
            case R.id.iv_nav_back:
                finish();
                break;
            case R.id.riv_head:   //头像
                Intent intent=new Intent(this,UserDelActivity.class);
                intent.putExtra("USER_ID",itemHeadBean.getUserId());
                startActivity(intent);
                break;
            case R.id.tv_andwer_del:
                // Opens the report screen with id and reportSource parsed to ints. Both must be
                // decimal integers or parseInt throws NumberFormatException.
                intent = new Intent(this, ReportActivity.class);
                intent.putExtra("REPORTINFOID", Integer.parseInt(id));
                intent.putExtra("REPORTSOURCE", Integer.parseInt(reportSource));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
            // The tag records the arrow's state. "icon_top" collapses the content to five lines,
            // and "icon_down" raises its maximum height to the screen height and shows the up
            // icon.
            case R.id.iv_zhankai:
                iv_zhankai.setVisibility(View.VISIBLE);
                // getTag() is compared with == against string literals. This matches only because
                // the tags are set from the same interned literals, so any new tag value must also
                // come from a literal.
                if (iv_zhankai.getTag() == "icon_top") {
                    iv_zhankai.setTag("icon_down");
                    tv_content.setMaxLines(5);
                    iv_zhankai.setImageDrawable(ContextCompat.getDrawable(SheQuWendaDetailActivity.this, R.mipmap.icon_down));
                } else if (iv_zhankai.getTag() == "icon_down") {
                    iv_zhankai.setTag("icon_top");
                    DisplayMetrics dm = getResources().getDisplayMetrics();
                    tv_content.setMaxHeight(dm.heightPixels);
                    iv_zhankai.setImageDrawable(ContextCompat.getDrawable(SheQuWendaDetailActivity.this, R.mipmap.icon_top));
                }
                break;
            case R.id.tv_publish:
            case R.id.anwser_man:
                // Both the publish button and the answer entry open AnswerActivity for the current
                // id. ANSWER lets onActivityResult reload the list afterwards.
                intent = new Intent(this, AnswerActivity.class);
                intent.putExtra("ID", id);
                startActivityForResult(intent, ANSWER);
                break;
            case R.id.yaoqing_man:
                intent = new Intent(SheQuWendaDetailActivity.this, YaoQingActivity.class);
                // Passes the header's own id to the invite screen as QUESTION_ID.
                intent.putExtra("QUESTION_ID", itemHeadBean.getId());
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
            case R.id.tv_guanzhu:
                // The button is hidden and restyled straight away, without waiting for the reply.
                // The toast appears only on success, and a failure leaves the button hidden.
                api.setUserGuanzhu(itemHeadBean.getUserId() + "", new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String s) {
                        ToastUtil.showShort(SheQuWendaDetailActivity.this, "已关注");
                    }
                });
                tv_guanzhu.setText("已关注");
                tv_guanzhu.setVisibility(View.GONE);
                tv_guanzhu.setBackground(ContextCompat.getDrawable(SheQuWendaDetailActivity.this, R.drawable.shape_bg_gray3));
                tv_guanzhu.setTextColor(ContextCompat.getColor(SheQuWendaDetailActivity.this, R.color.color_333333));
                tv_guanzhu.setClickable(false);
                break;
            case R.id.jingdian_paixu:
                // Selecting a sort makes its label dark and bold (defaultFromStyle(1) is bold) and
                // the other grey and normal (0). refreshData then reloads from page 1 with the new
                // sortType.
                sortType = 1;
                jingdian_paixu.setTextColor(ContextCompat.getColor(SheQuWendaDetailActivity.this, R.color.color_333333));
                time_paixu.setTextColor(ContextCompat.getColor(SheQuWendaDetailActivity.this, R.color.color_b3b3b3));
                jingdian_paixu.setTypeface(Typeface.defaultFromStyle(1));
                time_paixu.setTypeface(Typeface.defaultFromStyle(0));
                refreshData();
                break;
            case R.id.time_paixu:
                sortType = 2;
                jingdian_paixu.setTextColor(ContextCompat.getColor(SheQuWendaDetailActivity.this, R.color.color_b3b3b3));
                time_paixu.setTextColor(ContextCompat.getColor(SheQuWendaDetailActivity.this, R.color.color_333333));
                time_paixu.setTypeface(Typeface.defaultFromStyle(1));
                jingdian_paixu.setTypeface(Typeface.defaultFromStyle(0));
                refreshData();
                break;
            case R.id.tv_join:
                if (isFirstOnclick) return;
                isFirstOnclick = true;
                // On success, the leave button is shown in place of the join and review views, and
                // MessageWrap.getInstance(1) is posted on EventBus. Both outcomes clear the guard.
                api.joinCommunity(id, new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String s) {
                        ToastUtil.showShort(SheQuWendaDetailActivity.this, "加入社区成功");
                        tv_tuichu.setVisibility(View.VISIBLE);
                        tv_join.setVisibility(View.GONE);
                        tv_shenhe.setVisibility(View.GONE);
                        EventBus.getDefault().post(MessageWrap.getInstance(1));
                        isFirstOnclick = false;
                    }

                    @Override
                    public void onRequestError(int code, String msg) {
                        super.onRequestError(code, msg);
                        isFirstOnclick = false;
                    }
                });
                break;
            case R.id.tv_tuichu:
                if (isFirstOnclick) return;
                isFirstOnclick = true;
                // The reverse of join: on success, join is shown and the other two views are
                // hidden, the same MessageWrap.getInstance(1) is posted, and the guard is cleared
                // either way.
                api.backCommunity(id, new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String s) {
                        ToastUtil.showShort(SheQuWendaDetailActivity.this, "退出社区成功");
                        tv_shenhe.setVisibility(View.GONE);
                        tv_tuichu.setVisibility(View.GONE);
                        tv_join.setVisibility(View.VISIBLE);
                        EventBus.getDefault().post(MessageWrap.getInstance(1));
                        isFirstOnclick = false;
                    }

                    @Override
                    public void onRequestError(int code, String msg) {
                        super.onRequestError(code, msg);
                        isFirstOnclick = false;
                    }
                });
                break;
            case R.id.tv_shoucang_ques:
                if (isFirstOnclick) return;
                isFirstOnclick = true;
                // isCollection 0 sends action 1 and sets it to 1; any other value sends action 2
                // and sets it to 0. The 4 is passed unchanged, id is parsed to an int, and the
                // icon is changed only after the request succeeds.
                if (itemHeadBean.getIsCollection() == 0) {
                    api.doCollItem(getSupportFragmentManager(), 4, Integer.parseInt(id), 1, new IBaseRequestImp<String>() {
                        @Override
                        public void onRequestSuccess(String s) {
                            ToastUtil.showShort(SheQuWendaDetailActivity.this, "收藏成功");
                            itemHeadBean.setIsCollection(1);
                            Drawable undrawable = getResources().getDrawable(R.mipmap.shoucang_ed);
                            tv_shoucang_ques.setCompoundDrawablesWithIntrinsicBounds(undrawable, null, null, null);
                            tv_shoucang_ques.setCompoundDrawablePadding(5);
                            tv_shoucang_ques.setTextColor(ContextCompat.getColor(SheQuWendaDetailActivity.this, R.color.color_333333));
                            isFirstOnclick = false;
                        }

                        @Override
                        public void onRequestError(int code, String msg) {
                            super.onRequestError(code, msg);
                            isFirstOnclick = false;
                        }
                    });
                } else {
                    api.doCollItem(getSupportFragmentManager(), 4, Integer.parseInt(id), 2, new IBaseRequestImp<String>() {
                        @Override
                        public void onRequestSuccess(String s) {
                            ToastUtil.showShort(SheQuWendaDetailActivity.this, "取消收藏");
                            itemHeadBean.setIsCollection(0);
                            Drawable undrawable = getResources().getDrawable(R.mipmap.shoucang);
                            tv_shoucang_ques.setCompoundDrawablesWithIntrinsicBounds(undrawable, null, null, null);
                            tv_shoucang_ques.setCompoundDrawablePadding(5);
                            tv_shoucang_ques.setTextColor(ContextCompat.getColor(SheQuWendaDetailActivity.this, R.color.color_333333));
                            isFirstOnclick = false;
                        }

                        @Override
                        public void onRequestError(int code, String msg) {
                            super.onRequestError(code, msg);
                            isFirstOnclick = false;
                        }
                    });

                }
                break;
        }
    }

    /**
     * Handed to Tencent.onActivityResultData. All three callbacks are empty, so Tencent's results
     * do not change the screen.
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

}
