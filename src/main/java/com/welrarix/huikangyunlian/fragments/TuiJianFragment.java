/*
 * Shows a paged, pull-to-refresh list of hot topics (HuaTi) beneath a header that holds two
 * counters and links to the hot-community and hot-dynamic screens. loadDatas fetches ten items per
 * page into HuatiAdapter, and the first page also refreshes the header counts. Item clicks open
 * the comment screen, send like or collect requests, or open a share dialog; each share path
 * reports back through shareAfter. Changes made here go out as local broadcasts, and onReceive
 * applies broadcasts from other screens to the matching items in place. A font change that arrives
 * while the fragment is hidden is held back until it becomes visible.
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

import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.activitys.BaseActivity;
import com.welrarix.huikangyunlian.activitys.HotDongTaiActivity;
import com.welrarix.huikangyunlian.activitys.HotSheQuActivity;
import com.welrarix.huikangyunlian.activitys.HuaTiPLActivity;
import com.welrarix.huikangyunlian.adapters.HuatiAdapter;
import com.welrarix.huikangyunlian.beans.HuaTi;
import com.welrarix.huikangyunlian.beans.ShareBean;
import com.welrarix.huikangyunlian.beans.TuiJianCount;
import com.welrarix.huikangyunlian.interfaces.IFragmentFontChange;
import com.welrarix.huikangyunlian.net.Api;
import com.welrarix.huikangyunlian.utils.ShareBySDK;
import com.welrarix.huikangyunlian.views.DialogShare;
import com.welrarix.lib_base.funinterfaces.IBaseRequestImp;
import com.welrarix.lib_base.funinterfaces.IClickListener;
import com.welrarix.lib_base.utils.CommonUtils;
import com.welrarix.lib_base.views.FontLayout;
import com.welrarix.lib_base.views.refrushRecyclerView.RefreshRecyclerView;
import com.tencent.connect.share.QQShare;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.List;

import butterknife.BindView;

/**
 * Implementing IFragmentFontChange lets a font change be applied at once through
 * fragmentFontChange, alongside the deferred path in setUserVisibleHint.
 */
public class TuiJianFragment extends BaseFragment implements IFragmentFontChange {
    @BindView(R.id.refreshLayout)
    RefreshRecyclerView refreshLayout;

    private HuatiAdapter adapter;

    /**
     * 1-based page number shared by the refresh action, the load-more action and the loadDatas
     * callbacks; the callbacks read it when the response arrives, so they see its value at that
     * moment rather than the value the request was sent with.
     */
    private int page = 1;

    /**
     * Filled by tuiJianCount; assigned in getHeaderView, so it stays null until created has run.
     */
    private TextView tv_shequ;

    private TextView tv_dogtai;
    /**
     * Header layout that is redrawn together with the adapter whenever a font change is applied.
     */
    private FontLayout layout_header;

