/*
 * Lists users matching a search keyword, lets the user open a profile, and toggles following
 * straight from the list. Outside code starts a search by calling bindSearchData, which sends the
 * keyword and page as Gson JSON. Its callback either replaces listBeans or appends to it.
 * Pull-to-refresh and load-more wait 1500 ms, then call bindSearchData again with the stored
 * keyword. Load-more continues only while the last response reported isHasNext. loadDatas is
 * empty, so the list stays on its status view until a search or an auto-refresh runs.
 */
package com.welrarix.huikangyunlian.fragments;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.activitys.UserDelActivity;
import com.welrarix.huikangyunlian.adapters.MyMenAdapter;
import com.welrarix.huikangyunlian.beans.MyMen;
import com.welrarix.huikangyunlian.net.Api;
import com.welrarix.huikangyunlian.params.SearchParams;
import com.welrarix.huikangyunlian.views.CustomSmartRefreshLayout;
import com.welrarix.lib_base.funinterfaces.IBaseRequestImp;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import java.util.ArrayList;
import java.util.List;

public class SearchMenFragment extends BaseFragment {
    /**
     * Creates a fresh instance with no arguments; the keyword arrives later through
     * bindSearchData.
     */
    public static SearchMenFragment getInstance() {
        return new SearchMenFragment();
    }

    /**
     * These view fields are assigned by SearchMenFragment_ViewBinding and set to null by its
     * unbind.
     */
    RelativeLayout mBaseStatus;
    TextView base_tv_msg;
    ImageView base_img;
    CustomSmartRefreshLayout mRefreshLayout;
    RecyclerView recyclerView;
    /**
     * One-based page number, reset on refresh or when the keyword changes.
     */
    private int page = 1;

    /**
     * The last keyword searched, reused by refresh and load-more.
     */
    private String keywords;


    @Override
    public Api onApiCreate() {
        return new Api(context);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void created(View view) {
        //设置 Footer 为 经典样式
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        mRefreshLayout.setOnRefreshListener(layout -> {
            refresh(layout);
        });
        mRefreshLayout.setOnLoadMoreListener(layout -> {
            loadMore(layout);
        });
        mBaseStatus.setVisibility(View.VISIBLE);
        // Tapping the status panel starts an automatic refresh, which runs the refresh listener
        // and searches the stored keyword again.
        mBaseStatus.setOnClickListener(view1 -> {
            mRefreshLayout.autoRefresh();
        });

        intiOnclick();

    }

    MyMenAdapter adapter;
    /**
     * This is the list the adapter shows and the follow toggles edit. A page-1 response replaces
     * this reference with the returned list.
     */
    List<MyMen.ListBean> listBeans = new ArrayList<>();

    /**
     * 各种点击事件
     */
    private void intiOnclick() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new MyMenAdapter(getActivity(), R.layout.item_search_men, listBeans);

        recyclerView.setAdapter(adapter);
        adapter.addData(listBeans);
        adapter.setiClickListener((data, position) -> {
            Intent intent = new Intent(context, UserDelActivity.class);
            // The user id is a string parsed to int, so a non-numeric id throws
            // NumberFormatException.
            intent.putExtra("USER_ID", Integer.parseInt(data.getUserId()));
            startActivity(intent);
        });


        /**
         * 取消关注 和关注的事件
         */
        adapter.setiTuichuClickListener((data, position) -> {

            // An isFollow of 0 sends a follow request, and any other value sends an unfollow.
            // Either way the list is changed at once, without waiting for the request, and the
            // empty success callbacks never undo it.
            if (data.getIsFollow() == 0) {

                api.setUserGuanzhu(data.getUserId() + "", new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String d) {

                    }
                });

                //显示要关注的 用户
                for (MyMen.ListBean bean :
                        listBeans) {
                    // Matches by user id string, so every row for the same user is updated, not
                    // only the tapped position.
                    if (TextUtils.equals(bean.getUserId(), data.getUserId())) {
                        bean.setIsFollow(1);
                    }

                }

                adapter.setNewData(listBeans);
                recyclerView.scrollToPosition(0);

                adapter.notifyDataSetChanged();


            } else {

                api.cancleFollowFocus(data.getUserId() + "", new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String d) {

                    }
                });

