/*
 * Shows the topics the user follows as a paged pull-to-refresh list and handles follow, collect
 * and share actions on each row. created wires up the list, its refresh and load-more actions and
 * four row listeners. loadDatas fetches pages of ten through the api, using the shared page
 * counter. A server-confirmed row action patches that row in place and sends a local broadcast so
 * other lists can update, while onReceive applies broadcasts from elsewhere by matching topic IDs
 * in the adapter data. The id field carries the shared topic from the share dialog to shareAfter,
 * including across the QQ round trip that ends in onActivityResult.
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
import com.welrarix.huikangyunlian.activitys.HuaTiPLActivity;
import com.welrarix.huikangyunlian.adapters.HuatiAdapter;
import com.welrarix.huikangyunlian.beans.HuaTi;
import com.welrarix.huikangyunlian.beans.ShareBean;
import com.welrarix.huikangyunlian.interfaces.IFragmentFontChange;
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

import butterknife.BindView;

/**
 * 关注的话题
 */
public class GuanZhu_HuaTiFragment extends BaseFragment implements IFragmentFontChange {

    @BindView(R.id.refreshLayout)
    RefreshRecyclerView refreshLayout;

    private HuatiAdapter adapter;

    /**
     * Page number passed to loadDatas, starting at 1. Page 1 means replace the list and higher
     * pages append. Pull-to-refresh and several broadcasts reset it to 1 before loading.
     */
    private int page = 1;

    /**
     * ID of the topic whose share dialog was opened last. The share listener sets it and
     * shareAfter reads it, including later from the QQ callback, so it must be set before any
     * share path runs.
     */
    private String id;

