/*
 * Shows the current user's own comments and replies in a paged pull-to-refresh list, fetched ten
 * at a time through Api.mineComment. created builds the list and its header, then wires refresh
 * (page reset to 1) and load-more (page + 1) to loadDatas. It also wires three item actions:
 * opening the commented content, replying through an input dialog, and deleting. The page field is
 * shared by these actions and the response callback, so the callback acts on the page value at the
 * moment the response arrives. A local broadcast with action ACTION_RELEVANT_REFRASH triggers
 * another load.
 */
package com.welrarix.huikangyunlian.fragments;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.apkfuns.logutils.LogUtils;
import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.activitys.ArtDetailActivity;
import com.welrarix.huikangyunlian.activitys.DongTaiDetailActivity;
import com.welrarix.huikangyunlian.activitys.HuaTiPLActivity;
import com.welrarix.huikangyunlian.adapters.ReplyMineAdapter;
import com.welrarix.huikangyunlian.beans.Comment;
import com.welrarix.huikangyunlian.beans.Member;
import com.welrarix.huikangyunlian.net.Api;
import com.welrarix.huikangyunlian.views.DialogInputPL;
import com.welrarix.lib_base.funinterfaces.IBaseRequestImp;
import com.welrarix.lib_base.funinterfaces.IClickListener;
import com.welrarix.lib_base.utils.ToastUtil;
import com.welrarix.lib_base.views.refrushRecyclerView.RefreshRecyclerView;

import java.util.List;

/**
 * 我的评论、回复
 */
public class ReplyMineFragment extends BaseFragment {

    /**
     * Assigned by ReplyMineFragment_ViewBinding and set back to null by its unbind.
     */
    RefreshRecyclerView refreshLayout;

    private ReplyMineAdapter adapter;
    /**
     * One-based page number. Page 1 makes the success callback clear the adapter first; any other
     * page appends.
     */
    private int page = 1;
    /**
     * Header count label, assigned in getHeaderView and rewritten on every page-1 load.
     */
    private TextView tvCount;

    @Override
    public Api onApiCreate() {
        return new Api(context);
    }

