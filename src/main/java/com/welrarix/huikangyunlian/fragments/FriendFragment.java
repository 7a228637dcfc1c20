/*
 * Shows the user's friends as a paged, pull-to-refresh list with a local nickname filter, and
 * opens a one-to-one chat when a friend is tapped. created wires up the refresh layout, the status
 * view and the adapter, then loads the first page with cursor "0". Refresh, load-more and a
 * MessageWrap event with message 1 all go back through bindData. page decides whether a response
 * replaces listBeans (page 1) or is appended to it. The search watcher filters listBeans into
 * searchBeans without asking the server.
 */
package com.welrarix.huikangyunlian.fragments;

import android.annotation.SuppressLint;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.activitys.ChatActivity;
import com.welrarix.huikangyunlian.adapters.FriendAdapter;
import com.welrarix.huikangyunlian.beans.FriendBean;
import com.welrarix.huikangyunlian.net.Api;
import com.welrarix.huikangyunlian.utils.MessageWrap;
import com.welrarix.huikangyunlian.views.CustomSmartRefreshLayout;
import com.welrarix.lib_base.funinterfaces.IBaseRequestImp;
import com.welrarix.lib_base.views.RoundCornerTextView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 好友
 */
public class FriendFragment extends BaseFragment {

    int type;
    RecyclerView recyclerView;
    CustomSmartRefreshLayout mRefreshLayout;
    RoundCornerTextView tv_search;
    EditText et_content;


    /**
     * 1 means the next successful response replaces the list; any higher value makes it append.
     * refresh and the reload event reset it to 1.
     */
    private int page = 1;
    /**
     * Copied from the server's hasNext flag on each non-empty page; load-more reads it to decide
     * whether to ask for another page.
     */
    private boolean isHasNext;
    /**
     * Full loaded list, which the search filter and the clear button restore to the adapter. On a
     * first-page response it is replaced by the server's list object rather than refilled.
     */
    List<FriendBean.ListData> listBeans = new ArrayList<>();
    /**
     * Rebuilt on every non-blank search with the friends whose nickname contains the typed text.
     */
    List<FriendBean.ListData> searchBeans = new ArrayList<>();
    FriendAdapter adapter;
    private String searchMsg;
    RelativeLayout mBaseStatus;
    ImageView base_img;
    TextView base_tv_msg;
    TextView tv_info_num;

    @SuppressLint("ValidFragment")
    public FriendFragment() {

    }


