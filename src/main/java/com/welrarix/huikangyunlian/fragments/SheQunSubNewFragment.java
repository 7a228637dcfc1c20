/*
 * Shows community categories as a vertical tab strip and, for the selected category, a paged list
 * of communities with pull-to-refresh and load-more. loadDatas fetches the categories, builds the
 * tabs and selects one. Each tab selection stores the category id in communityClassId and calls
 * refreshData, which resets paging and calls requestDatas for the first page. Later pages send the
 * last loaded row's id, sort and join id as a cursor. In jumpType 1 or 2, tapping a row marks one
 * community as chosen and saves the choice and the category's list to SharedPreferences; otherwise
 * the tap opens the detail screen. Broadcast actions and an EventBus message also trigger reloads
 * or font updates.
 */
package com.welrarix.huikangyunlian.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.activitys.SheQuDetailActivity;
import com.welrarix.huikangyunlian.adapters.ShequAdapter;
import com.welrarix.huikangyunlian.beans.ShequCat;
import com.welrarix.huikangyunlian.beans.ShequList;
import com.welrarix.huikangyunlian.interfaces.IFragmentFontChange;
import com.welrarix.huikangyunlian.net.Api;
import com.welrarix.huikangyunlian.utils.BaseUtils;
import com.welrarix.huikangyunlian.utils.MessageWrap;
import com.welrarix.huikangyunlian.views.CustomSmartRefreshLayout;
import com.welrarix.lib_base.funinterfaces.IBaseRequestImp;
import com.welrarix.lib_base.funinterfaces.IWarningDialog;
import com.welrarix.lib_base.utils.SPUtil;
import com.welrarix.lib_base.utils.ToastUtil;
import com.welrarix.lib_base.views.dialogs.DialogWarning;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.tencent.qcloud.tim.uikit.utils.SharedPreferenceUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import q.rorbin.verticaltablayout.VerticalTabLayout;
import q.rorbin.verticaltablayout.adapter.TabAdapter;
import q.rorbin.verticaltablayout.widget.ITabView;
import q.rorbin.verticaltablayout.widget.TabView;

public class SheQunSubNewFragment extends BaseFragment implements IFragmentFontChange {
    VerticalTabLayout verticalTabLayout;
    CustomSmartRefreshLayout mRefreshLayout;
    RelativeLayout mBaseStatus;
    RecyclerView recyclerView;
    TextView base_tv_msg;
    ImageView base_img;
    private SharedPreferences mSharedPreferences;
    /**
     * Rows currently shown. A first page replaces this reference with the list from the response,
     * and later pages are appended to it. The click handler saves it, with its check flags, as the
     * category's stored list.
     */
    List<ShequList.ListBean> mShequLists = new ArrayList<ShequList.ListBean>();
    /**
     * Categories from the last non-empty category response, in the same order as the tabs. A tab
     * position is turned into a category id through this list.
     */
    List<ShequCat> shequCats = new ArrayList<>();
    ShequAdapter adapter;
    /**
     * True only while the tab at index 1 is selected. It is handed to the adapter with setVisCheck
     * on each successful list load.
     */
    private boolean isVisCheck = false;
    /**
     * 1 means the first page. loadMore increments it before requesting and refreshData resets it.
     * It decides whether a response replaces the list and restores saved checks, or only extends
     * the list.
     */
    int page = 1;
    /**
     * Set from the response's hasNext flag. It becomes false after an empty page or when offline,
     * and then loadMore ends with the no-more-data footer.
     */
    private boolean isHasNext;
    private int mPosition = -1;
    /**
     * 1 or 2 turns row taps into selection and starts on the second tab. Any other value opens the
     * detail screen on a tap and starts on the first tab.
     */
    private int jumpType = 0;

    /**
     * Call this before created runs, because the adapter copies the value there. loadDatas and the
     * click handler read the field itself.
     */
    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    @Override
    public Api onApiCreate() {
        return new Api(context);
    }