    /**
     * Receives the QQ share result. It is only called when onActivityResult hands the result data
     * to the Tencent SDK with this listener. Only completion reports the share; error and cancel
     * do nothing.
     */
    private IUiListener iUiListener = new IUiListener() {
        @Override
        public void onComplete(Object o) {
            //分享成功
            shareAfter();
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
        return R.layout.fragment_huati;
    }

    @Override
    public Api onApiCreate() {
        return new Api(context);
    }

    @Override
    public void created(View rootView) {

        refreshLayout.setLayoutManager(new LinearLayoutManager(context));
        refreshLayout.getRecyclerView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        // With no item animator, notifyItemChanged redraws a row directly instead of animating the
        // change.
        refreshLayout.getRecyclerView().setItemAnimator(null);

        adapter = new HuatiAdapter(context);
        refreshLayout.setAdapter(adapter);

        // Pull-to-refresh restarts from the first page, which loadDatas treats as replace rather
        // than append.
        refreshLayout.setRefreshAction(() -> {
            page = 1;
            loadDatas();
        });

        refreshLayout.setLoadMoreAction(() -> {
            // Load-more advances the page before fetching, so the request asks for the next ten
            // topics.
            page++;
            loadDatas();
        });

        adapter.setiClickListener(new IClickListener<HuaTi>() {
            @Override
            public void onClick(HuaTi huaTi, int positon) {
                // 跳转到详情
                Intent intent = new Intent(context, HuaTiPLActivity.class);
                // The detail screen receives the topic under the "ID" extra.
                intent.putExtra("ID", huaTi.getId());
                startActivity(intent);
            }
        });

        adapter.setiZanClickListener(new IClickListener<HuaTi>() {
            @Override
            public void onClick(HuaTi huaTi, int positon) {
                // Toggles the follow state on the server, then mirrors the reply in the row's
                // local fields.
                api.huaTiZan(huaTi.getId(), new IBaseRequestImp<HuaTi>() {
                    @Override
                    public void onRequestSuccess(HuaTi ti) {
                        // A null is_focus in the reply means the topic is now unfollowed: the row
                        // gets "0" and its count drops by one, e.g. "5" becomes "4". Any other
                        // value sets "1" and raises the count, e.g. "5" becomes "6". The stored
                        // count is a string, so it is parsed, changed and turned back into text.
                        if (ti.getIs_focus() == null) {
                            huaTi.setIs_focus("0");
                            huaTi.setFocus_num((CommonUtils.parseInt(huaTi.getFocus_num()) - 1) + "");
                        } else {
                            huaTi.setIs_focus("1");
                            huaTi.setFocus_num((CommonUtils.parseInt(huaTi.getFocus_num()) + 1) + "");
                        }
                        // Redraws only this row, using the adapter position passed to the click.
                        adapter.notifyItemChanged(positon);

                        // 刷新推荐列表点赞
                        Intent intent = new Intent("ACTION_HUATI_ZAN_TUIJIAN_REFRASH");
                        intent.putExtra("ID", huaTi.getId());
                        ((BaseActivity) context).sendLocalBroadCast(intent);
                    }

                    @Override
                    public void onRequestError(int code, String errorMsg) {
                        super.onRequestError(code, errorMsg);
                        // On failure the row is redrawn from its unchanged data.
                        adapter.notifyItemChanged(positon);
                    }
                });
            }
        });

        adapter.setiCollClickListener(new IClickListener<HuaTi>() {
            @Override
            public void onClick(HuaTi huaTi, int positon) {
                // Toggles the collect state on the server. On success the row is removed by
                // object, not by position, and the recommended list is told by ID.
                api.huaTiColl(huaTi.getId(), new IBaseRequestImp<HuaTi>() {
                    @Override
                    public void onRequestSuccess(HuaTi huaTi1) {
                        adapter.remove(huaTi);

                        // 刷新推荐列表收藏
                        Intent intent = new Intent("ACTION_HUATI_COLL_TUIJIAN_REFRASH");
                        intent.putExtra("ID", huaTi.getId());
                        ((BaseActivity) context).sendLocalBroadCast(intent);
                    }

                    @Override
                    public void onRequestError(int code, String errorMsg) {
                        super.onRequestError(code, errorMsg);
                        adapter.notifyItemChanged(positon);
                    }
                });
            }
        });

        adapter.setiShareClickListener(new IClickListener<HuaTi>() {
            @Override
            public void onClick(HuaTi huaTi, int position) {

                // Stored before the dialog opens so that shareAfter, and the QQ listener much
                // later, know which topic was shared.
                id = huaTi.getId();
                DialogShare dialogShare = new DialogShare(context);
                dialogShare.setiClickListener(new IClickListener<String>() {
                    @Override
                    public void onClick(String s, int i) {

                        // Index of the target chosen in the dialog: 0 is a WeChat chat, 1 is
                        // Moments and 2 is QQ. Any other index does nothing.
                        switch (i) {
                            case 0: {
                                // 微信
                                ShareBean beanbean = new ShareBean();
                                beanbean.setTitle("话题");
                                beanbean.setContent(huaTi.getTitcle());
                                beanbean.setLink("https://share.example/app/dist?types=talk&type=1&id=" + id);
                                ShareBySDK shareBySDK = new ShareBySDK(context);
                                // The second argument picks the WeChat scene: 0 here for a chat, 1
                                // in the next case for Moments.
                                shareBySDK.shareUrlByWX(beanbean, 0);
                                // The WeChat paths report the share to the server as soon as they
                                // hand off to WeChat, with no result callback.
                                shareAfter();
                            }
                            break;

                            case 1: {
                                // 朋友圈
                                ShareBean beanbean = new ShareBean();
                                beanbean.setTitle("话题");
                                beanbean.setContent(huaTi.getTitcle());
                                beanbean.setLink("https://share.example/app/dist?types=talk&type=1&id=" + id);
                                ShareBySDK shareBySDK = new ShareBySDK(context);
                                shareBySDK.shareUrlByWX(beanbean, 1);
                                shareAfter();
                            }
                            break;

                            case 2: {
                                // QQ
                                Tencent mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", context.getApplicationContext());
                                final Bundle params = new Bundle();
                                params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT);

                                String s1 = huaTi.getTitcle();
                                if (!TextUtils.isEmpty(s1)) {
                                    if (s1.length() > 30) {
                                        s1 = s1.substring(0, 30);
                                    }
                                    params.putString(QQShare.SHARE_TO_QQ_TITLE, s1);
                                } else {
                                    params.putString(QQShare.SHARE_TO_QQ_TITLE, "");
                                }

                                // The summary is the topic title cut to at most 40 characters,
                                // e.g. a 55-character title keeps its first 40. An empty or null
                                // title adds no summary.
                                String s2 = huaTi.getTitcle();
                                if (!TextUtils.isEmpty(s2)) {
                                    if (s2.length() > 40) {
                                        s2 = s2.substring(0, 40);
                                    }
                                    params.putString(QQShare.SHARE_TO_QQ_SUMMARY, s2);
                                }

                                String title = "话题";
                                params.putString(QQShare.SHARE_TO_QQ_TITLE, title);
                                String targetUrl = "https://share.example/app/dist?types=talk&type=1&id=" + id;
                                params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, targetUrl);
                                // The app name shown by QQ comes from the string resources.
                                params.putString(QQShare.SHARE_TO_QQ_APP_NAME, getString(R.string.app_name));
                                mTencent.shareToQQ((Activity) context, params, iUiListener);
                            }
                            break;
                        }
                    }
                });
                // The dialog is shown only after its listener is set, so every choice is handled.
                dialogShare.show();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passes the result to the Tencent SDK so that iUiListener fires. Without this call a
        // completed QQ share never reaches shareAfter.
        Tencent.onActivityResultData(requestCode, resultCode, data, iUiListener);
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 分享后
     */
    private void shareAfter() {
        // Reports a share of the topic in id. On success it broadcasts so that rows with that ID
        // raise their share count, including this fragment through onReceive's
        // ACTION_HUATI_GZ_SHARE_REFRASH branch. Errors go only to the base handler.
        api.huaTiShare(id, new IBaseRequestImp<String>() {
            @Override
            public void onRequestSuccess(String s) {
                // 刷新列表
                Intent intent = new Intent("ACTION_HUATI_GZ_SHARE_REFRASH");
                intent.putExtra("ID", id);
                ((BaseActivity) context).sendLocalBroadCast(intent);
            }
        });
    }

    /**
     * Set when a font broadcast arrives while the page may be hidden. The font is then applied the
     * next time the page becomes visible.
     */
    private boolean isFrtureFontChange = false;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Applies the change only when the page is both shown and has a change pending. The flag
        // is cleared first, so later visibility changes do not re-run adapter.change.
        if (isVisibleToUser && isFrtureFontChange) {
            isFrtureFontChange = false;
            adapter.change();
        }
    }

    @Override
    public void onReceive(String action, Intent intent) {
        super.onReceive(action, intent);

        if ("ACTION_FONT_REFRASH".endsWith(action)) {
            isFrtureFontChange = true;
        } else if ("ACTION_COLL_ADD_REFRASH".equals(action)) {
            // A collection change elsewhere reloads the list from page 1.
            page = 1;
            loadDatas();
        } else if ("ACTION_HUATI_PL_ADD".equals(action)) {
            String s = intent.getStringExtra("ID");
            // A new comment on a topic raises that row's comment count.
            refreshItem_PL(s);
        } else if ("ACTION_HUATI_ZAN_GZ_REFRASH".equals(action)) {
            String s = intent.getStringExtra("ID");
            // Each row with the matching ID is flipped: "1" becomes "2" with the count minus one,
            // and any other value becomes "1" with the count plus one. For example, "1" and "7"
            // give "2" and "6". The whole list is redrawn even if no row matched.
            for (int i = 0; i < adapter.getData().size(); i++) {
                HuaTi huaTi = adapter.getData().get(i);
                if (huaTi.getId().equals(s)) {
                    // 找到了
                    if ("1".equals(huaTi.getIs_focus())) {
                        huaTi.setIs_focus("2");
                        huaTi.setFocus_num((CommonUtils.parseInt(huaTi.getFocus_num()) - 1) + "");
                    } else {
                        huaTi.setIs_focus("1");
                        huaTi.setFocus_num((CommonUtils.parseInt(huaTi.getFocus_num()) + 1) + "");
                    }
                }
            }
            adapter.notifyDataSetChanged();
        } else if ("ACTION_HUATI_COLL_GZ_REFRASH".equals(action)
                || "ACTION_WX_SHARE".equals(action)) {
            // A collection change or a WeChat share reloads the list from page 1.
            page = 1;
            loadDatas();
            adapter.notifyDataSetChanged();
        } else if ("ACTION_HUATI_GZ_SHARE_REFRASH".equals(action)) {
            String s = intent.getStringExtra("ID");
            // Each row with the matching ID gets its share count raised by one, e.g. "3" becomes
            // "4".
            for (int i = 0; i < adapter.getData().size(); i++) {
                HuaTi huaTi = adapter.getData().get(i);
                if (huaTi.getId().equals(s)) {
                    // 找到了
                    huaTi.setTranspond_num((CommonUtils.parseInt(huaTi.getTranspond_num()) + 1) + "");
                }
            }
            adapter.notifyDataSetChanged();
        }
    }


    private void refreshItem(String s) {
        for (int i = 0; i < adapter.getData().size(); i++) {
            HuaTi huaTi = adapter.getData().get(i);
            if (huaTi.getId().equals(s)) {
                // 找到了
                huaTi.setIs_collect("1");
                huaTi.setCollect_num((CommonUtils.parseInt(huaTi.getCollect_num()) + 1) + "");
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Adds one to the comment count of each row whose ID equals s, e.g. "0" becomes "1", then
     * redraws the whole list.
     */
    private void refreshItem_PL(String s) {
        for (int i = 0; i < adapter.getData().size(); i++) {
            HuaTi huaTi = adapter.getData().get(i);
            if (huaTi.getId().equals(s)) {
                // 找到了
                huaTi.setComment_num((CommonUtils.parseInt(huaTi.getComment_num()) + 1) + "");
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void loadDatas() {
        // Requests page number page with ten items. The same ten is the threshold used below to
        // detect the last page.
        api.guanZhuHuaTi(page, 10, new IBaseRequestImp<List<HuaTi>>() {
            @Override
            public void onRequestSuccess(List<HuaTi> huaTiS) {

                // On page 1 the rows are cleared before adding, so a refresh replaces them. The
                // list scrolls back to the top only when data arrived.
                if (page == 1) {
                    adapter.clear();
                    if (huaTiS != null && huaTiS.size() > 0) {
                        adapter.addAll(huaTiS);
                        refreshLayout.getRecyclerView().scrollToPosition(0);
                    }
                } else {
                    if (huaTiS != null && huaTiS.size() > 0) {
                        adapter.addAll(huaTiS);
                    }
                }

                // A short page ends paging. For example, a page of 4 items, or a null reply, turns
                // load-more off. A full page of 10 leaves it on, so an empty next page ends it
                // instead.
                if (huaTiS == null || huaTiS.size() < 10) {
                    refreshLayout.disableNoMore();
                }
                // The refresh spinner is dismissed after every successful load.
                refreshLayout.dismissSwipeRefresh();
            }

            @Override
            public void onRequestError(int code, String errorMsg) {
                super.onRequestError(code, errorMsg);
                // An error on the first page empties the list and stops the spinner. An error on a
                // later page disables load-more and keeps the rows already shown.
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
    public View getTitleView() {
        return null;
    }

    @Override
    public void fragmentFontChange() {
        // Applies the font change immediately, unlike the broadcast path, which waits until the
        // page is visible.
        adapter.change();
    }
}
