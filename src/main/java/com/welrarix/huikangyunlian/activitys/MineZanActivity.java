/*
 * Shows the signed-in user's liked posts as a paged list that can be refreshed, in two tabs. Page
 * 1 is requested by refresh, by a tab click and after a share, and load-more asks for the next
 * page; loadDatas clears the adapter on page 1 and appends otherwise. The `page` and `isHot`
 * fields hold the state that every request reads. Adapter callbacks toggle likes and collects on
 * the server and patch the row in place, share a post to WeChat or QQ and then report the share,
 * or open the post's detail screen. A local broadcast bumps the comment count of a visible row.
 */
package com.welrarix.huikangyunlian.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.apkfuns.logutils.LogUtils;
import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.adapters.DongTaiAdapter;
import com.welrarix.huikangyunlian.beans.GuanZhu_DongTai;
import com.welrarix.huikangyunlian.beans.ShareBean;
import com.welrarix.huikangyunlian.beans.SheQuDongTai;
import com.welrarix.huikangyunlian.net.Api;
import com.welrarix.huikangyunlian.utils.ShareBySDK;
import com.welrarix.huikangyunlian.views.DialogShare;
import com.welrarix.huikangyunlian.views.TabsLayout;
import com.welrarix.lib_base.funinterfaces.IBaseRequestImp;
import com.welrarix.lib_base.funinterfaces.IClickListener;
import com.welrarix.lib_base.utils.CommonUtils;
import com.welrarix.lib_base.views.FontLayout;
import com.welrarix.lib_base.views.refrushRecyclerView.RefreshRecyclerView;
import com.tencent.connect.share.QQShare;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.ArrayList;
import java.util.List;

public class MineZanActivity extends BaseActivity {

    /**
     * Holds all list data; created in onBaseCreate before any callback that uses it is registered.
     */
    private DongTaiAdapter adapter;
    /**
     * 1-based page number sent to mineZan. The success callback reads it again to choose between
     * replacing and appending, so its value when the reply arrives is what counts.
     */
    private int page = 1;

    /**
     * Id of the post whose share button was tapped last; appended to every share link.
     */
    private String id;
    /**
     * Post chosen for sharing; shareAfter reports the share for its relation id, and it stays null
     * until the first share tap.
     */
    GuanZhu_DongTai tempData;
    /**
     * Passed both to shareToQQ and to Tencent.onActivityResultData; all three callbacks are empty,
     * so the outcome of a QQ share is not acted on.
     */
    private IUiListener iUiListener = new IUiListener() {

        @Override
        public void onComplete(Object response) {
        }

        @Override
        public void onError(UiError e) {
        }

        @Override
        public void onCancel() {
        }
    };

    /**
     * Tab filter sent as a string to mineZan: tab 0 gives 1 and tab 1 gives 2.
     */
    private int isHot = 1;

    /**
     * View fields are filled by MineZanActivity_ViewBinding and are null before binding or after
     * unbind.
     */
    TextView tvNavTitle;
    ImageView ivNavBack;
    FontLayout layoutTitle;

    RefreshRecyclerView refreshLayout;

