/*
 * Lists the users fetched for a question id and lets the user filter them by nickname, invite one,
 * or open a page to remove one. bindData fills listBeans, which the adapter shows; search results
 * go into the separate searchBeans list, so the full list stays intact. Pull-to-refresh, a tap on
 * the empty-state view and a MessageWrap event with message 1 all clear the list and call bindData
 * again. Load-more fetches nothing and only ends with the no-more-data footer.
 */
package com.welrarix.huikangyunlian.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.adapters.YaoQingAdapter;
import com.welrarix.huikangyunlian.beans.YaoQBean;
import com.welrarix.huikangyunlian.net.Api;
import com.welrarix.huikangyunlian.utils.MessageWrap;
import com.welrarix.huikangyunlian.views.CustomSmartRefreshLayout;
import com.welrarix.lib_base.funinterfaces.IBaseRequestImp;
import com.welrarix.lib_base.views.FontLayout;
import com.welrarix.lib_base.views.RoundCornerTextView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class YaoQingActivity extends BaseActivity {

    ImageView ivNavBack;
    TextView tvNavTitle;
    FontLayout layoutTitle;
    RoundCornerTextView tv_search;
    EditText et_content;
    RelativeLayout mBaseStatus;
    TextView base_tv_msg;
    ImageView base_img;
    CustomSmartRefreshLayout mRefreshLayout;
    RecyclerView recyclerView;
    private boolean isHasNext;
    private int page = 1;
    int question_id = 0;
    /**
     * Holds the full fetched list; bindData can swap this reference for the list returned by the
     * server, so always read the field rather than an older reference.
     */
    List<YaoQBean> listBeans = new ArrayList<>();
    /**
     * Reused for filter results, so the adapter can show a subset without altering listBeans.
     */
    List<YaoQBean> searchBeans = new ArrayList<>();

    YaoQingAdapter adapter;
    private String searchMsg;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_yaoqing;
    }

    @Override
    public Api onApiCreate() {
        return new Api(this);
    }

    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
        // Registration is guarded because EventBus rejects registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        question_id = getIntent().getIntExtra("QUESTION_ID", 0);
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        mRefreshLayout.setOnRefreshListener(layout -> refresh(layout));
        mRefreshLayout.setOnLoadMoreListener(layout -> loadMore(layout));
        mBaseStatus.setVisibility(View.VISIBLE);
        // The status view doubles as a retry button that runs the refresh path.
        mBaseStatus.setOnClickListener(view -> {
            mRefreshLayout.autoRefresh();
        });

        intiOnclick();
        bindData();
    }

    private void intiOnclick() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new YaoQingAdapter(this, R.layout.item_my_yaoqing, listBeans);
        recyclerView.setAdapter(adapter);
        adapter.addData(listBeans);
        // Sends the invite and at once marks every entry with that user id as invited, without
        // waiting for the server reply; the display then switches back to the full list even if a
        // filter was active.
        adapter.setiClickListener((item, pos) -> {
            //调用邀请接口
            api.getYaoQing(question_id + "",item.getUserId()+"", new IBaseRequestImp<String>() {
                @Override
                public void onRequestSuccess(String result) {
                }
            });
            for (YaoQBean listBean : listBeans) {
                if (listBean.getUserId() ==item.getUserId()) {
                    listBean.setIsInvite(1);
                }
            }
            adapter.setNewData(listBeans);
            recyclerView.scrollToPosition(0);
            adapter.notifyDataSetChanged();
        });
        // Opens the removal page and passes the tapped user's id as USER_ID.
        adapter.setiTuichuClickListener((item, pos) -> {
            //跳转到踢出用户页面

            Intent intent = new Intent(YaoQingActivity.this, UserDelActivity.class);
            intent.putExtra("USER_ID", item.getUserId());
            startActivity(intent);

        });
        initClick();
    }

    private void initClick() {
        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }


            @Override
            public void afterTextChanged(Editable editable) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty or whitespace-only query restores the full list; otherwise entries
                // whose nickname contains the query are shown, case-sensitively. "an" matches
                // "Dan" but not "ANN". If nothing matches, the previous display is kept.
                searchMsg = et_content.getText().toString();
                if (TextUtils.isEmpty(searchMsg.trim())) {
                    adapter.setNewData(listBeans);
                    recyclerView.scrollToPosition(0);
                    adapter.notifyDataSetChanged();
                } else {
                    if (listBeans != null && listBeans.size() > 0) {
                        List<YaoQBean> matches = new ArrayList<>();
                        for (YaoQBean bean : listBeans) {
                            if(bean.getNickName().contains(searchMsg)){
                                matches.add(bean);
                            }
                        }
                        if (matches.size() > 0) {
                            searchBeans.clear();
                            searchBeans.addAll(matches);
                            adapter.setNewData(searchBeans);
                            recyclerView.scrollToPosition(0);
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        });
    }

    /**
     * No page request is made here; after 1.5 s the footer is simply set to no more data.
     */
    private void loadMore(RefreshLayout refreshlayout) {

        if (mRefreshLayout == null) {
            return;
        }

        // The null check is repeated inside the delayed task because the field can be cleared
        // before the task runs.
        mRefreshLayout.getLayout().postDelayed(() -> {
            if (mRefreshLayout != null) {
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        }, 1500);
    }

    private void refresh(RefreshLayout refreshlayout) {
        if (mRefreshLayout == null) {
            return;
        }
        mRefreshLayout.getLayout().postDelayed(() -> {
            if (mRefreshLayout != null) {
                // page is reset to 1 so that bindData replaces the list rather than appending to
                // it.
                page = 1;
                listBeans.clear();
                adapter.notifyDataSetChanged();
                bindData();
                mRefreshLayout.finishRefresh();
            }
        }, 1500);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetStickyEvent(MessageWrap event) {
        // Only message 1 triggers a reload; other values are ignored.
        if (event.message == 1) {
            page = 1;
            listBeans.clear();
            adapter.notifyDataSetChanged();
            bindData();
        }
    }

    private void bindData() {
        api.getYaoQingList(question_id + "", new IBaseRequestImp<List<YaoQBean>>() {
            @Override
            public void onRequestSuccess(List<YaoQBean> localVideoReViewBeans) {
                if (localVideoReViewBeans != null && localVideoReViewBeans.size() > 0) {
                    // On page 1 the returned list becomes listBeans itself, so later invites and
                    // searches work on the server's list object; other pages append to it.
                    isHasNext = true;
                    mBaseStatus.setVisibility(View.GONE);
                    if (page == 1) {
                        listBeans = localVideoReViewBeans;
                        adapter.setNewData(listBeans);
                        recyclerView.scrollToPosition(0);
                    } else {
                        listBeans.addAll(localVideoReViewBeans);
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    // An empty result shows the empty-state view only on page 1, leaving any list
                    // already shown on later pages.
                    if (page == 1) {
                        base_img.setImageDrawable(ContextCompat.getDrawable(YaoQingActivity.this,R.mipmap.empty));
                        base_tv_msg.setText("暂无数据");
                        mBaseStatus.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onRequestError(int code, String error) {
                super.onRequestError(code, error);
                // A failed request shows the empty-state view whatever the page.
                base_img.setImageDrawable(ContextCompat.getDrawable(YaoQingActivity.this,R.mipmap.empty));
                base_tv_msg.setText("暂无数据");
                mBaseStatus.setVisibility(View.VISIBLE);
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
        // This screen hides the navigation title text.
        tvNavTitle.setVisibility(View.GONE);
    }

    /**
     * Click handler that the view binding attaches to the back arrow and the clear icon; clearing
     * empties the search box and the filter results, then shows the full list again.
     */
    protected void setOnclick(View view) {
        switch (view.getId()) {
            case R.id.iv_nav_back:
                finish();
                break;
            case R.id.iv_clear:
                //清空数据
                searchBeans.clear();
                et_content.setText("");
                adapter.setNewData(listBeans);
                recyclerView.scrollToPosition(0);
                adapter.notifyDataSetChanged();
                break;

        }
    }

}
