/*
 * Shows a paged feed of Jinghua items in a RecyclerView inside a pull-to-refresh layout, and
 * requests each further page with the id of the last loaded item. created wires the refresh and
 * load-more handlers and every adapter callback: open detail, open profile, block, follow, like,
 * collect, share, photos and play count. Most request callbacks change a bean or the jinghuaBeans
 * list and then redraw through videoState or adapter.remove. jinghuaBeans is kept in step with the
 * adapter, so an index in it is also used as an adapter position. onReceive handles broadcasts for
 * font size, follow changes, login and WeChat share, and the lifecycle hooks release the shared
 * video players when the adapter type is 5.
 */
package com.welrarix.huikangyunlian.fragments;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.activitys.BaseActivity;
import com.welrarix.huikangyunlian.activitys.DongTaiDetailActivity;
import com.welrarix.huikangyunlian.activitys.PhotosActivity;
import com.welrarix.huikangyunlian.activitys.UserDelActivity;
import com.welrarix.huikangyunlian.adapters.HomeJinghuaAdapter;
import com.welrarix.huikangyunlian.beans.Jinghua;
import com.welrarix.huikangyunlian.cons.Constants;
import com.welrarix.huikangyunlian.net.Api;
import com.welrarix.huikangyunlian.share.ShareUtils;
import com.welrarix.huikangyunlian.utils.BaseUtils;
import com.welrarix.huikangyunlian.views.CustomSmartRefreshLayout;
import com.welrarix.lib_base.funinterfaces.IBaseRequestImp;
import com.welrarix.lib_base.utils.SPUtil;
import com.welrarix.lib_base.utils.ToastUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.xujiaji.happybubble.BubbleDialog;

import java.util.ArrayList;
import java.util.List;

public class HomeJinghuaFragment extends BaseFragment {


    /**
     * HomeJinghuaFragment_ViewBinding fills these views and sets them back to null in unbind, so
     * the delayed and network callbacks below check for null before they touch them.
     */
    CustomSmartRefreshLayout mRefreshLayout;
    RelativeLayout mBaseStatus;
    RecyclerView recyclerView;
    TextView base_tv_msg;


    HomeJinghuaAdapter adapter;
    /**
     * Page 1 tells initJinghua to replace the list rather than append to it; refreshData resets it
     * to 1 and loadMore raises it.
     */
    private int page = 1;
    /**
     * Set on a font broadcast and cleared only when the adapter could be redrawn at once while the
     * fragment was visible.
     */
    private boolean isFontChange;
    /**
     * Remembers the item whose share sheet was opened, so a later ACTION_WX_SHARE broadcast can
     * raise its forward count and redraw row mFenxiangPosition.
     */
    private Jinghua.ListBean mFenxianglistBean;
    private int mFenxiangPosition = 0;
    /**
     * Copied from the last non-empty response; loadMore ends paging when it is false.
     */
    private boolean isHasNext;
    boolean wifiAutoPlay;
    /**
     * On page 1 the response list itself becomes this field, and later pages are appended here and
     * to the adapter, so the indexes in the two stay aligned.
     */
    List<Jinghua.ListBean> jinghuaBeans = new ArrayList<>();