    int question_id = 0;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_friend;
    }

    @Override
    public Api onApiCreate() {
        return new Api(context);
    }

    @Override
    public void loadDatas() {

    }

    @Override
    public View getTitleView() {
        return null;
    }

    @Override
    public void created(View view) {
        // The check stops a second created call from registering again, which EventBus rejects
        // with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(context));
        mRefreshLayout.setOnRefreshListener(this::refresh);
        mRefreshLayout.setOnLoadMoreListener(this::loadMore);
        // Stays visible until a first page with at least one friend arrives; tapping it runs
        // autoRefresh, which reaches refresh below.
        mBaseStatus.setVisibility(View.VISIBLE);
        mBaseStatus.setOnClickListener(view1 -> {
            mRefreshLayout.autoRefresh();
        });
        intiOnclick();
        bindData("0");
    }

    private void intiOnclick() {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new FriendAdapter(context, R.layout.item_my_yaoqing, listBeans);
        recyclerView.setAdapter(adapter);
        adapter.addData(listBeans);

        // Tapping a friend first sends the doIMSendMsg request with their user id. Only when it
        // succeeds is a one-to-one ChatInfo built and ChatActivity started, so a failed request
        // opens no chat.
        adapter.setiClickListener((data, i) -> {
            api.doIMSendMsg(String.valueOf(data.getUserId()), new IBaseRequestImp<String>(){
                @Override
                public void onRequestSuccess(String bean) {
                    ChatInfo chatInfo = new ChatInfo();
                    chatInfo.setType(TIMConversationType.C2C);
                    chatInfo.setId(String.valueOf(data.getUserId()));
                    chatInfo.setChatName(data.getNickName());
                    Intent intent = new Intent(context, ChatActivity.class);
                    intent.putExtra("CHAT_INFO", chatInfo);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            });
        });

        adapter.setiTuichuClickListener((data, i) -> {

        });


        initClick();
    }

    private void initClick() {
        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                searchMsg = et_content.getText().toString();
                // Blank or whitespace-only input restores the full list. Otherwise the match is a
                // case-sensitive substring test on the untrimmed text, so "an" matches "Dan" but
                // not "Anna".
                if (TextUtils.isEmpty(searchMsg.trim())) {
                        adapter.setNewData(listBeans);
                        recyclerView.scrollToPosition(0);
                    adapter.notifyDataSetChanged();

                } else if (listBeans != null && listBeans.size() > 0) {
                    searchBeans = new ArrayList<>();
                    for (FriendBean.ListData bean : listBeans) {
                        if (bean.getNickName().contains(searchMsg))
                            searchBeans.add(bean);
                    }

                    // When nothing matches, the adapter keeps what it showed before, so the
                    // previous results stay on screen.
                    if (searchBeans.size() > 0) {
                        adapter.setNewData(searchBeans);
                        recyclerView.scrollToPosition(0);
                        adapter.notifyDataSetChanged();
                    }


                }
            }


            @Override
            public void afterTextChanged(Editable editable) {

            }

        });
    }


    private void loadMore(RefreshLayout refreshlayout) {
        // Waits 1500 ms on the layout's handler before acting, as refresh does.
        mRefreshLayout.getLayout().postDelayed(() -> {
            if (mRefreshLayout != null) {
                // With hasNext false the footer shows its no-more-data state. An empty list ends
                // the load without a request, because it has no last item to use as a cursor.
                if (isHasNext) {
                    if (listBeans.isEmpty()) {
                        mRefreshLayout.finishLoadMore();
                        return;
                    }
                    // A page above 1 makes bindData append instead of replace.
                    page++;
                    // the last loaded follow id is the cursor for the next page
                    bindData(String.valueOf(listBeans.get(listBeans.size() - 1).getUserFollowId()));
                    // The footer closes right after the request is sent, not when its response
                    // arrives.
                    mRefreshLayout.finishLoadMore();
                } else {
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        }, 1500);

    }

    private void refresh(RefreshLayout refreshlayout) {
        mRefreshLayout.getLayout().postDelayed(() -> {
            if (mRefreshLayout != null) {
                // Clears and redraws before the request so the old rows vanish at once; page 1
                // makes the response replace the list.
                page = 1;
                listBeans.clear();
                adapter.notifyDataSetChanged();
                bindData("0");
                mRefreshLayout.finishRefresh();
            }
        }, 1500);
    }


    /**
     * Runs on the main thread. A message value of 1 reloads from the first page as refresh does,
     * but with no delay or refresh animation; other values are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetStickyEvent(MessageWrap wrap) {
        if (wrap.message == 1) {
            page = 1;
            listBeans.clear();
            adapter.notifyDataSetChanged();
            bindData("0");
        }
    }

    /**
     * Asks sessionPage for the friends after the given cursor, where "0" means the first page.
     */
    private void bindData(String nexttokenvalue) {
        api.sessionPage(String.valueOf(nexttokenvalue), new IBaseRequestImp<FriendBean>() {
            @Override
            public void onRequestSuccess(FriendBean bean) {
                // A non-empty page hides the status view, records hasNext and replaces or extends
                // the list according to page, then updates the count label. For example, 20
                // friends on page 1 and 5 on page 2 give a count of 25.
                if (bean != null && bean.getList().size() > 0) {
                    isHasNext = true;
                    mBaseStatus.setVisibility(View.GONE);
                    isHasNext = bean.getHasNext();
                    List<FriendBean.ListData> list = bean.getList();
                    if (page == 1) {
                        listBeans = list;
                        adapter.setNewData(listBeans);
                        recyclerView.scrollToPosition(0);
                    } else {
                        listBeans.addAll(list);
                        adapter.notifyDataSetChanged();
                    }
                    tv_info_num.setText("好友共" + listBeans.size() + "人");

                } else {
                    // An empty or null page sets the no-friends label. The empty-state view
                    // appears only on the first page, so an empty later page leaves the loaded
                    // rows on screen.
                    tv_info_num.setText("暂无好友");
                    if (page == 1) {

                        base_img.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.empty));
                        base_tv_msg.setText("暂无数据");
                        mBaseStatus.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onRequestError(int code, String msg) {
                super.onRequestError(code, msg);
                // Any error shows the empty-state view, whatever page was requested.
                base_img.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.empty));
                base_tv_msg.setText("暂无数据");
                mBaseStatus.setVisibility(View.VISIBLE);
            }
        });


    }

    public void setType(int type) {
        this.type = type;
    }


    /**
     * Bound to both the back and clear icons, but only the clear icon's id does anything here.
     * Setting the input to "" also fires the text watcher; the full list is then shown from the
     * top.
     */
    protected void setOnclick(View view) {
        int i = view.getId();
        if (i == R.id.iv_clear) {
            searchBeans.clear();
            et_content.setText("");
            adapter.setNewData(listBeans);
            recyclerView.scrollToPosition(0);
            adapter.notifyDataSetChanged();
        }
    }

}
