/*
 * Shows one topic's detail screen: a header with the topic's title, update count and description,
 * and below it two pages of posts ("all" and "featured"), each with its own RecyclerView inside a
 * ViewPager driven by a TabLayout. onBaseCreate wires the pull-to-refresh layout, fetches the
 * header and builds the tabs, and building the first tab starts the first list load. The
 * `position` field holds the selected tab, and getSheQuArt, refreshData and loadMore all branch on
 * it, so one refresh layout and one isHasNext flag serve both pages. Row actions (like, collect,
 * follow, block, share) call the Api and, on success, patch the row's bean in place before
 * notifying that row. A share broadcast later received in onReceive raises the shared post's
 * forward count.
 */
package com.welrarix.huikangyunlian.activitys;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.adapters.ShequDetailDongtaiAdapter;
import com.welrarix.huikangyunlian.adapters.ShequSmallAdapter;
import com.welrarix.huikangyunlian.beans.DongTaiList;
import com.welrarix.huikangyunlian.beans.HuatiDetail;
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
import com.xujiaji.happybubble.BubbleDialog;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HuaTiDetailActivity extends BaseActivity {

    @BindView(R.id.tv_nav_title)
    TextView tvNavTitle;
    @BindView(R.id.iv_nav_back)
    ImageView ivNavBack;
    @BindView(R.id.layout_title)
    FontLayout layoutTitle;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.ref_layout)
    CustomSmartRefreshLayout mRefreshLayout;


    /**
     * One list per tab, taken from the two page views inflated in initTabs; recyclerView1 belongs
     * to tab 0 and recyclerView2 to tab 1.
     */
    RecyclerView recyclerView1;
    RecyclerView recyclerView2;


    /**
     * Per-page status overlays that cover the list for the no-network, empty and error states.
     * They start visible, a successful non-empty load hides them, and tapping one starts a
     * refresh.
     */
    RelativeLayout mBaseStatus1;
    RelativeLayout mBaseStatus2;
    TextView base_tv_msg1;
    TextView base_tv_msg2;
    ImageView base_img1;
    ImageView base_img2;
    /**
     * The loop in initTabs runs once per entry, so the array length sets how many tabs get a
     * custom view.
     */
    String[] titles = new String[]{"全部", "精华"};
    /**
     * Mirrors the rows shown by adapter1. Its last element supplies the paging cursor, and the
     * follow handler walks it by index, so its indices must match adapter1's rows.
     */
    List<DongTaiList.ListBean> listBeans = new ArrayList<>();
    /**
     * Mirrors the rows of adapter2 (tab 1) in the same way that listBeans mirrors adapter1.
     */
    private List<DongTaiList.ListBean> listHotBeans = new ArrayList<>();

    /**
     * Selected tab index, 0 or 1. It is set in onTabSelected and decides which list every load,
     * refresh and load-more acts on.
     */
    private int position = 0;
    /**
     * 1-based page counters. For tab 0, page1 only tells a first page from an appended one,
     * because topAllPage receives the cursor id. For tab 1, page2 is the page number sent to
     * allTopicPageHot.
     */
    private int page1 = 1;
    private int page2 = 1;
    /**
     * Topic id from the launching intent. It is sent with every request here and forwarded to the
     * compose screen.
     */
    private String id;

    /**
     * Header data. It stays null until huatiInfo succeeds, and the join button refuses to open the
     * compose screen while it is null.
     */
    private HuatiDetail shequDetail;
    private ShequSmallAdapter smallAdapter;
    /**
     * Bean whose share sheet was opened last. onReceive uses it once to add a share and then sets
     * it back to null.
     */
    private DongTaiList.ListBean mFenxianglistBean;
    /**
     * Row index of that bean. onReceive notifies this index in both adapters.
     */
    private int mFenxiangPosition = 0;
    ShequDetailDongtaiAdapter adapter1;
    ShequDetailDongtaiAdapter adapter2;
    /**
     * Id of the last loaded post in each list, recorded before it is passed to getSheQuArt as the
     * load-more cursor.
     */
    private int id1=0;
    private int id2=0;
    /**
     * Taken from whichever tab's response arrived last, and set false when there is no network.
     * loadMore reads it to decide between fetching and showing the no-more-data footer.
     */
    private boolean isHasNext;

    @Override
    public Api onApiCreate() {
        return new Api(this);
    }

    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
        // Subscribes this screen, through the base class, to the two named broadcast actions.
        registeReceiver("ACTION_PUBLISH_DONGTAI","ACTION_HUATI_DONGTAI_PL_REFRASH");
        id = getIntent().getStringExtra("ID");
        // Guarded because EventBus throws if the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Order matters: initTabs creates adapter1 and adapter2, which refreshData clears, and its
        // first tab starts the initial load. The refresh and load-more listeners installed here
        // run only on a user gesture or an autoRefresh call.
        initRefreshLayout();
        requestDetail();
        initTabs();
    }

    private void initRefreshLayout() {
        ClassicsFooter footer = new ClassicsFooter(this);
        mRefreshLayout.setRefreshFooter(footer);
        mRefreshLayout.setOnRefreshListener((refreshLayout) -> {
            refresh(refreshLayout);
        });
        mRefreshLayout.setOnLoadMoreListener((refreshLayout) -> {
            loadMore(refreshLayout);
        });
    }


    /**
     * 加载更多数据
     */
    private void loadMore(RefreshLayout layout) {
        if (mRefreshLayout == null)
            return;
        // Acts after a 1.5 s delay and checks mRefreshLayout again when the delayed task runs.
        mRefreshLayout.getLayout().postDelayed(() -> {
            if (mRefreshLayout != null)

                if (isHasNext) {
                    if(position==0){
                        // With no rows there is no last id to page from, so the method returns
                        // before changing the page counter.
                        if(listBeans==null||listBeans.size()==0){
                            return;
                        }
                        page1++;
                        id1 =listBeans.get(listBeans.size()-1).getId();
                        getSheQuArt(id1 =listBeans.get(listBeans.size()-1).getId());
                    }
                    else{
                        if(listHotBeans==null||listHotBeans.size()==0){
                            return;
                        }
                        // For tab 1 the id argument is not sent. getSheQuArt sends the incremented
                        // page2 to allTopicPageHot.
                        page2++;
                        id2 =listHotBeans.get(listHotBeans.size()-1).getId();
                        getSheQuArt(id2 =listHotBeans.get(listHotBeans.size()-1).getId());
                    }
                } else {
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                }
        }, 1500);
    }

    /**
     * 重新加载数据
     */
    private void refresh(RefreshLayout layout) {
        if (mRefreshLayout == null)
            return;
        // After the same 1.5 s delay, finishRefresh runs right after the request is issued, so the
        // spinner stops before the response arrives.
        mRefreshLayout.getLayout().postDelayed(() -> {
            if (mRefreshLayout != null) {
                refreshData();
                mRefreshLayout.finishRefresh();
            }
        }, 1500);
    }

    /**
     * Resets only the current tab: its page goes back to 1, and its adapter and mirror list are
     * emptied before the request. They must be emptied first because a page-1 success adds the
     * rows with addAll rather than replacing them. A sortId of 0 asks tab 0 for its first page.
     */
    private void refreshData() {
        if(position==0){
            page1=1;
            adapter1.clear();
            listBeans.clear();
        }
        else {
            page2=1;
            adapter2.clear();
            listHotBeans.clear();
        }
        getSheQuArt(0);
    }

    /**
     * Runs on the main thread. Message code 2 reloads the selected tab from page 1, and other
     * codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetStickyEvent(MessageWrap event) {

        if (event.message == 2) {
            refreshData();
        }
    }

    /**
     * A null result leaves the header blank and shequDetail null. Example: newestNumber 5 is shown
     * as "5条更新".
     */
    private void requestDetail() {
        api.huatiInfo(id, new IBaseRequestImp<HuatiDetail>() {
            @Override
            public void onRequestSuccess(HuatiDetail bean) {
                if(bean==null) {
                    return;
                }
                shequDetail = bean;
                tv_name.setText(bean.getTitle());
                tv_count.setText(bean.getNewestNumber()+"条更新");
                // An empty or null description hides the text view so it takes no space.
                if (TextUtils.isEmpty(bean.getDescription())) {
                    tv_content.setVisibility(View.GONE);
                } else {
                    tv_content.setVisibility(View.VISIBLE);
                    tv_content.setText(bean.getDescription());
                }
            }
        });

    }

    /**
     * Both pages inflate the same layout, so each gets its own recycler, overlay, icon and message
     * views, which are looked up by the same ids in each inflated view.
     */
    private void initTabs() {
        final LayoutInflater inflater = getLayoutInflater();
        View view1 = inflater.inflate(R.layout.frament_child_video_details, null);
        View view2 = inflater.inflate(R.layout.frament_child_video_details, null);
         recyclerView1 = view1.findViewById(R.id.recycle);
         recyclerView2 = view2.findViewById(R.id.recycle);
        mBaseStatus1=view1.findViewById(R.id.base_rl_status);
        mBaseStatus2=view2.findViewById(R.id.base_rl_status);
        base_tv_msg1=view1.findViewById(R.id.base_tv_msg);
        base_tv_msg2=view2.findViewById(R.id.base_tv_msg);
        base_img1=view1.findViewById(R.id.base_iv);
        base_img2=view2.findViewById(R.id.base_iv);
        mBaseStatus1.setVisibility(View.VISIBLE);
        mBaseStatus2.setVisibility(View.VISIBLE);
        // autoRefresh starts the refresh listener, which reloads whichever tab `position` names.
        mBaseStatus1.setOnClickListener(v->{
            mRefreshLayout.autoRefresh();
        });
        mBaseStatus2.setOnClickListener(v->{
            mRefreshLayout.autoRefresh();
        });
        adapter1 = new ShequDetailDongtaiAdapter(this);
        adapter1.setHasBanner(false);
        recyclerView1.setLayoutManager(new LinearLayoutManager(this));
        recyclerView1.setAdapter(adapter1);
        // A post of type 3 opens the player through IntentUtils with mode 2. Any other type opens
        // the post detail screen, with the id sent as a String.
        adapter1.setiClickListener((bean, position) -> {
            if (bean.getType()==3) {
                IntentUtils.jumpToPlay(HuaTiDetailActivity.this,api,bean.getId(),2);
            }else{
                Intent intent = new Intent(HuaTiDetailActivity.this, DongTaiDetailActivity.class);
                intent.putExtra("ID", String.valueOf(bean.getId()));
                startActivity(intent);
            }
        });
        // Opens the author's profile, passing getUserId() under USER_ID with its own type.
        adapter1.setiHeadClickListener((bean, position) -> {
            Intent intent = new Intent(HuaTiDetailActivity.this, UserDelActivity.class);
            intent.putExtra("USER_ID", bean.getUserId());
            startActivity(intent);
        });
        // Sends the post's image list and the index given by the adapter's photo callback to the
        // photo viewer.
        adapter1.setiPhotoClickListener((bean, position) -> {
            Intent intent = new Intent(HuaTiDetailActivity.this, PhotosActivity.class);
            intent.putStringArrayListExtra("IMAGES", (ArrayList<String>) bean.getImgList());
            intent.putExtra("CURRENTPOSITION", position);
            startActivity(intent);
        });
        // Toggles the like: isPraise 0 sends action 1 and isPraise 1 sends action 2, while other
        // values do nothing. The bean changes only after the server succeeds. Example: praiseNum 7
        // with isPraise 0 becomes 8 with isPraise 1. The "update" payload asks for a partial
        // rebind of that one row.
        adapter1.setiDianzanClickListener((bean, position) -> {
            if (bean.getIsPraise()==0) {
                api.doDZItem(getSupportFragmentManager(),bean.getId(), 3,1, new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String s) {
                        bean.setPraiseNum(bean.getPraiseNum()+1);
                        bean.setIsPraise(1);
                        adapter1.notifyItemChanged(position,"update");

                    }
                });
            } else if (bean.getIsPraise()==1){
                api.doDZItem(getSupportFragmentManager(),bean.getId(), 3,2, new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String s) {
                        bean.setPraiseNum(bean.getPraiseNum()-1);
                        bean.setIsPraise(0);
                        adapter1.notifyItemChanged(position,"update");
                    }
                });
            }
         });
        // Toggles the collection the same way. Note that doCollItem takes the type code before the
        // id, while doDZItem takes the id first.
        adapter1.setiShoucangClickListener((bean, position) -> {
            if (bean.getIsCollection()==0) {
                api.doCollItem(getSupportFragmentManager(),3,bean.getId(),1, new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String s) {
                        bean.setCollectionNum(bean.getCollectionNum()+1);
                        bean.setIsCollection(1);
                        adapter1.notifyItemChanged(position,"update");
                    }
                });
            }else if (bean.getIsCollection()==1) {
                api.doCollItem(getSupportFragmentManager(), 3, bean.getId(),2, new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String s) {
                        bean.setCollectionNum(bean.getCollectionNum() - 1);
                        bean.setIsCollection(0);
                        adapter1.notifyItemChanged(position, "update");
                    }
                });
            }
        });
        // Only follows; a user who is already followed gets no request. On success a broadcast
        // announces it, and every tab-0 row by the same author is marked followed, since one
        // author can have several posts. Example: rows 1 and 4 by user 42 are both updated and
        // notified.
        adapter1.setiGuanzhuClickListener((bean, position) -> {
            if (bean.getIsFollow() != 1) {
                api.followFocus(String.valueOf(bean.getUserId()), new IBaseRequestImp<String>() {

                    @Override
                    public void onRequestSuccess(String s) {

                        BaseUtils.sendBroadCastGuanzhu(HuaTiDetailActivity.this,-1,bean.getUserId(),1);
                        for (int i = 0; i < listBeans.size(); i++) {
                            if(listBeans.get(i).getUserId() == bean.getUserId()){
                                listBeans.get(i).setIsFollow(1);
                                adapter1.notifyItemChanged(i,"update");
                            }
                        }
                    }
                });
            }
        });
        // Opens a bubble to the left of the tapped view with two choices: block this post or block
        // its author.
        adapter1.setiPingbiClickListener((bean, view, position) -> {
            View popupView = LayoutInflater.from(HuaTiDetailActivity.this).inflate(R.layout.layout_popup_view,null);
            LinearLayout llNoin = popupView.findViewById(R.id.ll_noin);
            TextView tvPingbi = popupView.findViewById(R.id.tv_pingbi);
            tvPingbi.setText("屏蔽来源：" + bean.getUserNickName());
            BubbleDialog bubbleDialog = new BubbleDialog(HuaTiDetailActivity.this)
                    .addContentView(popupView)
                    .setClickedView(view)
                    .setPosition(BubbleDialog.Position.LEFT)
                    .setTransParentBackground()
                    .calBar(true);
            // Blocks the post by its id, with a type derived from its dynamicType. The dialog
            // closes at once without waiting, and on success the row at the position captured when
            // the bubble opened is removed.
            llNoin.setOnClickListener(v -> {
                api.pingbi(String.valueOf(bean.getId()), BaseUtils.getPingbiType(bean.getDynamicType()), new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String s) {
                        ToastUtil.showShort(HuaTiDetailActivity.this, "已屏蔽该推荐");
                        adapter1.remove(position);
                    }
                });
                bubbleDialog.dismiss();
            });
            tvPingbi.setOnClickListener(v -> {
                // Type PERSON blocks the whole user rather than a single post, but still removes
                // only the one row.
                api.pingbi(String.valueOf(bean.getUserId()), Constants.ShieldingSource.PERSON, new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String s) {
                        ToastUtil.showShort(HuaTiDetailActivity.this, "已屏蔽该用户");
                        adapter1.remove(position);
                    }
                });
                bubbleDialog.dismiss();
            });
            bubbleDialog.show();
        });

        // Remembers the bean and row so onReceive can raise the forward count once a share
        // broadcast arrives. ShareUtils.getInstance is called with this activity before show.
        adapter1.setiFenxiangClickListener((bean1, position1) -> {
            mFenxianglistBean = bean1;
            mFenxiangPosition = position1;
            ShareUtils.getInstance(HuaTiDetailActivity.this);
            ShareUtils.show(this,3030, String.valueOf(bean1.getUserId()), bean1.getTitle(), bean1.getContent(), String.valueOf(bean1.getId()), 4);
        });
        // Tab 1's adapter gets the same handlers as adapter1, but they act on adapter2 and
        // listHotBeans.
        adapter2 = new ShequDetailDongtaiAdapter(this);
        recyclerView2.setLayoutManager(new LinearLayoutManager(this));
        recyclerView2.setAdapter(adapter2);
        adapter2.setHasBanner(false);

        adapter2.setiClickListener((bean, position) -> {
            if (bean.getType()==3) {
                IntentUtils.jumpToPlay(HuaTiDetailActivity.this,api,bean.getId(),2);
            }else{
                Intent intent = new Intent(HuaTiDetailActivity.this, DongTaiDetailActivity.class);
                intent.putExtra("ID", String.valueOf(bean.getId()));
                startActivity(intent);
            }
        });
        adapter2.setiHeadClickListener((bean, position) -> {
            Intent intent = new Intent(HuaTiDetailActivity.this, UserDelActivity.class);
            intent.putExtra("USER_ID", bean.getUserId());
            startActivity(intent);
        });
        adapter2.setiPhotoClickListener((bean, position) -> {
            Intent intent = new Intent(HuaTiDetailActivity.this, PhotosActivity.class);
            intent.putStringArrayListExtra("IMAGES", (ArrayList<String>) bean.getImgList());
            intent.putExtra("CURRENTPOSITION", position);
            startActivity(intent);
        });
        adapter2.setiDianzanClickListener((bean, position) -> {
            if (bean.getIsPraise()==0) {
                api.doDZItem(getSupportFragmentManager(),bean.getId(), 3,1, new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String s) {
                        bean.setPraiseNum(bean.getPraiseNum()+1);
                        bean.setIsPraise(1);
                        adapter2.notifyItemChanged(position,"update");

                    }
                });
            } else if (bean.getIsPraise()==1){
                api.doDZItem(getSupportFragmentManager(),bean.getId(), 3,2, new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String s) {
                        bean.setPraiseNum(bean.getPraiseNum()-1);
                        bean.setIsPraise(0);
                        adapter2.notifyItemChanged(position,"update");
                    }
                });
            }
        });
        adapter2.setiShoucangClickListener((bean, position) -> {
            if (bean.getIsCollection()==0) {
                api.doCollItem(getSupportFragmentManager(),3,bean.getId(),1, new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String s) {
                        bean.setCollectionNum(bean.getCollectionNum()+1);
                        bean.setIsCollection(1);
                        adapter2.notifyItemChanged(position,"update");
                    }
                });
            }else if (bean.getIsCollection()==1) {
                api.doCollItem(getSupportFragmentManager(), 3, bean.getId(),2, new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String s) {
                        bean.setCollectionNum(bean.getCollectionNum() - 1);
                        bean.setIsCollection(0);
                        adapter2.notifyItemChanged(position, "update");
                    }
                });
            }
        });
        // Unlike the tab-0 handler, this one marks only rows in listHotBeans. The other list is
        // left for the broadcast sent above.
        adapter2.setiGuanzhuClickListener((bean, position) -> {
            if (bean.getIsFollow() != 1) {
                api.followFocus(String.valueOf(bean.getUserId()), new IBaseRequestImp<String>() {

                    @Override
                    public void onRequestSuccess(String s) {

                        BaseUtils.sendBroadCastGuanzhu(HuaTiDetailActivity.this,-1,bean.getUserId(),1);
                        for (int i = 0; i < listHotBeans.size(); i++) {
                            if(listHotBeans.get(i).getUserId() == bean.getUserId()){
                                listHotBeans.get(i).setIsFollow(1);
                                adapter2.notifyItemChanged(i,"update");
                            }
                        }
                    }
                });
            }
        });
        adapter2.setiPingbiClickListener((bean, view, position) -> {
            View popupView = LayoutInflater.from(HuaTiDetailActivity.this).inflate(R.layout.layout_popup_view,null);
            LinearLayout llNoin = popupView.findViewById(R.id.ll_noin);
            TextView tvPingbi = popupView.findViewById(R.id.tv_pingbi);
            tvPingbi.setText("屏蔽来源：" + bean.getUserNickName());
            BubbleDialog bubbleDialog = new BubbleDialog(HuaTiDetailActivity.this)
                    .addContentView(popupView)
                    .setClickedView(view)
                    .setPosition(BubbleDialog.Position.LEFT)
                    .setTransParentBackground()
                    .calBar(true);
            llNoin.setOnClickListener(v -> {
                api.pingbi(String.valueOf(bean.getId()), BaseUtils.getPingbiType(bean.getDynamicType()), new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String s) {
                        ToastUtil.showShort(HuaTiDetailActivity.this, "已屏蔽该推荐");
                        adapter2.remove(position);
                    }
                });
                bubbleDialog.dismiss();
            });
            tvPingbi.setOnClickListener(v -> {
                api.pingbi(String.valueOf(bean.getUserId()), Constants.ShieldingSource.PERSON, new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String s) {
                        ToastUtil.showShort(HuaTiDetailActivity.this, "已屏蔽该用户");
                        adapter2.remove(position);
                    }
                });
                bubbleDialog.dismiss();
            });
            bubbleDialog.show();
        });

        adapter2.setiFenxiangClickListener((bean1, position1) -> {
            mFenxianglistBean = bean1;
            mFenxiangPosition = position1;
            ShareUtils.getInstance(HuaTiDetailActivity.this);
            ShareUtils.show(this,3030, String.valueOf(bean1.getUserId()), bean1.getTitle(), bean1.getContent(), String.valueOf(bean1.getId()), 4);
        });
        // Both page views stay in this list for the life of the screen, and the pager adapter
        // hands them out by index.
        final ArrayList<View> viewList = new ArrayList<>();


        viewList.add(view1);
        viewList.add(view2);

        PagerAdapter adapter =  new PagerAdapter() {

            @Override
            public int getCount() {
                return viewList.size();
            }

            // Only detaches the view. It stays in viewList, so instantiateItem can attach the same
            // instance again with its list state intact.
            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {

                container.removeView(viewList.get(position));
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {

                // The page view is returned as its own key, which is why isViewFromObject compares
                // identity.
                container.addView(viewList.get(position));

                return viewList.get(position);
            }

            @Override
            public boolean isViewFromObject(View arg0, Object arg1) {

                return arg0 == arg1;
            }
        };


        // With just two pages, a limit of 2 keeps both attached, so swiping does not destroy
        // either list.
        viewPager.setOffscreenPageLimit(2);
        // setupWithViewPager fills the tabs from the adapter when it is set; the loop below then
        // gives those tabs their custom views.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setAdapter(adapter);


        // 创建Tab标签
        for (int i = 0; i < titles.length; i++) {
            // A tab is added only if the pager did not already supply one at index i.
            if (tabLayout.getTabCount() <= i) {
                tabLayout.addTab(tabLayout.newTab());
            }
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            tab.setCustomView(R.layout.activity_tab_item);
            TextView acti_tv_tabname = tab.getCustomView()
                    .findViewById(R.id.acti_tv_tabname);
            View cacti_view = tab.getCustomView().findViewById(
                    R.id.cacti_view);
            // The indicator stays hidden except on the selected tab; tab 0 shows it just below.
            cacti_view.setVisibility(View.GONE);
            acti_tv_tabname.setText(titles[i]);
            // 字体大小需要强制转成sp
            acti_tv_tabname.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            // Tab 0 is styled as selected here, by hand, and its first list request starts here
            // while `position` is still 0.
            if (i == 0) {
                acti_tv_tabname.setSelected(true);
                acti_tv_tabname.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                acti_tv_tabname.setTextColor(getResources().getColor(R.color.color_333333));
                cacti_view.setVisibility(View.VISIBLE);
                getSheQuArt(0);
            }
        }

        // Registered after the styling loop, so the initial tab-0 setup above does not go through
        // onTabSelected.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                TextView acti_tv_tabname = tab.getCustomView()
                        .findViewById(R.id.acti_tv_tabname);
                View cacti_view = tab.getCustomView().findViewById(
                        R.id.cacti_view);
                acti_tv_tabname.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                cacti_view.setVisibility(View.VISIBLE);
                // `position` must change before refreshData so the reload goes to the new tab.
                // resetNoMoreData clears a no-more-data footer left by the other tab. Each
                // selection reloads that tab from page 1, dropping the pages it had loaded before.
                position = tab.getPosition();
                mRefreshLayout.resetNoMoreData();
                refreshData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

                TextView acti_tv_tabname = tab.getCustomView()
                        .findViewById(R.id.acti_tv_tabname);
                View cacti_view = tab.getCustomView().findViewById(
                        R.id.cacti_view);
                // Uses INVISIBLE rather than GONE, so the indicator keeps its space while it is
                // hidden.
                acti_tv_tabname.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                cacti_view.setVisibility(View.INVISIBLE);

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }


    /**
     * Picks the endpoint by `position`: tab 0 sends sortId as a cursor to topAllPage, and tab 1
     * sends page2 to allTopicPageHot. With no network, isHasNext is cleared so the next load-more
     * shows no more data, the no-network overlay is shown, and the method returns without ending
     * any load-more in progress.
     */
    private void getSheQuArt(int sortId) {
        if(position==0){
            if (!BaseUtils.isNetworkConnected(HuaTiDetailActivity.this)) {
                isHasNext = false;
                mBaseStatus1.setVisibility(View.VISIBLE);
                base_img1.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.no_net));
                base_tv_msg1.setText("加载失败\n点击屏幕重新加载");
                return;
            }

            api.topAllPage(id, sortId, new IBaseRequestImp<DongTaiList>() {
                @Override
                public void onRequestSuccess(DongTaiList bean) {
                    // An empty result on the first page shows the empty overlay. On a later page
                    // it only stops the footer spinner and leaves isHasNext as it was.
                    if (bean == null||bean.getList().size()<=0) {
                        if(page1==1){
                            base_img1.setImageDrawable(ContextCompat.getDrawable(HuaTiDetailActivity.this, R.mipmap.empty));
                            base_tv_msg1.setText("暂无数据");
                            mBaseStatus1.setVisibility(View.VISIBLE);
                        }
                        else{
                            mRefreshLayout.finishLoadMore();
                        }

                        return;
                    }

                    // A non-empty page hides the overlay and takes the has-next flag from the
                    // response.
                    isHasNext=true;
                    mBaseStatus1.setVisibility(View.GONE);
                    isHasNext =  bean.isHasNext();
                    List<DongTaiList.ListBean> list = bean.getList();
                    // A first page replaces listBeans with the response list and fills the
                    // adapter, which was emptied just before, then scrolls both the list and the
                    // outer NestedScrollView to the top. The outer scroll is posted so it runs
                    // after the new rows are laid out.
                    if(page1==1){
                        listBeans = list;
                        adapter1.addAll(list);
                        recyclerView1.scrollToPosition(0);
                        nestedScrollView.post(new Runnable() {
                            @Override
                            public void run() {
                                nestedScrollView.fullScroll(NestedScrollView.FOCUS_UP);
                            }
                        });
                    }
                    else{
                        // Later pages are appended to the mirror list and the adapter together, so
                        // their indices stay in step.
                        listBeans.addAll(list);
                        adapter1.addAll(list);
                    }

                    mRefreshLayout.finishLoadMore();
                }
                // Any failure shows the empty overlay and rolls the page back so the next
                // load-more asks for the same page again. Example: page1 3 becomes 2.
                // finishLoadMore(false) ends the footer as failed.
                @Override
                public void onRequestError(int code, String msg) {
                    super.onRequestError(code, msg);
                    base_img1.setImageDrawable(ContextCompat.getDrawable(HuaTiDetailActivity.this, R.mipmap.empty));
                    base_tv_msg1.setText("暂无数据");
                    mBaseStatus1.setVisibility(View.VISIBLE);
                    if (page1 > 1) {
                        page1--;
                    }
                    mRefreshLayout.finishLoadMore(false);
                }
            });
        }
        else{
            if (!BaseUtils.isNetworkConnected(HuaTiDetailActivity.this)) {
                isHasNext = false;
                mBaseStatus2.setVisibility(View.VISIBLE);
                base_img2.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.no_net));
                base_tv_msg2.setText("加载失败\n点击屏幕重新加载");
                return;
            }

            // Same flow as tab 0, except that the request carries page2 rather than a cursor id.
            api.allTopicPageHot(id, page2, new IBaseRequestImp<DongTaiList>() {
                @Override
                public void onRequestSuccess(DongTaiList bean) {
                    if (bean == null||bean.getList().size()<=0) {
                        if(page2==1){
                            base_img2.setImageDrawable(ContextCompat.getDrawable(HuaTiDetailActivity.this, R.mipmap.empty));
                            base_tv_msg2.setText("暂无数据");
                            mBaseStatus2.setVisibility(View.VISIBLE);
                        }
                        else{
                            mRefreshLayout.finishLoadMore();
                        }

                        return;
                    }

                    isHasNext=true;
                    mBaseStatus2.setVisibility(View.GONE);
                    isHasNext =  bean.isHasNext();
                    List<DongTaiList.ListBean> list = bean.getList();
                    if(page2==1){
                        listHotBeans = list;
                        adapter2.addAll(list);
                        recyclerView2.scrollToPosition(0);
                        nestedScrollView.post(new Runnable() {
                            @Override
                            public void run() {
                                nestedScrollView.fullScroll(NestedScrollView.FOCUS_UP);
                            }
                        });
                    }
                    else{
                        listHotBeans.addAll(list);
                        adapter2.addAll(list);
                    }

                    mRefreshLayout.finishLoadMore();
                }
                @Override
                public void onRequestError(int code, String msg) {
                    super.onRequestError(code, msg);
                    base_img2.setImageDrawable(ContextCompat.getDrawable(HuaTiDetailActivity.this, R.mipmap.empty));
                    base_tv_msg2.setText("暂无数据");
                    mBaseStatus2.setVisibility(View.VISIBLE);
                    // Rolls page2 back the same way, so a retry repeats the page that failed.
                    if (page2 > 1) {
                        page2--;
                    }
                    mRefreshLayout.finishLoadMore(false);
                }
            });
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_huati_detail;
    }

    @Override
    public View getTitleView() {
        return layoutTitle;
    }

    @Override
    public void initTitle() {
        super.initTitle();
        // Set after super.initTitle so this text is the one left showing.
        tvNavTitle.setText("话题详情");
    }

    @OnClick({R.id.iv_nav_back,R.id.tv_join})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_nav_back:
                finish();
                break;
            case R.id.tv_join:
                // The compose screen needs the topic title as CLASS_NAME, so it stays closed until
                // the header has loaded.
                if (shequDetail == null) {
                    ToastUtil.showShort(HuaTiDetailActivity.this, "详情不存在");
                    return;
                }
                // Opens the compose screen with the raw topic id as HATI_ID and TYPE 2.
                Intent intent = new Intent(HuaTiDetailActivity.this, CreateDongTaiActivity.class);
                intent.putExtra("HATI_ID", id);
                intent.putExtra("CLASS_NAME", shequDetail.getTitle());
                intent.putExtra("TYPE", 2);
                startActivity(intent);
                break;
        }
    }




    @Override
    public void onReceive(String action, Intent intent) {
        super.onReceive(action, intent);
        // On a share broadcast, reports one share to the server and raises the local count.
        // Example: forwardNum 4 becomes 5. The stored row is notified in both adapters because the
        // bean may come from either tab. Clearing the bean afterwards keeps a repeated broadcast
        // from counting twice.
        if ("ACTION_WX_SHARE".endsWith(action)) {
            if (mFenxianglistBean == null) {
                return;
            }
            BaseUtils.doAddShareNum(api, 1, mFenxianglistBean.getId());
            int count = mFenxianglistBean.getForwardNum() + 1;
            mFenxianglistBean.setForwardNum(count);
            adapter1.notifyItemChanged(mFenxiangPosition,"update");
            adapter2.notifyItemChanged(mFenxiangPosition,"update");

            mFenxianglistBean = null;
        }
    }
}
