/*
 * Shows a paged list of SheQuBean communities from api.hotSheQuList, with shequJoin, shequTui and
 * open actions on each row. Paging follows the same rules as the hot posts list: refresh resets
 * page to 1, load-more increments it, and loadDatas replaces the list for page 1 and appends for
 * later pages. A successful join reloads from page 1, while shequTui only updates the clicked
 * item. The activity also handles the ACTION_SHEQU_REFRASH local broadcast by updating the join
 * state and follower count of matching items in place.
 */
package com.welrarix.huikangyunlian.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.adapters.HotShequAdapter;
import com.welrarix.huikangyunlian.beans.SheQuBean;
import com.welrarix.huikangyunlian.net.Api;
import com.welrarix.lib_base.funinterfaces.IBaseRequestImp;
import com.welrarix.lib_base.funinterfaces.IClickListener;
import com.welrarix.lib_base.utils.ToastUtil;
import com.welrarix.lib_base.views.FontLayout;
import com.welrarix.lib_base.views.refrushRecyclerView.RefreshRecyclerView;

import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class HotSheQuActivity extends BaseActivity {

    @BindView(R.id.tv_nav_title)
    TextView tvNavTitle;
    @BindView(R.id.iv_nav_back)
    ImageView ivNavBack;
    @BindView(R.id.layout_title)
    FontLayout layoutTitle;
    @BindView(R.id.refreshLayout)
    RefreshRecyclerView refreshLayout;

    private HotShequAdapter adapter;
    /**
     * 1-based page index; loadDatas' callback reads it again to choose between replacing and
     * appending.
     */
    private int page = 1;


    @Override
    public Api onApiCreate() {
        return new Api(this);
    }

    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
        refreshLayout.setLayoutManager(new LinearLayoutManager(this));
        // With no item animator, notifyItemChanged and notifyDataSetChanged redraw rows without
        // animation.
        refreshLayout.getRecyclerView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        refreshLayout.getRecyclerView().setItemAnimator(null);

        adapter = new HotShequAdapter(this);
        refreshLayout.setAdapter(adapter);
        refreshLayout.setRefreshAction(() -> {
            page = 1;
            loadDatas();
        });

        refreshLayout.setLoadMoreAction(() -> {
            page++;
            loadDatas();
        });

        adapter.setiJionClickListener(new IClickListener<SheQuBean>() {
            @Override
            public void onClick(SheQuBean data, int positon) {
                // The clicked item is not edited here; the list is fetched again, so its state
                // comes from the server.
                api.shequJoin(data.getId(), new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String result) {
                        ToastUtil.showShort(HotSheQuActivity.this, "操作成功");
                        // After joining, the list is reloaded from the first page.
                        page = 1;
                        loadDatas();
                    }
                });
            }
        });

        adapter.setiTuiClickListener(new IClickListener<SheQuBean>() {
            @Override
            public void onClick(SheQuBean data, int position) {
                // Only is_add is set to "0" locally; no follower count changes on this path,
                // unlike the broadcast path.
                api.shequTui(data.getId(), new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String result) {
                        data.setIs_add("0");
                        adapter.notifyItemChanged(position);
                    }
                });
            }
        });

        adapter.setiClickListener(new IClickListener<SheQuBean>() {
            @Override
            public void onClick(SheQuBean data, int positon) {
                Intent intent = new Intent(HotSheQuActivity.this, SheQuDetailActivity.class);
                // The id is passed as a string under the key "ID".
                intent.putExtra("ID", String.valueOf(data.getId()));
                startActivity(intent);
            }
        });
        loadDatas();
        // Subscribes to the action handled in onReceive, so changes made on other screens are
        // reflected in this list.
        registeReceiver("ACTION_SHEQU_REFRASH");
    }

    private void loadDatas() {
        // Same rules as the posts list: 10 per page, a null or empty first page clears the list,
        // and fewer than 10 items disables load-more.
        api.hotSheQuList(page, 10, new IBaseRequestImp<List<SheQuBean>>() {
            @Override
            public void onRequestSuccess(List<SheQuBean> result) {
                if (page == 1) {
                    adapter.clear();
                    if (result != null && result.size() > 0) {
                        adapter.addAll(result);
                        refreshLayout.getRecyclerView().scrollToPosition(0);
                    }
                } else {
                    if (result != null && result.size() > 0) {
                        adapter.addAll(result);
                    }
                }
                if (result == null || result.size() < 10) {
                    refreshLayout.disableNoMore();
                }
                refreshLayout.dismissSwipeRefresh();
            }

            @Override
            public void onRequestError(int code, String msg) {
                super.onRequestError(code, msg);
                // A failed first page empties the list; a failed later page stops load-more but
                // keeps what is shown.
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
        // Reuses the hot posts layout, which provides the same title bar and refreshLayout ids
        // bound here.
        return R.layout.activity_hot_dongtai;
    }

    @Override
    public View getTitleView() {
        return layoutTitle;
    }

    @Override
    public void initTitle() {
        super.initTitle();
        tvNavTitle.setText("热门社区");
    }

    @OnClick(R.id.iv_nav_back)
    public void onViewClicked() {
        finish();
    }


    @Override
    public void onReceive(String action, Intent intent) {
        super.onReceive(action, intent);
        // Each item whose id equals the ID extra gets is_add set to CODE; when CODE is "0", its
        // focus_num also drops by one, so "12" becomes "11".
        if ("ACTION_SHEQU_REFRASH".equals(action)) {
            String id = intent.getStringExtra("ID");
            String code = intent.getStringExtra("CODE");
            for (SheQuBean bean : adapter.getData()) {
                if (id.equals(bean.getId())) {
                    bean.setIs_add(code);
                    if ("0".equals(code)) {
                        //关注的取消
                        bean.setFocus_num((Integer.valueOf(bean.getFocus_num()) - 1) + "");
                    }
                }
            }
            // Redraws the whole list, because the positions of matching items are not tracked.
            adapter.notifyDataSetChanged();
        }
    }
}