    TabsLayout tabsLayout;


    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_zan;
    }

    @Override
    public Api onApiCreate() {
        return new Api(this);
    }

    @Override
    public void onBaseCreate(Bundle savedInstanceState) {

        // Needed so onReceive is called for comment updates on posts.
        registeReceiver("ACTION_HUATI_DONGTAI_PL_REFRASH");

        refreshLayout.setLayoutManager(new LinearLayoutManager(this));
        refreshLayout.getRecyclerView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        // With no item animator, the notifyItemChanged calls below redraw a row in place with no
        // change animation.
        refreshLayout.getRecyclerView().setItemAnimator(null);
        adapter = new DongTaiAdapter(this);
        refreshLayout.setAdapter(adapter);

        refreshLayout.setRefreshAction(() -> {
            page = 1;
            loadDatas();
        });
        // The page is increased before the request, so the callback sees page > 1 and appends.
        refreshLayout.setLoadMoreAction(() -> {
            page++;
            loadDatas();
        });


        // positon is the adapter position at tap time and is still used when the async reply
        // arrives.
        adapter.setiZanClickListener(new IClickListener<GuanZhu_DongTai>() {
            @Override
            public void onClick(GuanZhu_DongTai guanZhu_dongTai, int positon) {
                // Toggles the like on the server. A null or "0" is_thumb in the reply is taken as
                // "no longer liked", so the item leaves this list.
                api.dongTaiZan(guanZhu_dongTai.getRelation_id(), new IBaseRequestImp<SheQuDongTai>() {
                    @Override
                    public void onRequestSuccess(SheQuDongTai sheQuDongTai) {

                        if (sheQuDongTai.getIs_thumb() == null || "0".equals(sheQuDongTai.getIs_thumb())) {
                            adapter.remove(positon);
                        }
                    }

                    @Override
                    public void onRequestError(int httpCode, String errorMessage) {
                        super.onRequestError(httpCode, errorMessage);
                        // Redraws the row from its unchanged item data, so the like control shows
                        // the state it had before the tap.
                        adapter.notifyItemChanged(positon);

                    }
                });
            }
        });
        // Stores id and tempData before the dialog opens, because the dialog callback and
        // shareAfter read them later.
        adapter.setiFenXiangClickListener(new IClickListener<GuanZhu_DongTai>() {
            @Override
            public void onClick(GuanZhu_DongTai data, int i) {
                id = data.getId();
                tempData = data;
                final DialogShare dilog = new DialogShare(MineZanActivity.this);
                dilog.setiClickListener(new IClickListener<String>() {
                    @Override
                    public void onClick(String s, int i) {
                        // Cases 0 and 1 differ only in the scene argument given to shareUrlByWX.
                        // Any other index does nothing.
                        switch (i) {
                            case 0:// 微信
                                ShareBean shareBeanwx = new ShareBean();
                                shareBeanwx.setTitle(data.getContent());
                                shareBeanwx.setLink("https://app.sample-host.example/app/dist?types=hot&type=1&id=" + id);
                                ShareBySDK sharewx = new ShareBySDK(MineZanActivity.this);
                                sharewx.shareUrlByWX(shareBeanwx, 0);
                                // Reported right after the share is started, without waiting for
                                // the share's result.
                                shareAfter();
                                break;
                            case 1:// 朋友圈
                                ShareBean shareBeanwx2 = new ShareBean();
                                shareBeanwx2.setTitle(data.getContent());
                                shareBeanwx2.setLink("https://app.sample-host.example/app/dist?types=hot&type=1&id=" + id);
                                ShareBySDK sharewx2 = new ShareBySDK(MineZanActivity.this);
                                sharewx2.shareUrlByWX(shareBeanwx2, 1);
                                shareAfter();
                                break;
                            case 2:// qq
                                Tencent mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", getApplicationContext());
                                final Bundle params2 = new Bundle();
                                params2.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
                                String title = data.getContent();
                                if (!TextUtils.isEmpty(title)) {
                                    // Titles are capped at 30 characters; a 45-character post
                                    // sends only its first 30, and an empty or null content sends
                                    // "".
                                    if (title.length() > 30) {
                                        title = title.substring(0, 30);
                                    }
                                    params2.putString(QQShare.SHARE_TO_QQ_TITLE, title);
                                } else {
                                    params2.putString(QQShare.SHARE_TO_QQ_TITLE, "");
                                }
                                params2.putString(QQShare.SHARE_TO_QQ_TARGET_URL, "https://app.sample-host.example/app/dist?types=hot&type=1&id=" + id);
                                params2.putString(QQShare.SHARE_TO_QQ_APP_NAME, getString(R.string.app_name));
                                // The QQ result comes back through onActivityResult, which
                                // forwards it to iUiListener.
                                mTencent.shareToQQ(MineZanActivity.this, params2, iUiListener);
                                shareAfter();
                                break;
                        }
                    }
                });

                dilog.show();
            }
        });

        // The reply gives the new collect state: a non-null is_collect other than "0" means
        // collected, so the local count goes up by one (e.g. "5" becomes "6"); otherwise it goes
        // down by one.
        adapter.setiGZClickLiseter(new IClickListener<GuanZhu_DongTai>() {
            @Override
            public void onClick(GuanZhu_DongTai data, int positon) {
                api.guanDongtaiColl(data.getRelation_id(), new IBaseRequestImp<GuanZhu_DongTai>() {
                    @Override
                    public void onRequestSuccess(GuanZhu_DongTai guanZhu_dongTai) {
                        if (!(guanZhu_dongTai.getIs_collect() == null || guanZhu_dongTai.getIs_collect().equals("0"))) {
                            data.setCollect_num((CommonUtils.parseInt(data.getCollect_num()) + 1) + "");
                            data.setIs_collect("1");
                        } else {
                            data.setIs_collect("0");
                            data.setCollect_num((CommonUtils.parseInt(data.getCollect_num()) - 1) + "");
                        }
                        adapter.notifyItemChanged(positon);
                        // Tells other listeners that a post's collect state changed.
                        sendLocalBroadCast(new Intent("ACTION_HUATI_DONGTAI_LIST_REFRASH"));
                    }
                });
            }
        });


        // A row tap opens the detail screen with the post's relation id under the "ID" extra.
        adapter.setiClickListener(new IClickListener<GuanZhu_DongTai>() {
            @Override
            public void onClick(GuanZhu_DongTai data, int i) {
                Intent intent = new Intent(MineZanActivity.this, DongTaiDetailActivity.class);
                intent.putExtra("ID", data.getRelation_id());
                startActivity(intent);
            }
        });


        // onBaseCreate makes no request itself; loading starts from the tab, refresh or load-more
        // paths.
        initTabs();

    }

    @Override
    public void onReceive(String action, Intent intent) {
        super.onReceive(action, intent);
        // The sender must put the post's relation id in the "ID" extra; a missing extra gives
        // null, which matches no row.
        if ("ACTION_HUATI_DONGTAI_PL_REFRASH".equals(action)) {
            refreshItem(intent.getStringExtra("ID"));
        }
    }


    /**
     * 评论刷新Item
     * 刷新for循坏，每个item做判断，可优化。
     *
     * @param relation_id
     */
    private void refreshItem(String relation_id) {
        // The cast relies on the LinearLayoutManager set in onBaseCreate.
        LinearLayoutManager manager = (LinearLayoutManager) refreshLayout.getRecyclerView().getLayoutManager();
        if (null != manager) {
            int firstVisiable = manager.findFirstVisibleItemPosition();
            int lastVisiable = manager.findLastVisibleItemPosition();
            LogUtils.e(firstVisiable + "   " + lastVisiable);
            // A negative first position means no item is visible, so there is nothing to update.
            if (firstVisiable < 0) return;
            // The upper bound is inclusive, so the last visible item is checked too, but not the
            // footer row after the data; at most one match is bumped by one.
            for (int i = firstVisiable; i <= lastVisiable && i < adapter.getData().size(); i++) {
                GuanZhu_DongTai bean = adapter.getData().get(i);
                // Only the first visible row with a matching relation id is bumped.
                if (bean.getRelation_id().equals(relation_id)) {
                    bean.setComment_num((CommonUtils.parseInt(bean.getComment_num()) + 1) + "");
                    break;
                }
            }
            // Redraws lastVisiable - firstVisiable + 1 items from firstVisiable, e.g. 3..7 redraws 5
            // items.
            adapter.notifyItemRangeChanged(firstVisiable, lastVisiable - firstVisiable + 1);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Hands the activity result to the Tencent SDK first, so a QQ share can finish through
        // iUiListener.
        Tencent.onActivityResultData(requestCode, resultCode, data, iUiListener);
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void shareAfter() {
        // Does nothing until a share button has been tapped at least once.
        if (tempData != null) {
            // Reports the share and, on success, reloads from the first page so the share count is
            // fresh.
            api.dongtaiShare(tempData.getRelation_id(), new IBaseRequestImp<String>() {
                @Override
                public void onRequestSuccess(String data) {
                    page = 1;
                    loadDatas();
                }
            });
        }

    }

    private void initTabs() {
        String[] titles = {"热门动态", "社区动态"};
        List<RadioButton> rbs = new ArrayList<>();
        // The count of 2 matches the two entries in titles.
        for (int i = 0; i < 2; i++) {
            RadioButton rb = (RadioButton) LayoutInflater.from(this).inflate(R.layout.item_home_sub_top, null);
            rb.setText(titles[i]);
            rbs.add(rb);
        }
        tabsLayout.addRBs(rbs);
        tabsLayout.setiTabClickListener(new TabsLayout.ITabClickListener() {
            @Override
            public void onTabClick(int position) {
                LogUtils.e("onTabClick = " + position);
                // Maps the tab position to the filter value, then reloads from page 1.
                isHot = 1 + position;
                page = 1;
                loadDatas();
            }
        });
        tabsLayout.scrollTo(0);
    }

    private void loadDatas() {
        // Asks for 10 items per page; the same 10 is the threshold for the last page below.
        api.mineZan(page, 10, isHot + "", new IBaseRequestImp<List<GuanZhu_DongTai>>() {
            @Override
            public void onRequestSuccess(List<GuanZhu_DongTai> data) {
                if (page == 1) {
                    adapter.clear();
                    if (null != data && data.size() > 0) {
                        adapter.addAll(data);
                        // Scrolling to the top happens only on page 1 with data, so load-more
                        // keeps the current scroll position.
                        refreshLayout.getRecyclerView().scrollToPosition(0);
                    }
                } else {
                    if (null != data && data.size() > 0)
                        adapter.addAll(data);
                }
                // A short page marks the end; e.g. 7 items returned turns load-more off, and so
                // does a null list.
                if (data == null || data.size() < 10) {
                    refreshLayout.disableNoMore();
                }
                refreshLayout.dismissSwipeRefresh();
            }

            @Override
            public void onRequestError(int httpCode, String errorMessage) {
                super.onRequestError(httpCode, errorMessage);
                // A page-1 error empties the list and stops the spinner. An error on a later page
                // only turns load-more off, and page keeps its increased value.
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
        // The bar returned here is the one the base class treats as the title view.
        return layoutTitle;
    }

    @Override
    public void initTitle() {
        super.initTitle();
        tvNavTitle.setText("我的点赞");
        // The back arrow closes the screen.
        ivNavBack.setOnClickListener(v -> finish());
    }

}
