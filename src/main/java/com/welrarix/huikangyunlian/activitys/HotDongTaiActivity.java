/*
 * Shows a paged list of SheQuDongTai posts from api.hotDongTaoList and lets the user like, follow,
 * share or open each one. onBaseCreate wires the RefreshRecyclerView and the adapter's click
 * callbacks, then loads the first page. Pull-to-refresh resets page to 1 and load-more increments
 * it; both then call loadDatas, which replaces the adapter data for page 1 and appends for later
 * pages. Like and follow results are written back into the clicked item, only that row is redrawn,
 * and a local broadcast is sent. Sharing stores the post id in a field, so shareAfter can report
 * the share to the server after a share is started or, for QQ, completed.
 */
package com.welrarix.huikangyunlian.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.adapters.HotDongTaiAdapter;
import com.welrarix.huikangyunlian.beans.GuanZhu_DongTai;
import com.welrarix.huikangyunlian.beans.ShareBean;
import com.welrarix.huikangyunlian.beans.SheQuDongTai;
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
import butterknife.OnClick;

public class HotDongTaiActivity extends BaseActivity {

    @BindView(R.id.tv_nav_title)
    TextView tvNavTitle;
    @BindView(R.id.iv_nav_back)
    ImageView ivNavBack;
    @BindView(R.id.layout_title)
    FontLayout layoutTitle;
    @BindView(R.id.refreshLayout)
    RefreshRecyclerView refreshLayout;

    /**
     * Created once in onBaseCreate and shared by all callbacks; item positions passed to the click
     * listeners refer to its data.
     */
    private HotDongTaiAdapter adapter;
    /**
     * 1-based page index sent to hotDongTaoList; the response callback reads it again to choose
     * between replacing (page 1) and appending.
     */
    private int page = 1;
    /**
     * Id of the post whose share dialog was opened last; set on each share click and read by the
     * share links and by shareAfter.
     */
    private String id;


    @Override
    public Api onApiCreate() {
        return new Api(this);
    }