    @Override
    public void created(View root) {
        //注册EventBus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // One preferences file for this fragment class, named by the class's toString. The keys
        // written below carry the same prefix.
        mSharedPreferences = context.getSharedPreferences(SheQunSubNewFragment.class.toString(), Context.MODE_PRIVATE);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new ShequAdapter(context);
        adapter.setJumpType(jumpType);
        recyclerView.setAdapter(adapter);
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        // Both handlers post their work 1500 ms later and then check mRefreshLayout again, because
        // unbind can set it to null in the meantime.
        mRefreshLayout.setOnRefreshListener(ref -> refresh(ref));
        mRefreshLayout.setOnLoadMoreListener(ref -> loadMore(ref));
        //点击屏幕刷新
        mBaseStatus.setVisibility(View.VISIBLE);
        // The status panel starts out visible and also works as a retry button: tapping it starts
        // an automatic refresh, which runs through refresh().
        mBaseStatus.setOnClickListener(v -> mRefreshLayout.autoRefresh());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        // i is the tapped row's position in mShequLists and in the adapter.
        adapter.setiClickListener((bean, i) -> {
            // Selection mode leaves exactly one row checked. For example, tapping row 2 of 5
            // clears rows 0, 1, 3 and 4, checks row 2, and stores that community's id and title
            // under the CommunityId and CommunityTitle keys.
            if (jumpType == 1 || jumpType == 2) {
                for (int j = 0; j < mShequLists.size(); j++) {
                    if (j == i) {
                        mShequLists.get(j).setIsCheck(true);
                        SharedPreferenceUtils.putData(mSharedPreferences, SheQunSubNewFragment.class.toString() + "CommunityId", bean.getId());
                        SharedPreferenceUtils.putData(mSharedPreferences, SheQunSubNewFragment.class.toString() + "CommunityTitle", bean.getTitle());
                    } else {
                        mShequLists.get(j).setIsCheck(false);
                    }
                }
                // The whole list, with its check flags, is saved under the current category id. On
                // that category's next first page, requestDatas uses it to restore checks by
                // position.
                LinkedList<ShequList.ListBean> shequList = new LinkedList<>(mShequLists);
                SharedPreferenceUtils.putListData(mSharedPreferences, SheQunSubNewFragment.class.toString() + communityClassId, shequList);
                // The saved lists of all other categories are cleared, so only the current
                // category keeps a stored selection.
                for (int k = 0; k < shequCats.size(); k++) {
                    if (communityClassId != shequCats.get(k).getId()) {
                        SharedPreferenceUtils.clearShared(mSharedPreferences, SheQunSubNewFragment.class.toString() + shequCats.get(k).getId());
                    }
                }
                adapter.notifyDataSetChanged();
            } else {
                // The detail screen gets the community id as a string extra named ID.
                Intent intent = new Intent(context, SheQuDetailActivity.class);
                intent.putExtra("ID", String.valueOf(bean.getId()));
                startActivity(intent);
            }
        });
        adapter.setiCheckClickListener((bean, i) -> {
        });
        // Join/leave button. isJoin 1 means the user has joined and offers leaving; any other
        // value offers joining. Both paths ask for confirmation first and change the row only
        // after the request succeeds.
        adapter.setiAuditClickListener((bean, i) -> {
            if (bean.getIsJoin() != 1) {
                DialogWarning dialogWarning = new DialogWarning(context, new IWarningDialog() {
                    @Override
                    public void onConfirmListener() {
                        api.joinShequ(String.valueOf(bean.getId()), new IBaseRequestImp<String>() {
                            @Override
                            public void onRequestSuccess(String data) {
                                ToastUtil.showShort(getActivity(), "加入社区成功");
                                bean.setIsJoin(1);
                                // The payload asks RecyclerView to rebind only part of this row
                                // instead of redrawing it fully.
                                adapter.notifyItemChanged(i, "update");
                            }
                        });
                    }

                    @Override
                    public void onCancelListener() {

                    }
                });
                dialogWarning.setPositiveMsg("确定");
                dialogWarning.setNegativeMsg("取消");
                String noticeStr = "确定要加入社区吗?";
                dialogWarning.show(noticeStr);
            } else {
                DialogWarning dialogWarning = new DialogWarning(context, new IWarningDialog() {
                    @Override
                    public void onConfirmListener() {
                        api.backCommunity(String.valueOf(bean.getId()), new IBaseRequestImp<String>() {
                            @Override
                            public void onRequestSuccess(String data) {
                                ToastUtil.showShort(getActivity(), "退出社区成功");
                                bean.setIsJoin(0);
                                adapter.notifyItemChanged(i, "update");
                            }

                            @Override
                            public void onRequestError(int code, String msg) {
                                super.onRequestError(code, msg);
                            }
                        });
                    }

                    @Override
                    public void onCancelListener() {

                    }
                });
                dialogWarning.setPositiveMsg("确定");
                dialogWarning.setNegativeMsg("取消");
                String noticeStr = "确定要退出社区吗?";
                dialogWarning.show(noticeStr);
            }
        });
    }

