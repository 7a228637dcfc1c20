/*
 * Shows the list of users the current account follows, with paging, a local nickname filter and
 * follow/unfollow actions on each row. created wires up the refresh layout, the adapter and the
 * search box, then loads the first page through bindData. Every reload path also calls bindData
 * with cursor "0", after resetting page to 1 and clearing listBeans. listBeans is the shared
 * backing list: bindData replaces or extends it, the filter reads it, and the follow handlers
 * change flags in it. An EventBus subscription lets other screens force a reload, so the fragment
 * registers itself once on creation.
 */
package com.welrarix.huikangyunlian.fragments;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.activitys.BaseActivity;
import com.welrarix.huikangyunlian.activitys.UserDelActivity;
import com.welrarix.huikangyunlian.adapters.FansNewAdapter;
import com.welrarix.huikangyunlian.beans.FriendBean;
import com.welrarix.huikangyunlian.net.Api;
import com.welrarix.huikangyunlian.utils.BaseUtils;
import com.welrarix.huikangyunlian.utils.MessageWrap;
import com.welrarix.huikangyunlian.views.CustomSmartRefreshLayout;
import com.welrarix.lib_base.funinterfaces.IBaseRequestImp;
import com.welrarix.lib_base.funinterfaces.IWarningDialog;
import com.welrarix.lib_base.utils.ToastUtil;
import com.welrarix.lib_base.views.RoundCornerTextView;
import com.welrarix.lib_base.views.dialogs.DialogWarning;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FriendGZFragment extends BaseFragment {


    @BindView(R.id.tv_search)
    RoundCornerTextView tv_search;

    @BindView(R.id.et_content)
    EditText et_content;

    @BindView(R.id.base_rl_status)
    RelativeLayout mBaseStatus;
    @BindView(R.id.base_tv_msg)
    TextView base_tv_msg;
    @BindView(R.id.base_iv)
    ImageView base_img;
    @BindView(R.id.refreshLayout)
    CustomSmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recycle)
    RecyclerView recyclerView;
    @BindView(R.id.lv_search_view)
    LinearLayout lv_search_view;
    @BindView(R.id.tv_info_num)
    TextView tv_info_num;
    /**
     * Page counter used only to decide whether bindData replaces the list (page 1) or appends to
     * it (page greater than 1); the server cursor is passed separately.
     */
    int page = 1;
    FansNewAdapter adapter;
    /**
     * Full loaded list; after a first-page response this field points to the list object from the
     * response, which is also handed to the adapter.
     */
    List<FriendBean.ListData> listBeans = new ArrayList<>();
    /**
     * Filtered subset shown while the search box has non-blank text; rebuilt as a new list on each
     * keystroke.
     */
    List<FriendBean.ListData> searchBeans = new ArrayList<>();
    private String searchMsg;
    /**
     * Set from the last non-empty response; loadMore reads it to choose between fetching another
     * page and showing the no-more-data footer.
     */
    private boolean isHasNext;
    private int userId;

    public void setUserId(int userId) {
        this.userId = userId;
    }

    @Override
    public Api onApiCreate() {
        return new Api(context);
    }



    @Override
    public void loadDatas() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_friend;
    }

    @Override
    public View getTitleView() {
        return null;
    }

    /**
     * Order matters here: intiOnclick creates the adapter before bindData and the text watcher can
     * touch it. The status view starts visible, and tapping it triggers an auto refresh, which
     * goes through refresh after its delay.
     */
    @Override
    public void created(View view) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        mRefreshLayout.setRefreshFooter(new ClassicsFooter(context));
        mRefreshLayout.setOnRefreshListener(layout -> {
            refresh(layout);
        });
        mRefreshLayout.setOnLoadMoreListener(layout -> {
            loadMore(layout);
        });
        mBaseStatus.setVisibility(View.VISIBLE);
        lv_search_view.setVisibility(View.GONE);
        mBaseStatus.setOnClickListener(view1 -> {
            mRefreshLayout.autoRefresh();
        });
        intiOnclick();
        bindData("0");
        initClick();

    }

    private void initClick() {
        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Matching uses String.contains on the untrimmed text and is case-sensitive: with
                // nicknames "Anna" and "Dan", typing "an" keeps only "Dan".
                searchMsg = et_content.getText().toString();
                if (TextUtils.isEmpty(searchMsg.trim())) {
                    adapter.setNewData(listBeans);
                    recyclerView.scrollToPosition(0);
                    adapter.notifyDataSetChanged();
                } else {
                    // There is nothing to filter before the first page arrives, so typing at that
                    // point leaves the list unchanged.
                    if (listBeans == null || listBeans.size() <= 0) {
                        return;
                    } else {
                        searchBeans = new ArrayList<>();
                        for (FriendBean.ListData bean : listBeans) {
                            if (bean.getNickName().contains(searchMsg)) {
                                searchBeans.add(bean);
                            }
                        }
                        // When nothing matches, the adapter keeps showing whatever it showed
                        // before.
                        if (searchBeans.size() > 0) {
                            adapter.setNewData(searchBeans);
                            recyclerView.scrollToPosition(0);
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void intiOnclick() {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter starts backed by listBeans; three listeners cover the follow toggle button,
        // a row click and a separate unfollow button.
        adapter = new FansNewAdapter(context, R.layout.item_my_fans, listBeans);
        recyclerView.setAdapter(adapter);
        adapter.addData(listBeans);
        adapter.setiGZClickListener((data, position) -> {
            // isFollow 0 means not followed, so confirming follows; otherwise confirming
            // unfollows. Both branches broadcast the new state (1 or 0) once the request succeeds.
            if (data.getIsFollow() == 0) {
                DialogWarning dialog = new DialogWarning(context, new IWarningDialog() {
                    @Override
                    public void onConfirmListener() {
                        api.setUserGuanzhu(data.getUserId() + "", new IBaseRequestImp<String>() {
                            @Override
                            public void onRequestSuccess(String s) {
                                BaseUtils.sendBroadCastGuanzhu((BaseActivity) context, -1, data.getUserId(), 1);
                            }
                        });
                        // The flags in listBeans are changed as soon as the request is sent,
                        // without waiting for its result, and every row with the same user id is
                        // updated.
                        for (FriendBean.ListData data1 : listBeans) {
                            if (data1.getUserId() == data.getUserId()) {
                                data1.setIsFollow(1);
                            }
                        }
                        adapter.setNewData(listBeans);
                        recyclerView.scrollToPosition(0);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onCancelListener() {
                    }
                });
                dialog.setPositiveMsg("确定");
                dialog.setNegativeMsg("取消");
                dialog.show("确定要关注吗?");
            } else {
                DialogWarning dialog = new DialogWarning(context, new IWarningDialog() {
                    @Override
                    public void onConfirmListener() {
                        api.cancleFollowFocus(data.getUserId() + "", new IBaseRequestImp<String>() {
                            @Override
                            public void onRequestSuccess(String s) {
                                BaseUtils.sendBroadCastGuanzhu((BaseActivity) context, -1, data.getUserId(), 0);
                            }
                        });
                        for (FriendBean.ListData data1 : listBeans) {
                            if (data1.getUserId() == data.getUserId()) {
                                data1.setIsFollow(0);
                            }
                        }
                        adapter.setNewData(listBeans);
                        recyclerView.scrollToPosition(0);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onCancelListener() {
                    }
                });
                dialog.setPositiveMsg("确定");
                dialog.setNegativeMsg("取消");
                dialog.show("确定要取消关注吗?");
            }
        });
        adapter.setiClickListener((data, position) -> {
            // Opens the user detail screen, passing the user id under the extra key "USER_ID".
            Intent intent = new Intent(context, UserDelActivity.class);
            intent.putExtra("USER_ID", data.getUserId());
            startActivity(intent);
        });
        adapter.setiTuichuClickListener((data, position) ->
                api.backFocus(String.valueOf(data.getUserId()), new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String s) {
                        ToastUtil.showShort(context, "取消关注成功");
                        EventBus.getDefault().post(MessageWrap.getInstance(4));
                        page = 1;
                        listBeans.clear();
                        adapter.notifyDataSetChanged();
                        bindData("0");
                    }

                    @Override
                    public void onRequestError(int code, String msg) {
                        super.onRequestError(code, msg);
                    }
                })
        );
    }

    /**
     * Runs after a 1.5 second delay; the null check covers the view having been unbound in the
     * meantime.
     */
    private void loadMore(RefreshLayout layout) {
        mRefreshLayout.getLayout().postDelayed(() -> {
            if (mRefreshLayout != null) {
                if (isHasNext) {
                    if (listBeans.isEmpty()) {
                        mRefreshLayout.finishLoadMore();
                        return;
                    }
                    // Incrementing before the request makes bindData append instead of replace;
                    // for a last follow id of 57, the call is bindData("57") with page 2.
                    page++;
                    // The cursor is the last loaded item's follow id, and the footer is closed
                    // right away without waiting for the request. This reads the last element, so
                    // an empty list only closes the footer.
                    bindData(String.valueOf(listBeans.get(listBeans.size() - 1).getUserFollowId()));
                    mRefreshLayout.finishLoadMore();
                } else {
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        }, 1500L);
    }

    /**
     * Resets to page 1 and cursor "0" after the same 1.5 second delay; the refresh indicator
     * closes at once, before the response arrives.
     */
    private void refresh(RefreshLayout layout) {
        mRefreshLayout.getLayout().postDelayed(() -> {
            if (mRefreshLayout != null) {
                page = 1;
                listBeans.clear();
                adapter.notifyDataSetChanged();
                bindData("0");
                mRefreshLayout.finishRefresh();
            }
        }, 1500L);
    }

    /**
     * Message 1 reloads the list from the first page; other message values are ignored. Runs on
     * the main thread because it touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetStickyEvent(MessageWrap event) {
        if (event.message == 1) {
            page = 1;
            listBeans.clear();
            adapter.notifyDataSetChanged();
            bindData("0");
        }

    }

    @OnClick({R.id.iv_nav_back, R.id.iv_clear})
    protected void setOnclick(View v) {
        switch (v.getId()) {
            // Clearing empties the box, which fires the text watcher with blank text, and then
            // also restores the full list here.
            case R.id.iv_clear:
                searchBeans.clear();
                et_content.setText("");
                adapter.setNewData(listBeans);
                recyclerView.scrollToPosition(0);
                adapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * lastId is the paging cursor: "0" for the first page, otherwise the follow id of the last
     * loaded item. Whether the result replaces or extends listBeans depends on page, not on
     * lastId.
     */
    final void bindData(String lastId) {
        api.getUserGuanzhusList(lastId, new IBaseRequestImp<FriendBean>() {

            @Override
            public void onRequestSuccess(FriendBean data) {
                if (data != null && data.getList().size() > 0) {
                    isHasNext = true;
                    mBaseStatus.setVisibility(View.GONE);
                    isHasNext = data.isHasNext();
                    List<FriendBean.ListData> newData = data.getList();
                    // First page: the adapter gets the response list itself and scrolls to the
                    // top. Later pages are appended in place, and the count label shows the
                    // running total.
                    if (page == 1) {
                        listBeans = newData;
                        adapter.setNewData(listBeans);
                        recyclerView.scrollToPosition(0);
                    } else {
                        listBeans.addAll(newData);
                        adapter.notifyDataSetChanged();
                    }
                    tv_info_num.setText("关注共" + listBeans.size() + "人");
                } else {
                    tv_info_num.setText("暂无关注");
                    if (page == 1) {
                        base_img.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.empty));
                        base_tv_msg.setText("暂无数据");
                        mBaseStatus.setVisibility(View.VISIBLE);
                    }
                }
            }

            // Any failure shows the empty-state view, whatever page was being loaded, after the
            // base handling runs.
            @Override
            public void onRequestError(int code, String msg) {
                super.onRequestError(code, msg);
                base_img.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.empty));
                base_tv_msg.setText("暂无数据");
                mBaseStatus.setVisibility(View.VISIBLE);
            }
        });
    }
}
