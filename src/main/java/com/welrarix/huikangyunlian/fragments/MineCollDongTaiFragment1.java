/*
 * Shows a paged pull-to-refresh list of posts loaded through guanShouCangDongTai and handles the
 * actions on each row. Refresh, load-more, a follow and a reported share each set the shared page
 * counter and call loadDatas. When the reply arrives, loadDatas clears the adapter if the page is
 * 1 and appends otherwise. Row listeners call the Api to like, remove or follow, then redraw the
 * row, drop it or reload the list; the share button opens a dialog that sends the post to the
 * chosen target and then reports the share. A local broadcast bumps a post's comment count in
 * place.
 */
package com.welrarix.huikangyunlian.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.activitys.BaseActivity;
import com.welrarix.huikangyunlian.activitys.DongTaiDetailActivity;
import com.welrarix.huikangyunlian.adapters.DongTaiAdapter;
import com.welrarix.huikangyunlian.beans.GuanZhu_DongTai;
import com.welrarix.huikangyunlian.beans.ShareBean;
import com.welrarix.huikangyunlian.beans.SheQuDongTai;
import com.welrarix.huikangyunlian.net.Api;
import com.welrarix.huikangyunlian.utils.ShareBySDK;
import com.welrarix.huikangyunlian.views.DialogShare;
import com.welrarix.lib_base.funinterfaces.IBaseRequestImp;
import com.welrarix.lib_base.funinterfaces.IClickListener;
import com.welrarix.lib_base.utils.CommonUtils;
import com.welrarix.lib_base.views.refrushRecyclerView.RefreshRecyclerView;
import com.tencent.connect.share.QQShare;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.List;

public class MineCollDongTaiFragment1 extends BaseFragment {

    /**
     * Assigned by MineCollDongTaiFragment1_ViewBinding, which needs package access to set it;
     * created dereferences it, so binding must already have happened.
     */
    RefreshRecyclerView refreshLayout;
    /**
     * One-based page index shared by every reload path; loadDatas reads it when its reply arrives
     * to choose between replacing and appending rows.
     */
    private int page = 1;

    private DongTaiAdapter adapter;

    @Override
    public Api onApiCreate() {
        return new Api(context);
    }

