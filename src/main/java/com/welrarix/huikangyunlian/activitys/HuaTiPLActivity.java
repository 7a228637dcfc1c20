/*
 * Shows the comments on one topic, whose ID arrives as the "ID" intent extra, and lets the user
 * like comments, reply, post new comments and follow or unfollow the topic. Comments load ten per
 * page through loadDatas, which reads the shared page field when its response arrives;
 * pull-to-refresh and posting reset that field to 1, and load-more raises it. The currentPingLun
 * field holds the comment being replied to; the reply click sets it, and a successful send or a
 * hidden keyboard clears it. Posting a comment or toggling follow sends a local broadcast carrying
 * the topic ID.
 */
package com.welrarix.huikangyunlian.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.apkfuns.logutils.LogUtils;
import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.adapters.HuatiPLAdapter;
import com.welrarix.huikangyunlian.beans.Comment;
import com.welrarix.huikangyunlian.beans.HuaTi;
import com.welrarix.huikangyunlian.beans.Member;
import com.welrarix.huikangyunlian.chatkeyboard.keyboard.ChatBordView;
import com.welrarix.huikangyunlian.net.Api;
import com.welrarix.huikangyunlian.utils.SoftKeyBoardListener;
import com.welrarix.lib_base.funinterfaces.IBaseRequestImp;
import com.welrarix.lib_base.funinterfaces.IClickListener;
import com.welrarix.lib_base.utils.CommonUtils;
import com.welrarix.lib_base.views.FontLayout;
import com.welrarix.lib_base.views.RoundCornerTextView;
import com.welrarix.lib_base.views.refrushRecyclerView.RefreshRecyclerView;

import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 功能描述：话题评论
 */

public class HuaTiPLActivity extends BaseActivity {