    @Override
    public void onBaseCreate(Bundle savedInstanceState) {

        refreshLayout.setLayoutManager(new LinearLayoutManager(this));
        // Overscroll glow and item animations are turned off, so notifyItemChanged after a like or
        // follow redraws the row without a change animation.
        refreshLayout.getRecyclerView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        refreshLayout.getRecyclerView().setItemAnimator(null);

        adapter = new HotDongTaiAdapter(this);
        refreshLayout.setAdapter(adapter);
        // Pull-to-refresh starts over from page 1, which makes loadDatas clear the adapter before
        // adding results.
        refreshLayout.setRefreshAction(() -> {
            page = 1;
            loadDatas();
        });

        // Load-more advances page before requesting; for example, after pages 1 and 2 the next
        // call asks for page 3 with size 10.
        refreshLayout.setLoadMoreAction(() -> {
            page++;
            loadDatas();
        });

        adapter.setiZanClickListener(new IClickListener<SheQuDongTai>() {
            @Override
            public void onClick(SheQuDongTai data, int positon) {
                // The server toggles the like and returns the new count and state, which are
                // copied onto the clicked item rather than computed locally.
                api.dongTaiZan(data.getId(), new IBaseRequestImp<SheQuDongTai>() {
                    @Override
                    public void onRequestSuccess(SheQuDongTai result) {
                        data.setThumb_num(result.getThumb_num());
                        // A null or "0" is_thumb in the response means the post is not liked;
                        // any other value is treated as liked.
                        if (result.getIs_thumb() == null || "0".equals(result.getIs_thumb())) {
                            data.setIs_thumb("0");
                        } else {
                            data.setIs_thumb("1");
                        }
                        // Redraws only the clicked row; the broadcast carries the post id under
                        // "ID" so other screens holding the same post can update it.
                        adapter.notifyItemChanged(positon);
                        Intent intent = new Intent("ACTION_HUATI_DONGTAI_ZAN_REFRASH");
                        intent.putExtra("ID", data.getId());
                        sendLocalBroadCast(intent);
                    }

                    @Override
                    public void onRequestError(int code, String msg) {
                        super.onRequestError(code, msg);
                        // On failure the row is redrawn from the item's unchanged data.
                        adapter.notifyItemChanged(positon);
                    }
                });
            }
        });

        adapter.setiFenXiangClickListener(new IClickListener<SheQuDongTai>() {
            @Override
            public void onClick(SheQuDongTai data, int position) {
                // Kept in a field because shareAfter runs later, from this dialog or from the QQ
                // callback, and reads the id from there.
                id = data.getId();
                DialogShare dialogShare = new DialogShare(HotDongTaiActivity.this);
                dialogShare.setiClickListener(new IClickListener<String>() {
                    @Override
                    public void onClick(String chose, int position) {
                        // Position is the option picked in DialogShare: 0 and 1 build the same
                        // ShareBean and pass that position to shareUrlByWX, and 2 shares through
                        // the Tencent QQ SDK.
                        switch (position) {
                            case 0:
                                ShareBean bean = new ShareBean();
                                bean.setTitle(data.getCommunitydata().getName());
                                bean.setContent(data.getContent());
                                bean.setLink("https://app.share-host.example/app/dist?types=hot&type=1&id=" + id);
                                new ShareBySDK(HotDongTaiActivity.this).shareUrlByWX(bean, 0);
                                // Reported right after the share is started, without waiting for a
                                // result, unlike the QQ branch, which reports only from
                                // iUiListener.onComplete.
                                shareAfter();
                                break;
                            case 1:
                                ShareBean bean2 = new ShareBean();
                                bean2.setTitle(data.getCommunitydata().getName());
                                bean2.setContent(data.getContent());
                                bean2.setLink("https://app.share-host.example/app/dist?types=hot&type=1&id=" + id);
                                new ShareBySDK(HotDongTaiActivity.this).shareUrlByWX(bean2, 1);
                                shareAfter();
                                break;
                            case 2:
                                String appId = "QQ_APP_ID";
                                Tencent tencent = Tencent.createInstance(appId, getApplicationContext());
                                final Bundle params = new Bundle();
                                params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
                                String title = data.getCommunitydata().getName();
                                // A title over 30 characters is cut to its first 30 (a
                                // 45-character name keeps characters 0 to 29), and an empty or
                                // null name is sent as an empty string.
                                if (!TextUtils.isEmpty(title)) {
                                    if (title.length() > 30) {
                                        title = title.substring(0, 30);
                                    }
                                    params.putString(QQShare.SHARE_TO_QQ_TITLE, title);//分享标题
                                } else {
                                    params.putString(QQShare.SHARE_TO_QQ_TITLE, "");//分享标题
                                }
                                String desc = data.getContent();
                                // The summary is cut to 40 characters and left out when the
                                // content is empty or null.
                                if (!TextUtils.isEmpty(desc)) {
                                    if (desc.length() > 40) {
                                        desc = desc.substring(0, 40);
                                    }
                                    params.putString(QQShare.SHARE_TO_QQ_SUMMARY, desc);
                                }
                                params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, "https://app.share-host.example/app/dist?types=hot&type=1&id=" + id);
                                params.putString(QQShare.SHARE_TO_QQ_APP_NAME, getString(R.string.app_name));
                                // The outcome reaches iUiListener through onActivityResult, where
                                // a completed share triggers shareAfter.
                                tencent.shareToQQ(HotDongTaiActivity.this, params, iUiListener);
                                break;
                        }
                    }
                });
                dialogShare.show();
            }
        });