    @Override
    public void created(View view) {
        // Item animations are turned off, so notifyItemChanged after a like redraws the row
        // without the default change animation.
        refreshLayout.setLayoutManager(new LinearLayoutManager(context));
        refreshLayout.getRecyclerView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        refreshLayout.getRecyclerView().setItemAnimator(null);

        adapter = new DongTaiAdapter(context);
        adapter.setColl(true);
        refreshLayout.setAdapter(adapter);

        // Pull-to-refresh restarts at page 1, which makes loadDatas clear the adapter first;
        // load-more advances the page so its rows are appended.
        refreshLayout.setRefreshAction(() -> {
            page = 1;
            loadDatas();
        });
        refreshLayout.setLoadMoreAction(() -> {
            page++;
            loadDatas();
        });

        adapter.setiZanClickListener(new IClickListener<GuanZhu_DongTai>() {
            @Override
            public void onClick(GuanZhu_DongTai data, int positon) {
                // Liking sends the post's relation id, not its id; the reply carries the new count
                // and like state, which are copied onto the row object before the row is redrawn.
                api.dongTaiZan(data.getRelation_id(), new IBaseRequestImp<SheQuDongTai>() {

                    @Override
                    public void onRequestSuccess(SheQuDongTai data1) {
                        data.setThumb_num(data1.getThumb_num());
                        // A null or "0" is_thumb from the server means not liked; any other value
                        // is stored as "1".
                        if (data1.getIs_thumb() == null || "0".equals(data1.getIs_thumb())) {
                            data.setIs_thumb("0");
                        } else {
                            data.setIs_thumb("1");
                        }
                        adapter.notifyItemChanged(positon);
                    }

                    @Override
                    public void onRequestError(int code, String msg) {
                        super.onRequestError(code, msg);
                        // On failure the row is still redrawn, from its unchanged data.
                        adapter.notifyItemChanged(positon);
                    }
                });
            }
        });


        adapter.setiDelClickListener(new IClickListener<GuanZhu_DongTai>() {
            @Override
            public void onClick(GuanZhu_DongTai data, int position) {
                // Removal sends the row's id; only on success is the row at the position captured
                // at tap time removed, and a local broadcast with the list-refresh action is sent
                // so its listeners can reload.
                api.artDelColl(data.getId(), new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String s) {
                        adapter.remove(position);
                        ((BaseActivity) context).sendLocalBroadCast(new Intent("ACTION_HUATI_DONGTAI_LIST_REFRASH"));
                    }
                });
            }
        });

        adapter.setiFenXiangClickListener(new IClickListener<GuanZhu_DongTai>() {
            @Override
            public void onClick(GuanZhu_DongTai data, int index) {
                // The tapped post is kept in fields so the dialog's targets and the parameterless
                // shareAfter know which id and relation id to use.
                id = data.getId();
                tempData = data;
                DialogShare dialogShare = new DialogShare(context);
                dialogShare.setiClickListener(new IClickListener<String>() {
                    @Override
                    public void onClick(String label, int index) {
                        // The dialog reports the chosen target by index: 0 and 1 both go through
                        // shareUrlByWX, with that index as its second argument, and 2 goes through
                        // the Tencent SDK; any other index does nothing.
                        switch (index) {
                            case 0: {
                                ShareBean shareBean = new ShareBean();
                                shareBean.setTitle(data.getCommunityname());
                                shareBean.setContent(data.getContent());
                                shareBean.setLink("https://app.healthlink.example/app/dist?types=hot&type=1&id=" +
                                        id);
                                new ShareBySDK(context).shareUrlByWX(shareBean, 0);
                                // shareAfter runs as soon as the share is started, not after the
                                // target confirms it.
                                shareAfter();
                            }
                            break;
                            case 1:
                                ShareBean shareBean = new ShareBean();
                                shareBean.setTitle(data.getCommunityname());
                                shareBean.setContent(data.getContent());
                                shareBean.setLink("https://app.healthlink.example/app/dist?types=hot&type=1&id=" +
                                        id);
                                new ShareBySDK(context).shareUrlByWX(shareBean, 1);
                                shareAfter();
                                break;
                            case 2:
                                Tencent mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", context.getApplicationContext());
                                Bundle params = new Bundle();
                                params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
                                String title=data.getCommunityname();
                                // The QQ title is cut to its first 30 characters, and an empty or
                                // null title is sent as an empty string; for example, a
                                // 45-character name is sent as its first 30 characters.
                                if (!TextUtils.isEmpty(title)) {
                                    if (title.length()>30){
                                        params.putString(QQShare.SHARE_TO_QQ_TITLE, title.substring(0,30));
                                    }else {
                                        params.putString(QQShare.SHARE_TO_QQ_TITLE, title);
                                    }
                                }else {
                                    params.putString(QQShare.SHARE_TO_QQ_TITLE, "");
                                }

                                String content=data.getContent();
                                // The summary is cut to 40 characters; empty or null content
                                // leaves the summary key unset instead of empty.
                                if (!TextUtils.isEmpty(content)){
                                    if (content.length()>40){
                                        params.putString(QQShare.SHARE_TO_QQ_SUMMARY, content.substring(0,40));
                                    }else {
                                        params.putString(QQShare.SHARE_TO_QQ_SUMMARY, content+"");
                                    }
                                }
                                // The target link ends with the stored post id, the same link the
                                // other two targets use.
                                params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, "https://app.healthlink.example/app/dist?types=hot&type=1&id=" +
                                        id);
                                params.putString(QQShare.SHARE_TO_QQ_APP_NAME, getString(R.string.app_name));

                                // The context is cast to Activity, so the host must be an
                                // Activity; the share result comes back through onActivityResult.
                                mTencent.shareToQQ((Activity) context, params, iUiListener);
                                shareAfter();
                                break;
                        }
                    }
                });
                dialogShare.show();
            }
        });

        adapter.setiGZClickLiseter(new IClickListener<GuanZhu_DongTai>() {
            @Override
            public void onClick(GuanZhu_DongTai data, int index) {
                // Following sends the relation id; the reply body is not used.
                api.guanDongtaiColl(data.getRelation_id(), new IBaseRequestImp<GuanZhu_DongTai>() {
                    @Override
                    public void onRequestSuccess(GuanZhu_DongTai data) {
                        // A follow reloads the list from page 1, so the success callback clears
                        // the adapter before adding rows.
                        page = 1;
                        loadDatas();
                    }
                });
            }
        });

        adapter.setiClickListener(new IClickListener<GuanZhu_DongTai>() {
            @Override
            public void onClick(GuanZhu_DongTai data, int index) {
                Intent intent = new Intent(context, DongTaiDetailActivity.class);
                // The detail screen receives the relation id under the ID extra, while onReceive
                // matches broadcasts against the row's id.
                intent.putExtra("ID", data.getRelation_id());
                startActivity(intent);
            }
        });
    }


    @Override
    public void onReceive(String action, Intent intent) {
        super.onReceive(action, intent);
        // This action carries a post id in the ID extra; the first row whose id matches has its
        // comment count parsed with CommonUtils.parseInt, incremented and stored back as text, so
        // "4" becomes "5".
        if ("ACTION_HUATI_DONGTAI_PL_REFRASH".equals(action)) {
            String ID = intent.getStringExtra("ID");
            for (int i = 0; i < adapter.getData().size(); i++) {
                GuanZhu_DongTai data = adapter.getData().get(i);
                if (data.getId().equals(ID)) {
                    data.setComment_num("" + (CommonUtils.parseInt(data.getComment_num()) + 1));
                    break;
                }
            }
            // The whole list is redrawn even when no row matched.
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Id and row of the post most recently tapped for sharing, set by the share listener and read
     * by the share dialog and shareAfter.
     */
    private String id;
    GuanZhu_DongTai tempData;
    /**
     * Passed to shareToQQ and to Tencent.onActivityResultData; all three callbacks are empty, so
     * the QQ outcome is not acted on.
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
        // The layout must contain a view with the refreshLayout id, which the binder requires.
        return R.layout.fragment_huati;
    }

    @Override
    public View getTitleView() {
        return null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Hands the QQ share screen's result to the Tencent SDK, which delivers it to iUiListener.
        Tencent.onActivityResultData(requestCode, resultCode, data, iUiListener);
        super.onActivityResult(requestCode, resultCode, data);

    }

    private void shareAfter() {
        // Does nothing until a post has been tapped for sharing; on success the list is reloaded
        // from page 1.
        if (tempData != null) {
            api.dongtaiShare(tempData.getRelation_id(), new IBaseRequestImp<String>() {

                @Override
                public void onRequestSuccess(String data) {
                    page = 1;
                    loadDatas();
                }
            });
        }
    }

    @Override
    public void loadDatas() {
        // Requests 10 rows per page, and a null reply or one with fewer than 10 rows counts as the
        // last page; for example, replies of 10 rows and then 7 rows give 17 rows, and load-more
        // is disabled after the second.
        api.guanShouCangDongTai(page, 10, new IBaseRequestImp<List<GuanZhu_DongTai>>() {
            @Override
            public void onRequestSuccess(List<GuanZhu_DongTai> list) {
                // The page is read when the reply arrives: page 1 replaces the rows and scrolls to
                // the top, and later pages append.
                if (MineCollDongTaiFragment1.this.page == 1) {
                    adapter.clear();
                    if (list != null && list.size() > 0) {
                        adapter.addAll(list);
                        refreshLayout.getRecyclerView().scrollToPosition(0);
                    }
                } else {
                    if (list != null && list.size() > 0) {
                        adapter.addAll(list);
                    }
                }

                if (list == null || list.size() < 10) {
                    refreshLayout.disableNoMore();
                }
                refreshLayout.dismissSwipeRefresh();
            }

            @Override
            public void onRequestError(int code, String msg) {
                super.onRequestError(code, msg);
                // A failed first page empties the list and stops the refresh spinner; a failed
                // later page stops further load-more.
                if (MineCollDongTaiFragment1.this.page == 1) {
                    adapter.clear();
                    refreshLayout.dismissSwipeRefresh();
                } else {
                    refreshLayout.disableNoMore();
                }
            }
        });
    }
}