                for (MyMen.ListBean bean :
                        listBeans) {
                    if (TextUtils.equals(bean.getUserId(), data.getUserId())) {
                        bean.setIsFollow(0);
                    }
                }

                adapter.setNewData(listBeans);
                recyclerView.scrollToPosition(0);

                adapter.notifyDataSetChanged();

            }


        });


    }


    @Override
    public void loadDatas() {

    }

    /**
     * Starts false, so a load-more before any non-empty response ends with no more data.
     */
    private boolean isHasNext;

    private void loadMore(RefreshLayout refreshlayout) {
        // Re-checks mRefreshLayout because unbind may have set it to null during the 1500 ms
        // delay.
        mRefreshLayout.getLayout().postDelayed(() -> {
            if (mRefreshLayout != null) {
                if (isHasNext) {
                    page++;
                    bindSearchData(keywords);
                    // finishLoadMore is called right after sending the request, before the
                    // response arrives.
                    mRefreshLayout.finishLoadMore();
                } else {
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        }, 1500);
    }

    private void refresh(RefreshLayout refreshLayout) {
        mRefreshLayout.getLayout().postDelayed(() -> {
            if (mRefreshLayout != null) {
                page = 1;
                // Clearing before the request makes the old results disappear while the new page-1
                // search runs.
                listBeans.clear();
                adapter.notifyDataSetChanged();
                bindSearchData(keywords);

                mRefreshLayout.finishRefresh();
            }
        }, 1500);
    }

    /**
     * 绑定数据
     *
     * @param matchString 搜索关键字
     */
    public void bindSearchData(String matchString) {
        // A different keyword restarts at page 1. TextUtils.equals treats two nulls as equal, so a
        // repeated null keyword keeps the page.
        if (!TextUtils.equals(matchString, this.keywords)) {
            page = 1;
        }
        this.keywords = matchString;

        SearchParams params = new SearchParams();
        params.setText(matchString);
        params.setPageId(page);
        String json = new Gson().toJson(params);
        api.getSearchMenList(json, new IBaseRequestImp<MyMen>() {
            @Override
            public void onRequestSuccess(MyMen datas) {
                // An empty first page shows the empty-state panel. An empty later page changes
                // nothing, and isHasNext keeps its previous value.
                if (datas == null || datas.getList().size() <= 0) {
                    if (page == 1) {

                        base_img.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.empty));
                        base_tv_msg.setText("暂无数据");
                        mBaseStatus.setVisibility(View.VISIBLE);
                    }
                } else {
                    isHasNext = true;
                    mBaseStatus.setVisibility(View.GONE);
                    isHasNext = datas.isHasNext();
                    List<MyMen.ListBean> listBeanList = datas.getList();
                    if (page == 1) {
                        // On page 1 the response list becomes both listBeans and the adapter's
                        // data. Later pages append to that same list and only notify.
                        listBeans = listBeanList;
                        adapter.setNewData(listBeans);
                        recyclerView.scrollToPosition(0);
                    } else {
                        listBeans.addAll(listBeanList);
                        adapter.notifyDataSetChanged();
                    }
                }

            }

            @Override
            public void onRequestError(int code, String msg) {
                super.onRequestError(code, msg);
                // A failed later page steps page back by one, so the next load-more asks for the
                // same page again. For example, page 3 fails, page becomes 2, and the next
                // load-more sends 3.
                if (page > 1) {
                    page--;
                    return;
                }
                // A failed first page shows the same empty-state panel as an empty result.
                base_img.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.empty));
                base_tv_msg.setText("暂无数据");
                mBaseStatus.setVisibility(View.VISIBLE);
            }
        });


    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_men;
    }

    @Override
    public View getTitleView() {
        return null;
    }
}
