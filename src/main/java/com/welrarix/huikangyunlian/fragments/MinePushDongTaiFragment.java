/*
 * Shows a paged list of Jinghua.ListBean items loaded through api.getCollDongtaiList, with
 * jumpType both choosing the list on the server and choosing which delete call the confirm dialog
 * makes. created registers with EventBus and builds the RecyclerView and all adapter listeners.
 * refresh, refreshData and EventBus messages 2 or 4 reset to page 1, while loadMore advances page
 * and sends the last loaded item's id. jinghuaBeans tracks the adapter's rows so follow changes
 * can find every row by one user. A status panel covers the list for no-network and empty results,
 * and tapping it starts a refresh.
 */
package com.welrarix.huikangyunlian.fragments;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.activitys.BaseActivity;
import com.welrarix.huikangyunlian.activitys.DongTaiDetailActivity;
import com.welrarix.huikangyunlian.activitys.HuaTiDetailActivity;
import com.welrarix.huikangyunlian.activitys.HuatiActivity;
import com.welrarix.huikangyunlian.activitys.PhotosActivity;
import com.welrarix.huikangyunlian.activitys.SheQuDetailActivity;
import com.welrarix.huikangyunlian.activitys.ShequActivity;
import com.welrarix.huikangyunlian.activitys.UserDelActivity;
import com.welrarix.huikangyunlian.adapters.MineJinghuaAdapter;
import com.welrarix.huikangyunlian.beans.Jinghua;
import com.welrarix.huikangyunlian.net.Api;
import com.welrarix.huikangyunlian.params.SearchParams;
import com.welrarix.huikangyunlian.utils.BaseUtils;
import com.welrarix.huikangyunlian.utils.IntentUtils;
import com.welrarix.huikangyunlian.utils.MessageWrap;
import com.welrarix.huikangyunlian.views.CustomSmartRefreshLayout;
import com.welrarix.lib_base.funinterfaces.IBaseRequestImp;
import com.welrarix.lib_base.utils.SPUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MinePushDongTaiFragment extends BaseFragment {

    @BindView(R.id.refreshLayout)
    CustomSmartRefreshLayout mRefreshLayout;
    @BindView(R.id.base_rl_status)
    RelativeLayout mBaseStatus;
    @BindView(R.id.recycle)
    RecyclerView recyclerView;

    MineJinghuaAdapter adapter;

    /**
     * One-based page counter: page 1 replaces jinghuaBeans and scrolls to the top, and any later
     * page appends.
     */
    private int page = 1;
    /**
     * Taken from the last non-empty response and checked by loadMore; set false when there is no
     * network, and left unchanged by an empty response.
     */
    private boolean isHasNext;
    @BindView(R.id.base_tv_msg)
    TextView base_tv_msg;
    @BindView(R.id.base_iv)
    ImageView base_img;
    @BindView(R.id.ll_head)
    LinearLayout llHead;

    boolean wifiAutoPlay;
    /**
     * Set when the font broadcast arrives; cleared only if the adapter could be updated right away
     * while this fragment was visible.
     */
    private boolean isFontChange;
    /**
     * Once setSearch sets this, nothing here clears it, so every later reset goes through
     * searchJinghua.
     */
    private boolean isSearch;
    private String keywords;

    /**
     * Holds the same items as the adapter and is cleared with adapter.clear(); page 1 assigns the
     * response list object itself.
     */
    List<Jinghua.ListBean> jinghuaBeans = new ArrayList<>();

    /**
     * Default 3. It is sent to getCollDongtaiList and chooses the delete call: 1 doCollItem, 2
     * doDZItem, 3 doDelDynamic.
     */
    int jumpType = 3;


    /**
     * The adapter copies this only in initRecyclerView, so a call after created changes the
     * request and dialog but not the adapter.
     */
    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    @Override
    public Api onApiCreate() {
        return new Api(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shequ_tuijian;
    }

    @Override
    public View getTitleView() {
        return null;
    }

    @Override
    public void created(final View view) {
        wifiAutoPlay = SPUtil.getBoolean(context, "INFOS", "INFOS_WIFI_AUTO_PLAY", false);
        // EventBus throws if the same subscriber registers twice, so this guard keeps a repeated
        // created call safe.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        llHead.setVisibility(View.GONE);
        initRecyclerView();

    }

    private void initRecyclerView() {

        mRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        mRefreshLayout.setOnRefreshListener(refreshLayout -> refresh(refreshLayout));
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> loadMore(refreshLayout));
        // The panel starts visible and stays so until a non-empty response hides it.
        mBaseStatus.setVisibility(View.VISIBLE);
        // autoRefresh runs the refresh listener set above, so a tap retries from page 1.
        mBaseStatus.setOnClickListener(v -> mRefreshLayout.autoRefresh());
        adapter = new MineJinghuaAdapter(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        adapter.setHasBanner(false);
        adapter.setJumpType(jumpType);
        adapter.setiItemClickListener((bean,type) -> {
            // Type 3 items open the player through IntentUtils.jumpToPlay; every other type opens
            // DongTaiDetailActivity with the id as a string.
            if (bean.getType() == 3) {
                IntentUtils.jumpToPlay(context, api, bean.getId(), 2);

            } else {
                Intent intent = new Intent(context, DongTaiDetailActivity.class);
                intent.putExtra("ID", String.valueOf(bean.getId()));
                startActivity(intent);
            }

        });
        // Reports a play to the server; the response is ignored.
        adapter.setiVideoPlayedListener((bean, i) -> api.addPlayNum(bean.getId(), new IBaseRequestImp<String>() {
            @Override
            public void onRequestSuccess(String s) {

            }
        }));
        adapter.setiHeadClickListener((bean,type) -> {
            Intent intent = new Intent(context, UserDelActivity.class);
            intent.putExtra("USER_ID", bean.getUserId());
            startActivity(intent);

        });
        adapter.setiPhotoClickListener((bean, i) -> {
            Intent intent = new Intent(context, PhotosActivity.class);
            // The cast needs getImgList to return an ArrayList instance, because
            // putStringArrayListExtra accepts only that type.
            intent.putStringArrayListExtra("IMAGES", (ArrayList<String>) bean.getImgList());
            intent.putExtra("CURRENTPOSITION", i);
            startActivity(intent);
        });
        adapter.setiGuanzhuClickListener((bean,type) -> {
            // Unfollowing reloads the whole list through refreshData, while following patches the
            // rows in place.
            if (bean.getIsFollow() == 1){
                api.cancleFollowFocus(String.valueOf(bean.getUserId()), new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String s) {
                        refreshData();
                    }
                });
            }else {
                api.followFocus(String.valueOf(bean.getUserId()), new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String s) {
                        BaseUtils.sendBroadCastGuanzhu((BaseActivity) context,-1,bean.getUserId(),1);
                        // Marks every row by the same user, so a user with three posts gets three
                        // notifyItemChanged calls with the "update" payload.
                        for (int i = 0; i < jinghuaBeans.size(); i++) {
                            if (jinghuaBeans.get(i).getUserId()==bean.getUserId()){
                                jinghuaBeans.get(i).setIsFollow(1);
                                adapter.notifyItemChanged(i,"update");
                            }
                        }
                    }
                });
            }

        });
        adapter.setiHTClickListener((bean,type) -> {
            Intent intent = new Intent(context, HuaTiDetailActivity.class);
            intent.putExtra("ID", String.valueOf(bean.getId()));
            startActivity(intent);
        });
        adapter.setiSQClickListener((bean,type) -> {
            // Only dynamicType 1 opens the community page; taps on other types do nothing.
            if (bean.getDynamicType() == 1) {
                Intent intent = new Intent(context, SheQuDetailActivity.class);
                intent.putExtra("ID", String.valueOf(bean.getCommunityId()));
                startActivity(intent);
            }
        });
        adapter.setiPingbiClickListener((bean, view, i) -> {
            AlertDialog.Builder builder=new AlertDialog.Builder(context);
            builder.setTitle("是否删除发布动态");
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Position i was captured when the dialog opened, and on success only that
                    // adapter row is removed.
                    if (jumpType==1){
                        api.doCollItem(getChildFragmentManager(),3,bean.getId(),2, new IBaseRequestImp<String>() {
                            @Override
                            public void onRequestSuccess(String s) {
                                adapter.remove(i);
                            }
                        });
                    }else if (jumpType==2){
                        api.doDZItem(getChildFragmentManager(),bean.getId(),3,2, new IBaseRequestImp<String>() {
                            @Override
                            public void onRequestSuccess(String s) {
                                adapter.remove(i);

                            }
                        });
                    }else if (jumpType==3){
                        api.doDelDynamic(bean.getId(), new IBaseRequestImp<String>() {
                            @Override
                            public void onRequestSuccess(String s) {
                                adapter.remove(i);
                            }
                        });
                    }

                }
            });
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });
            builder.show();
        });
    }


    /**
     * Needs created to have run first, since it clears adapter; it switches into search mode and
     * starts again from page 1.
     */
    public void setSearch(String keywords) {
        isSearch = true;
        this.keywords = keywords;
        adapter.clear();
        jinghuaBeans.clear();
        page = 1;
        searchJinghua();
    }

    @Override
    public void onReceive(String action, Intent intent) {
        super.onReceive(action, intent);
        // If the fragment is hidden, isFontChange stays true and the adapter is not updated here.
        if ("ACTION_FONT_REFRASH".endsWith(action)) {
            isFontChange = true;
            if (getUserVisibleHint()) {
                if (adapter != null) {
                    adapter.change();
                    adapter.notifyDataSetChanged();
                    isFontChange = false;
                }
            }
        }
    }

    /**
     * MAIN delivery lets refreshData touch the adapter and views from any poster thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetStickyEvent(MessageWrap messageWrap) {
        if (messageWrap.message == 2 || messageWrap.message == 4) refreshData();
    }


    /**
     * Same reset as refresh, but with no delay and without finishing the refresh animation.
     */
    final void refreshData() {
        page = 1;
        adapter.clear();
        jinghuaBeans.clear();
        if (isSearch) {
            searchJinghua();
        } else {
            initJinghua("0");
        }
    }

    /**
     * Uses the current page value, not a reset one, and does nothing in search mode.
     */
    @Override
    public void loadDatas() {
        if (!isSearch)
            initJinghua("0");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only when adapter.getType() is 5: becoming visible resumes playback, and hiding releases
        // all players.
        if (adapter != null && adapter.getType() == 5) {
            if (isVisibleToUser) {
                GSYVideoManager.onResume();
            } else {
                GSYVideoManager.releaseAllVideos();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adapter != null && adapter.getType() == 5)
            GSYVideoManager.releaseAllVideos();
    }

    @OnClick({R.id.iv_qunbu, R.id.iv_remen})
    protected void setOnClick(View v) {
        Intent intent = null;
        switch (v.getId()) {
            case R.id.iv_qunbu:
                intent = new Intent(getActivity(), ShequActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_remen:
                intent = new Intent(getActivity(), HuatiActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    private void searchJinghua() {
        // Without network, paging stops and the retry panel shows the no_net image.
        if (!BaseUtils.isNetworkConnected(getActivity())) {
            isHasNext = false;
            mBaseStatus.setVisibility(View.VISIBLE);
            base_img.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.no_net));
            base_tv_msg.setText("加载失败\n" + "点击屏幕重新加载");
            return;
        }


        SearchParams params = new SearchParams();
        params.setText(keywords);
        params.setPageId(page);
        new Gson().toJson(params);
    }

    /**
     * id is "0" for a fresh load; loadMore passes the last item's id, which is sent along with
     * page.
     */
    private void initJinghua(String id) {
        if (!BaseUtils.isNetworkConnected(getActivity())) {
            isHasNext = false;
            mBaseStatus.setVisibility(View.VISIBLE);
            base_img.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.no_net));
            base_tv_msg.setText("加载失败\n" + "点击屏幕重新加载");
            return;
        }
        api.getCollDongtaiList(jumpType, id, page, new IBaseRequestImp<Jinghua>() {
            @Override
            public void onRequestSuccess(Jinghua jinghua) {
                // A null or empty list on page 1 shows the empty panel; on later pages it calls
                // showNoMore.
                if (jinghua != null && jinghua.getList().size() > 0) {
                    mBaseStatus.setVisibility(View.GONE);
                    isHasNext = jinghua.isHasNext();
                    // This local hides the field, which is why the field is reached through
                    // MinePushDongTaiFragment.this.
                    List<Jinghua.ListBean> jinghuaBeans = jinghua.getList();
                    if (page == 1) {
                        // The field now points at the response's own list, so later pages append
                        // to that object.
                        MinePushDongTaiFragment.this.jinghuaBeans = jinghuaBeans;
                        adapter.addAll(MinePushDongTaiFragment.this.jinghuaBeans);
                        recyclerView.scrollToPosition(0);
                    } else {
                        MinePushDongTaiFragment.this.jinghuaBeans.addAll(jinghuaBeans);
                        adapter.addAll(jinghuaBeans);
                    }
                } else {
                    if (page == 1) {
                        base_img.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.empty));
                        base_tv_msg.setText("暂无数据");
                        mBaseStatus.setVisibility(View.VISIBLE);
                    } else adapter.showNoMore();
                }
            }

        });
    }

    /**
     * Runs after 1500 ms. The null check covers views cleared by unbind in the meantime. Example:
     * with 20 loaded items and isHasNext true, page goes from 1 to 2 and initJinghua gets the 20th
     * item's id.
     */
    private void loadMore(final RefreshLayout refreshLayout) {
        mRefreshLayout.getLayout().postDelayed(() -> {
            if (null == mRefreshLayout) return;
            // The early return also protects the get(size - 1) call below from an empty list.
            if (!isSearch && jinghuaBeans.isEmpty()) {
                mRefreshLayout.finishLoadMore();
                return;
            }
            if (isHasNext) {
                ++page;
                if (isSearch) {
                    searchJinghua();
                } else {
                    // Needs at least one loaded item; an empty list returns early above.
                    initJinghua(String.valueOf(jinghuaBeans.get(jinghuaBeans.size() - 1).getId()));
                }
                // Ends the footer right after starting the request, not after the response
                // arrives.
                mRefreshLayout.finishLoadMore();
            } else {
                // Switches the footer to its no-more-data state, so no further load is attempted.
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        }, 1500);
    }

    /**
     * Also delayed 1500 ms, and cleared the same way as refreshData before reloading.
     */
    private void refresh(final RefreshLayout refreshLayout) {
        mRefreshLayout.getLayout().postDelayed(() -> {
            if (null == mRefreshLayout) return;
            page = 1;
            adapter.clear();
            jinghuaBeans.clear();
            if (isSearch) {
                searchJinghua();
            } else {
                initJinghua("0");
            }
            // Ends the header animation while the reload request may still be running.
            mRefreshLayout.finishRefresh();
        }, 1500);
    }
}
