/*
 * Fetches posts ten per page through api.mineDongTai into a refreshable list whose header shows
 * the total, and turns each row action into a server call: like, share, collect, comment, reply,
 * delete post and delete comment. The page field is shared by all of these paths. Refresh and most
 * successful actions set page to 1 and call loadDatas, which clears the adapter and refills it,
 * while load-more increments page and appends. Likes and collects instead update the tapped item
 * in place and rebind only its row. Sharing keeps the post id in the id field so shareAfter can
 * report the share and reload right after the share is launched, without waiting for its result.
 */
package com.welrarix.huikangyunlian.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.apkfuns.logutils.LogUtils;
import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.adapters.MineDongTaiAdapter;
import com.welrarix.huikangyunlian.beans.Comment;
import com.welrarix.huikangyunlian.beans.GuanZhu_DongTai;
import com.welrarix.huikangyunlian.beans.Member;
import com.welrarix.huikangyunlian.beans.ShareBean;
import com.welrarix.huikangyunlian.beans.SheQuDongTai;
import com.welrarix.huikangyunlian.net.Api;
import com.welrarix.huikangyunlian.utils.ShareBySDK;
import com.welrarix.huikangyunlian.views.DialogInputPL;
import com.welrarix.huikangyunlian.views.DialogShare;
import com.welrarix.lib_base.funinterfaces.IBaseRequestImp;
import com.welrarix.lib_base.funinterfaces.IClickListener;
import com.welrarix.lib_base.utils.CommonUtils;
import com.welrarix.lib_base.utils.ToastUtil;
import com.welrarix.lib_base.views.refrushRecyclerView.RefreshRecyclerView;
import com.tencent.connect.share.QQShare;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.List;

public class MineDongTaiFragment extends BaseFragment {

    @BindView(R.id.refreshLayout)
    RefreshRecyclerView refreshLayout;
    private MineDongTaiAdapter adapter;