    @BindView(R.id.tv_nav_title)
    TextView tvNavTitle;
    @BindView(R.id.iv_nav_back)
    ImageView ivNavBack;
    @BindView(R.id.layout_title)
    FontLayout layoutTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_coll)
    RoundCornerTextView tvColl;
    @BindView(R.id.tv_plCount)
    TextView tvPlCount;
    @BindView(R.id.refreshLayout)
    RefreshRecyclerView refreshLayout;
    @BindView(R.id.chatbord)
    ChatBordView chatbord;

    private HuatiPLAdapter adapter;
    /**
     * Page number used by loadDatas, starting at 1.
     */
    private int page = 1;
    /**
     * Comment whose reply user is the target of the next send; null means the send is a plain
     * comment with reply ID "0".
     */
    private Comment currentPingLun;
    /**
     * Topic ID from the intent, used by the list, post, detail and follow requests and by both
     * broadcasts.
     */
    private String id;

    @Override
    public int getLayoutId() {
        return R.layout.activity_huati_pl;
    }

    @Override
    public Api onApiCreate() {
        return new Api(this);
    }

    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
        id = getIntent().getStringExtra("ID");
        refreshLayout.setLayoutManager(new LinearLayoutManager(this));
        refreshLayout.getRecyclerView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        // With no item animator, notifyItemChanged after a like redraws the row in place without
        // the default change animation.
        refreshLayout.getRecyclerView().setItemAnimator(null);
        adapter = new HuatiPLAdapter(this);
        refreshLayout.setAdapter(adapter);
        refreshLayout.setRefreshAction(() -> {
            page = 1;
            loadDatas();
        });
        // The page field is raised before loading, so loadDatas requests the next block of ten.
        refreshLayout.setLoadMoreAction(() -> {
            page++;
            loadDatas();
        });
        adapter.setiReplyClickListener(new IClickListener<Comment>() {
            @Override
            public void onClick(Comment comment, int positon) {
                // Remembers the tapped comment so the next send replies to its reply user, whose
                // name is shown in the input hint.
                currentPingLun = comment;
                Member replyuserdata = comment.getReplyuserdata();
                chatbord.setHint("回复:" + replyuserdata.getName());
            }
        });

        adapter.setiZanClickListener(new IClickListener<Comment>() {
            @Override
            public void onClick(Comment comment, int positon) {
                // A null success payload lowers the like count by one and any other payload raises
                // it: a count of "5" becomes "4" or "6". The string count goes through
                // CommonUtils.parseInt before the change.
                api.huaTiPLZan(comment.getId(), new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String s) {
                        if (s == null) {
                            comment.setThumb_num((CommonUtils.parseInt(comment.getThumb_num()) - 1) + "");
                        } else {
                            comment.setThumb_num((CommonUtils.parseInt(comment.getThumb_num()) + 1) + "");
                        }
                        adapter.notifyItemChanged(positon);
                    }

                    @Override
                    public void onRequestError(int code, String msg) {
                        super.onRequestError(code, msg);
                        // On failure the row is only redrawn, so it keeps its unchanged count.
                        adapter.notifyItemChanged(positon);
                    }
                });
            }
        });
        chatbord.setiSendReply(new ChatBordView.ISendReply() {
            @Override
            public void onSendReplly(String content) {
                LogUtils.e(content);
                // The reply ID stays "0" unless a reply target is set, in which case it is that
                // comment's reply user ID.
                String replyId = "0";
                if (currentPingLun != null) {
                    Member replyuserdata = currentPingLun.getReplyuserdata();
                    replyId = replyuserdata.getId();
                }
                // The kind argument "3" matches the 3 that loadDatas passes to commentList.
                api.addcomment(getSupportFragmentManager(), "3", id, replyId, content, new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String s) {
                        // Resets the input and the reply target, tells listeners the topic gained
                        // a comment, reloads from page 1 and hides the soft keyboard.
                        chatbord.clearEdit();
                        chatbord.setHint("评论");
                        currentPingLun = null;
                        Intent intent = new Intent("ACTION_HUATI_PL_ADD");
                        intent.putExtra("ID", id);
                        sendLocalBroadCast(intent);
                        page = 1;
                        loadDatas();
                        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputMethodManager.hideSoftInputFromWindow(chatbord.getWindowToken(), 0);
                    }
                });
            }
        });

        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {

            }

            @Override
            public void keyBoardHide(int height) {
                // Closing the keyboard drops any reply target, so the next send becomes a plain
                // comment.
                currentPingLun = null;
                chatbord.setHint("评论");
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(chatbord.getWindowToken(), 0);
            }
        });
        // The hint starts as the plain comment prompt before the first page and the topic detail
        // are requested.
        chatbord.setHint("评论");
        loadDatas();
        requestDetail();

    }

    private void loadDatas() {
        // Requests ten comments of kind 3 for this topic; the branches below test the page field
        // as it stands when the response arrives.
        api.commentList(page, 10, id, 3, new IBaseRequestImp<List<Comment>>() {
            @Override
            public void onRequestSuccess(List<Comment> comments) {
                // Page 1 replaces the list, and the heading count comes from the first comment's
                // getTotalCount; an empty first page leaves the list cleared and the heading
                // unchanged.
                if (page == 1) {
                    adapter.clear();
                    if (comments != null && comments.size() > 0) {
                        tvPlCount.setText("全部" + comments.get(0).getTotalCount() + "条评论");
                        adapter.addAll(comments);
                        refreshLayout.getRecyclerView().scrollToPosition(0);
                    }
                } else {
                    if (comments != null && comments.size() > 0) {
                        adapter.addAll(comments);
                    }
                }
                // A null or short page marks the end: for example 7 results are fewer than 10, so
                // load-more is disabled.
                if (comments == null || comments.size() < 10) {
                    refreshLayout.disableNoMore();
                }
                refreshLayout.dismissSwipeRefresh();
            }

            @Override
            public void onRequestError(int code, String msg) {
                super.onRequestError(code, msg);
                // A failed first page empties the list and stops the refresh spinner; a failed
                // later page disables load-more and leaves the page number raised.
                if (page == 1) {
                    adapter.clear();
                    refreshLayout.dismissSwipeRefresh();
                } else {
                    refreshLayout.disableNoMore();
                }
            }
        });
    }

    private void requestDetail() {
        api.huaTiDetail(id, new IBaseRequestImp<HuaTi>() {
            @Override
            public void onRequestSuccess(HuaTi t) {
                // The follow label reads followed only when is_collect is "1"; any other value
                // shows the follow prompt.
                tvTitle.setText(t.getTitcle());
                tvTime.setText("发布时间：" + t.getCreate_time());
                if("1".equals(t.getIs_collect())){
                    tvColl.setText("已关注");
                }else {
                    tvColl.setText("关注");
                }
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
        tvNavTitle.setText("话题评论");
    }

    @OnClick({R.id.iv_nav_back, R.id.tv_coll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_nav_back:
                finish();
                break;
            case R.id.tv_coll:
                // Toggles follow for this topic, sets the label from the returned is_collect, and
                // broadcasts the topic ID so other screens can refresh.
                api.huaTiColl(id, new IBaseRequestImp<HuaTi>() {
                    @Override
                    public void onRequestSuccess(HuaTi t) {
                        if("1".equals(t.getIs_collect())){
                            tvColl.setText("已关注");
                        }else {
                            tvColl.setText("关注");
                        }
                        Intent intent = new Intent("ACTION_COLL_ADD_REFRASH");
                        intent.putExtra("ID",id);
                        sendLocalBroadCast(intent);
                    }
                });
                break;
        }
    }
}
