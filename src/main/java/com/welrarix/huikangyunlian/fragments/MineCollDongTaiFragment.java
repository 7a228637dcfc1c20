/*
 * Shows a paged list of the user's community posts in a pull-to-refresh RecyclerView, where
 * jumpType picks which list the API returns and what the per-row delete does. Loading starts in
 * loadDatas, refresh, refreshData or an EventBus message, goes through initJinghua to
 * api.getCollDongtaiList, and its callback fills the adapter. The fields page, isHasNext and
 * jinghuaBeans are shared state among the refresh and load-more handlers and that callback. The
 * adapter gets its copy of jumpType only once, in initRecyclerView, so setJumpType must run before
 * created for the adapter to see it.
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
import com.welrarix.huikangyunlian.activitys.DongTaiDetailActivity;
import com.welrarix.huikangyunlian.activitys.HuatiActivity;
import com.welrarix.huikangyunlian.activitys.PhotosActivity;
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

import butterknife.BindView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 用户收藏
 *
 */


public class MineCollDongTaiFragment extends BaseFragment {

    @BindView(R.id.base_srl_load)
    CustomSmartRefreshLayout mRefreshLayout;

    @BindView(R.id.rv_jinghua)
    RecyclerView recyclerView;

    /**
     * Status overlay used for the empty and no-network states, whose image and text are set by the
     * loaders.
     */
    @BindView(R.id.base_status)
    RelativeLayout mBaseStatus;

    @BindView(R.id.base_tv_msg)
    TextView base_tv_msg;

    @BindView(R.id.base_img)
    ImageView base_img;

    @BindView(R.id.ll_head)
    LinearLayout llHead;

    MineJinghuaAdapter adapter;

    /**
     * Page number starting at 1. refresh, refreshData and setSearch reset it to 1, and loadMore
     * increases it only when more data exists.
     */
    private int page = 1;

    /**
     * Once setSearch sets this, nothing here clears it. refresh and loadMore then call
     * searchJinghua instead of initJinghua, and loadDatas does nothing.
     */
    private boolean isSearch ;
    private String keywords;
    /**
     * Taken from the last non-empty response, and set false when the device is offline, which
     * stops loadMore from asking for more pages.
     */
    private boolean isHasNext;
    boolean wifiAutoPlay;

    /**
     * Rows loaded so far. On page 1 this field is replaced by the response's own list, and later
     * pages are appended to that list. Its last element's recordId is the cursor for the next
     * page.
     */
    private List<Jinghua.ListBean> jinghuaBeans = new ArrayList<>();

    /**
     * The delete dialog also handles 4, which calls doDelHis.
     */
    int jumpType   = 3;//1收藏,2点赞,3发布过的动态

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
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
    public Api onApiCreate() {
        return new Api(context);
    }