    /**
     * Next page to request, starting at 1. loadDatas reads it when building the request and again
     * when the reply arrives, to choose between replacing and appending.
     */
    private int page = 1;
    private TextView tvCount;
    /**
     * Id of the post last chosen for sharing. shareAfter reads it from here, so it must be set
     * before any share target runs.
     */
    private String id;
    /**
     * Passed to shareToQQ and to Tencent.onActivityResultData. Its callbacks are empty, so QQ
     * share outcomes have no effect here.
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

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_dongtai;
    }

    @Override
    public Api onApiCreate() {
        return new Api(context);
    }

    @Override
    public void created(View view) {
        refreshLayout.setLayoutManager(new LinearLayoutManager(context));
        refreshLayout.getRecyclerView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        // With no item animator, notifyItemChanged rebinds a row in place without a change
        // animation.
        refreshLayout.getRecyclerView().setItemAnimator(null);
        adapter = new MineDongTaiAdapter(context);
        adapter.setColl(true);
        // getHeaderView also assigns tvCount, which loadDatas writes on every first-page reply, so
        // this must run before any load.
        adapter.setHeader(getHeaderView());
        refreshLayout.setAdapter(adapter);
        // Pull-to-refresh restarts at page 1, and loadDatas then clears the adapter before adding
        // the reply.
        refreshLayout.setRefreshAction(() -> {
            page = 1;
            loadDatas();
        });
        // Load-more advances page before the request, and loadDatas appends the results for any
        // page above 1.
        refreshLayout.setLoadMoreAction(() -> {
            page++;
            loadDatas();
        });
        adapter.setiZanClickListener(new IClickListener<SheQuDongTai>() {
            @Override
            public void onClick(final SheQuDongTai data, final int positon) {
                api.dongTaiZan(data.getId(), new IBaseRequestImp<SheQuDongTai>() {
                    @Override
                    public void onRequestSuccess(SheQuDongTai sheQuDongTai) {
                        // The local item is updated from the server's reply, not toggled locally,
                        // so the count and state follow the server. A null or "0" is_thumb in the
                        // reply counts as not liked.
                        data.setThumb_num(sheQuDongTai.getThumb_num());
                        if (sheQuDongTai.getIs_thumb() == null || "0".equals(sheQuDongTai.getIs_thumb())) {
                            data.setIs_thumb("0");
                        } else {
                            data.setIs_thumb("1");
                        }
                        adapter.notifyItemChanged(positon);
                    }

                    @Override
                    public void onRequestError(int code, String msg) {
                        super.onRequestError(code, msg);
                        // On failure the row is rebound, so it shows the item's unchanged thumb
                        // state and count.
                        adapter.notifyItemChanged(positon);
                    }
                });
            }
        });
        adapter.setiFenXiangClickListener(new IClickListener<SheQuDongTai>() {
            @Override
            public void onClick(final SheQuDongTai data, int position) {
                // Kept in the field because shareAfter, called from the target callback, reads it
                // from there.
                id = data.getId();
                DialogShare share = new DialogShare(context);
                share.setiClickListener(new IClickListener<String>() {
                    @Override
                    public void onClick(String s, int target) {
                        // target selects the channel. 0 and 1 pass that same number to
                        // shareUrlByWX, and 2 goes through the Tencent SDK. Any other value does
                        // nothing and skips shareAfter.
                        switch (target) {
                            case 0:
                                ShareBean bean = new ShareBean();
                                bean.setTitle(data.getName());
                                bean.setContent(data.getInstro());
                                bean.setLink("https://app.sample-portal.example/app/dist?types=hot&type=1&id=" + id);
                                new ShareBySDK(context).shareUrlByWX(bean, 0);
                                shareAfter();
                                break;
                            case 1:
                                ShareBean bean1 = new ShareBean();
                                bean1.setTitle(data.getName());
                                bean1.setContent(data.getInstro());
                                bean1.setLink("https://app.sample-portal.example/app/dist?types=hot&type=1&id=" + id);
                                new ShareBySDK(context).shareUrlByWX(bean1, 1);
                                shareAfter();
                                break;
                            case 2:
                                // A Tencent instance is created for each share using the
                                // application context. shareToQQ below casts context to Activity,
                                // so the fragment must be hosted in one.
                                Tencent mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", context.getApplicationContext());
                                Bundle params = new Bundle();
                                params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
                                String name_qq = data.getName();
                                if (!TextUtils.isEmpty(name_qq)) {
                                    // The title is cut to its first 30 characters, so a
                                    // 45-character name sends characters 0 to 29. An empty name is
                                    // still sent, as an empty title.
                                    params.putString(QQShare.SHARE_TO_QQ_TITLE,
                                            name_qq.length() > 30 ? name_qq.substring(0, 30) : name_qq);
                                } else {
                                    params.putString(QQShare.SHARE_TO_QQ_TITLE, "");
                                }
                                String con_qq = data.getInstro();
                                // The summary is cut to 40 characters and is left out entirely
                                // when empty, unlike the title.
                                if (!TextUtils.isEmpty(con_qq)) {
                                    params.putString(QQShare.SHARE_TO_QQ_SUMMARY,
                                            con_qq.length() > 40 ? con_qq.substring(0, 40) : con_qq);
                                }
                                params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, "https://app.sample-portal.example/app/dist?types=hot&type=1&id=" + id);
                                params.putString(QQShare.SHARE_TO_QQ_APP_NAME, getString(R.string.app_name));
                                mTencent.shareToQQ((Activity) context, params, iUiListener);
                                shareAfter();
                                break;
                        }

                    }
                });
                share.show();
            }
        });
        adapter.setiGZClickLiseter(new IClickListener<SheQuDongTai>() {
            @Override
            public void onClick(final SheQuDongTai data, final int positon) {
                api.guanDongtaiColl(data.getId(), new IBaseRequestImp<GuanZhu_DongTai>() {
                    @Override
                    public void onRequestSuccess(GuanZhu_DongTai bean) {
                        // The reply gives the new collect state, and the stored count string is
                        // adjusted locally by one in that direction. For example, "5" becomes "6"
                        // when is_collect is "1", and "4" when it is null or "0".
                        if (bean.getIs_collect() == null || bean.getIs_collect().equals("0")) {
                            data.setCollect_num((CommonUtils.parseInt(data.getCollect_num()) - 1) + "");
                            data.setIs_collect("0");
                        } else {
                            data.setCollect_num((CommonUtils.parseInt(data.getCollect_num()) + 1) + "");
                            data.setIs_collect("1");
                        }
                        adapter.notifyItemChanged(positon);
                    }
                });
            }
        });
        adapter.setiClickListener(new IClickListener<SheQuDongTai>() {
            @Override
            public void onClick(final SheQuDongTai data, int position) {
                DialogInputPL pl = new DialogInputPL(context);
                pl.setHint("评论");
                pl.setDialogInputListener(new DialogInputPL.DialogInputListener() {
                    @Override
                    public void onInputFinish(String s, String t) {
                        LogUtils.e(s + " == type :" + t);
                        // Posts a top-level comment with type "2", the post id as relation id and
                        // "0" as parent id. On success the list reloads from page 1, so the new
                        // comment appears.
                        api.addcomment(getChildFragmentManager(), "2", data.getId(), "0", s, new IBaseRequestImp<String>() {
                            @Override
                            public void onRequestSuccess(String s) {
                                page = 1;
                                loadDatas();
                            }
                        });
                    }

                    @Override
                    public void onDismiss() {

                    }
                });
                pl.show();
            }
        });
        adapter.setiDelClickListener(new IClickListener<SheQuDongTai>() {
            @Override
            public void onClick(SheQuDongTai item, int position) {
                api.delDongTai(item.getId(), new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String s) {
                        // After a delete, the list reloads from page 1.
                        page = 1;
                        loadDatas();
                    }
                });
            }
        });
        adapter.setiPLDelClickListener(new IClickListener<Comment>() {
            @Override
            public void onClick(Comment comment, int position) {
                api.delPL(comment.getId(), new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String s) {
                        page = 1;
                        loadDatas();
                        // In addition to the reload, sends a broadcast with action
                        // ACTION_RELEVANT_REFRASH for any receiver registered for it.
                        getActivity().sendBroadcast(new Intent("ACTION_RELEVANT_REFRASH"));
                    }
                });
            }
        });
        adapter.setiPLClickListener(new IClickListener<Comment>() {
            @Override
            public void onClick(final Comment currentPingLun, int i) {
                Member member = currentPingLun.getReplyuserdata();
                // A reply needs the comment's reply-user data. When it is null, a toast is shown
                // and no input dialog opens.
                if (member != null) {
                    DialogInputPL pl = new DialogInputPL(context);
                    pl.setHint("回复:" + member.getName());
                    pl.setDialogInputListener(new DialogInputPL.DialogInputListener() {
                        @Override
                        public void onInputFinish(String s, String t) {
                            LogUtils.e(s + " == type :" + t);
                            // The reply goes under the comment's relation_id, with the reply
                            // user's id as parent id in place of the "0" used for top-level
                            // comments.
                            String pid = currentPingLun.getReplyuserdata().getId();
                            api.addcomment(getChildFragmentManager(), "2", currentPingLun.getRelation_id(), pid, s, new IBaseRequestImp<String>() {
                                @Override
                                public void onRequestSuccess(String s) {
                                    page = 1;
                                    loadDatas();
                                }
                            });
                        }

                        @Override
                        public void onDismiss() {

                        }
                    });
                    pl.show();
                } else {
                    ToastUtil.showShort(getActivity(), "评论人不存在或已删除");
                }

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Hands activity results to the Tencent SDK, which delivers the QQ share outcome to
        // iUiListener. This happens before the call to super.
        Tencent.onActivityResultData(requestCode, resultCode, data, iUiListener);
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void shareAfter() {
        // Reports a share of the post held in id, then reloads from page 1 on success.
        api.dongtaiShare(id, new IBaseRequestImp<String>() {
            @Override
            public void onRequestSuccess(String s) {
                page = 1;
                loadDatas();
            }
        });
    }

    private View getHeaderView() {
        View v = LayoutInflater.from(context).inflate(R.layout.item_mine_dongtai_header, refreshLayout, false);
        tvCount = v.findViewById(R.id.tv_count);
        // Placeholder count shown until the first page reply sets the real total.
        tvCount.setText("全部0条动态");
        return v;
    }

    @Override
    public View getTitleView() {
        return null;
    }

    @Override
    public void loadDatas() {
        // Requests the current page with a size of 10. The same 10 is the threshold used below to
        // detect the last page.
        api.mineDongTai(page, 10, new IBaseRequestImp<List<SheQuDongTai>>() {
            @Override
            public void onRequestSuccess(List<SheQuDongTai> datas) {
                // Page 1 replaces the list and the header count. Later pages only append, so an
                // empty later page leaves the list unchanged.
                if (page == 1) {
                    adapter.clear();
                    if (datas != null && datas.size() > 0) {
                        // The header total comes from the first item's getTotal, not from the page
                        // length. For example, 10 items with a total of 37 show 37.
                        tvCount.setText("全部" + datas.get(0).getTotal() + "条动态");
                        adapter.addAll(datas);
                        refreshLayout.getRecyclerView().scrollToPosition(0);
                    } else {
                        tvCount.setText("全部0条动态");
                    }
                } else if (datas != null && datas.size() > 0) {//加载更多
                    adapter.addAll(datas);
                }
                // A null reply, or one shorter than 10 items, disables load-more. For example, 7
                // items on page 3 means page 4 is never requested.
                if (datas == null || datas.size() < 10) {
                    refreshLayout.disableNoMore();
                }
                refreshLayout.dismissSwipeRefresh();
            }

            @Override
            public void onRequestError(int code, String msg) {
                super.onRequestError(code, msg);
                // A first-page failure empties the list and stops the refresh spinner. A failure
                // on a later page disables load-more instead.
                if (page == 1) {
                    adapter.clear();
                    refreshLayout.dismissSwipeRefresh();
                } else {
                    refreshLayout.disableNoMore();

                }
            }
        });
    }
}