    /**
     * Cursor paging. page is incremented, and the request carries the id, sort and join id of the
     * last loaded row instead of a page number. finishLoadMore is called right after the request
     * is sent, so the footer closes before the response arrives.
     */
    private void loadMore(RefreshLayout ref) {
        if (mRefreshLayout == null)
            return;
        mRefreshLayout.getLayout().postDelayed(() -> {
            if (mRefreshLayout != null) {
                if (isHasNext) {
                    page++;
                    ShequList.ListBean bean = mShequLists.get(mShequLists.size() - 1);
                    requestDatas(String.valueOf(bean.getId()), String.valueOf(bean.getSort()), String.valueOf(bean.getJoinCommunityId()));
                    mRefreshLayout.finishLoadMore();
                } else {
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        }, 1500);
    }

    private void refresh(RefreshLayout ref) {
        if (mRefreshLayout == null)
            return;
        mRefreshLayout.getLayout().postDelayed(() -> {
            if (mRefreshLayout != null) {
                // finishRefresh runs as soon as the request is sent, not when its response
                // arrives.
                refreshData();
                mRefreshLayout.finishRefresh();
            }
        }, 1500);
    }

    /**
     * Returns to the first page and empties both the adapter and mShequLists before reloading
     * category communityClassId. The "0" id and the empty sort and join id make up the first-page
     * cursor.
     */
    private void refreshData() {
        page = 1;
        adapter.clear();
        mShequLists.clear();
        requestDatas("0", "", "");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (isFontChange) {
                isFontChange = false;
                adapter.change();
            }
        }
    }

    private boolean isFontChange = false;

    @Override
    public void onReceive(String action, Intent intent) {
        super.onReceive(action, intent);
        if ("ACTION_FONT_REFRASH".equals(action)) {
            isFontChange = true;
            if (getUserVisibleHint()) {
                if (adapter != null) {
                    adapter.change();
                    adapter.notifyDataSetChanged();
                    isFontChange = false;
                }
            }
        } else if ("ACTION_SHEQU_REFRASH".equals(action)) {
            refreshData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetStickyEvent(MessageWrap wrap) {
        if (wrap.message == 1) {
            refreshData();
        }
    }

    /**
     * Id of the selected category. It is sent with every list request and is the key suffix of
     * that category's stored list.
     */
    int communityClassId;

    @Override
    public void loadDatas() {
        api.getCommuntityList(new IBaseRequestImp<List<ShequCat>>() {
            @Override
            public void onRequestSuccess(List<ShequCat> datas) {
                if (!SPUtil.getBoolean(getActivity(), "INFOS", "INFOS_PERSONALISE", true)) {
                    for (int i = 0; i < datas.size(); i++) {
                        if (datas.get(i) != null && datas.get(i).getClassName().equals("推荐")) {
                            datas.remove(datas.get(i));
                        }
                    }
                }
                Log.i("debug_init", "cats=" + datas);
                // An empty category response leaves the tabs and the list as they are.
                if (datas.size() > 0) {
                    shequCats = datas;
                    // The saved selections of all received categories are wiped, so each category
                    // load starts with nothing checked.
                    for (int i = 0; i < shequCats.size(); i++) {
                        SharedPreferenceUtils.clearShared(mSharedPreferences, SheQunSubNewFragment.class.toString() + shequCats.get(i).getId());
                    }
                    verticalTabLayout.setTabAdapter(new TabAdapter() {
                        @Override
                        public int getCount() {
                            return datas.size();
                        }

                        @Override
                        public ITabView.TabTitle getTitle(int position) {
                            int tabTextColor = ContextCompat.getColor(getActivity(), R.color.color_333333);
                            return new ITabView.TabTitle.Builder()
                                    .setContent(datas.get(position).getClassName())
                                    .setTextSize(15)
                                    .setTextColor(tabTextColor, tabTextColor)
                                    .build();
                        }

                        @Override
                        public int getBackground(int position) {
                            return R.color.white;
                        }

                        @Override
                        public ITabView.TabIcon getIcon(int position) {
                            return null;
                        }

                        @Override
                        public ITabView.TabBadge getBadge(int position) {
                            return null;
                        }
                    });
                    // Initial look: the first tab is white and the rest are grey, the same style
                    // onTabSelected gives to the selected and unselected tabs.
                    for (int i = 0; i < verticalTabLayout.getTabCount(); i++) {
                        if (i == 0) {
                            verticalTabLayout.getTabAt(i).getTabView().setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white));
                        } else {
                            verticalTabLayout.getTabAt(i).getTabView().setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.color_f4f4f4));
                        }
                    }
                    verticalTabLayout.addOnTabSelectedListener(new VerticalTabLayout.OnTabSelectedListener() {
                        @Override
                        public void onTabSelected(TabView tab, int position) {
                            if (position == 1) {
                                isVisCheck = true;
                            } else {
                                isVisCheck = false;
                            }
                            // Every tab is reset to normal weight and grey, then the chosen tab is
                            // made bold and white, so exactly one tab is highlighted.
                            for (int i = 0; i < verticalTabLayout.getTabCount(); i++) {
                                verticalTabLayout.getTabAt(i).getTitleView().setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                                verticalTabLayout.getTabAt(i).getTabView().setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.color_f4f4f4));
                            }
                            tab.getTitleView().setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                            verticalTabLayout.getTabAt(position).getTabView().setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white));
                            // shequCats and the tabs use the same indices, so the position maps
                            // directly to a category id before the reload.
                            communityClassId = shequCats.get(position).getId();
                            refreshData();
                        }

                        @Override
                        public void onTabReselected(TabView tab, int position) {
                        }
                    });
                    // Selection modes open on the second category and read shequCats.get(1), so
                    // they need at least two categories. This branch only sets communityClassId;
                    // it does not call refreshData itself.
                    if (jumpType == 1 || jumpType == 2) {
                        verticalTabLayout.setTabSelected(1);
                        communityClassId = shequCats.get(1).getId();
                    } else {
                        verticalTabLayout.setTabSelected(0);
                        communityClassId = shequCats.get(0).getId();
                        refreshData();
                    }
                }
            }
        });
    }

    /**
     * Fetches one page for communityClassId. It does nothing while any of the three status views
     * is null, as after unbind. When offline, it shows the no-network image and a tap-to-retry
     * message and stops paging.
     */
    private void requestDatas(String shequId, String shequSort, String joinCommunityId) {
        if (base_img != null && mBaseStatus != null && base_tv_msg != null) {
            if (!BaseUtils.isNetworkConnected(context)) {
                isHasNext = false;
                mBaseStatus.setVisibility(View.VISIBLE);
                base_img.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.no_net));
                base_tv_msg.setText("加载失败\n点击屏幕重新加载");
            } else {
                api.getCommuntity(String.valueOf(communityClassId), shequId, shequSort, joinCommunityId, new IBaseRequestImp<ShequList>() {
                    @Override
                    public void onRequestSuccess(ShequList data) {
                        // The views are checked again because the response can arrive after
                        // unbind.
                        if (base_img != null && mBaseStatus != null && base_tv_msg != null) {
                            if (data != null && data.getList().size() > 0) {
                                isHasNext = true;
                                mBaseStatus.setVisibility(View.GONE);
                                isHasNext = data.isHasNext();
                                List<ShequList.ListBean> lists = data.getList();
                                // All checks are reset first, and then restored by position from
                                // the list stored for this category; the rows of a later page stay
                                // unchecked. Only the overlapping length
                                // is copied, so a stored list longer than the page is cut short.
                                // Check state is matched by index, not by id.
                                for (int i = 0; i < mShequLists.size(); i++) {
                                    mShequLists.get(i).setIsCheck(false);
                                }
                                for (int i = 0; i < lists.size(); i++) {
                                    lists.get(i).setIsCheck(false);
                                }
                                List<ShequList.ListBean> listDatas = SharedPreferenceUtils.getListData(mSharedPreferences, SheQunSubNewFragment.class.toString() + communityClassId, ShequList.ListBean.class);
                                if (page == 1 && lists.size() >= listDatas.size()) {
                                    for (int j = 0; j < listDatas.size(); j++) {
                                        lists.get(j).setIsCheck((listDatas.get(j)).getIsCheck());
                                    }
                                } else if (page == 1 && lists.size() < listDatas.size()) {
                                    for (int j = 0; j < lists.size(); j++) {
                                        lists.get(j).setIsCheck((listDatas.get(j)).getIsCheck());
                                    }
                                }
                                if (mShequLists.size() >= listDatas.size()) {
                                    for (int j = 0; j < listDatas.size(); j++) {
                                        mShequLists.get(j).setIsCheck((listDatas.get(j)).getIsCheck());
                                    }
                                } else if (mShequLists.size() < listDatas.size()) {
                                    for (int j = 0; j < mShequLists.size(); j++) {
                                        mShequLists.get(j).setIsCheck((listDatas.get(j)).getIsCheck());
                                    }
                                }

                                adapter.setVisCheck(isVisCheck);
                                // A first page replaces the list reference and scrolls to the top.
                                // Later pages are appended to mShequLists, and the whole adapter
                                // is redrawn.
                                if (page == 1) {
                                    mShequLists = lists;
                                    adapter.addAll(lists);
                                    // 切换到首页
                                    recyclerView.scrollToPosition(0);
                                } else {
                                    mShequLists.addAll(lists);
                                    adapter.notifyDataSetChanged();
                                }
                            } else {
                                // An empty or missing page ends paging. On the first page it shows
                                // the empty-state panel; on later pages it only shows the
                                // adapter's no-more marker.
                                isHasNext = false;
                                if (page == 1) {
                                    base_img.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.empty));
                                    base_tv_msg.setText("暂无数据");
                                    mBaseStatus.setVisibility(View.VISIBLE);
                                } else {
                                    adapter.showNoMore();
                                }
                            }
                        }
                    }

                    @Override
                    public void onRequestError(int code, String msg) {
                        super.onRequestError(code, msg);
                    }
                });
            }
        }
    }

    @Override
    public View getTitleView() { // 标题
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shequ_sub_new;
    }

    @Override
    public void fragmentFontChange() {
        adapter.change();
    }

    public void saveShequList() {
    }
}
