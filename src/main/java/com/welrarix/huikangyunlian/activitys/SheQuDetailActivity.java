/*
 * Shows one community: a header with its picture, name, member count, description and join or quit
 * button, then two swipeable tabs of posts ("全部" and "精华") that share one pull-to-refresh layout.
 * onBaseCreate reads the community id, loads the header with requestDetail and builds both tabs in
 * initTabs, which also starts the first load of the first tab. The shared field position records
 * the selected tab, and refreshData, loadMore and getSheQuArt all branch on it to choose which
 * page counter, row list, adapter and status overlay to use. Row actions (like, collect, follow,
 * block, share) call the Api and then patch the affected row in place rather than reloading the
 * tab.
 */
package com.welrarix.huikangyunlian.activitys;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.adapters.ShequDetailDongtaiAdapter;
import com.welrarix.huikangyunlian.adapters.ShequSmallAdapter;
import com.welrarix.huikangyunlian.beans.DongTaiList;
import com.welrarix.huikangyunlian.beans.ShequDetail;
import com.welrarix.huikangyunlian.cons.Constants;
import com.welrarix.huikangyunlian.net.Api;
import com.welrarix.huikangyunlian.share.ShareUtils;
import com.welrarix.huikangyunlian.utils.BaseUtils;
import com.welrarix.huikangyunlian.utils.IntentUtils;
import com.welrarix.huikangyunlian.utils.MessageWrap;
import com.welrarix.huikangyunlian.views.CustomSmartRefreshLayout;
import com.welrarix.lib_base.funinterfaces.IBaseRequestImp;
import com.welrarix.lib_base.utils.ToastUtil;
import com.welrarix.lib_base.views.FontLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.xujiaji.happybubble.BubbleDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * The refresh and load-more gestures act only on the tab whose index is in position; the other tab
 * keeps its rows until it is selected again.
 */
public class SheQuDetailActivity extends BaseActivity {

