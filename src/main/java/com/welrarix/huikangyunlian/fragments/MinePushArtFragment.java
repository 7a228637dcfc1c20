/*
 * Shows a paged list of community posts in one of several modes chosen by jumpType, loaded either
 * from a list endpoint or from a keyword search. Pull-to-refresh, EventBus messages 2 and 4 and
 * unfollowing all reset page to 1, clear the list and reload. Load-more increments page and
 * appends. jinghuaBeans mirrors the adapter's rows, so follow updates and the next-page cursor can
 * be found by index. Adapter callbacks open detail, photo, profile or play screens, and the delete
 * button runs a confirm dialog whose server call depends on jumpType.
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

import com.google.gson.Gson;
import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.activitys.BaseActivity;
import com.welrarix.huikangyunlian.activitys.DongTaiDetailActivity;
import com.welrarix.huikangyunlian.activitys.HuatiActivity;
import com.welrarix.huikangyunlian.activitys.PhotosActivity;
import com.welrarix.huikangyunlian.activitys.ShequActivity;
import com.welrarix.huikangyunlian.activitys.UserDelActivity;
import com.welrarix.huikangyunlian.adapters.ShequTuijianAdapter;
import com.welrarix.huikangyunlian.beans.ShequTuijian;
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

import butterknife.BindView;
import butterknife.OnClick;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MinePushArtFragment extends BaseFragment {
    @BindView(R.id.refreshLayout)
    CustomSmartRefreshLayout mRefreshLayout;
    @BindView(R.id.base_rl_status)
    RelativeLayout mBaseStatus;
    @BindView(R.id.recycle)
    RecyclerView recyclerView;
    @BindView(R.id.base_tv_msg)
    TextView base_tv_msg;
    @BindView(R.id.base_iv)
    ImageView base_img;
    @BindView(R.id.ll_head)
    LinearLayout llHead;

    private LinearLayoutManager mManager;
    /**
     * Set to true when a font-refresh broadcast arrives, and cleared once the adapter has been
     * redrawn while the fragment is visible.
     */
    private boolean isFontChange;

    /**
     * Whether the server reported another page; loadMore checks it before incrementing page, and
     * it is forced to false when offline.
     */
    private boolean isHasNext;
    /**
     * Once setSearch runs, every refresh and load-more uses the search endpoint instead of the
     * list endpoint, and loadDatas skips its initial load.
     */
    private boolean isSearch;
    private String keywords;
    /**
     * A 1-based page number; searchJinghua sends it as pageId, and both loaders use page == 1 to
     * choose between replacing the list and appending to it.
     */
    private int page = 1;

    boolean wifiAutoPlay;

    /**
     * Sent to getPushArtList and used to pick the delete call (1, 2 or 3); the adapter gets its
     * value only once, in initRecyclerView, so later calls change the requests but not the
     * adapter.
     */
    int jumpType;
    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    ShequTuijianAdapter adapter;
    /**
     * Rows shown in the adapter, in the same order, so adapter position j names the same bean
     * here; on a first page it is replaced by the response list itself.
     */
    List<ShequTuijian.ListBean> jinghuaBeans = new ArrayList<>();
    @Override
    public Api onApiCreate() {
        return new Api(context);
    }

    @Override
    public void created(View view) {
        // Read from the INFOS preference store, defaulting to false when the key is absent.
        wifiAutoPlay=SPUtil.getBoolean(context,"INFOS","INFOS_WIFI_AUTO_PLAY",false);
        // The guard stops a repeated created call from registering twice, which EventBus rejects
        // with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initRecyclerView();
        llHead.setVisibility(View.GONE);
    }

    private void initRecyclerView() {
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        mRefreshLayout.setOnRefreshListener(this::refresh);
        mRefreshLayout.setOnLoadMoreListener(this::loadMore);
        // The status panel starts visible until the first non-empty response hides it; tapping it
        // starts a refresh.
        mBaseStatus.setVisibility(View.VISIBLE);
        mBaseStatus.setOnClickListener(v -> mRefreshLayout.autoRefresh());

        adapter = new ShequTuijianAdapter(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Kept as its concrete type so initJinghua can call scrollToPositionWithOffset.
        mManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        recyclerView.setAdapter(adapter);
        adapter.setIsShowComment(false);
        adapter.setHasBanner(false);
        adapter.setJumpType(jumpType);

        adapter.setiClickListener((bean, i) -> {
            // Type 3 items open the player through IntentUtils with mode 2; any other type opens
            // the detail screen, with the id passed as a string.
            if (bean.getType() == 3) {
                IntentUtils.jumpToPlay(context, api, bean.getId(),2);
            } else {
                Intent intent = new Intent(context, DongTaiDetailActivity.class);
                intent.putExtra("ID", String.valueOf(bean.getId()));
                startActivity(intent);//详情
            }
        });

        adapter.setiPhotoClickListener((list, i) -> {
            Intent intent = new Intent(context, PhotosActivity.class);
            // putStringArrayListExtra needs an ArrayList, so the image list is cast; the tapped
            // index becomes the starting photo.
            intent.putStringArrayListExtra("IMAGES", (ArrayList<String>) list.getImgList());
            intent.putExtra("CURRENTPOSITION", i);
            startActivity(intent);
        });

        adapter.setiVideoPlayedListener((bean, i) -> {
            // Reports a play to the server; the response is ignored.
            api.addPlayNum(bean.getId(), new IBaseRequestImp<String>() {
                @Override
                public void onRequestSuccess(String s) {

                }
            });
        });

        adapter.setiGuanzhuClickListener((bean, i) -> {
            // isFollow == 1 means the author is already followed, so the tap unfollows and reloads
            // the whole list from page 1; following instead updates the rows in place.
            if (bean.getIsFollow() == 1) {
                api.cancleFollowFocus(String.valueOf(bean.getUserId()), new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String data) {
                        refreshData();
                    }

                });
            } else {
                api.followFocus(String.valueOf(bean.getUserId()), new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String s) {
                        // The context is cast to BaseActivity, so this fragment must be hosted by
                        // one.
                        BaseUtils.sendBroadCastGuanzhu((BaseActivity)context,-1,bean.getUserId(),1);
                        // Every row by the same author is marked as followed, not just the tapped
                        // row; the "update" payload lets the adapter do a partial rebind.
                        for (int j = 0; j < jinghuaBeans.size(); j++) {
                            if(jinghuaBeans.get(j).getUserId()==bean.getUserId()) {
                                jinghuaBeans.get(j).setIsFollow(1);
                                adapter.notifyItemChanged(j, "update");
                            }
                        }
                    }
                });
            }
        });

        adapter.setiHeadClickListener((bean, position) -> {
            Intent intent = new Intent(context, UserDelActivity.class);
            intent.putExtra("USER_ID", bean.getUserId());
            startActivity(intent);
        });

        adapter.setiPingbiClickListener((bean, v, i) -> {
            AlertDialog.Builder builder=new AlertDialog.Builder(context);
            builder.setTitle("是否删除我发布的文章");
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // jumpType 1 calls doCollItem, 2 calls doDZItem and 3 deletes the post; any
                    // other value makes no request. On success, row i is removed from the adapter.
                    if (jumpType==1) {
                        api.doCollItem(getChildFragmentManager(), 3, bean.getId(), 2, new IBaseRequestImp<String>() {
                            @Override
                            public void onRequestSuccess(String data) {
                                adapter.remove(i);
                            }
                        });
                    } else if (jumpType==2) {
                        api.doDZItem(getChildFragmentManager(), bean.getId(), 3,2, new IBaseRequestImp<String>() {
                            @Override
                            public void onRequestSuccess(String data) {
                                adapter.remove(i);
                            }
                        });
                    } else if (jumpType==3) {
                        api.doDelDynamic(bean.getId(), new IBaseRequestImp<String>() {
                            @Override
                            public void onRequestSuccess(String data) {
                                adapter.remove(i);
                            }
                        });
                    }
                }
            });
            // Cancel only dismisses the dialog.
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });
            builder.show();


        });
    }

    /**
     * Enters search mode for good: it clears both lists, resets to page 1 and loads the first
     * search page. It must run after created, because the adapter is built there.
     */
    public void setSearch(String s) {
        isSearch = true;
        keywords = s;
        adapter.clear();
        jinghuaBeans.clear();
        page = 1;
        searchJinghua();
    }

    @Subscribe(threadMode = ThreadMode.MAIN,priority = 0)
    public void onGetStickyEvent(MessageWrap messageWrap) {
        // Only messages 2 and 4 trigger a reload; all others are ignored.
        if (messageWrap.message == 2 || messageWrap.message == 4) {
            refreshData();
        }
    }





    /**
     * base页刷新
     */
    final void refreshData() {
        // The list endpoint gets "0" as its cursor for a first page, while search relies on page.
        page = 1;
        adapter.clear();
        jinghuaBeans.clear();
        if (isSearch) searchJinghua();
        else initJinghua("0");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shequ_tuijian;
    }

    @Override
    public View getTitleView() {
        return null;
    }

    @OnClick({R.id.iv_qunbu, R.id.iv_remen})
    protected void setOnClick(View v) {
        // The two header buttons open the community screen and the topic screen.
        switch (v.getId()) {
            case R.id.iv_qunbu:
                startActivity(new Intent(getActivity(), ShequActivity.class));
                break;
            case R.id.iv_remen:
                startActivity(new Intent(getActivity(), HuatiActivity.class));
                break;
        }
    }

    private void searchJinghua() {
        // When offline, no request is made; the panel shows the no-network image and retry text,
        // and isHasNext is cleared so load-more ends with no more data.
        if (!BaseUtils.isNetworkConnected(getActivity())) {
            isHasNext = false;
            mBaseStatus.setVisibility(View.VISIBLE);
            base_img.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.no_net));
            base_tv_msg.setText("加载失败\n点击屏幕重新加载");
            return;
        }
        // The request body is SearchParams serialized with Gson, carrying the keyword and the page
        // number.
        SearchParams params = new SearchParams();
        params.setText(keywords);
        params.setPageId(page);
        String params1 = new Gson().toJson(params);
        api.searchShequTuijian(params1, new IBaseRequestImp<ShequTuijian>() {
            @Override
            public void onRequestSuccess(ShequTuijian data) {
                // A null or empty response counts as no data.
                if (data != null && data.getList().size() > 0) {
                    mBaseStatus.setVisibility(View.GONE);
                    isHasNext = data.isHasNext();
                    List<ShequTuijian.ListBean> listBeans = data.getList();
                    // Page 1 replaces jinghuaBeans with the response list and scrolls to the top;
                    // later pages append to both lists, so a second page of 10 after 10 rows
                    // leaves 20 in each.
                    if (page == 1) {
                        jinghuaBeans = listBeans;
                        adapter.addAll(jinghuaBeans);
                        recyclerView.scrollToPosition(0);
                    } else {
                        jinghuaBeans.addAll(listBeans);
                        adapter.addAll(listBeans);
                    }
                } else {
                    // An empty first page shows the empty-state panel; an empty later page makes
                    // the adapter show its no-more footer.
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
     * userID works as a cursor: "0" for a first page and the last row's id for later pages. The
     * request carries jumpType and this cursor but not page.
     */
    private void initJinghua(String userID) {
        if (!BaseUtils.isNetworkConnected(getActivity())) {
            isHasNext = false;
            mBaseStatus.setVisibility(View.VISIBLE);
            base_img.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.no_net));
            base_tv_msg.setText("加载失败\n点击屏幕重新加载");
            return;
        }
        api.getPushArtList(jumpType, userID, new IBaseRequestImp<ShequTuijian>() {
            @Override
            public void onRequestSuccess(ShequTuijian data) {
                if (data != null && data.getList().size() > 0) {
                    mBaseStatus.setVisibility(View.GONE);
                    isHasNext = data.isHasNext();
                    List<ShequTuijian.ListBean> listBeans = data.getList();
                    if (page == 1) {
                        jinghuaBeans = listBeans;
                        adapter.addAll(jinghuaBeans);
                        mManager.scrollToPositionWithOffset(0, 0);
                    } else {
                        jinghuaBeans.addAll(listBeans);
                        adapter.addAll(listBeans);
                    }
                } else {
                    // No rows means no further page, whatever the server reported.
                    isHasNext = false;
                    if (page == 1) {
                        base_img.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.empty));
                        base_tv_msg.setText("暂无数据");
                        mBaseStatus.setVisibility(View.VISIBLE);
                    } else adapter.showNoMore();
                }

            }
        });
    }

    private void loadMore(RefreshLayout refreshLayout) {
        // Both loadMore and refresh wait 1500 ms before acting; the null check covers bindings
        // cleared by unbind during that delay.
        mRefreshLayout.getLayout().postDelayed(() -> {
            if (mRefreshLayout != null) {
                if (isHasNext) {
                    // page is incremented first so the loader appends rather than replaces; the
                    // list cursor is the last row's id, so rows ending at id 57 send "57".
                    // isHasNext is only true after a non-empty response, so the list has a last
                    // row here.
                    page++;
                    if (isSearch) searchJinghua();
                    else {
                        initJinghua(String.valueOf(jinghuaBeans.get(jinghuaBeans.size() - 1).getId()));
                    }
                    // The footer is closed right after the request is sent, not when its response
                    // arrives.
                    mRefreshLayout.finishLoadMore();
                } else mRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        }, 1500);
    }


    private void refresh(RefreshLayout refreshLayout) {
        mRefreshLayout.getLayout().postDelayed(() -> {
            if (mRefreshLayout != null) {
                // This is the same reset as refreshData, run after the delay, followed by closing
                // the refresh header.
                page = 1;
                adapter.clear();
                jinghuaBeans.clear();
                if (isSearch) searchJinghua();
                else initJinghua("0");
                mRefreshLayout.finishRefresh();
            }
        }, 1500);
    }

    @Override
    public void onReceive(String action, Intent intent) {
        super.onReceive(action, intent);
        // When the fragment is visible, the adapter is redrawn at once and the flag is cleared;
        // otherwise isFontChange stays true.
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

    @Override
    public void loadDatas() {
        // The initial load happens only in list mode; search mode loads through setSearch.
        if (!isSearch)
            initJinghua("0");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Applies only when the adapter reports type 5: becoming visible resumes the GSY player,
        // and becoming hidden releases every video. The adapter is null before created, so early
        // calls do nothing.
        if (adapter!=null && adapter.getType()==5) {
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
        // Releases all videos under the same type 5 condition.
        if (adapter!=null && adapter.getType()==5) {
            GSYVideoManager.releaseAllVideos();
        }
    }
}