    @Override
    public Api onApiCreate() {
        return new Api(context);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passes the result to the Tencent SDK so that a QQ share started from this fragment is
        // delivered to iUiListener, which then counts the share.
        Tencent.onActivityResultData(requestCode, resultCode, data, iUiListener);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void created(View view) {
        refreshLayout.setLayoutManager(new LinearLayoutManager(context));
        refreshLayout.getRecyclerView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        // With no item animator, notifyItemChanged redraws a row directly and does not run the
        // change animation.
        refreshLayout.getRecyclerView().setItemAnimator(null);
        adapter = new HuatiAdapter(context);
        // The header is built before the adapter is attached, and building it also assigns
        // tv_shequ, tv_dogtai and layout_header, which tuiJianCount and the font handling need.
        adapter.setHeader(getHeaderView());
        refreshLayout.setAdapter(adapter);
        // Pull-to-refresh returns to the first page; loadDatas then clears the list and refills
        // it.
        refreshLayout.setRefreshAction(() -> {
            page = 1;
            loadDatas();
        });
        // The page is advanced before the request is sent; if that request fails, page keeps the
        // advanced value and disableNoMore is called.
        refreshLayout.setLoadMoreAction(() -> {
            page++;
            loadDatas();
        });
        adapter.setiClickListener(new IClickListener<HuaTi>() {
            @Override
            public void onClick(HuaTi bean, int positon) {
                Intent intent = new Intent(context, HuaTiPLActivity.class);
                intent.putExtra("ID", bean.getId());
                startActivity(intent);
            }
        });
        adapter.setiZanClickListener(new IClickListener<HuaTi>() {
            @Override
            public void onClick(HuaTi bean, int positon) {
                // The server reply decides the new like state: a null is_focus in the reply is
                // taken as unliked ("0") and lowers focus_num by one, and anything else is taken
                // as liked ("1") and raises it, so "12" becomes "11" or "13".
                api.huaTiZan(bean.getId(), new IBaseRequestImp<HuaTi>() {
                    @Override
                    public void onRequestSuccess(HuaTi data) {
                        if (data.getIs_focus() == null) {
                            bean.setIs_focus("0");
                            bean.setFocus_num(CommonUtils.parseInt(bean.getFocus_num()) - 1 + "");
                        } else {
                            bean.setIs_focus("1");
                            bean.setFocus_num(CommonUtils.parseInt(bean.getFocus_num()) + 1 + "");
                        }
                        // Only this row is rebound; the broadcast then carries the topic id so
                        // that other screens can update their own copy.
                        adapter.notifyItemChanged(positon);
                        Intent intent = new Intent("ACTION_HUATI_ZAN_GZ_REFRASH");
                        intent.putExtra("ID", bean.getId());
                        ((BaseActivity) context).sendLocalBroadCast(intent);
                    }

                    @Override
                    public void onRequestError(int errorNo, String strMsg) {
                        super.onRequestError(errorNo, strMsg);
                        // On failure the bean is left unchanged, and the row is rebound from it.
                        adapter.notifyItemChanged(positon);
                    }
                });
            }
        });
        adapter.setiCollClickListener(new IClickListener<HuaTi>() {
            @Override
            public void onClick(HuaTi bean, int positon) {
                api.huaTiColl(bean.getId(), new IBaseRequestImp<HuaTi>() {
                    @Override
                    public void onRequestSuccess(HuaTi data) {
                        // Unlike the like path, collect copies both the state and the count
                        // straight from the server reply.
                        bean.setIs_collect(data.getIs_collect());
                        bean.setCollect_num(data.getCollect_num());
                        adapter.notifyItemChanged(positon);
                        Intent intent = new Intent("ACTION_HUATI_COLL_GZ_REFRASH");
                        intent.putExtra("ID", bean.getId());
                        ((BaseActivity) context).sendLocalBroadCast(intent);
                    }

                    @Override
                    public void onRequestError(int errorNo, String strMsg) {
                        super.onRequestError(errorNo, strMsg);
                        adapter.notifyItemChanged(positon);
                    }
                });
            }
        });
        adapter.setiShareClickListener(new IClickListener<HuaTi>() {
            @Override
            public void onClick(HuaTi bean, int positon) {
                // Kept in a field because shareAfter and iUiListener run later, outside this
                // click, and read it; each new share click overwrites it.
                id = bean.getId();
                DialogShare dialogShare = new DialogShare(context);
                dialogShare.setiClickListener(new IClickListener<String>() {
                    @Override
                    public void onClick(String type, int which) {
                        // which picks the channel. Cases 0 and 1 call shareUrlByWX with the same
                        // bean and differ only in its second argument, and they report the share
                        // at once. Case 2 goes through the QQ SDK and reports the share only when
                        // iUiListener.onComplete fires; any other value does nothing.
                        switch (which) {
                            case 0:
                                ShareBean shareBean = new ShareBean();
                                shareBean.setTitle("话题");
                                shareBean.setContent(bean.getTitcle());
                                shareBean.setLink("https://app.health-share.example/app/dist?types=talk&type=1&id=" + id);
                                new ShareBySDK(context).shareUrlByWX(shareBean, 0);
                                shareAfter();
                                break;
                            case 1:
                                ShareBean shareBean1 = new ShareBean();
                                shareBean1.setTitle("话题");
                                shareBean1.setContent(bean.getTitcle());
                                shareBean1.setLink("https://app.health-share.example/app/dist?types=talk&type=1&id=" + id);
                                new ShareBySDK(context).shareUrlByWX(shareBean1, 1);
                                shareAfter();
                                break;
                            case 2:
                                // A new Tencent instance is created for every QQ share.
                                Tencent mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", context.getApplicationContext());
                                Bundle params = new Bundle();
                                params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
                                String title = bean.getTitcle();
                                if (!TextUtils.isEmpty(title)) {
                                    // The title is cut to its first 30 characters, so a
                                    // 45-character title sends 30; an empty or null title puts an
                                    // empty string.
                                    if (title.length() > 30) {
                                        params.putString(QQShare.SHARE_TO_QQ_TITLE, title.substring(0, 30));
                                    } else {
                                        params.putString(QQShare.SHARE_TO_QQ_TITLE, title);
                                    }
                                } else {
                                    params.putString(QQShare.SHARE_TO_QQ_TITLE, "");
                                }
                                // This local named context hides the fragment's context field for
                                // the rest of the case, which is why the call below uses
                                // TuiJianFragment.this.context. The summary comes from the same
                                // topic title, cut to 40 characters, and is left out when the
                                // title is empty.
                                String context = bean.getTitcle();
                                if (!TextUtils.isEmpty(context)) {
                                    if (context.length() > 40) {
                                        params.putString(QQShare.SHARE_TO_QQ_SUMMARY, context.substring(0, 40));
                                    } else {
                                        params.putString(QQShare.SHARE_TO_QQ_SUMMARY, context);
                                    }
                                }
                                // This replaces the title put above, so the QQ title sent on this
                                // path is the fixed text.
                                params.putString(QQShare.SHARE_TO_QQ_TITLE, "话题");
                                params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, "https://app.health-share.example/app/dist?types=talk&type=1&id=" + id);
                                params.putString(QQShare.SHARE_TO_QQ_APP_NAME, getString(R.string.app_name));
                                // shareToQQ needs an Activity, so the fragment's context is cast
                                // to one.
                                mTencent.shareToQQ((Activity) TuiJianFragment.this.context, params, iUiListener);
                                break;
                        }
                    }
                });
                dialogShare.show();
            }
        });
    }