        adapter.setiGZClickLiseter(new IClickListener<SheQuDongTai>() {
            @Override
            public void onClick(SheQuDongTai data, int positon) {
                // The server returns only the new follow state; the count is changed locally by
                // one in the matching direction, so collect_num "5" becomes "4" when is_collect is
                // "0" and "6" otherwise.
                api.guanDongtaiColl(data.getId(), new IBaseRequestImp<GuanZhu_DongTai>() {
                    @Override
                    public void onRequestSuccess(GuanZhu_DongTai result) {
                        if (result.getIs_collect().equals("0")) {
                            //取消关注
                            data.setCollect_num((CommonUtils.parseInt(data.getCollect_num()) - 1) + "");
                            data.setIs_collect("0");
                        } else {
                            //关注
                            data.setCollect_num((CommonUtils.parseInt(data.getCollect_num()) + 1) + "");
                            data.setIs_collect("1");
                        }
                        adapter.notifyItemChanged(positon);
                        // Unlike the like broadcast, this one carries no "ID" extra.
                        sendLocalBroadCast(new Intent("ACTION_HUATI_DONGTAI_LIST_REFRASH"));
                    }
                });
            }
        });

        adapter.setiClickListener(new IClickListener<SheQuDongTai>() {
            @Override
            public void onClick(SheQuDongTai data, int positon) {
                // The detail screen receives the post id under the key "ID".
                Intent intent = new Intent(HotDongTaiActivity.this, DongTaiDetailActivity.class);
                intent.putExtra("ID", data.getId());
                startActivity(intent);
            }
        });
        // First load with page still at 1.
        loadDatas();
    }

    /**
     * Passed to shareToQQ and to onActivityResult; only a completed share calls shareAfter, while
     * cancel and error do nothing.
     */
    private IUiListener iUiListener = new IUiListener() {
        @Override
        public void onComplete(Object o) {
            shareAfter();
        }

        @Override
        public void onCancel() {

        }

        @Override
        public void onError(UiError uiError) {

        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Hands the activity result to the Tencent SDK so it can deliver the share outcome to
        // iUiListener.
        Tencent.onActivityResultData(requestCode, resultCode, intent, iUiListener);
        super.onActivityResult(requestCode, resultCode, intent);
    }

    /**
     * 分享后调用
     */
    private void shareAfter() {
        // Tells the server that the post in id was shared; the returned string is ignored, and
        // errors go to IBaseRequestImp's own onRequestError.
        api.dongtaiShare(id, new IBaseRequestImp<String>() {
            @Override
            public void onRequestSuccess(String result) {

            }
        });
    }

    private void loadDatas() {
        // Requests 10 items per page. On page 1 the adapter is cleared even when the result is
        // empty, so an empty first page shows an empty list; later pages only append.
        api.hotDongTaoList(page, 10, new IBaseRequestImp<List<SheQuDongTai>>() {
            @Override
            public void onRequestSuccess(List<SheQuDongTai> result) {
                if (page == 1) {
                    adapter.clear();
                    if (result != null && result.size() > 0) {
                        adapter.addAll(result);
                        // Scrolls back to the top after a refresh so the new first page is
                        // visible.
                        refreshLayout.getRecyclerView().scrollToPosition(0);
                    }
                } else {
                    if (result != null && result.size() > 0) {
                        adapter.addAll(result);
                    }
                }
                // A null page or one shorter than 10 is taken as the last page; for example, 7
                // items on page 3 turns off further load-more.
                if (result == null || result.size() < 10) {
                    refreshLayout.disableNoMore();
                }
                // Hides the refresh spinner on every success.
                refreshLayout.dismissSwipeRefresh();
            }

            @Override
            public void onRequestError(int code, String msg) {
                super.onRequestError(code, msg);
                // A failed first page empties the list and stops the spinner; a failed later page
                // stops load-more and keeps the items already shown.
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
        return R.layout.activity_hot_dongtai;
    }

    @Override
    public View getTitleView() {
        return layoutTitle;
    }

    @Override
    public void initTitle() {
        // The base title setup runs first, then the screen's own title text is set.
        super.initTitle();
        tvNavTitle.setText("热门动态");
    }


    @OnClick(R.id.iv_nav_back)
    public void onViewClicked() {
        finish();
    }
}
