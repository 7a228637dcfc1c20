/*
 * Shows a paged, pull-to-refresh list of posts from followed users and handles the like, share,
 * collect and open-detail taps on each row. `created` wires the RefreshRecyclerView, the adapter
 * and the row listeners. Refresh and load-more both set `page` and call `loadDatas`, whose
 * callback clears or appends depending on `page`. Row actions call Api methods, patch that row's
 * bean in place and redraw its position. Sharing stores the row's relation id in `id` for the link
 * and for `shareAfter`, and broadcasts received in `onReceive` adjust counts or reload the list.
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
import com.welrarix.huikangyunlian.adapters.GuanZhuDongTaiAdapter;
import com.welrarix.huikangyunlian.beans.GuanZhu_DongTai;
import com.welrarix.huikangyunlian.beans.ShareBean;
import com.welrarix.huikangyunlian.beans.SheQuDongTai;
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

public class GuanZhu_DongTaiFragment extends com.welrarix.huikangyunlian.fragments.BaseFragment implements IFragmentFontChange {
    RefreshRecyclerView refreshLayout;

    /**
     * One-based page index sent to guanZhuDongTai; the request callback reads it to choose between
     * replacing and appending, so it must not change while a load is in flight.
     */
    private int page = 1;
    private com.welrarix.huikangyunlian.adapters.GuanZhuDongTaiAdapter adapter;
    /**
     * Relation id of the post last picked for sharing, read later by the link builders and by
     * shareAfter; a new share tap overwrites it.
     */
    private String id;
    /**
     * QQ share callback, also handed to Tencent.onActivityResultData in onActivityResult; only a
     * completed share reports the share to the server.
     */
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
     * Set by a font broadcast and cleared in setUserVisibleHint after the adapter has re-rendered
     * once the fragment becomes visible.
     */
    private boolean isFrtureFontChange = false;

    @Override
    public Api onApiCreate() {
        return new Api(context);
    }

    @Override
    public void created(View view) {
        // refreshLayout is assigned by GuanZhu_DongTaiFragment_ViewBinding and must be bound
        // before created runs.
        refreshLayout.setLayoutManager(new LinearLayoutManager(context));
        refreshLayout.getRecyclerView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        // With no item animator, the notifyItemChanged calls after like or collect redraw the row
        // without a change animation.
        refreshLayout.getRecyclerView().setItemAnimator(null);
        adapter = new GuanZhuDongTaiAdapter(context);
        refreshLayout.setAdapter(adapter);
        refreshLayout.setRefreshAction(() -> {
            // Resetting to page 1 makes the load callback clear the list instead of appending.
            page = 1;
            loadDatas();
        });
        refreshLayout.setLoadMoreAction(() -> {
            // Incremented before the request, so after two load-mores the next request asks for
            // page 3; a failed load does not step it back.
            page++;
            loadDatas();
        });

        adapter.setiZanClickListener(new IClickListener<GuanZhu_DongTai>() {
            @Override
            public void onClick(GuanZhu_DongTai data, int positon) {
                api.dongTaiZan(data.getRelation_id(), new IBaseRequestImp<SheQuDongTai>() {
                    @Override
                    public void onRequestSuccess(SheQuDongTai response) {
                        // The like count comes from the server reply, not from a local plus or
                        // minus one.
                        data.setThumb_num(response.getThumb_num());
                        // A null or "0" is_thumb in the reply means the post is no longer liked;
                        // any other value is taken as liked.
                        if (response.getIs_thumb() == null || "0".equals(response.getIs_thumb())) {
                            data.setIs_thumb("0");
                        } else {
                            data.setIs_thumb("1");
                        }
                        adapter.notifyItemChanged(positon);
                    }

                    @Override
                    public void onRequestError(int error, String message) {
                        super.onRequestError(error, message);
                        // Redraws the row from its unchanged bean so the row shows the bean's
                        // current state after a failed like.
                        adapter.notifyItemChanged(positon);
                    }
                });
            }
        });

        adapter.setiFenXiangClickListener(new IClickListener<GuanZhu_DongTai>() {
            @Override
            public void onClick(GuanZhu_DongTai data, int position) {
                // Stored in the field because the nested dialog listener and shareAfter both need
                // it after this call returns.
                GuanZhu_DongTaiFragment.this.id = data.getRelation_id();

                DialogShare share = new DialogShare(context);
                share.setiClickListener(new IClickListener<String>() {
                    @Override
                    public void onClick(String text, int type) {
                        // 0: WeChat session, 1: WeChat timeline, 2: QQ
                        switch (type) {
                            case 0:
                                ShareBean shareBean = new ShareBean();
                                shareBean.setTitle(data.getCommunity());
                                shareBean.setContent(data.getContent());
                                shareBean.setLink("https://share.example/app/dist?types=hot&type=1&id=" + id);

                                ShareBySDK shareBySDK = new ShareBySDK(context);
                                shareBySDK.shareUrlByWX(shareBean, 0);
                                // Reported as shared as soon as the request is handed to the
                                // WeChat SDK, without waiting for a result.
                                shareAfter();
                                break;
                            case 1:
                                ShareBean shareBean1 = new ShareBean();
                                shareBean1.setTitle(data.getCommunity());
                                shareBean1.setContent(data.getContent());
                                shareBean1.setLink("https://share.example/app/dist?types=hot&type=1&id=" + id);

                                ShareBySDK shareBySDK1 = new ShareBySDK(context);
                                shareBySDK1.shareUrlByWX(shareBean1, 1);
                                shareAfter();
                                break;
                            case 2:
                                Tencent mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", context.getApplicationContext());
                                final Bundle params = new Bundle();
                                params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT);

                                String title = data.getCommunity();
                                if (!TextUtils.isEmpty(title)) {
                                    // Titles longer than 30 characters are cut to the first 30;
                                    // for example, a 45-character title keeps characters 0 to 29,
                                    // and a null or empty title is sent as an empty string.
                                    params.putString(QQShare.SHARE_TO_QQ_TITLE, title.length() > 30 ? title.substring(0, 30) : title);
                                } else {
                                    params.putString(QQShare.SHARE_TO_QQ_TITLE, "");
                                }

                                String cont = data.getContent();
                                if (!TextUtils.isEmpty(cont)) {
                                    // The summary is capped at 40 characters and left out entirely
                                    // when empty.
                                    params.putString(QQShare.SHARE_TO_QQ_SUMMARY, cont.length() > 40 ? cont.substring(0, 40) : cont);
                                }

                                params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, "https://share.example/app/dist?types=hot&type=1&id=" + id);
                                params.putString(QQShare.SHARE_TO_QQ_APP_NAME, getString(R.string.app_name));

                                // Casts context to Activity, so the fragment must be hosted by an
                                // Activity for QQ sharing.
                                mTencent.shareToQQ((Activity) context, params, iUiListener);

                                shareAfter();
                                break;
                        }
                    }
                });
                share.show();

            }
        });

        adapter.setiGZClickLiseter(new IClickListener<GuanZhu_DongTai>() {
            @Override
            public void onClick(GuanZhu_DongTai data, int positon) {
                api.guanDongtaiColl(data.getRelation_id(), new IBaseRequestImp<GuanZhu_DongTai>() {
                    @Override
                    public void onRequestSuccess(GuanZhu_DongTai response) {
                        // The row is read from the adapter by position. Collect_num changes
                        // locally by one: "5" becomes "6" when the reply's is_collect is "1",
                        // otherwise "4". Integer.valueOf needs collect_num to be a numeric string.
                        GuanZhu_DongTai tai = adapter.getData().get(positon);
                        if (response.getIs_collect().equals("1")) {
                            tai.setIs_collect("1");
                            tai.setCollect_num(String.valueOf(Integer.valueOf(tai.getCollect_num()) + 1));
                        } else {
                            tai.setIs_collect("0");
                            tai.setCollect_num(String.valueOf(Integer.valueOf(tai.getCollect_num()) - 1));
                        }
                        adapter.notifyItemChanged(positon);
                    }
                });
            }
        });

        adapter.setiClickListener(new IClickListener<GuanZhu_DongTai>() {
            @Override
            public void onClick(GuanZhu_DongTai data, int i) {
                Intent intent = new Intent(context, DongTaiDetailActivity.class);
                // The detail screen receives the relation id under the key "ID".
                intent.putExtra("ID", data.getRelation_id());
                startActivity(intent);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards activity results to the Tencent SDK so the outcome of a QQ share reaches
        // iUiListener.
        Tencent.onActivityResultData(requestCode, resultCode, data, iUiListener);
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Reports the share of the post in id, and on success sends the list-refresh action locally
     * with that id; onReceive here treats that action as a reload from page 1.
     */
    private void shareAfter() {
        api.dongtaiShare(id, new IBaseRequestImp<String>() {
            @Override
            public void onRequestSuccess(String response) {
                Intent intent = new Intent("ACTION_HUATI_DONGTAI_LIST_REFRASH");
                intent.putExtra("ID", GuanZhu_DongTaiFragment.this.id);

                ((BaseActivity) context).sendLocalBroadCast(intent);
            }
        });
    }

    @Override
    public void loadDatas() {
        // Requests 10 items per page, the same size the short-page check below compares against.
        api.guanZhuDongTai(page, 10, new IBaseRequestImp<List<com.welrarix.huikangyunlian.beans.GuanZhu_DongTai>>() {
            @Override
            public void onRequestSuccess(List<com.welrarix.huikangyunlian.beans.GuanZhu_DongTai> response) {
                // Page 1 replaces the whole list and scrolls back to the top; later pages only
                // append, and an empty later page leaves the list unchanged.
                if (page == 1) {
                    adapter.clear();
                    if (response != null && response.size() > 0) {
                        adapter.addAll(response);
                        refreshLayout.getRecyclerView().scrollToPosition(0);
                    }
                } else {
                    if (response != null && response.size() > 0) {
                        adapter.addAll(response);
                    }
                }

                // A null reply or one shorter than 10 items is taken as the last page: 7 items
                // turns off load-more. A last page of exactly 10 leaves load-more on until the
                // next request comes back short.
                if (response == null || response.size() < 10) {
                    refreshLayout.disableNoMore();
                }
                refreshLayout.dismissSwipeRefresh();
            }

            @Override
            public void onRequestError(int error, String message) {
                super.onRequestError(error, message);
                // A failed first page empties the list and stops the spinner; a failed later page
                // only turns off load-more.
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
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Applies a font change that arrived while hidden, once, as the fragment is shown.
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
        } else if ("ACTION_HUATI_DONGTAI_PL_REFRASH".equals(action)) {
            // Comment broadcast: the first row whose id (not relation id) matches gets comment_num
            // raised by one through CommonUtils.parseInt, then the whole list is redrawn.
            String id = intent.getStringExtra("ID");

            for (int i = 0; i < adapter.getData().size(); i++) {
                GuanZhu_DongTai tai = adapter.getData().get(i);
                if (tai.getId().equals(id)) {
                    tai.setComment_num("" + (CommonUtils.parseInt(tai.getComment_num()) + 1));
                    break;
                }
            }

            adapter.notifyDataSetChanged();
        } else if ("ACTION_HUATI_DONGTAI_ZAN_REFRASH".equals(action)) {
            String id = intent.getStringExtra("ID");

            for (int i = 0; i < adapter.getData().size(); i++) {
                GuanZhu_DongTai tai = adapter.getData().get(i);
                if (tai.getId().equals(id)) {
                    // Like broadcast toggles the matching row: "1" with count "12" becomes "0"
                    // with "11"; any other is_thumb becomes "1" with the count raised by one.
                    if ("1".equals(tai.getIs_thumb())) {
                        tai.setIs_thumb("0");
                        tai.setThumb_num("" + (CommonUtils.parseInt(tai.getThumb_num()) - 1));
                    } else {
                        tai.setIs_thumb("1");
                        tai.setThumb_num("" + (CommonUtils.parseInt(tai.getThumb_num()) + 1));
                    }
                    break;
                }
            }

            adapter.notifyDataSetChanged();
        } else if ("ACTION_HUATI_DONGTAI_LIST_REFRASH".equals(action) || "ACTION_WX_SHARE".equals(action)) {
            // List-refresh and WeChat-share broadcasts both reload from page 1, replacing the
            // current rows.
            page = 1;
            loadDatas();
        }
    }

    @Override
    public void fragmentFontChange() {
        // Unlike the broadcast path, this re-renders for the new font at once, even if the
        // fragment is hidden.
        adapter.change();
    }

    @Override
    public int getLayoutId() {
        // Shares the fragment_huati layout, which must contain the view with id refreshLayout that
        // the binding looks up.
        return R.layout.fragment_huati;
    }

    @Override
    public View getTitleView() {
        // Returns null, so this fragment supplies no title view.
        return null;
    }
}