    @Override
    public void created(View view) {
        refreshLayout.setLayoutManager(new LinearLayoutManager(context));
        refreshLayout.getRecyclerView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        refreshLayout.getRecyclerView().setItemAnimator(null);
        adapter = new ReplyMineAdapter(context);
        // getHeaderView must run before the first load, because it is where tvCount gets assigned.
        adapter.setHeader(getHeaderView());
        refreshLayout.setAdapter(adapter);
        refreshLayout.setRefreshAction(() -> {
            page = 1;
            loadDatas();
        });
        // page is increased before the request and is not rolled back on error; a failed later
        // page instead turns load-more off.
        refreshLayout.setLoadMoreAction(() -> {
            page++;
            loadDatas();
        });

        // 点击评论内容
        adapter.setiDongTaiClickListener(new IClickListener<Comment>() {
            @Override
            public void onClick(Comment data, int position) {
                // The type code chooses the detail screen, and each screen gets the related item's
                // id under "ID". A type other than "1", "2" or "3" does nothing.
                if ("1".equals(data.getType())) {
                    Intent intent = new Intent(context, ArtDetailActivity.class);
                    intent.putExtra("ID", data.getRelation().getId());
                    startActivity(intent);
                } else if ("2".equals(data.getType())) {
                    Intent intent = new Intent(context, DongTaiDetailActivity.class);
                    intent.putExtra("ID", data.getRelation().getId());
                    startActivity(intent);
                } else if ("3".equals(data.getType())) {
                    Intent intent = new Intent(context, HuaTiPLActivity.class);
                    intent.putExtra("ID", data.getRelation().getId());
                    startActivity(intent);
                }
            }
        });
        // 点击评论
        adapter.setiPingLunClickListener(new IClickListener<Comment>() {
            @Override
            public void onClick(Comment data, int position) {
                Member replyuserdata = data.getReplyuserdata();
                // Replying needs the replied-to user. Without one, only a toast is shown and no
                // dialog opens.
                if (replyuserdata != null) {
                    DialogInputPL dialogInputPL = new DialogInputPL(context);
                    dialogInputPL.setHint("回复:" + replyuserdata.getName());
                    dialogInputPL.setDialogInputListener(new DialogInputPL.DialogInputListener() {
                        @Override
                        public void onInputFinish(String s, String type) {
                            LogUtils.e(s + " == type :" + type);
                            String id = data.getReplyuserdata().getId();
                            // The reply reuses the original comment's type and relation id and
                            // targets the replied-to user's id. On success the list reloads from
                            // page 1, so the new reply appears.
                            api.addcomment(getChildFragmentManager(), data.getType(), data.getRelation_id(), id, s, new IBaseRequestImp<String>() {
                                @Override
                                public void onRequestSuccess(String d) {
                                    page = 1;
                                    loadDatas();
                                }
                            });
                        }

                        @Override
                        public void onDismiss() {

                        }
                    });
                    dialogInputPL.show();
                } else {
                    ToastUtil.showShort(getActivity(), "评论人不存在或已删除");
                }
            }
        });
        // 点击删除
        adapter.setiDelClickListener(new IClickListener<Comment>() {
            @Override
            public void onClick(Comment data, int position) {
                // Deletes by the comment's own id. The item is not removed locally; the refresh on
                // success redraws the list.
                api.delPL(data.getId(), new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String d) {
                        // After a delete, the list reloads from page 1.
                        page = 1;
                        loadDatas();
                    }
                });
            }
        });
    }

    private View getHeaderView() {
        // Passing refreshLayout as the parent, with attachToRoot false, gives the header correct
        // layout params while leaving the adapter to add it to the list.
        View view = LayoutInflater.from(context).inflate(R.layout.item_mine_dongtai_header, refreshLayout, false);
        tvCount = view.findViewById(R.id.tv_count);
        return view;
    }

    @Override
    public void loadDatas() {
        // Page size 10 must stay equal to the 10 in the end-of-list check below.
        api.mineComment(page, 10, new IBaseRequestImp<List<Comment>>() {
            @Override
            public void onRequestSuccess(List<Comment> data) {
                if (page == 1) {
                    adapter.clear();
                    if (data != null && data.size() > 0) {
                        // The total comes from the first item of the page. For example, getTotal()
                        // returning 23 shows "全部23条动态".
                        tvCount.setText("全部" + data.get(0).getTotal() + "条动态");
                        adapter.addAll(data);
                        refreshLayout.getRecyclerView().scrollToPosition(0);
                    } else {
                        tvCount.setText("全部0条动态");
                    }
                } else {
                    if (data != null && data.size() > 0) {
                        adapter.addAll(data);
                    }
                }
                // A short page marks the end. For example, 7 items (under 10) or a null list turns
                // load-more off.
                if (data == null || data.size() < 10) {
                    refreshLayout.disableNoMore();
                }
                refreshLayout.dismissSwipeRefresh();
            }

            @Override
            public void onRequestError(int code, String msg) {
                super.onRequestError(code, msg);
                // A failed first page empties the list and stops the spinner. A failed later page
                // only stops further load-more.
                if (page == 1) {
                    adapter.clear();
                    refreshLayout.dismissSwipeRefresh();
                } else {
                    refreshLayout.disableNoMore();
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_dongtai;
    }

    @Override
    public View getTitleView() {
        return null;
    }

    @Override
    public void onReceive(String action, Intent data) {
        super.onReceive(action, data);
        // Reloads at the current page number. Only page 1 clears the list before adding the
        // results.
        if ("ACTION_RELEVANT_REFRASH".equals(action)) {
            loadDatas();
        }
    }
}