    @Override
    public void created(View view) {
        // Reads a stored boolean preference, which is false when it has never been saved.
        wifiAutoPlay = SPUtil.getBoolean(context,"INFOS","INFOS_WIFI_AUTO_PLAY",false);

        // The check is needed because EventBus throws if the same subscriber is registered twice,
        // for example when created runs again for a recreated view.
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

        // The overlay stays visible until a non-empty first page hides it. Tapping it calls
        // autoRefresh, which triggers the refresh listener set above.
        mBaseStatus.setVisibility(View.VISIBLE);
        mBaseStatus.setOnClickListener(view -> {
            mRefreshLayout.autoRefresh();
        });

        adapter = new MineJinghuaAdapter(context);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        recyclerView.setAdapter(adapter);
        adapter.setHasBanner(false);//没有banner
        adapter.setJumpType(jumpType);

        // Items of type 3 open the player through IntentUtils with the item id and the value 2.
        // Every other type opens the detail screen, passing the id as a string extra.
        adapter.setiItemClickListener((bean, position) -> {
            if(bean.getType()==3){
                IntentUtils.jumpToPlay(context,api,bean.getId(),2);
            }else{
                Intent intent = new Intent(context, DongTaiDetailActivity.class);
                intent.putExtra("ID", String.valueOf(bean.getId()));
                startActivity(intent);

            }
        });
        // Reports a play count each time the adapter says a video was played. The response is
        // ignored.
        adapter.setiVideoPlayedListener((bean, position) -> {
            api.addPlayNum(bean.getId(),new IBaseRequestImp<String>(){

                @Override
                public void onRequestSuccess(String string) {

                }
            });
        });

        adapter.setiHeadClickListener((bean, position) -> {

            Intent intent = new Intent(context, UserDelActivity.class);
            intent.putExtra("USER_ID",bean.getUserId());
            startActivity(intent);
        });
        adapter.setiPhotoClickListener((bean, position) -> {
            Intent intent = new Intent(context, PhotosActivity.class);
            // This cast works only if getImgList returns an ArrayList at runtime; otherwise a
            // ClassCastException is thrown.
            intent.putStringArrayListExtra("IMAGES", (ArrayList<String>) bean.getImgList());
            intent.putExtra("CURRENTPOSITION", position);
            startActivity(intent);
        });

        // An isFollow of 1 leads to unfollow, and any other value leads to follow. Either success
        // reloads the whole list from page 1 so that every row by that user shows the new state.
        adapter.setiGuanzhuClickListener((bean, position) -> {
            if (bean.getIsFollow()==1){
                api.cancleFollowFocus(String.valueOf(bean.getUserId()), new IBaseRequestImp<String>(){
                    @Override
                    public void onRequestSuccess(String string) {
                        refreshData();
                    }
                });
            }else {
                api.followFocus(String.valueOf(bean.getUserId()), new IBaseRequestImp<String>(){
                    @Override
                    public void onRequestSuccess(String string) {
                        refreshData();
                    }
                });

            }
        });

        // The title is empty for jumpType 3 and 4, so the dialog then shows only the buttons.
        adapter.setiPingbiClickListener((bean, view, position) -> {
            String title = "";
            if (jumpType == 1) {
                title = "是否删除我的收藏";
            }else if (jumpType == 2){
                title = "是否删除我的点赞";
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle(title);
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Each jumpType calls a different API. On success the row is removed at the
                    // position captured when the dialog was opened, so that position must still
                    // match the row.
                    if (jumpType == 1) {
                        api.doCollItem(getChildFragmentManager(),3, bean.getId(),2, new IBaseRequestImp<String>() {

                            @Override
                            public void onRequestSuccess(String string) {
                                adapter.remove(position);
                            }
                        });
                    }else if (jumpType == 2){
                        api.doDZItem(getChildFragmentManager(),bean.getId(),3,2, new IBaseRequestImp<String>() {

                            @Override
                            public void onRequestSuccess(String string) {
                                adapter.remove(position);
                            }
                        });

                    }else if (jumpType == 3){
                        api.doDelDynamic(bean.getId(),new IBaseRequestImp<String>() {

                            @Override
                            public void onRequestSuccess(String string) {
                                adapter.remove(position);
                            }
                        });

                    }else if (jumpType == 4){
                        api.doDelHis(3,bean.getId(), new IBaseRequestImp<String>() {

                            @Override
                            public void onRequestSuccess(String string) {
                                adapter.remove(position);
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
     * adapter is built in created, so calling this earlier throws a NullPointerException. It
     * clears the rows, restarts at page 1 and switches the fragment into search mode for good.
     */
    public void setSearch(String keywords) {
        isSearch = true;
        this.keywords = keywords;

        adapter.clear();
        jinghuaBeans.clear();
        page = 1;
        searchJinghua();
    }

    /**
     * Runs on the main thread. Message codes 2 and 4 reload the list, and all other codes are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetStickyEvent(MessageWrap message) {
        if (message.message == 2 ||message.message == 4 ) {
            refreshData();
        }
    }

    /**
     * Does the same reset as refresh, but right away, without the 1.5-second delay and without
     * finishing the refresh animation.
     */
    final void refreshData() {

        page = 1;
        adapter.clear();
        jinghuaBeans.clear();
        if (isSearch){
            searchJinghua();
        }else {
            initJinghua("0");
        }
    }

    @Override
    protected void setOnClick(View view) {
        switch (view.getId()){
            case R.id.iv_qunbu:

                startActivity(new Intent(getActivity(), ShequActivity.class));
                break;
            case R.id.iv_remen:

                startActivity(new Intent(getActivity(), HuatiActivity.class));
                break;
        }
    }

    /**
     * When offline it shows the no-network overlay and stops. Otherwise it builds SearchParams
     * from the current keywords and page.
     */
    private void searchJinghua(){
        if (!BaseUtils.isNetworkConnected(getActivity())) {
            isHasNext = false;
            mBaseStatus.setVisibility(View.VISIBLE);
            base_img.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.no_net));
            base_tv_msg.setText("加载失败\n点击屏幕重新加载");
            return ;
        }
        SearchParams params = new SearchParams();
        params.setText(keywords);
        params.setPageId(page);
        new Gson().toJson(params);
    }

    /**
     * recordId is "0" for a first load. loadMore passes the recordId of the last loaded row as the
     * cursor.
     */
    private void initJinghua(String recordId) {
        if (!BaseUtils.isNetworkConnected(getActivity())) {
            isHasNext = false;
            mBaseStatus.setVisibility(View.VISIBLE);
            base_img.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.no_net));
            base_tv_msg.setText("加载失败\n点击屏幕重新加载");
            return ;
        }
        api.getCollDongtaiList(jumpType, recordId,page,new IBaseRequestImp<Jinghua>() {
            @Override
            public void onRequestSuccess(Jinghua jinghua) {
                // A null or empty response on page 1 shows the empty state. On a later page it
                // tells the adapter that nothing more is available.
                if (jinghua != null && jinghua.getList().size() > 0) {
                    mBaseStatus.setVisibility(View.GONE);
                    isHasNext = jinghua.isHasNext();
                    List<Jinghua.ListBean> list = jinghua.getList();

                    // For example, if page 1 returns 10 rows, jinghuaBeans becomes that list and
                    // the view scrolls to the top. The next loadMore then asks for page 2 with the
                    // recordId of row 10.
                    if (page == 1) {
                        jinghuaBeans = list;
                        adapter.addAll(jinghuaBeans);
                        recyclerView.scrollToPosition(0);
                    } else {
                        jinghuaBeans.addAll(list);
                        adapter.addAll(list);
                    }
                } else if (page == 1) {
                    base_img.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.empty));
                    base_tv_msg.setText("暂无数据");
                    mBaseStatus.setVisibility(View.VISIBLE);
                } else {
                    adapter.showNoMore();
                }
            }
        });
    }

    private void loadMore(final RefreshLayout layout) {

        // Waits 1500 ms before loading, then checks that the bound layout is still set when the
        // delayed task runs.
        mRefreshLayout.getLayout().postDelayed(()->{
            if (mRefreshLayout != null){
                if (isHasNext) {
                    // The page moves forward only when at least one row exists, because the cursor
                    // is read from the last row.
                    if (jinghuaBeans != null && jinghuaBeans.size() != 0) {
                        page += 1;
                        if (isSearch){
                            searchJinghua();
                        }else {
                            initJinghua(String.valueOf(jinghuaBeans.get(jinghuaBeans.size() - 1).getRecordId()));
                        }
                        // The footer finishes as soon as the request is sent, not when the
                        // response arrives.
                        mRefreshLayout.finishLoadMore();
                    }
                } else {
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        }, 1500L);
    }

    private void refresh(RefreshLayout layout) {
        // Uses the same 1500 ms delay. The refresh animation ends right after the first-page
        // request is issued.
        mRefreshLayout.getLayout().postDelayed(()->{
            if (mRefreshLayout != null){
                page = 1;
                adapter.clear();
                jinghuaBeans.clear();
                if (isSearch){
                    searchJinghua();
                }else {
                    initJinghua("0");
                }
                mRefreshLayout.finishRefresh();


            }
        },1500L);
    }

    @Override
    public void onReceive(String action, Intent intent) {
        super.onReceive(action, intent);
        // When the fragment is visible, the adapter re-applies the font and redraws right away.
        // Otherwise isFontChange stays true.
        if ("ACTION_FONT_REFRASH".endsWith(action)) {
            isFontChange = true;
            if (getUserVisibleHint()){
                if (adapter != null) {
                    adapter.change();
                    adapter.notifyDataSetChanged();
                    isFontChange = false;
                }
            }
        }

    }

    private boolean isFontChange;


    /**
     * Runs the initial load from recordId "0", except in search mode, which skips it.
     */
    @Override
    public void loadDatas() {
        if (!isSearch){
            initJinghua("0");
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only when the adapter reports type 5 does visibility control the shared video player:
        // playback resumes when the fragment is shown, and all videos are released when it is
        // hidden.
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

        // Releases every video held by the shared player when the fragment is destroyed, again
        // only for adapter type 5.
        if (adapter != null && adapter.getType() == 5) {
            GSYVideoManager.releaseAllVideos();
        }
    }
}