    public static HomeJinghuaFragment getInstance() {
        return new HomeJinghuaFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_child_home_jinghua;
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
    public void created(View rootView) {
        wifiAutoPlay = SPUtil.getBoolean(context, "INFOS", "INFOS_WIFI_AUTO_PLAY", false);
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        /*下拉刷新*/
        mRefreshLayout.setOnRefreshListener(layout -> refresh(layout));
        /*上拉加载*/
        mRefreshLayout.setOnLoadMoreListener(layout -> loadMore(layout));
        // The status panel starts visible and tapping it starts a refresh, so it also acts as a
        // retry button until initJinghua hides it after a non-empty page.
        mBaseStatus.setVisibility(View.VISIBLE);
        mBaseStatus.setOnClickListener(v -> mRefreshLayout.autoRefresh());

        adapter = new HomeJinghuaAdapter(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Any scroll while the adapter is paused clears the pause flag and redraws every
                // row through videoState(-1, false).
                if (adapter.getIsPause())
                    videoState(-1, false);
            }
        });
        recyclerView.setAdapter(adapter);
        adapter.setHasBanner(false);
        //条目点击
        adapter.setiItemClickListener((bean, position) -> {
            Intent intent = new Intent(context, DongTaiDetailActivity.class);
            intent.putExtra("ID", String.valueOf(bean.getId()));
            intent.putExtra("REPORTSOURCE", String.valueOf(3));
            startActivity(intent);
            videoState(position, false);
        });
        //头像点击
        adapter.setiHeadClickListener((bean, position) -> {
                    Intent intent = new Intent(context, UserDelActivity.class);
                    intent.putExtra("USER_ID", bean.getUserId());
                    startActivity(intent);
                    videoState(position, false);
                }
        );
        //屏蔽点击
        adapter.setiPingbiClickListener((bean, clickedView, position) -> {
            // The block popup is a bubble dialog placed to the left of the tapped view, with one
            // action that blocks this item and one that blocks its author.
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_popup_view, null);
            LinearLayout ll_noin = view.findViewById(R.id.ll_noin);
            TextView tv_pingbi = view.findViewById(R.id.tv_pingbi);
            tv_pingbi.setText("屏蔽来源：" + bean.getUserNickName());
            BubbleDialog dialog = new BubbleDialog(getActivity())
                    .addContentView(view)
                    .setClickedView(clickedView)
                    .setPosition(BubbleDialog.Position.LEFT)
                    .setTransParentBackground().calBar(true);

            ll_noin.setOnClickListener(v -> {
                // Blocks the item by its id. On success it shows a toast and removes the row at
                // the position captured when the popup opened. The dialog is closed at once and
                // does not wait for the reply.
                api.pingbi(String.valueOf(bean.getId()), Constants.ShieldingSource.JINGHUA, new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String str) {
                        ToastUtil.showShort(getActivity(), "已屏蔽该精华");
                        adapter.remove(position);
                    }
                });
                dialog.dismiss();
            });

            // Blocking by user sends the user id with type PERSON, while blocking the item above
            // sends the item id with type JINGHUA. The dialog is dismissed without waiting for the
            // reply.
            tv_pingbi.setOnClickListener(v -> {
                api.pingbi(String.valueOf(bean.getUserId()), Constants.ShieldingSource.PERSON, new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String str) {
                        ToastUtil.showShort(getActivity(), "已屏蔽该用户");
                        adapter.remove(position);
                    }
                });
                dialog.dismiss();
            });

            dialog.show();

        });
        //关注
        adapter.setiGuanzhuClickListener((bean, position) -> {
            // A follow request is sent only when isFollow is not 1, and nothing here unfollows. On
            // success it broadcasts the change and marks every loaded item by the same user as
            // followed, because one user can own several rows.
            if (bean.getIsFollow() != 1) {
                api.followFocus(String.valueOf(bean.getUserId()), new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String str) {
                        //设置关注
                        BaseUtils.sendBroadCastGuanzhu((BaseActivity) context, 0, bean.getUserId(), 1);
                        for (int index = 0; index < jinghuaBeans.size(); index++) {
                            if (jinghuaBeans.get(index).getUserId() == bean.getUserId()) {
                                jinghuaBeans.get(index).setIsFollow(1);
                                adapter.notifyItemChanged(index, "update");
                            }
                        }
                        videoState(position, false);
                    }
                });
            }
        });
        //点赞
        adapter.setiDianzanClickListener((bean, position) -> {
            // isPraise 0 sends action 1 and isPraise 1 sends action 2, and any other value does
            // nothing. The count is changed locally on success and not fetched again: praiseNum 4
            // becomes 5 when liking, and 5 goes back to 4 when undoing. The row is then redrawn
            // with the pause flag set.
            if (bean.getIsPraise() == 0) {
                api.doDZItem(getChildFragmentManager(), bean.getId(), 3, 1, new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String str) {
                        bean.setPraiseNum(bean.getPraiseNum() + 1);
                        bean.setIsPraise(1);
                        videoState(position, true);
                    }
                });
            } else if (bean.getIsPraise() == 1) {
                api.doDZItem(getChildFragmentManager(), bean.getId(), 3, 2, new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String str) {
                        bean.setPraiseNum(bean.getPraiseNum() - 1);
                        bean.setIsPraise(0);
                        videoState(position, true);
                    }
                });
            }
        });
        //收藏
        adapter.setiShoucangClickListener((bean, position) -> {
            // Works the same way as the like handler: isCollection 0 sends action 1 and adds one
            // to collectionNum, isCollection 1 sends action 2 and takes one away.
            if (bean.getIsCollection() == 0) {
                api.doCollItem(getChildFragmentManager(), 3, bean.getId(), 1, new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String str) {
                        bean.setCollectionNum(bean.getCollectionNum() + 1);
                        bean.setIsCollection(1);
                        videoState(position, true);
                    }
                });
            } else if (bean.getIsCollection() == 1) {
                api.doCollItem(getChildFragmentManager(), 3, bean.getId(), 2, new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String str) {
                        bean.setCollectionNum(bean.getCollectionNum() - 1);
                        bean.setIsCollection(0);
                        videoState(position, true);
                    }
                });
            }
        });
        //评论
        adapter.setiPinglunClickListener((bean, position) -> {
            Intent intent = new Intent(context, DongTaiDetailActivity.class);
            intent.putExtra("ID", String.valueOf(bean.getId()));
            intent.putExtra("REPORTSOURCE", 3);
            startActivity(intent);
            videoState(position, false);
        });
        adapter.setiFenxiangClickListener((bean, position) -> {
            // The bean and position are saved before the share sheet opens, because the forward
            // count is raised only when the ACTION_WX_SHARE broadcast reaches onReceive later.
            mFenxianglistBean = bean;
            mFenxiangPosition = position;
            ShareUtils.getInstance(getActivity());
            ShareUtils.show(getActivity(), 3030, String.valueOf(bean.getUserId()), "精华动态", bean.getTitle(), String.valueOf(bean.getId()), 3);
            videoState(position, false);
        });
        adapter.setiPhotoClickListener((bean, position) -> {
            Intent intent = new Intent(context, PhotosActivity.class);
            intent.putStringArrayListExtra("IMAGES", (ArrayList<String>) bean.getImgList());
            intent.putExtra("CURRENTPOSITION", position);
            startActivity(intent);
        });
        // 视频播放量
        adapter.setiVideoPlayedListener((bean, position) -> {
            // Reports a video play to the server, and the reply is ignored.
            api.addPlayNum(bean.getId(), new IBaseRequestImp<String>() {
                @Override
                public void onRequestSuccess(String str) {

                }
            });
        });
    }



    /**
     * lastId "0" asks for the first page; any other value is the id of the last loaded item.
     */
    private void initJinghua(String lastId) {
        api.homeJinghua(lastId, new IBaseRequestImp<Jinghua>() {
            @Override
            public void onRequestSuccess(Jinghua jinghua) {
                // Stops if the views were unbound before the reply arrived.
                if (mBaseStatus == null) return;
                // A non-empty reply hides the status panel and either replaces the list (page 1,
                // scrolled back to the top) or appends to it. An empty reply on page 1 shows the
                // "暂无数据" panel, and on later pages it tells the adapter there is no more data.
                if (jinghua != null && jinghua.getList().size() > 0) {
                    mBaseStatus.setVisibility(View.GONE);
                    isHasNext = jinghua.isHasNext();
                    List<Jinghua.ListBean> list = jinghua.getList();
                    if (page == 1) {
                        jinghuaBeans = list;
                        adapter.addAll(jinghuaBeans);
                        recyclerView.scrollToPosition(0);
                    } else {
                        jinghuaBeans.addAll(list);
                        adapter.addAll(list);
                    }
                } else {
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


    /**
     * After a 1500 ms delay, if more data exists, it raises page and requests items after the last
     * loaded id. finishLoadMore runs right after the request is sent, not when the reply arrives.
     */
    private void loadMore(RefreshLayout layout) {
        if (mRefreshLayout == null) return;
        mRefreshLayout.getLayout().postDelayed(() -> {
            if (mRefreshLayout != null) {
                if (isHasNext) {
                    page++;
                    initJinghua(String.valueOf(jinghuaBeans.get(jinghuaBeans.size() - 1).getId()));
                    mRefreshLayout.finishLoadMore();
                } else {
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        }, 1500);
    }

    /**
     * After a 1500 ms delay it rebuilds the list from page 1. The check inside the delayed task
     * covers views that were unbound during the wait.
     */
    private void refresh(RefreshLayout layout) {
        if (mRefreshLayout == null) return;
        mRefreshLayout.getLayout().postDelayed(() -> {
            if (mRefreshLayout != null) {
                refreshData();
                mRefreshLayout.finishRefresh();
            }
        }, 1500);
    }

    // 刷新数据操作 - 刷新数据源
    private void refreshData() {
        // page must be 1 before the request is sent, so that the reply is treated as a first page;
        // clearing both the adapter and the list keeps them aligned.
        page = 1;
        adapter.clear();
        jinghuaBeans.clear();
        initJinghua("0");
    }

    @Override
    public void onReceive(String action, Intent data) {
        super.onReceive(action, data);
        // The new font is applied at once only if the fragment is visible and the adapter exists;
        // otherwise isFontChange stays true.
        if ("ACTION_FONT_REFRASH".endsWith(action)) {// 字体大小改变
            isFontChange = true;
            if (getUserVisibleHint()) {
                if (adapter != null) {
                    adapter.change();
                    adapter.notifyDataSetChanged();
                    isFontChange = false;
                }
            }
        } else if ("ACTION_MAIN_GANZHU_REFRASH".endsWith(action)) {
            // A non-zero GUANZHU_REFRASH marks every row of USER_ID as followed, and 0 is ignored.
            // For example, USER_ID 42 owning rows 0 and 3 updates both rows.
            int guanzhuRefresh = data.getIntExtra("GUANZHU_REFRASH", 0);
            int userId = data.getIntExtra("USER_ID", 0);
            if (guanzhuRefresh != 0) {
                for (int index = 0; index < jinghuaBeans.size(); index++) {
                    if (jinghuaBeans.get(index).getUserId() == userId) {
                        jinghuaBeans.get(index).setIsFollow(1);
                        adapter.notifyItemChanged(index, "update");
                    }
                }
            }
        } else if ("ACTION_LONGIN_SUCCEE".endsWith(action)) {// 登录成功
            // After login the feed is reloaded from page 1.
            refreshData();
        } else if ("ACTION_WX_SHARE".endsWith(action)) {// 微信分享
            // Does nothing unless a share was started from this fragment. The saved bean is
            // cleared after use, so a repeated broadcast is ignored.
            if (mFenxianglistBean == null) {
                return;
            }

            // Reports the share to the server with type 1, then raises the local forward count by
            // one and redraws only the shared row.
            BaseUtils.doAddShareNum(api, 1, mFenxianglistBean.getId());
            mFenxianglistBean.setForwardNum(mFenxianglistBean.getForwardNum() + 1);
            adapter.notifyItemChanged(mFenxiangPosition, "update");
            mFenxianglistBean = null;
        }
    }

    @Override
    public void loadDatas() {
        initJinghua("0");
    }

    /**
     * 可见或不可见
     *
     * @param isVisibleToUser
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // GSYVideoManager is used through static calls, so players are released whenever the tab
        // is hidden and resumed when it is shown again.
        if (adapter != null && adapter.getType() == 5) {// 如果当前Fragment 是视频
            if (isVisibleToUser) {
                GSYVideoManager.onResume();
            } else {
                GSYVideoManager.releaseAllVideos();
            }
        }
    }

    /**
     * Position -1 redraws every row; any other position redraws only that row with the "update"
     * payload. The pause flag is set on the adapter first, so those redraws read the new value.
     */
    public void videoState(int position, boolean isPause) {
        if (adapter == null) {
            return;
        }
        adapter.setIsPause(isPause);
        if (position == -1) {
            adapter.notifyDataSetChanged();
        } else {
            adapter.notifyItemChanged(position, "update");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releases players when the fragment pauses, so video does not keep playing in the
        // background.
        if (adapter != null && adapter.getType() == 5) {// 如果当前Fragment 是视频
            GSYVideoManager.releaseAllVideos();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adapter != null && adapter.getType() == 5) {// 如果当前Fragment 是视频
            GSYVideoManager.releaseAllVideos();
        }
    }


}