    /**
     * Both recycler views sit inside pages inflated by hand in initTabs, so they are looked up
     * there instead of being bound by ButterKnife.
     */
    RecyclerView recyclerView1;
    RecyclerView recyclerView2;
    /**
     * adapter1 shows the "全部" tab and adapter2 shows the "精华" tab; each is paired with listBeans
     * and listHotBeans respectively.
     */
    ShequDetailDongtaiAdapter adapter1, adapter2;
    @BindView(R.id.layout_title)
    FontLayout layoutTitle;
    @BindView(R.id.tv_nav_title)
    TextView tvNavTitle;
    @BindView(R.id.iv_nav_back)
    ImageView ivNavBack;
    @BindView(R.id.iv_header)
    ImageView iv_header;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.tv_join)
    TextView tv_join;
    @BindView(R.id.tv_share)
    TextView tv_share;
    @BindView(R.id.tv_tuichu)
    TextView tv_tuichu;
    @BindView(R.id.tv_shenhe)
    TextView tv_shenhe;
    @BindView(R.id.tl)
    TabLayout tabLayout;
    @BindView(R.id.vp)
    ViewPager viewPager;
    /**
     * Status overlay for the first tab; it covers the list while it is empty, has failed or there
     * is no network, and tapping it starts a refresh.
     */
    RelativeLayout mBaseStatus1;
    ImageView base_img1;
    TextView base_tv_msg1;


    /**
     * Status overlay for the second tab, with the same roles as mBaseStatus1.
     */
    RelativeLayout mBaseStatus2;
    ImageView base_img2;
    TextView base_tv_msg2;

    @BindView(R.id.smart_refresh_layout)
    CustomSmartRefreshLayout mRefreshLayout;

    @BindView(R.id.tv_desc)
    TextView tvDesc;
    /**
     * Tab labels; the length of this array decides how many tabs initTabs sets up, and index 0 is
     * selected first.
     */
    String[] titles = new String[]{"全部", "精华"};
    /**
     * Rows of the first tab in load order; the follow handlers use an index into this list as an
     * adapter position, so it has to keep the same order as adapter1.
     */
    List<DongTaiList.ListBean> listBeans = new ArrayList<>();
    List<DongTaiList.ListBean> listHotBeans = new ArrayList<>();
    /**
     * Index of the selected tab, 0 for the first and 1 for the second; it is updated only in
     * onTabSelected.
     */
    private int position = 0;
    /**
     * Page counters reset to 1 by refreshData; getSheQuArt treats page 1 as a replacement of the
     * list and any higher page as an append.
     */
    private int page1 = 1;
    private int page2 = 1;
    /**
     * Id of the last row already shown in each tab, used as the cursor passed to getSheQuArt by
     * loadMore.
     */
    private int id1 = 0;
    private int id2 = 0;
    /**
     * Stays null until requestDetail succeeds; the publish button checks for null before reading
     * it.
     */
    private ShequDetail shequDetail;
    /**
     * One flag for both tabs, set by the most recent page response or cleared when there is no
     * network; loadMore reads it to decide between fetching and finishing with no more data.
     */
    private boolean isHasNext;
    private ShequSmallAdapter smallAdapter;
    /**
     * Community id taken from the "ID" intent extra; every community request in this screen sends
     * it.
     */
    private String id;


    @Override
    public int getLayoutId() {
        return R.layout.activity_shequ_detail;
    }

    @Override
    public Api onApiCreate() {
        return new Api(this);
    }

    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
        // Passes the two action names to registeReceiver before any request is made.
        registeReceiver("ACTION_PUBLISH_DONGTAI", "ACTION_HUATI_DONGTAI_PL_REFRASH");
        id = getIntent().getStringExtra("ID");
        //使用EventBus处理通知处理请求
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The refresh layout gets its listeners before initTabs, because initTabs starts the first
        // load and the status overlays call autoRefresh on it.
        initRefreshLayout();

        requestDetail();
        initTabs();
    }

    private void initRefreshLayout() {
        ClassicsFooter footer = new ClassicsFooter(this);
        mRefreshLayout.setRefreshFooter(footer);
        // Both listeners ignore the layout passed in and work on the mRefreshLayout field.
        mRefreshLayout.setOnRefreshListener(refreshLayout -> refresh(refreshLayout));
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> loadMore(refreshLayout));
        // With auto load-more on, scrolling to the end fires loadMore without a pull, and content
        // can keep scrolling once a page has been added.
        mRefreshLayout.setEnableScrollContentWhenLoaded(true);
        mRefreshLayout.setEnableAutoLoadMore(true);
    }

    /**
     * Asks both adapters to rebind the row at the same index with the payload "update", so a bind
     * that checks payloads can refresh only the changed parts; it stops at the first adapter that
     * is still null.
     */
    public void videoState(int position, boolean isreuse) {
        if (adapter1 == null) return;
        adapter1.notifyItemChanged(position, "update");
        if (adapter2 == null) return;
        adapter2.notifyItemChanged(position, "update");
    }

    /**
     * Waits 1500 ms, then fetches the next page of the selected tab using the id of its last row
     * as the cursor. With 20 rows in the first tab whose last id is 120, page1 goes from 1 to 2
     * and getSheQuArt(120) runs; the page-2 response is then appended.
     */
    private void loadMore(RefreshLayout refreshLayout) {
        if (mRefreshLayout == null) return;
        mRefreshLayout.getLayout().postDelayed(() -> {
            // Checked again inside the delayed block because the field may have changed during the
            // 1500 ms wait.
            if (mRefreshLayout == null) return;
            if (isHasNext) {
                if (position == 0) {
                    try {
                        // With no rows there is no last id to continue from, so no request is
                        // made.
                        if (listBeans == null || listBeans.size() == 0) return;
                        page1++;
                        id1 = listBeans.get(listBeans.size() - 1).getId();
                        getSheQuArt(id1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        // For the second tab the id is stored in id2 and passed on, but
                        // getSheQuArt sends page2 for this tab, so the incremented counter is what
                        // picks the page.
                        if (listHotBeans == null || listHotBeans.size() == 0) return;
                        page2++;
                        id2 = listHotBeans.get(listHotBeans.size() - 1).getId();
                        getSheQuArt(id2);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else mRefreshLayout.finishLoadMoreWithNoMoreData();
        }, 1500L);
    }

    /**
     * After a 1500 ms delay, reloads the selected tab from its first page; finishRefresh runs
     * right after the request is sent, so the header closes before the response arrives.
     */
    private void refresh(RefreshLayout refreshLayout) {
        if (mRefreshLayout == null) return;
        mRefreshLayout.getLayout().postDelayed(() -> {
            if (mRefreshLayout == null) return;
            refreshData();
            mRefreshLayout.finishRefresh();
        }, 1500L);
    }

    /**
     * Resets the selected tab to page 1 and empties its adapter and row list before asking for the
     * first page; cursor 0 is passed, which the first tab sends as lastId and the second tab
     * ignores in favour of page2.
     */
    private void refreshData() {
        if (position == 0) {
            page1 = 1;
            if (adapter1 != null) adapter1.clear();
            if (listBeans != null) listBeans.clear();
        } else {
            page2 = 1;
            if (adapter2 != null) adapter2.clear();
            if (listHotBeans != null) listHotBeans.clear();
        }
        getSheQuArt(0);
    }

    /**
     * 刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)//在ui线程执行
    public void onGetStickyEvent(MessageWrap event) {
        // Only message 2 triggers a reload of the selected tab; any other value, such as the 1
        // this screen posts after joining or quitting, is ignored here.
        int message = event.message;
        if (message == 2) {
            refreshData();
        }
    }

    private void requestDetail() {
        // Fills the header from the community detail; a null result leaves the header and
        // shequDetail unchanged.
        api.shequDetailNew(id, new IBaseRequestImp<ShequDetail>() {
            @Override
            public void onRequestSuccess(ShequDetail data) {
                if (data == null) return;
                shequDetail = data;
                // Glide is given the application context and shows the mainBg color if the image
                // fails to load.
                Glide.with(getApplicationContext()).load(shequDetail.getImg()).apply(new RequestOptions().error(R.color.mainBg)).into(iv_header);
                tv_name.setText(shequDetail.getTitle());
                // Appending "" turns the numeric member count into text for setText.
                tv_count.setText(shequDetail.getJoinNum() + "");
                // The description line is shown only for a non-empty text; null or "" hides it, so
                // it takes no space.
                if (!"".equals(shequDetail.getDescription()) && shequDetail.getDescription() != null) {
                    tvDesc.setVisibility(View.VISIBLE);
                    tvDesc.setText(shequDetail.getDescription());
                } else {
                    tvDesc.setVisibility(View.GONE);
                }
                // An isJoin of 1 shows only the quit button; any other value shows only the join
                // button, and tv_shenhe is hidden in both cases.
                if (shequDetail.getIsJoin() == 1) {
                    tv_tuichu.setVisibility(View.VISIBLE);
                    tv_join.setVisibility(View.GONE);
                    tv_shenhe.setVisibility(View.GONE);
                } else {
                    tv_shenhe.setVisibility(View.GONE);
                    tv_tuichu.setVisibility(View.GONE);
                    tv_join.setVisibility(View.VISIBLE);
                }

            }
        });
    }


    /**
     * QQ SDK 分享回调监听器
     */
    private IUiListener iUiListener = new IUiListener() {
        @Override
        public void onComplete(Object o) {
        }

        @Override
        public void onError(UiError uiError) {
        }

        @Override
        public void onCancel() {
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Tencent.onActivityResultData passes a returning QQ share result to iUiListener, whose
        // callbacks take no action.
        Tencent.onActivityResultData(requestCode, resultCode, data, iUiListener);
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Builds two pages from the same layout, one per tab, wires every row action of both adapters,
     * and attaches the pages and tabs; it ends by loading the first tab.
     */
    private void initTabs() {
        LayoutInflater inflater = getLayoutInflater();
        View view1 = inflater.inflate(R.layout.frament_child_video_details, null);
        View view2 = inflater.inflate(R.layout.frament_child_video_details, null);
        recyclerView1 = view1.findViewById(R.id.recycle);

        recyclerView2 = view2.findViewById(R.id.recycle);
        mBaseStatus1 = view1.findViewById(R.id.base_rl_status);
        mBaseStatus2 = view2.findViewById(R.id.base_rl_status);
        base_tv_msg1 = view1.findViewById(R.id.base_tv_msg);
        base_tv_msg2 = view2.findViewById(R.id.base_tv_msg);
        base_img1 = view1.findViewById(R.id.base_iv);
        base_img2 = view2.findViewById(R.id.base_iv);


        // Both overlays start visible, so each tab shows its status view until its first page
        // arrives.
        mBaseStatus1.setVisibility(View.VISIBLE);
        mBaseStatus2.setVisibility(View.VISIBLE);

        // Tapping an overlay calls autoRefresh, which runs the refresh listener and so reloads
        // whichever tab is selected at that moment.
        mBaseStatus1.setOnClickListener(v -> mRefreshLayout.autoRefresh());
        mBaseStatus2.setOnClickListener(v -> mRefreshLayout.autoRefresh());

        adapter1 = new ShequDetailDongtaiAdapter(this);
        recyclerView1.setLayoutManager(new LinearLayoutManager(this));
        recyclerView1.setAdapter(adapter1);

        adapter2 = new ShequDetailDongtaiAdapter(this);
        recyclerView2.setLayoutManager(new LinearLayoutManager(this));
        recyclerView2.setAdapter(adapter2);

        // The handlers set on adapter1 here are repeated for adapter2 further down, each working
        // on its own adapter and row list.
        adapter1.setHasBanner(false);
        adapter1.setiClickListener((data, position) -> {
            // Rows of type 3 open the player through IntentUtils with the row id; every other type
            // opens DongTaiDetailActivity with the id sent as a string.
            if (data.getType() == 3) {
                IntentUtils.jumpToPlay(this, api, data.getId(), 2);
            } else {
                Intent intent = new Intent(this, DongTaiDetailActivity.class);
                intent.putExtra("ID", String.valueOf(data.getId()));
                startActivity(intent);
            }

        });
        adapter1.setiFenxiangClickListener((data, position) -> {
            //分享
            ShareUtils.getInstance(this);
            // The share dialog gets the poster's user id, title, content and row id as strings;
            // afterwards the row is rebound with videoState.
            ShareUtils.show(this, 3030, String.valueOf(data.getUserId()), data.getTitle(), data.getContent(), String.valueOf(data.getId()), 4);
            videoState(position, false);
        });
        adapter1.setiPingbiClickListener((item, view, position) -> {
            // The popup offers two choices, hiding this post or blocking its author; the author's
            // nickname is placed in the second label.
            View contentView = LayoutInflater.from(this).inflate(R.layout.layout_popup_view, null);
            LinearLayout ll = contentView.findViewById(R.id.ll_noin);//“不感兴趣”
            TextView tv = contentView.findViewById(R.id.tv_pingbi);
            tv.setText("屏蔽来源：" + item.getUserNickName());
            BubbleDialog dialog = new BubbleDialog(this)
                    .addContentView(contentView)
                    .setClickedView(view)
                    .setPosition(BubbleDialog.Position.LEFT)
                    .setTransParentBackground()//设置背景颜色透明
                    .calBar(true);
            ll.setOnClickListener(v -> {
                // The block type comes from BaseUtils.getPingbiType applied to the row's
                // dynamicType; only after the server accepts is the row at the captured position
                // removed from adapter1.
                api.pingbi(String.valueOf(item.getId()), BaseUtils.getPingbiType(item.getDynamicType()), new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String data) {
                        ToastUtil.showShort(SheQuDetailActivity.this, "已屏蔽该动态");
                        adapter1.remove(position);
                    }
                });
                // The popup closes as soon as the request is sent and does not wait for the reply.
                dialog.dismiss();
            });
            tv.setOnClickListener(v -> {
                // Blocking the source sends the user id with type PERSON. Only the tapped row is
                // removed; other rows by the same user stay in the list until the next reload.
                api.pingbi(String.valueOf(item.getUserId()), Constants.ShieldingSource.PERSON, new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String data) {
                        ToastUtil.showShort(SheQuDetailActivity.this, "已屏蔽该用户");
                        adapter1.remove(position);
                    }
                });
                dialog.dismiss();
            });
            dialog.show();
        });
        // Opens the author's profile with the user id as "USER_ID" and then rebinds the tapped
        // row.
        adapter1.setiHeadClickListener((data, position) -> {
            Intent intent = new Intent(this, UserDelActivity.class);
            intent.putExtra("USER_ID", data.getUserId());
            startActivity(intent);
            videoState(position, false);
        });
        adapter1.setiGuanzhuClickListener((data, position) -> {
            // An isFollow of 1 means the author is followed, so the tap unfollows; any other value
            // follows.
            if (data.getIsFollow() == 1) {
                api.cancleFollowFocus(String.valueOf(data.getUserId()), new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String data1) {
                        // After the server confirms, the new follow state (0 here) is sent as a
                        // broadcast and written to every row by the same author, not only the
                        // tapped one. With three rows by user 42 at indexes 1, 4 and 7, all three
                        // are set to 0 and rebound.
                        BaseUtils.sendBroadCastGuanzhu(SheQuDetailActivity.this,-1,data.getUserId(),0);
                        for (int i = 0; i < listBeans.size(); i++) {
                            if (listBeans.get(i).getUserId() == data.getUserId()) {
                                listBeans.get(i).setIsFollow(0);
                                adapter1.notifyItemChanged(i, "update");
                            }
                        }
                    }
                });
            } else {
                api.followFocus(String.valueOf(data.getUserId()), new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String data1) {
                        // Same as the unfollow path, but with follow state 1 in the broadcast and
                        // in the rows.
                        BaseUtils.sendBroadCastGuanzhu(SheQuDetailActivity.this,-1,data.getUserId(),1);
                        for (int i = 0; i < listBeans.size(); i++) {
                            if (listBeans.get(i).getUserId() == data.getUserId()) {
                                listBeans.get(i).setIsFollow(1);
                                adapter1.notifyItemChanged(i, "update");
                            }
                        }
                    }
                });
            }
        });
        adapter1.setiPhotoClickListener((data, position) -> {
            Intent intent = new Intent(this, PhotosActivity.class);
            // The cast requires getImgList to return an ArrayList; the index from the listener is
            // sent as "CURRENTPOSITION" so the viewer opens at that picture.
            intent.putStringArrayListExtra("IMAGES", (ArrayList<String>) data.getImgList());
            intent.putExtra("CURRENTPOSITION", position);
            startActivity(intent);
        });
        adapter1.setiDianzanClickListener((data, position) -> {
            // Action 1 likes and action 2 unlikes; an isPraise other than 0 or 1 sends nothing.
            // Counts change only on success, so a row with 5 likes shows 6 and isPraise 1 after a
            // successful like.
            if (data.getIsPraise() == 0) {
                //点赞事件
                api.doDZItem(getSupportFragmentManager(), data.getId(), 3, 1, new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String data1) {
                        data.setPraiseNum(data.getPraiseNum() + 1);
                        data.setIsPraise(1);
                        // The row object is changed in place, so rebinding its index is enough to
                        // show the new count.
                        videoState(position, true);
                    }
                });
            } else if (data.getIsPraise() == 1) {
                //取消赞事件
                api.doDZItem(getSupportFragmentManager(), data.getId(), 3, 2, new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String data1) {
                        data.setPraiseNum(data.getPraiseNum() - 1);
                        data.setIsPraise(0);
                        videoState(position, true);
                    }
                });
            }
        });
        // Collecting follows the same pattern as liking, but doCollItem takes the 3 before the row
        // id, the reverse of doDZItem.
        adapter1.setiShoucangClickListener((data, position) -> {
            //收藏
            if (data.getIsCollection() == 0) {
                api.doCollItem(getSupportFragmentManager(), 3, data.getId(), 1, new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String data1) {
                        // A row with 8 collections shows 9 and isCollection 1 after a successful
                        // collect; uncollecting subtracts one and sets it back to 0.
                        data.setCollectionNum(data.getCollectionNum() + 1);
                        data.setIsCollection(1);
                        videoState(position, true);
                    }
                });
            } else if (data.getIsCollection() == 1) {
                api.doCollItem(getSupportFragmentManager(), 3, data.getId(), 2, new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String data1) {
                        data.setCollectionNum(data.getCollectionNum() - 1);
                        data.setIsCollection(0);
                        videoState(position, true);
                    }
                });
            }
        });
        adapter2.setHasBanner(false);
        // From here on the handlers mirror adapter1's, but remove rows from adapter2 and update
        // listHotBeans.
        adapter2.setiClickListener((data, position) -> {
            if (data.getType() == 3) {
                IntentUtils.jumpToPlay(this, api, data.getId(), 2);
            } else {
                Intent intent = new Intent(this, DongTaiDetailActivity.class);
                intent.putExtra("ID", String.valueOf(data.getId()));
                startActivity(intent);
            }
        });
        adapter2.setiFenxiangClickListener((data, position) -> {
            //分享
            ShareUtils.getInstance(this);
            ShareUtils.show(this, 3030, String.valueOf(data.getUserId()), data.getTitle(), data.getContent(), String.valueOf(data.getId()), 4);
            videoState(position, false);
        });
        adapter2.setiPingbiClickListener((item, view, position) -> {
            View contentView = LayoutInflater.from(this).inflate(R.layout.layout_popup_view, null);
            LinearLayout ll = contentView.findViewById(R.id.ll_noin);
            TextView tv = contentView.findViewById(R.id.tv_pingbi);
            tv.setText("屏蔽来源：" + item.getUserNickName());
            BubbleDialog dialog = new BubbleDialog(this)
                    .addContentView(contentView)
                    .setClickedView(view)
                    .setPosition(BubbleDialog.Position.LEFT)
                    .setTransParentBackground()//设置背景颜色透明
                    .calBar(true);
            // Hides only this post on the server, then removes it from adapter2 once the request
            // succeeds.
            ll.setOnClickListener(v -> {
                api.pingbi(String.valueOf(item.getId()), BaseUtils.getPingbiType(item.getDynamicType()), new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String data) {
                        ToastUtil.showShort(SheQuDetailActivity.this, "已屏蔽该动态");
                        adapter2.remove(position);
                    }
                });
                dialog.dismiss();
            });
            // Blocks the author of this row; the popup is dismissed right after the request is
            // sent.
            tv.setOnClickListener(v -> {
                api.pingbi(String.valueOf(item.getUserId()), Constants.ShieldingSource.PERSON, new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String data) {
                        ToastUtil.showShort(SheQuDetailActivity.this, "已屏蔽该用户");
                        adapter2.remove(position);
                    }
                });
                dialog.dismiss();
            });
            dialog.show();
        });
        adapter2.setiHeadClickListener((data, position) -> {
            Intent intent = new Intent(this, UserDelActivity.class);
            intent.putExtra("USER_ID", data.getUserId());
            startActivity(intent);
            videoState(position, false);
        });
        adapter2.setiGuanzhuClickListener((data, position) -> {
            // Every row in listHotBeans by the same author is updated, using its list index as the
            // adapter position.
            if (data.getIsFollow() == 1) {
                api.cancleFollowFocus(String.valueOf(data.getUserId()), new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String data1) {
                        BaseUtils.sendBroadCastGuanzhu(SheQuDetailActivity.this,-1,data.getUserId(),0);
                        for (int i = 0; i < listHotBeans.size(); i++) {
                            if (listHotBeans.get(i).getUserId() == data.getUserId()) {
                                listHotBeans.get(i).setIsFollow(0);
                                adapter2.notifyItemChanged(i, "update");
                            }
                        }
                    }
                });
            } else {
                api.followFocus(String.valueOf(data.getUserId()), new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String data1) {
                        BaseUtils.sendBroadCastGuanzhu(SheQuDetailActivity.this,-1,data.getUserId(),1);

                        for (int i = 0; i < listHotBeans.size(); i++) {
                            if (listHotBeans.get(i).getUserId() == data.getUserId()) {
                                listHotBeans.get(i).setIsFollow(1);
                                adapter2.notifyItemChanged(i, "update");
                            }
                        }
                    }
                });
            }
        });
        adapter2.setiPhotoClickListener((data, position) -> {
            Intent intent = new Intent(this, PhotosActivity.class);
            intent.putStringArrayListExtra("IMAGES", (ArrayList<String>) data.getImgList());
            intent.putExtra("CURRENTPOSITION", position);
            startActivity(intent);
        });
        // Like and unlike in the second tab, with the same action codes and in-place count changes
        // as in the first tab.
        adapter2.setiDianzanClickListener((data, position) -> {
            if (data.getIsPraise() == 0) {
                //点赞事件
                api.doDZItem(getSupportFragmentManager(), data.getId(), 3, 1, new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String data1) {
                        data.setPraiseNum(data.getPraiseNum() + 1);
                        data.setIsPraise(1);
                        videoState(position, true);
                    }
                });

            } else if (data.getIsPraise() == 1) {
                //取消赞事件
                api.doDZItem(getSupportFragmentManager(), data.getId(), 3, 2, new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String data1) {
                        data.setPraiseNum(data.getPraiseNum() - 1);
                        data.setIsPraise(0);

                        videoState(position, true);
                    }
                });
            }
        });
        // Collect and uncollect in the second tab; counts move by one only after the server
        // accepts.
        adapter2.setiShoucangClickListener((data, position) -> {
            //收藏
            if (data.getIsCollection() == 0) {
                api.doCollItem(getSupportFragmentManager(), 3, data.getId(), 1, new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String data1) {
                        data.setCollectionNum(data.getCollectionNum() + 1);
                        data.setIsCollection(1);
                        videoState(position, true);
                    }
                });
            } else if (data.getIsCollection() == 1) {
                api.doCollItem(getSupportFragmentManager(), 3, data.getId(), 2, new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String data1) {
                        data.setCollectionNum(data.getCollectionNum() - 1);
                        data.setIsCollection(0);
                        videoState(position, true);
                    }
                });
            }
        });

        // The pager serves these two prebuilt views directly, adding a page to the container when
        // it is created and removing it when it is destroyed.
        List<View> viewList = new ArrayList<>();
        viewList.add(view1);
        viewList.add(view2);
        PagerAdapter pagerAdapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return viewList.size();
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView(viewList.get(position));
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                container.addView(viewList.get(position));
                return viewList.get(position);
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
                // Each page's key object is the view itself, so a page matches its key only when
                // they are the same instance.
                return view == o;
            }
        };
        // A limit of 2 keeps both pages attached, so neither tab's list is rebuilt when swiping
        // between them.
        viewPager.setOffscreenPageLimit(2);
        // Once linked with setupWithViewPager, TabLayout builds its tabs from the adapter when it
        // is set; this loop adds empty tabs only if there are still fewer tabs than titles.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setAdapter(pagerAdapter);
        for (int i = tabLayout.getTabCount(); i < titles.length; i++) {
            tabLayout.addTab(tabLayout.newTab());
        }
        // The pager adapter supplies no page titles, so each tab gets a custom view whose text
        // comes from titles.
        for (int i = 0; i < titles.length; i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            tab.setCustomView(R.layout.activity_tab_item);

            TextView actiTvTabname = tab.getCustomView().findViewById(R.id.acti_tv_tabname);
            View cactiView = tab.getCustomView().findViewById(R.id.cacti_view);
            cactiView.setVisibility(View.GONE);

            actiTvTabname.setText(titles[i]);
            actiTvTabname.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);

            // The first tab is styled as selected by hand, and its list is loaded here because the
            // selection listener is added only after this loop.
            if (i == 0) {
                actiTvTabname.setSelected(true);
                actiTvTabname.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                actiTvTabname.setTextColor(getResources().getColor(R.color.color_333333));
                cactiView.setVisibility(View.VISIBLE);
                refreshData();
            }
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView actiTvTabname = tab.getCustomView().findViewById(R.id.acti_tv_tabname);
                View cactiView = tab.getCustomView().findViewById(R.id.cacti_view);
                actiTvTabname.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                cactiView.setVisibility(View.VISIBLE);
                // Switching tabs clears the footer's no-more-data state and reloads the new tab
                // from page 1, dropping the rows it had before.
                position = tab.getPosition();
                mRefreshLayout.resetNoMoreData();
                refreshData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView actiTvTabname = tab.getCustomView().findViewById(R.id.acti_tv_tabname);
                View cactiView = tab.getCustomView().findViewById(R.id.cacti_view);
                actiTvTabname.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                cactiView.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    private View getHeaderView() {
        return null;
    }

    /**
     * Loads one page for the selected tab: the first tab sends lastId as a cursor, while the
     * second tab sends page2. A non-empty response on page 1 replaces the row list, and on later
     * pages it is appended to both the list and the adapter.
     */
    private void getSheQuArt(int lastId) {
        if (position == 0) {
            // Without a network, isHasNext is cleared and the no-network overlay is shown; no
            // request is made and the footer is not finished.
            if (!BaseUtils.isNetworkConnected(this)) {
                isHasNext = false;
                mBaseStatus1.setVisibility(View.VISIBLE);
                base_img1.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.no_net));
                base_tv_msg1.setText("加载失败\n点击屏幕重新加载");
                return;
            }
            api.allCommunityPage(id, lastId, new IBaseRequestImp<DongTaiList>() {
                @Override
                public void onRequestSuccess(DongTaiList data) {
                    if (data != null && data.getList().size() > 0) {
                        isHasNext = true;
                        mBaseStatus1.setVisibility(View.GONE);
                        // The true set just above is replaced at once by the server's flag, which
                        // is the value loadMore reads.
                        isHasNext = data.isHasNext();
                        List<DongTaiList.ListBean> list = data.getList();
                        if (page1 == 1) {
                            // On page 1 the field now points at the list from the response, and
                            // the adapter, cleared by refreshData, receives the same rows.
                            listBeans = list;
                            adapter1.addAll(listBeans);
                            recyclerView1.scrollToPosition(0);
                        } else {
                            listBeans.addAll(list);
                            adapter1.addAll(list);
                        }
                        mRefreshLayout.finishLoadMore(true);
                    } else {
                        // An empty first page shows the empty overlay; an empty later page leaves
                        // the rows and marks the end of the list with showNoMore.
                        if (page1 == 1) {
                            base_img1.setImageDrawable(ContextCompat.getDrawable(SheQuDetailActivity.this, R.mipmap.empty));
                            base_tv_msg1.setText("暂无数据");
                            mBaseStatus1.setVisibility(View.VISIBLE);
                        } else {
                            adapter1.showNoMore();
                            mRefreshLayout.finishLoadMore(true);
                        }
                    }
                }

                @Override
                public void onRequestError(int code, String msg) {
                    super.onRequestError(code, msg);
                    // Any failure shows the empty overlay with the no-data text and finishes
                    // load-more without the success argument.
                    base_img1.setImageDrawable(ContextCompat.getDrawable(SheQuDetailActivity.this, R.mipmap.empty));
                    base_tv_msg1.setText("暂无数据");
                    mBaseStatus1.setVisibility(View.VISIBLE);
                    mRefreshLayout.finishLoadMore();

                }
            });
        } else {
            if (!BaseUtils.isNetworkConnected(this)) {
                isHasNext = false;
                mBaseStatus2.setVisibility(View.VISIBLE);
                base_img2.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.no_net));
                base_tv_msg2.setText("加载失败\n点击屏幕重新加载");
                return;
            }
            // The second tab is requested by page number, so the lastId argument does not reach
            // the server.
            api.allCommunityPageHot(id, page2, new IBaseRequestImp<DongTaiList>() {
                @Override
                public void onRequestSuccess(DongTaiList data) {
                    if (data != null && data.getList().size() > 0) {
                        isHasNext = true;
                        mBaseStatus2.setVisibility(View.GONE);
                        isHasNext = data.isHasNext();
                        List<DongTaiList.ListBean> list = data.getList();
                        if (page2 == 1) {
                            listHotBeans = list;
                            adapter2.addAll(listHotBeans);
                            recyclerView2.scrollToPosition(0);
                        } else {
                            listHotBeans.addAll(list);
                            adapter2.addAll(list);
                        }
                        // Each branch that receives rows finishes the load-more footer as
                        // successful, so pull-up can be used again.
                        mRefreshLayout.finishLoadMore(true);
                    } else {
                        if (page2 == 1) {
                            base_img2.setImageDrawable(ContextCompat.getDrawable(SheQuDetailActivity.this, R.mipmap.empty));
                            base_tv_msg2.setText("暂无数据");
                            mBaseStatus2.setVisibility(View.VISIBLE);
                        } else {
                            adapter2.showNoMore();
                            mRefreshLayout.finishLoadMore(true);
                        }
                    }
                }

                @Override
                public void onRequestError(int code, String msg) {
                    super.onRequestError(code, msg);
                    // Failures in the second tab show the empty overlay and finish the footer, the
                    // same as in the first tab.
                    base_img2.setImageDrawable(ContextCompat.getDrawable(SheQuDetailActivity.this, R.mipmap.empty));
                    base_tv_msg2.setText("暂无数据");
                    mBaseStatus2.setVisibility(View.VISIBLE);
                    mRefreshLayout.finishLoadMore();
                }
            });
        }
    }

    @Override
    public View getTitleView() {
        // Returns the bound title bar, which the base activity asks for through getTitleView.
        return layoutTitle;
    }

    @Override
    public void initTitle() {
        super.initTitle();
        // The super call runs first, then the title text is set on the bound view.
        tvNavTitle.setText("社区详情");
    }

    @OnClick({R.id.iv_nav_back, R.id.tv_join, R.id.tv_publish, R.id.tv_tuichu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_nav_back:
                finish();
                break;
            case R.id.tv_join:
                // On success the buttons switch to the joined state and shequDetail.isJoin becomes
                // 1, which unlocks the publish button; message 1 is then posted on EventBus.
                api.joinCommunity(id, new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String data) {
                        ToastUtil.showShort(SheQuDetailActivity.this, "加入社区成功");
                        tv_tuichu.setVisibility(View.VISIBLE);
                        tv_join.setVisibility(View.GONE);
                        tv_shenhe.setVisibility(View.GONE);
                        shequDetail.setIsJoin(1);
                        EventBus.getDefault().post(MessageWrap.getInstance(1));
                    }

                    @Override
                    public void onRequestError(int code, String msg) {
                        super.onRequestError(code, msg);
                    }
                });
                break;
            case R.id.tv_publish:
                // Posting needs a loaded detail with isJoin 1; otherwise a toast asks the user to
                // join and nothing is opened.
                if (shequDetail == null || shequDetail.getIsJoin() != 1) {
                    ToastUtil.showShort(this, "请先加入社区");
                    return;
                }
                // The new-post screen gets the community id, its title and TYPE 1.
                Intent intent = new Intent(this, CreateDongTaiActivity.class);
                intent.putExtra("COMMUNITY_ID", id);
                intent.putExtra("CLASS_NAME", shequDetail.getTitle());
                intent.putExtra("TYPE", 1);
                startActivity(intent);
                break;
            case R.id.tv_tuichu:
                // On success the buttons switch to the not-joined state and isJoin becomes 0, so
                // the publish button asks the user to join again; message 1 is posted as well.
                api.backCommunity(id, new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String data) {
                        ToastUtil.showShort(SheQuDetailActivity.this, "退出社区成功");
                        tv_shenhe.setVisibility(View.GONE);
                        tv_tuichu.setVisibility(View.GONE);
                        tv_join.setVisibility(View.VISIBLE);
                        shequDetail.setIsJoin(0);
                        EventBus.getDefault().post(MessageWrap.getInstance(1));
                    }

                    @Override
                    public void onRequestError(int code, String msg) {
                        super.onRequestError(code, msg);
                    }
                });
                break;
        }
    }

}
