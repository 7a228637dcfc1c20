/*
 * Shows a paged list of question-and-answer posts that is fetched for the current jumpType, with
 * pull-to-refresh, load-more and actions on each row. created wires the refresh layout and the
 * adapter callbacks. loadDatas, refresh and loadMore all go through initJinghua, which adds
 * results to both the adapter and jinghuaBeans and shows or hides the status panel. page,
 * isHasNext and jinghuaBeans are shared state: refresh resets them, and loadMore advances page and
 * passes the last loaded item's record id as a cursor. The delete action picks its dialog title
 * and request by jumpType, and removes a row only once its request succeeds.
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

import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.activitys.PhotosActivity;
import com.welrarix.huikangyunlian.activitys.SheQuWendaDetailActivity;
import com.welrarix.huikangyunlian.activitys.UserDelActivity;
import com.welrarix.huikangyunlian.adapters.MineCollWendaAdapter;
import com.welrarix.huikangyunlian.beans.ShequWenda;
import com.welrarix.huikangyunlian.net.Api;
import com.welrarix.huikangyunlian.views.CustomSmartRefreshLayout;
import com.welrarix.lib_base.funinterfaces.IBaseRequestImp;
import com.welrarix.lib_base.utils.SPUtil;
import com.welrarix.lib_base.utils.ToastUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.ArrayList;
import java.util.List;

public class MineCollWendaFragment extends BaseFragment {

    @BindView(R.id.refreshLayout)
    CustomSmartRefreshLayout mRefreshLayout;
    @BindView(R.id.base_rl_status)
    RelativeLayout mBaseStatus;
    @BindView(R.id.recycle)
    RecyclerView recyclerView;
    /**
     * Passed to getCollWendaList and used to choose the delete request and dialog title; values
     * other than 1 and 2 leave that title empty.
     */
    int jumpType;
    boolean wifiAutoPlay;
    @BindView(R.id.base_tv_msg)
    TextView base_tv_msg;

    /**
     * Set when a font broadcast arrives, and cleared only once the adapter is redrawn while the
     * fragment is visible, so it stays true if the broadcast came while hidden.
     */
    private boolean isFontChange;
    /**
     * 1-based: page 1 replaces the list and scrolls to the top, and any higher page appends.
     */
    private int page = 1;
    /**
     * Copied from the last non-empty response; loadMore requests another page only while it is
     * true, and refresh clears it.
     */
    private boolean isHasNext;
    MineCollWendaAdapter adapter;
    /**
     * Mirrors the loaded rows so that loadMore can read the record id of the last one; after page
     * 1 it holds the response's own list.
     */
    private List<ShequWenda.ListBean> jinghuaBeans = new ArrayList<>();

    /**
     * Every load and every delete reads jumpType, so set it before the first load.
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
        return R.layout.fragment_coll_list_base;
    }

    @Override
    public View getTitleView() {
        return null;
    }

    @Override
    public void created(View view) {
        // Falls back to false when the preference has never been stored.
        wifiAutoPlay = SPUtil.getBoolean(context,
                "INFOS", "INFOS_WIFI_AUTO_PLAY", false);
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        mRefreshLayout.setOnRefreshListener((RefreshLayout refreshlayout) -> refresh(refreshlayout));
        mRefreshLayout.setOnLoadMoreListener((RefreshLayout refreshlayout) -> loadMore(refreshlayout));
        // The status panel starts visible, and tapping it calls autoRefresh, which runs the
        // refresh listener above.
        mBaseStatus.setVisibility(View.VISIBLE);
        mBaseStatus.setOnClickListener(v -> mRefreshLayout.autoRefresh());
        adapter = new MineCollWendaAdapter(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        adapter.setHasBanner(false);
        adapter.setiPhotoClickListener((bean, position) -> {
            Intent intent = new Intent(context, PhotosActivity.class);
            // The cast needs getImgList to hold an ArrayList at runtime.
            intent.putStringArrayListExtra("IMAGES", (ArrayList<String>) bean.getImgList());
            intent.putExtra("CURRENTPOSITION", position);
            startActivity(intent);
        });
        // isFollow 0 sends a follow request and 1 sends a cancel; any other value does nothing.
        // The flag flips and the row redraws with the "update" payload only on success, so a
        // failed request leaves the button as it was.
        adapter.setiGZClickListener((bean, position) ->
        {
            if (bean.getIsFollow() == 0) { //关注
                api.doGZItem(bean.getUserId(), new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String s) {
                        bean.setIsFollow(1);
                        adapter.notifyItemChanged(position, "update");
                        ToastUtil.showShort(context, "关注成功");
                    }
                });
            } else if (bean.getIsFollow() == 1) { //取消
                api.doGZItemCancel(bean.getUserId(), new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String s) {
                        ToastUtil.showShort(context, "取消关注");
                        bean.setIsFollow(0);
                        adapter.notifyItemChanged(position, "update");
                    }
                });
            }
        });
        adapter.setiVideoPlayedListener((bean, position) ->
        {
            // Reports one play each time the adapter signals a played video; the response is
            // ignored.
            api.addPlayVideoNum(bean.getId(), 1, new IBaseRequestImp<String>() {
                @Override
                public void onRequestSuccess(String s) {

                }
            });
        });
        adapter.setiHeadClickListener((bean, position) ->
        {
            Intent intent = new Intent(context, UserDelActivity.class);
            intent.putExtra("USER_ID", bean.getUserId());
            startActivity(intent);
        });
        adapter.setiDelClickListener((bean, position) ->
        {
            // Empty title for any jumpType other than 1 or 2.
            String string = "";
            if (jumpType == 1) {
                string = "是否删除我的收藏";
            } else if (jumpType == 2) {
                string = "是否删除我的点赞";
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle(string);
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // jumpType 1 calls doCollItem, 2 calls doDZItem, 4 calls doDelHis, and 3 sends
                    // nothing. Each removal uses the position captured when the row was tapped.
                    if (jumpType == 1) {
                        api.doCollItem(getChildFragmentManager(), 4, bean.getId(), 2, new IBaseRequestImp<String>() {
                            @Override
                            public void onRequestSuccess(String s) {
                                adapter.remove(position);
                            }
                        });
                    } else if (jumpType == 2) {
                        api.doDZItem(getChildFragmentManager(), bean.getId(), 4, 2, new IBaseRequestImp<String>() {
                            @Override
                            public void onRequestSuccess(String s) {
                                adapter.remove(position);
                            }
                        });
                    } else if (jumpType == 3) { //删除问题

                    } else if (jumpType == 4) {
                        api.doDelHis(4, bean.getId(), new IBaseRequestImp<String>() {
                            @Override
                            public void onRequestSuccess(String s) {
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
        adapter.setiClickListener((bean, position) -> {
            Intent intent = new Intent(context, SheQuWendaDetailActivity.class);
            intent.putExtra("ID", String.valueOf(bean.getId()));
            startActivity(intent);
        });

    }

    /**
     * lastReadId is the paging cursor sent with jumpType and page. A null or empty response counts
     * as no data. For example, an empty page 1 shows the no-data message, while an empty page 3
     * only tells the adapter there is no more.
     */
    private void initJinghua(String lastReadId) {
        api.getCollWendaList(jumpType, page, lastReadId, new IBaseRequestImp<ShequWenda>() {
            @Override
            public void onRequestSuccess(ShequWenda shequWenda) {
                if (shequWenda != null && shequWenda.getList().size() > 0) {
                    mBaseStatus.setVisibility(View.GONE);
                    isHasNext = shequWenda.isHasNext();
                    List<ShequWenda.ListBean> datas = shequWenda.getList();
                    if (page == 1) {
                        jinghuaBeans = datas;
                        // Refresh has already cleared the adapter, so on that path this fills it
                        // from empty.
                        adapter.addAll(jinghuaBeans);
                        recyclerView.scrollToPosition(0);
                    } else {
                        // Both lists grow together, so the last element of jinghuaBeans matches
                        // the adapter's last row.
                        jinghuaBeans.addAll(datas);
                        adapter.addAll(datas);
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
     * Runs 1500 ms after the gesture. jumpType 2 always sends cursor "0", while other types send
     * the last row's record id; for example, a last recordId of 57 sends "57". finishLoadMore runs
     * as soon as the request is sent, before its response arrives.
     */
    private void loadMore(RefreshLayout refreshlayout) {
        mRefreshLayout.getLayout().postDelayed(() -> {
            if (isHasNext) {
                page++;
                if (jumpType == 2) {
                    initJinghua("0");
                } else {
                    initJinghua(String.valueOf(jinghuaBeans.get(jinghuaBeans.size() - 1).getRecordId()));
                }
                mRefreshLayout.finishLoadMore();
            } else {
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        }, 1500);
    }

    /**
     * After 1500 ms it resets page and isHasNext and empties both lists, so initJinghua takes its
     * page-1 path with cursor "0".
     */
    private void refresh(RefreshLayout refreshlayout) {
        mRefreshLayout.getLayout().postDelayed(() -> {
            page = 1;
            isHasNext = false;
            adapter.clear();
            jinghuaBeans.clear();
            initJinghua("0");
            mRefreshLayout.finishRefresh();
        }, 1500);
    }

    @Override
    public void onReceive(String action, Intent intent) {
        super.onReceive(action, intent);
        // The adapter redraws at once only if the fragment is visible and the adapter exists;
        // otherwise isFontChange stays set.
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
     * 懒加载加载数据
     */
    @Override
    public void loadDatas() {
        // Loads with cursor "0" and whatever page currently holds.
        initJinghua("0");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (adapter != null) {
            adapter.getType();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Videos are released only when the adapter reports type 5.
        if (adapter != null && adapter.getType() == 5) {
            GSYVideoManager.releaseAllVideos();
        }
    }
}