    /**
     * Id of the topic chosen in the most recent share click; it is null until the first one.
     */
    private String id;
    //qq分享回调
    private IUiListener iUiListener = new IUiListener() {
        @Override
        public void onComplete(Object o) {
            shareAfter();
        }

        @Override
        public void onError(UiError uiError) {

        }

        @Override
        public void onCancel() {

        }
    };

    /**
     * Reports a share of the current id to the server. On success it broadcasts
     * ACTION_HUATI_GZ_SHARE_REFRASH, an action that onReceive in this class handles by raising
     * transpond_num.
     */
    private void shareAfter() {
        api.huaTiShare(id, new IBaseRequestImp<String>() {
            @Override
            public void onRequestSuccess(String data) {
                Intent intent = new Intent("ACTION_HUATI_GZ_SHARE_REFRASH");
                intent.putExtra("ID", id);
                ((BaseActivity) context).sendLocalBroadCast(intent);
            }
        });
    }

    private void tuiJianCount() {
        // Its only caller is the page-1 success branch of loadDatas; it writes both counts with
        // the "个" suffix.
        api.tuiJianCount(new IBaseRequestImp<TuiJianCount>() {
            @Override
            public void onRequestSuccess(TuiJianCount data) {
                tv_dogtai.setText(data.getHot_dynamic_num() + "个");
                tv_shequ.setText(data.getHot_com_num() + "个");
            }
        });
    }

    private View getHeaderView() {
        // Inflating against refreshLayout without attaching gives the header proper layout params,
        // and the adapter adds the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_tuijian_header, refreshLayout, false);
        view.findViewById(R.id.layout_shequ).setOnClickListener(v -> {
            startActivity(new Intent(context, HotSheQuActivity.class));
        });
        view.findViewById(R.id.layout_dongtai).setOnClickListener(v -> {
            startActivity(new Intent(context, HotDongTaiActivity.class));
        });
        layout_header = view.findViewById(R.id.layout_header);
        tv_shequ = view.findViewById(R.id.tv_shequ);
        tv_dogtai = view.findViewById(R.id.tv_dogtai);
        return view;
    }

