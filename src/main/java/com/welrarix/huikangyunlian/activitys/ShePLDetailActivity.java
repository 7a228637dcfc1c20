/*
 * Shows the comment list for one item named by the "ID" intent extra, loads it through
 * Api.getCommentPage, and lets the user post, reply to, praise, copy and delete comments.
 * onBaseCreate reads the extras, sets up the list and its listeners in initRv, and then calls
 * requestDatas. Its success callback either fills the adapter or switches mBaseStatus to an empty
 * or offline view. Every post or reply sends a Gson-serialized AddCommentParams through
 * api.addComment, and on success addCom appends the returned comment to both listBeanList and the
 * adapter. Pause, resume, destroy and back presses are forwarded to GSYVideoManager.
 */
package com.welrarix.huikangyunlian.activitys;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.apkfuns.logutils.LogUtils;
import com.google.gson.Gson;
import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.adapters.VideoDetailPLAdapter;
import com.welrarix.huikangyunlian.beans.CommentDetail;
import com.welrarix.huikangyunlian.net.Api;
import com.welrarix.huikangyunlian.params.AddCommentParams;
import com.welrarix.huikangyunlian.utils.BaseUtils;
import com.welrarix.huikangyunlian.views.CustomSmartRefreshLayout;
import com.welrarix.huikangyunlian.views.DialogComment;
import com.welrarix.huikangyunlian.views.DialogInputPL;
import com.welrarix.lib_base.funinterfaces.IBaseRequestImp;
import com.welrarix.lib_base.funinterfaces.IClickListener;
import com.welrarix.lib_base.utils.ToastUtil;
import com.welrarix.lib_base.views.FontLayout;
import com.welrarix.lib_base.views.RoundCornerTextView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class ShePLDetailActivity extends BaseActivity {
    /**
     * Set to false when requestDatas finds no network connection.
     */
    private boolean isHasNext;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
     @BindView(R.id.iv_nav_back)
    ImageView ivNavBack;
    @BindView(R.id.tv_content)
    RoundCornerTextView tv_content;
    @BindView(R.id.cb_dianzan)
    TextView cbDianzan;
    @BindView(R.id.cb_shoucang)
    TextView cbShouCang;
    private String id;//文章id
    /**
     * Passed unchanged as the fourth argument of getCommentPage; it comes from the "DEL_ID" extra.
     */
    private String id_del;
    @BindView(R.id.tv_nav_title)
    TextView tvNavTitle;

    @BindView(R.id.iv_fengxiang)
    ImageView ivFengXiang;
    @BindView(R.id.layout_title)
    FontLayout layoutTitle;
    @BindView(R.id.base_status)
    RelativeLayout mBaseStatus;
    @BindView(R.id.base_img)
    ImageView base_img;
    @BindView(R.id.cd_video)
    CardView cd_video;
    @BindView(R.id.base_tv_msg)
    TextView base_tv_msg;
    @BindView(R.id.mRefreshLayout)
    CustomSmartRefreshLayout mRefreshLayout;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_guankan_count)
    TextView tv_guankan_count;
    @BindView(R.id.tv_shichang_all)
    TextView tv_shichang_all;
    /**
     * Reset to 1 by refrushData. requestDatas reads it to decide whether an empty result shows the
     * full-screen empty view (page 1) or only the adapter's no-more footer (later pages).
     */
    private int page = 1;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private String[] tabs = new String[]{"相关评论"};
    private String head = "<head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width:90%; width:90%; height:auto;}*{margin:0px;}</style></head>";
    private VideoDetailPLAdapter adapter;
    /**
     * Replaced by the "COMMENT_TYPE" extra in onBaseCreate, so the "2" default is lost if the
     * extra is absent. Every post path calls Integer.parseInt on it, which throws if it is null or
     * not numeric.
     */
    private String commentType = "2";

    /**
     * Holds the same rows as the adapter so that an adapter position also indexes this list. The
     * long-click and delete handlers depend on that. requestDatas replaces the reference with the
     * fetched list, and addCom and delete change both lists together.
     */
    private List<CommentDetail> listBeanList = new ArrayList<>();
    /**
     * Set when a reply dialog opens for a row and reset to null when that dialog is dismissed.
     */
    private CommentDetail currentPingLun;//当前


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

    private WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Loads the requested URL into the same WebView instead of handing it to another app.
            // On Lollipop and later it uses the request's Uri; earlier versions fall back to the
            // request's toString.
            view.loadUrl(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? request.getUrl().toString() : request.toString());
            return false;
        }
    };


    @Override
    public int getLayoutId() {
        return R.layout.activity_she_pl;
    }

    @Override
    public Api onApiCreate() {
        return new Api(this);
    }

    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
        // Registered here so that onReceive is called for this action while the screen is alive.
        registeReceiver("ACTION_WX_SHARE");
        // The extras are read before initRv and requestDatas because the first request and every
        // post path use id, commentType and id_del. A missing "ID" makes Integer.valueOf(id) throw
        // when a comment is posted.
        id = getIntent().getStringExtra("ID");
        id_del = getIntent().getStringExtra("DEL_ID");
        commentType = getIntent().getStringExtra("COMMENT_TYPE");
        initRv();
        requestDatas("");
    }


    /**
     * 收到某个广播时回调
     * (根据收到的广播名，做相应处理)
     */
    @Override
    public void onReceive(String action, Intent intent) {
        super.onReceive(action, intent);
        if ("ACTION_WX_SHARE".equals(action)) {
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void initRv() {

        //添加Footer
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        mRefreshLayout.setOnRefreshListener(this::refresh);
        mRefreshLayout.setOnLoadMoreListener(this::loadMore);
        //添加异常状态监听
        mBaseStatus.setVisibility(View.VISIBLE);
        // The status overlay starts visible and acts as a retry button. autoRefresh triggers the
        // refresh listener, which reloads through refrushData.
        mBaseStatus.setOnClickListener(v -> mRefreshLayout.autoRefresh());
        adapter = new VideoDetailPLAdapter(this );

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);


        adapter.setiClickListener(new IClickListener<CommentDetail>() {
            @Override
            public void onClick(CommentDetail item, int position) {
                // Remembers the tapped row as the reply target. The hint "回复:" plus the nickname
                // is shown on the input bar and copied into the dialog.
                ShePLDetailActivity.this.currentPingLun = item;
                tv_content.setHint("回复:" + item.getNickName());
                DialogInputPL inputContentDialog = new DialogInputPL(ShePLDetailActivity.this);
                inputContentDialog.setHint(tv_content.getHint().toString());
                inputContentDialog.setDialogInputListener(new DialogInputPL.DialogInputListener() {
                    @Override
                    public void onInputFinish(String content, String type) {
                        LogUtils.e(content + " == type :" + type);
                        AddCommentParams addCommentParams = new AddCommentParams();
                        // The by-fields are copied from the tapped comment so that the server can
                        // link the reply to its target. Type 2 marks this as a reply, while the
                        // top-level post in onViewClicked sends type 1.
                        addCommentParams.setByCommentId(item.getId());
                        addCommentParams.setByNickName(item.getNickName());
                        addCommentParams.setByReplyContent(item.getContent());
                        addCommentParams.setByUserId(item.getUserId());
                        addCommentParams.setCommentType(Integer.parseInt(commentType));
                        addCommentParams.setContent(content);
                        addCommentParams.setId(item.getId());
                        addCommentParams.setInfoId(Integer.valueOf(id));
                        addCommentParams.setType(2);
                        addCommentParams.setUserId(Integer.valueOf(item.getId()));
                        addCommentParams.setUserName(item.getNickName());
                        // Only the success path is handled. On success, addCom appends the
                        // server's returned params as a new row at the end of the list, not under
                        // the target comment.
                        api.addComment(getSupportFragmentManager(), new Gson().toJson(addCommentParams), new IBaseRequestImp<AddCommentParams>() {

                            @Override
                            public void onRequestSuccess(AddCommentParams result) {
                                addCom(result);
                            }
                        });
                    }

                    @Override
                    public void onDismiss() {
                        // Dismissing the dialog, whether or not anything was sent, clears the
                        // reply target and restores the default hint.
                        ShePLDetailActivity.this.currentPingLun = null;
                        tv_content.setHint("分享观点...");
                    }
                });
                inputContentDialog.show();
            }
        });
        adapter.setiPLDzClickListener(new IClickListener<CommentDetail>() {
            @Override
            public void onClick(CommentDetail item, int position) {
                // Toggles the praise state. Unpraised rows send 1 and praised rows send 2, both
                // with 6 as the third argument. Any isPraise value other than 0 or 1 does nothing.
                // Example: isPraise 0 with praiseNum 5 becomes isPraise 1 with praiseNum 6 once
                // the request succeeds.
                if (item.getIsPraise() == 0) {
                    api.doDZItem(getSupportFragmentManager(), item.getId(),6, 1, new IBaseRequestImp<String>() {
                        @Override
                        public void onRequestSuccess(String result) {
                            item.setPraiseNum(item.getPraiseNum() + 1);
                            item.setIsPraise(1);
                            // The "update" payload asks the adapter for a partial rebind of this
                            // row only, instead of a full redraw.
                            adapter.notifyItemChanged(position,"update");
                        }
                    });
                } else if (item.getIsPraise() == 1) {
                    api.doDZItem(getSupportFragmentManager(), item.getId(),6, 2, new IBaseRequestImp<String>() {
                        @Override
                        public void onRequestSuccess(String result) {
                            // The local count changes only after the server confirms, so a failed
                            // request leaves the row as it was.
                            item.setPraiseNum(item.getPraiseNum() - 1);
                            item.setIsPraise(0);
                            adapter.notifyItemChanged(position,"update");
                        }
                    });
                }
            }
        });

        adapter.setiOnLongClickListener(new IClickListener<CommentDetail>() {
            @Override
            public void onClick(CommentDetail detail, int position) {
                // The row is read from listBeanList by adapter position, which relies on
                // listBeanList and the adapter staying aligned.
                CommentDetail comment = listBeanList.get(position);
                // isDelete from the pressed row decides which options the menu offers. The
                // selected option index arrives as position1.
                final DialogComment dialogComment = new DialogComment(ShePLDetailActivity.this, detail.getIsDelete());
                dialogComment.setiClickListener(new IClickListener<Integer>() {
                    @Override
                    public void onClick(Integer integer, int position1) {
                        dialogComment.dismiss();
                        // Option 0 replies, 1 copies and 3 deletes. Any other index only closes
                        // the menu.
                        switch (position1) {
                            case 0:
                                //回复
                                ShePLDetailActivity.this.currentPingLun = comment;
                                tv_content.setHint("回复:" + comment.getNickName());
                                DialogInputPL inputContentDialog = new DialogInputPL(ShePLDetailActivity.this);
                                inputContentDialog.setHint(tv_content.getHint().toString());
                                inputContentDialog.setDialogInputListener(new DialogInputPL.DialogInputListener() {
                                    @Override
                                    public void onInputFinish(String content, String type) {
                                        LogUtils.e(content + " == type :" + type);
                                        AddCommentParams addCommentParams = new AddCommentParams();
                                        addCommentParams.setByCommentId(comment.getId());
                                        addCommentParams.setByNickName(comment.getNickName());
                                        addCommentParams.setByReplyContent(comment.getContent());
                                        addCommentParams.setByUserId(comment.getUserId());
                                        addCommentParams.setCommentType(Integer.parseInt(commentType));
                                        addCommentParams.setContent(content);
                                        addCommentParams.setId(comment.getId());
                                        addCommentParams.setInfoId(Integer.valueOf(id));
                                        addCommentParams.setType(2);
                                        api.addComment(getSupportFragmentManager(), new Gson().toJson(addCommentParams), new IBaseRequestImp<AddCommentParams>() {
                                            @Override
                                            public void onRequestSuccess(AddCommentParams result) {
                                                addCom(result);
                                            }
                                        });
                                    }

                                    @Override
                                    public void onDismiss() {
                                        ShePLDetailActivity.this.currentPingLun = null;
                                        tv_content.setHint("分享观点...");
                                    }
                                });
                                inputContentDialog.show();


                                break;
                            case 1:
                                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                                //将文本内容放到系统剪贴板里。
                                ClipData data = ClipData.newPlainText("Label", comment.getContent());
                                // Replaces the system clipboard's current primary clip with the
                                // comment text.
                                cm.setPrimaryClip(data);
                                ToastUtil.showShort(ShePLDetailActivity.this, "内容已复制到剪切板");
                                break;
                            case 3:
                                api.delCommentNew(String.valueOf(comment.getId()), new IBaseRequestImp<String>() {
                                    @Override
                                    public void onRequestSuccess(String result) {
                                        ToastUtil.showShort(ShePLDetailActivity.this, "删除成功");
                                        // The row is removed from both lists at the same index so
                                        // that later positions still line up. This uses the
                                        // position captured at long-press time, which must still
                                        // be valid when the delete response arrives.
                                        listBeanList.remove(position);
                                        adapter.remove(position);
                                    }
                                });
                                break;
                        }
                    }
                });
                dialogComment.show();
            }
        });
    }

    /**
     * The delay keeps the footer animation visible for 1.5 s. The mRefreshLayout checks cover the
     * view being unbound before or after the delay.
     */
    private void loadMore(RefreshLayout refreshlayout) {
        if (mRefreshLayout != null) {
            mRefreshLayout.getLayout().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mRefreshLayout != null) {
                        mRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            }, 1500);
        }
    }

    /**
     * After a 1.5 s delay, refrushData clears and re-requests, and the spinner closes right after
     * the request is started, not when it completes.
     */
    private void refresh(RefreshLayout refreshlayout) {
        if (mRefreshLayout != null) {
            mRefreshLayout.getLayout().postDelayed(new Runnable() {
                @Override
                public void run() {
                    refrushData();
                    if (mRefreshLayout != null) {
                        mRefreshLayout.finishRefresh();
                    }
                }
            }, 1500);
        }
    }

    /**
     * Clears the adapter and listBeanList together before reloading, so the first page is not
     * appended after old rows. Nothing is reloaded when the adapter is null.
     */
    private void refrushData() {
        page = 1;
        if (adapter != null) {
            adapter.clear();
            if (listBeanList != null) {
                listBeanList.clear();
            }
            requestDatas("");
        }
    }

    /**
     * Turns the server's echo of a posted comment into a CommentDetail row. It is appended to
     * listBeanList and added to the adapter as a one-item list. It then scrolls to the new last
     * row: with 4 rows, the count becomes 5 and position 4 is shown.
     */
    public void addCom(AddCommentParams params) {
        List<CommentDetail> listBeans;
        listBeans = new ArrayList<>();
        CommentDetail item = new CommentDetail();
        item.setAvatar(params.getAvatar());
        item.setByCommentId(params.getByCommentId());
        item.setByNickName(params.getByNickName());
        item.setByReplyContent(params.getByReplyContent());
        // byUserId is filled from params.getUserId(), not from params.getByUserId().
        item.setByUserId(params.getUserId());
        item.setContent(params.getContent());
        item.setCreateTime(params.getCreateTime());
        item.setId(params.getId());
        item.setIsDelete(params.getIsDelete());
        item.setIsPraise(params.getIsPraise());
        item.setNickName(params.getNickName());
        item.setPraiseNum(params.getPraiseNum());
        item.setType(params.getType());
        // The user id of the local row is taken from the returned comment's user id.
        item.setUserId(params.getUserId());
        listBeanList.add(item);
        listBeans.add(item);
        adapter.addAll(listBeans);
        recyclerView.scrollToPosition(adapter.getItemCount() - 1);
    }

    /**
     * 网络请求
     */
    private void requestDatas(String link) {
        // Offline, no request is made. The overlay shows the no-network image and a "tap to
        // reload" message, and tapping it calls autoRefresh.
        if (!BaseUtils.isNetworkConnected(this)) {
            isHasNext = false;//没网没有下一页
            mBaseStatus.setVisibility(View.VISIBLE);
            base_img.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.no_net));
            base_tv_msg.setText("加载失败" + "\n" + "点击屏幕重新加载");
        } else {
            // Success is split three ways. A null or empty result on page 1 shows the empty view,
            // an empty result on a later page shows the no-more footer, and otherwise the overlay
            // hides and the rows are added.
            api.getCommentPage(id, commentType, link, id_del, new IBaseRequestImp<List<CommentDetail>>() {
                @Override
                public void onRequestSuccess(List<CommentDetail> result) {
                    // These null checks skip the update when the bound views are gone, for example
                    // after the screen was closed before the response arrived.
                    if (mBaseStatus == null) {
                        return;
                    }
                    if (recyclerView == null) {
                        return;
                    }
                    if (result == null || result.size() <= 0) {
                        if (page == 1) {
                            base_img.setImageDrawable(ContextCompat.getDrawable(ShePLDetailActivity.this, R.mipmap.empty));
                            base_tv_msg.setText("暂无数据");
                            mBaseStatus.setVisibility(View.VISIBLE);
                        } else {
                            adapter.showNoMore();
                        }
                    } else {
                        mBaseStatus.setVisibility(View.GONE);
                        // The fetched list becomes listBeanList itself, so the later removes and
                        // adds in this screen act on that same list object.
                        listBeanList = result;
                        adapter.addAll(listBeanList);
                        // Scrolls to the top of the list after it is filled.
                        recyclerView.scrollToPosition(0);

                    }
                }

                @Override
                public void onRequestError(int code, String error) {
                    // Any request error shows the same empty-data overlay as an empty first page.
                    // Each view is null-checked on its own.
                    super.onRequestError(code, error);
                    if (base_img != null) {
                        base_img.setImageDrawable(ContextCompat.getDrawable(ShePLDetailActivity.this, R.mipmap.empty));
                    }
                    if (base_tv_msg != null) {
                        base_tv_msg.setText("暂无数据");
                    }
                    if (mBaseStatus != null) {
                        mBaseStatus.setVisibility(View.VISIBLE);
                    }
                }
            });

        }

    }

    @Override
    public View getTitleView() {
        // The base class uses this view as the title bar.
        return layoutTitle;
    }

    @Override
    public void initTitle() {
        super.initTitle();
        tvNavTitle.setText("评论详情");
    }

    @OnClick({R.id.iv_nav_back, R.id.tv_content})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_nav_back:
                finish();
                break;
            // A top-level comment sends only commentType, content, infoId and type 1, with no
            // by-fields. When this dialog is dismissed, the hint is reset to "评论" rather than
            // "分享观点...".
            case R.id.tv_content:
                DialogInputPL inputContentDialog = new DialogInputPL(ShePLDetailActivity.this);
                inputContentDialog.setDialogInputListener(new DialogInputPL.DialogInputListener() {
                    @Override
                    public void onInputFinish(String content, String type) {
                        LogUtils.e(content + " == type :" + type);
                        AddCommentParams addCommentParams = new AddCommentParams();
                        addCommentParams.setCommentType(Integer.parseInt(commentType));
                        addCommentParams.setContent(content);
                        addCommentParams.setInfoId(Integer.valueOf(id));
                        addCommentParams.setType(1);
                        api.addComment(getSupportFragmentManager(), new Gson().toJson(addCommentParams), new IBaseRequestImp<AddCommentParams>() {
                            @Override
                            public void onRequestSuccess(AddCommentParams result) {
                                addCom(result);
                            }
                        });
                    }

                    @Override
                    public void onDismiss() {
                        ShePLDetailActivity.this.currentPingLun = null;
                        tv_content.setHint("评论");
                    }
                });
                inputContentDialog.show();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // backFromWindowFull returns true when a video was in full-window mode and has been
        // restored, so that back press is consumed and does not close the screen.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses playback whenever the screen leaves the foreground, and onResume resumes it.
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
        // Releases all players when the screen is destroyed so that no video keeps playing after
        // it closes.
        GSYVideoManager.releaseAllVideos();
    }


}
