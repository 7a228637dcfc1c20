/*
 * Shows the current user's own posted Q&A items as a paged list with pull-to-refresh and
 * load-more, and routes each row action to an API call or an activity launch: delete, follow, open
 * detail, view photos, open a profile, or count a video play. created wires the views and adapter
 * listeners, loadDatas fetches the first page, refresh resets to page 1 and clears the list before
 * refetching, and loadMore advances the page only while the last response reported more data.
 * initJinghua is the single fetch path, and its success branch decides between filling the list,
 * appending to it, showing the empty status or showing the no-more footer. jinghuaBeans keeps the
 * loaded items so a follow can update every row by the same user. Video playback through
 * GSYVideoManager follows the fragment's visibility and lifetime, but only for adapter type 5.
 */
package com.welrarix.huikangyunlian.fragments;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.activitys.BaseActivity;
import com.welrarix.huikangyunlian.activitys.PhotosActivity;
import com.welrarix.huikangyunlian.activitys.SheQuWendaDetailActivity;
import com.welrarix.huikangyunlian.activitys.UserDelActivity;
import com.welrarix.huikangyunlian.adapters.MinePushWendaAdapter;
import com.welrarix.huikangyunlian.beans.ShequWendaPush;
import com.welrarix.huikangyunlian.net.Api;
import com.welrarix.huikangyunlian.utils.BaseUtils;
import com.welrarix.huikangyunlian.views.CustomSmartRefreshLayout;
import com.welrarix.lib_base.funinterfaces.IBaseRequestImp;
import com.welrarix.lib_base.utils.SPUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MinePushWendaFragment extends BaseFragment {

    @BindView(R.id.refreshLayout)
    CustomSmartRefreshLayout mRefreshLayout;//刷新控件
    @BindView(R.id.base_rl_status)
    RelativeLayout mBaseStatus;//状态布局
    @BindView(R.id.recycle)
    RecyclerView recyclerView;
    @BindView(R.id.base_tv_msg)
    TextView base_tv_msg;//提示文字

    private int jumpType;
    /**
     * Taken from each response's hasNext, and forced false when a response is null or empty;
     * loadMore reads it to decide whether to request another page.
     */
    private boolean isHasNext;
    /**
     * One-based page number sent to getPushWendaList; refresh sets it back to 1 and loadMore
     * increments it.
     */
    private int page = 1;
    /**
     * Set by every font broadcast and cleared only when the fragment is visible and the adapter
     * exists, so it stays true after a broadcast received while hidden.
     */
    private boolean isFontChange;
    MinePushWendaAdapter adapter;
    /**
     * Items loaded so far. On page 1 it becomes the response's own list, and later pages are
     * appended. The follow handler scans it to find rows by user id.
     */
    List<ShequWendaPush.ListBean> jinghuaBeans = new ArrayList<>();

    boolean wifiAutoPlay;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_coll_list_base;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    @Override
    public Api onApiCreate() {
        return new Api(context);
    }

    @Override
    public void created(View view) {

        // Read once at creation from the "INFOS" preferences, defaulting to false.
        wifiAutoPlay = SPUtil.getBoolean(context,"INFOS", "INFOS_WIFI_AUTO_PLAY", false);

        mRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        mRefreshLayout.setOnRefreshListener(refreshLayout -> refresh(refreshLayout));
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> loadMore(refreshLayout));
        // The status layout is visible until data arrives. Tapping it calls autoRefresh, which
        // runs the refresh listener.
        mBaseStatus.setVisibility(View.VISIBLE);
        mBaseStatus.setOnClickListener(v -> mRefreshLayout.autoRefresh());
        adapter = new MinePushWendaAdapter(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        adapter.setHasBanner(false);
        // Asks for confirmation first. The row at i is removed only after the delete request
        // succeeds, and cancelling does nothing.
        adapter.setiDelClickListener((bean,i)->{
            new AlertDialog.Builder(context)
                    .setTitle("是否删除我的发布")
                    .setPositiveButton("确定",new DialogInterface.OnClickListener(){
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            api.doDelQues(bean.getAnswerId(), bean.getAnswerUserId(), bean.getId(), bean.getUserId(), new IBaseRequestImp<String>() {
                                @Override
                                public void onRequestSuccess(String s) {

                                    adapter.remove(i);

                                }
                            });
                        }
                    })
                    .setNegativeButton("取消",(DialogInterface dialog, int which) -> {
                    })
                    .show();
        });
        adapter.setiVideoPlayedListener((bean,i)->{
            // Reports one play for the item. The response body is ignored.
            api.addPlayVideoNum(bean.getId(), 1, new IBaseRequestImp<String>() {
                @Override
                public void onRequestSuccess(String s) {
                }
            });
        });
        adapter.setiClickListener((bean,i)->{
            Intent intent = new Intent(context,SheQuWendaDetailActivity.class);
            intent.putExtra("ID",String.valueOf(bean.getId()));
            startActivity(intent);
        });
        adapter.setiPhotoClickListener((bean,i)->{
            Intent intent = new Intent(context,PhotosActivity.class);
            // imgs holds a JSON array of URLs, which Gson parses. The resulting list and the
            // listener's index i are passed to the photo viewer.
            String[] urlArr = new Gson().fromJson(bean.getImgs(), String[].class);
            intent.putExtra("IMAGES", (Serializable) Arrays.asList(urlArr));
            intent.putExtra("CURRENTPOSITION",i);
            startActivity(intent);
        });
        adapter.setiGZClickListener((bean,i)->{
            // Only sends the follow request when the item is not already marked as followed
            // (isFollow != 1).
            if(bean.getIsFollow() != 1) {
                api.followFocus(String.valueOf(bean.getUserId()), new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String s) {

                        // After broadcasting the follow, every loaded row by the same user is
                        // marked followed and rebound with the "update" payload. For example, if
                        // rows 0 and 3 share that user, both are refreshed.
                        BaseUtils.sendBroadCastGuanzhu((BaseActivity) context,-1,bean.getUserId(),1);

                        for (int i = 0; i < jinghuaBeans.size(); i++) {
                            if (jinghuaBeans.get(i).getUserId() == bean.getUserId()) {
                                jinghuaBeans.get(i).setIsFollow(1);
                                adapter.notifyItemChanged(i, "update");
                            }
                        }
                    }
                });
            }
        });
        adapter.setiHeadClickListener((bean, i) -> {
            Intent intent = new Intent(context, UserDelActivity.class);
            intent.putExtra("USER_ID", bean.getUserId());
            startActivity(intent);
        });

    }

    /**
     * The type argument is not read here, so the request depends only on the current page.
     */
    private void initJinghua(String type) {

        api.getPushWendaList(page, new IBaseRequestImp<ShequWendaPush>() {
            @Override
            public void onRequestSuccess(ShequWendaPush shequWendaPush) {
                // Non-empty result: the status is hidden, and page 1 replaces the list and scrolls
                // to the top while later pages append. Null or empty result: no further pages;
                // page 1 shows the empty message and later pages show the adapter's no-more
                // footer.
                if (shequWendaPush != null && shequWendaPush.getList().size()>0) {
                    mBaseStatus.setVisibility(View.GONE);
                    isHasNext = shequWendaPush.isHasNext();
                    List<ShequWendaPush.ListBean> beanList = shequWendaPush.getList();
                    if (page == 1) {
                        jinghuaBeans = beanList;
                        adapter.addAll(jinghuaBeans);
                        recyclerView.scrollToPosition(0);
                    } else {
                        jinghuaBeans.addAll(beanList);
                        adapter.addAll(beanList);
                    }
                }else{
                    isHasNext = false;

                    if (page == 1) {
                        base_tv_msg.setText("暂无数据");
                        mBaseStatus.setVisibility(View.VISIBLE);
                    } else {
                        adapter.showNoMore();
                    }
                }
            }
        });
    }

    private void loadMore(RefreshLayout refreshLayout) {
        // Waits 1500 ms before acting. The load-more indicator is finished right after the request
        // is sent, not when the response arrives.
        mRefreshLayout.getLayout().postDelayed(() -> {
            if (isHasNext) {
                page++;
                // Passes the last loaded item's id as the type string, so the list must hold at
                // least one item here.
                initJinghua((String.valueOf(jinghuaBeans.get(jinghuaBeans.size() - 1).getId())));
                mRefreshLayout.finishLoadMore();
            } else {
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        }, 1500);
    }

    private void refresh(RefreshLayout refreshLayout) {
        // After the same 1500 ms delay, it clears both the adapter and jinghuaBeans before
        // fetching, so the page-1 branch starts from an empty list.
        mRefreshLayout.getLayout().postDelayed(() -> {
            page = 1;
            adapter.clear();
            jinghuaBeans.clear();
            initJinghua("0");
            mRefreshLayout.finishRefresh();
        }, 1500);
    }

    @Override
    public void onReceive(String action, Intent intent) {
        super.onReceive(action, intent);

        // A font broadcast re-renders the adapter immediately only while the fragment is visible
        // to the user.
        if("ACTION_FONT_REFRASH".endsWith(action)){

            isFontChange = true;

            if(getUserVisibleHint()){
                if(null != adapter) {
                    adapter.change();
                    adapter.notifyDataSetChanged();
                    isFontChange = false;
                }
            }
        }
    }

    @Override
    public View getTitleView() {
        return null;
    }

    @Override
    public void loadDatas() {
        // Loads using the current page value, which is 1 until load-more or refresh changes it.
        initJinghua("0");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only for adapter type 5: playback resumes when the fragment becomes visible, and all
        // videos are released when it is hidden.
        if (adapter != null && adapter.getType()==5) {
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
        // Releases all videos when the fragment is destroyed, again only for adapter type 5.
        if(adapter != null && adapter.getType()==5) {
            GSYVideoManager.releaseAllVideos();
        }
    }

}