    /**
     * Set by ACTION_FONT_REFRASH and cleared once the change has been applied while visible.
     */
    private boolean isFontChange = false;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The flag is cleared before redrawing, so each pending font change is applied once, on
        // the first time the fragment becomes visible afterwards.
        if (isVisibleToUser && isFontChange) {
            isFontChange = false;
            adapter.change();
            layout_header.change();
        }
    }

    @Override
    public void onReceive(String action, Intent intent) {
        super.onReceive(action, intent);
        // This only marks the change; the redraw waits for setUserVisibleHint or
        // fragmentFontChange.
        if ("ACTION_FONT_REFRASH".equals(action)) {
            isFontChange = true;
        } else if ("ACTION_COLL_ADD_REFRASH".equals(action)) {
            String id = intent.getStringExtra("ID");
            refreshItem(id);
        } else if ("ACTION_HUATI_PL_ADD".equals(action)) {
            String id = intent.getStringExtra("ID");
            refreshItem_PL(id);
        } else if ("ACTION_HUATI_COLL_TUIJIAN_REFRASH".equals(action)) {
            String id = intent.getStringExtra("ID");
            for (int i = 0; i < adapter.getData().size(); i++) {
                HuaTi item = adapter.getData().get(i);
                // Every item with a matching id is toggled, not just the first one.
                if (item.getId().equals(id)) {
                    if ("1".equals(item.getIs_collect())) {
                        item.setIs_collect("2");
                        item.setCollect_num(CommonUtils.parseInt(item.getCollect_num()) - 1 + "");
                    } else {
                        item.setIs_collect("1");
                        item.setCollect_num(CommonUtils.parseInt(item.getCollect_num()) + 1 + "");
                    }
                }
            }
            adapter.notifyDataSetChanged();
        } else if ("ACTION_HUATI_ZAN_TUIJIAN_REFRASH".equals(action)) {
            String id = intent.getStringExtra("ID");
            for (int i = 0; i < adapter.getData().size(); i++) {
                HuaTi item = adapter.getData().get(i);
                if (item.getId().equals(id)) {
                    if ("1".equals(item.getIs_focus())) {
                        item.setIs_focus("2");
                        item.setFocus_num(CommonUtils.parseInt(item.getFocus_num()) - 1 + "");
                    } else {
                        item.setIs_focus("1");
                        item.setFocus_num(CommonUtils.parseInt(item.getFocus_num()) + 1 + "");
                    }
                }
            }
            adapter.notifyDataSetChanged();
        } else if ("ACTION_HUATI_GZ_SHARE_REFRASH".equals(action)) {
            String id = intent.getStringExtra("ID");
            for (int i = 0; i < adapter.getData().size(); i++) {
                HuaTi item = adapter.getData().get(i);
                if (item.getId().equals(id)) {
                    item.setTranspond_num(CommonUtils.parseInt(item.getTranspond_num()) + 1 + "");
                }
            }
            adapter.notifyDataSetChanged();
        } else if ("ACTION_WX_SHARE".equals(action)) {
            page = 1;
            loadDatas();
            adapter.notifyDataSetChanged();
        }
    }


    /**
     * Toggles collect between "1" and "0" on each matching item and moves collect_num the same
     * way, then redraws the whole list.
     */
    private void refreshItem(String id) {
        for (int i = 0; i < adapter.getData().size(); i++) {
            HuaTi item = adapter.getData().get(i);
            if (item.getId().equals(id)) {
                if ("1".equals(item.getIs_collect())) {
                    item.setIs_collect("0");
                    item.setCollect_num(CommonUtils.parseInt(item.getCollect_num()) - 1 + "");
                } else {
                    item.setIs_collect("1");
                    item.setCollect_num(CommonUtils.parseInt(item.getCollect_num()) + 1 + "");
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Adds one to comment_num on each item with the given id, after a comment has been posted
     * elsewhere.
     */
    private void refreshItem_PL(String id) {
        for (int i = 0; i < adapter.getData().size(); i++) {
            HuaTi item = adapter.getData().get(i);
            if (item.getId().equals(id)) {
                item.setComment_num(CommonUtils.parseInt(item.getComment_num()) + 1 + "");
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void loadDatas() {
        // Requests 10 items per page; the end-of-list check below relies on the same 10.
        api.huaTiHotList(page, 10, new IBaseRequestImp<List<HuaTi>>() {
            @Override
            public void onRequestSuccess(List<HuaTi> data) {
                // The first page replaces the contents: it refreshes the header counts and clears
                // the list, then scrolls to the top only when items came back.
                if (page == 1) {
                    tuiJianCount();
                    adapter.clear();
                    if (data != null && data.size() > 0) {
                        adapter.addAll(data);
                        refreshLayout.getRecyclerView().scrollToPosition(0);
                    }
                } else {
                    if (data != null && data.size() > 0)
                        adapter.addAll(data);
                }
                // A null list or fewer than 10 items means the last page, so disableNoMore is
                // called; 7 items on page 3 reaches this case.
                if (data == null || data.size() < 10) {
                    refreshLayout.disableNoMore();
                }
                // Runs on every success, including load-more, so the swipe indicator always stops.
                refreshLayout.dismissSwipeRefresh();
            }

            @Override
            public void onRequestError(int errorNo, String strMsg) {
                super.onRequestError(errorNo, strMsg);
                // On a first-page failure the list is emptied; on a later page the loaded items
                // stay and disableNoMore is called.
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
        // This layout must contain the refreshLayout id that the view binding looks up.
        return R.layout.fragment_huati;
    }

    @Override
    public View getTitleView() {
        // Returns null, so this fragment supplies no title view.
        return null;
    }

    @Override
    public void fragmentFontChange() {
        // Applies the font change at once, without the visibility check used in
        // setUserVisibleHint.
        adapter.change();
        layout_header.change();
    }
}
