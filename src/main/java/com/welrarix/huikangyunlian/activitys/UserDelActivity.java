/*
 * Shows another user's profile page. It has a header with counts and follow state loaded by
 * doUserInfo, a horizontal strip of recommended people, and a two-page ViewPager. The pager holds
 * a dynamics list and a Q&A list that share one refresh layout. onBaseCreate reads USER_ID, builds
 * both list pages with their adapter callbacks, wires pull-to-refresh and load-more, then requests
 * the profile and the recommendations. The field posi picks which list refresh and loadMore act
 * on. pageD and pageW tell a first page from a later one, and the id of the last loaded item is
 * sent as the cursor for the next page. Many item actions share the isFirstOnclick flag, so only
 * one request from that group is in flight at a time.
 */
package com.welrarix.huikangyunlian.activitys;

import android.content.Intent;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.adapters.RemdMensAdapter;
import com.welrarix.huikangyunlian.adapters.ShequTuijianAdapter;
import com.welrarix.huikangyunlian.adapters.ShequWendaAdapter;
import com.welrarix.huikangyunlian.beans.Recommend;
import com.welrarix.huikangyunlian.beans.ShequTuijian;
import com.welrarix.huikangyunlian.beans.ShequWenda;
import com.welrarix.huikangyunlian.beans.UserBean;
import com.welrarix.huikangyunlian.cons.Constants;
import com.welrarix.huikangyunlian.fragments.BaseFragment;
import com.welrarix.huikangyunlian.net.Api;
import com.welrarix.huikangyunlian.share.ShareUtils;
import com.welrarix.huikangyunlian.utils.BaseUtils;
import com.welrarix.huikangyunlian.utils.IntentUtils;
import com.welrarix.huikangyunlian.views.CustomSmartRefreshLayout;
import com.welrarix.huikangyunlian.views.TabsLayout;
import com.welrarix.lib_base.funinterfaces.IBaseRequestImp;
import com.welrarix.lib_base.funinterfaces.IWarningDialog;
import com.welrarix.lib_base.utils.ToastUtil;
import com.welrarix.lib_base.views.dialogs.DialogWarning;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.xujiaji.happybubble.BubbleDialog;

import java.util.ArrayList;
import java.util.List;

public class UserDelActivity extends BaseActivity {

    private List<BaseFragment> fragments    = new ArrayList<>();
    /**
     * Tab labels in page order. Index 0 is the dynamics page and index 1 the Q&A page, matching
     * the order the two views are added to the pager and the values posi takes.
     */
    private String[]           cats         = new String[]{"动态", "问答"};
    private int                mCurTabPosition;
    /**
     * Id of the last loaded dynamic, sent as the cursor when loadMore asks for the next page.
     */
    private int dongtaiId;
    /**
     * One flag for both tabs. It is set by the latest non-empty response of either list, so right
     * after a tab switch it still holds the other list's value until this tab's first response
     * arrives.
     */
    private boolean isHasNext;
    /**
     * Page counters for the dynamics and Q&A lists. They reset to 1 on refresh and rise by one on
     * each load-more. Only the value 1 matters: it decides whether a response replaces the list,
     * and whether an empty response shows the empty panel or the no-more footer.
     */
    private int pageD = 1,pageW = 1;
    /**
     * Page of recommended people asked for by updateGuanzhuMens. It starts at 1 and rises when the
     * last shown row is followed.
     */
    int pageG = 1;
    /**
     * Index of the selected tab. 0 routes refresh and load-more to the dynamics list, and any
     * other value routes them to the Q&A list.
     */
    private int posi = 0;
    TabsLayout            tabsLayout;
    ViewPager             viewPager;
    ImageView             iv_nav_back;
    RecyclerView          recycleCom;

    CustomSmartRefreshLayout mRefreshLayout;
    RecyclerView          recyclerView1;
    RecyclerView          recyclerView2;
    TextView tv_friend_count;/*关注*/
    TextView tv_publish_count;/*粉丝*/
    TextView tv_zan_count;/*回答*/
    TextView tv_sixin,tv_guanzhu;
    TextView tv_coll_count;/*动态*/
    TextView tv_huozan;/*获赞数*/
    ImageView riv_head;
    TextView tv_nickname,tv_qianmin;
    /**
     * Profile owner's id taken from the USER_ID extra. It stays 0 when the extra is absent, and
     * every profile, list and message request uses it.
     */
    int userId = 0;

    RelativeLayout mBaseStatus1;
    RelativeLayout mBaseStatus2;
    TextView base_tv_msg1;
    TextView base_tv_msg2;
    ImageView base_img1;
    ImageView base_img2;

    RemdMensAdapter     adapterRecom;
    LinearLayout recycleCom_line;
    ImageView iv_pingbi;
    ShequTuijianAdapter adapter;
    ShequWendaAdapter shequWendaAdapter;
    private List<ShequTuijian.ListBean> dongtaiBeans = new ArrayList<>();
    /**
     * Profile returned by doUserInfo. It stays null until that request succeeds with a non-null
     * body, and setOnClick checks it before most actions.
     */
    private UserBean userBeans;
    private int wendaId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_del;
    }
    @Override
    public View getTitleView() {
        return null;
    }

    @Override
    public Api onApiCreate() {
        return new Api(this);
    }

    @Override
    public void onBaseCreate(Bundle bundle) {
        if (getIntent()!=null){
            // getIntExtra returns the default 0 when USER_ID is missing, so the page then requests
            // data for user 0.
            userId = getIntent().getIntExtra("USER_ID",0);
        }
        // initTabs runs first because it creates both list adapters, which the refresh and
        // load-more callbacks use later.
        initTabs();
        initRecyclerView();
        // initRecyclerComm must come before initData: the recommendation response is handed to
        // adapterRecom, which is created here.
        initRecyclerComm();
        initData();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the shared GSYVideoManager player so a video in a list row stops while the page
        // is not in front.
        GSYVideoManager.onPause();
    }
    @Override
    protected void onStop() {
        super.onStop();
        // Clears the shared click guard, so an action whose request never returned does not go on
        // blocking item taps after the user comes back.
        isFirstOnclick = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases every player held by GSYVideoManager once the page is gone.
        GSYVideoManager.releaseAllVideos();
    }

    private void initTabs() {
        LayoutInflater inflater = getLayoutInflater();
        // The same page layout is inflated twice, once per tab, giving two separate lists, each
        // with its own status panel, icon and message.
        View frament_child_video_details = inflater.inflate(R.layout.frament_child_video_details, null);
        View frament_child_video_details1 = inflater.inflate(R.layout.frament_child_video_details, null);
        recyclerView1 = frament_child_video_details.findViewById(R.id.recycle);
        recyclerView2 = frament_child_video_details1.findViewById(R.id.recycle);
        mBaseStatus1 = frament_child_video_details.findViewById(R.id.base_rl_status);
        mBaseStatus2 = frament_child_video_details1.findViewById(R.id.base_rl_status);
        base_tv_msg1 = frament_child_video_details.findViewById(R.id.base_tv_msg);
        base_tv_msg2 = frament_child_video_details1.findViewById(R.id.base_tv_msg);
        base_img1 = frament_child_video_details.findViewById(R.id.base_iv);
        base_img2 = frament_child_video_details1.findViewById(R.id.base_iv);
        // Both status panels start visible. Tapping either one starts a refresh through the shared
        // layout, which ends in refreshUpdateList loading the tab that posi names.
        mBaseStatus1.setVisibility(View.VISIBLE);
        mBaseStatus2.setVisibility(View.VISIBLE);
        mBaseStatus1.setOnClickListener(v->mRefreshLayout.autoRefresh());
        mBaseStatus2.setOnClickListener(v->mRefreshLayout.autoRefresh());

        //动态适配器
        adapter = new ShequTuijianAdapter(this);
        recyclerView1.setLayoutManager(new LinearLayoutManager(this));
        recyclerView1.setAdapter(adapter);
        adapter.setHasBanner(false);
        adapter.setJumpType(4);
        adapter.setiClickListener((data, position) -> {
            // Type 3 items open the player through IntentUtils.jumpToPlay. Any other type opens
            // the dynamic's detail page, with its id passed as a string and REPORTSOURCE 3.
            if (data.getType() == 3) {
                IntentUtils.jumpToPlay(this, api, data.getId(), 2);
            } else {
                Intent intent = new Intent(this, DongTaiDetailActivity.class);
                intent.putExtra("ID", String.valueOf(data.getId()));
                intent.putExtra("REPORTSOURCE", 3);
                startActivity(intent);
            }
        });
        adapter.setiHTClickListener((datas, position) -> {
            Intent intent = new Intent(this, HuaTiDetailActivity.class);
            intent.putExtra("ID", String.valueOf(datas.getId()));
            startActivity(intent);
        });
        adapter.setiSQClickListener((datas, position) -> {
            // Only dynamics with dynamicType 1 link to a community page; a tap on any other type
            // does nothing.
            if (datas.getDynamicType() == 1) {
                Intent intent = new Intent(this, SheQuDetailActivity.class);
                intent.putExtra("ID", String.valueOf(datas.getCommunityId()));
                startActivity(intent);
            }
        });
        adapter.setiHeadClickListener((data, position) -> {
            // Opens a new instance of this same activity for the row's author, so profiles can
            // stack on top of one another.
            Intent intent = new Intent(this, UserDelActivity.class);
            intent.putExtra("USER_ID", data.getUserId());
            startActivity(intent);
        });
        adapter.setiPingbiClickListener((data, view, position) -> {
            View contentView = LayoutInflater.from(this).inflate(R.layout.layout_popup_view, null);
            LinearLayout ll_noin = contentView.findViewById(R.id.ll_noin);
            TextView tv_pingbi = contentView.findViewById(R.id.tv_pingbi);
            tv_pingbi.setText("屏蔽来源：" + data.getUserNickName());
            // The popup is anchored to the tapped view and opens to its left. Each option
            // dismisses it right after sending its request, without waiting for the answer.
            final BubbleDialog bubbleDialog = new BubbleDialog(this).addContentView(contentView).setClickedView(view).setPosition(BubbleDialog.Position.LEFT).setTransParentBackground().calBar(true);
            ll_noin.setOnClickListener(v -> {
                // Type 3 hides this single dynamic by its id, and type PERSON below hides
                // everything from its author by user id. Both remove the row at the position
                // captured when the menu was opened.
                api.pingbi(String.valueOf(data.getId()), 3, new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String bean) {
                        ToastUtil.showShort(UserDelActivity.this,"已屏蔽该动态");
                        adapter.remove(position);
                    }
                });
                bubbleDialog.dismiss();
            });
            tv_pingbi.setOnClickListener(v -> {
                api.pingbi(String.valueOf(data.getUserId()), Constants.ShieldingSource.PERSON, new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String bean) {
                        ToastUtil.showShort(UserDelActivity.this,"已屏蔽该用户");
                        adapter.remove(position);
                    }
                });
                bubbleDialog.dismiss();
            });
            bubbleDialog.show();
        });
        adapter.setiGuanzhuClickListener((data, position) -> {
            // isFirstOnclick is shared with the collect handler and the Q&A follow, collect and
            // like handlers, so this tap is ignored while any of their requests is pending.
            if (isFirstOnclick){
                return;
            }
            isFirstOnclick = true;
            // This handler only follows. When getIsFollow is already 1, no request is sent.
            if (data.getIsFollow() != 1){
                api.followFocus(String.valueOf(data.getUserId()), new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String bean) {
                        isFirstOnclick = false;
                        // A broadcast announces the new follow for this author id before the row
                        // changes. The "update" payload lets the adapter rebind the row partially
                        // rather than redraw it fully.
                        BaseUtils.sendBroadCastGuanzhu(UserDelActivity.this,-1,data.getUserId(),1);
                        ToastUtil.showShort(UserDelActivity.this, "已关注");
                        data.setIsFollow(1);
                        adapter.notifyItemChanged(position,"update");
                    }

                    @Override
                    public void onRequestError(int error, String msg) {
                        isFirstOnclick = false;
                    }
                });
            }
        });
        adapter.setiDianzanClickListener((data, position) -> {
            // Likes on dynamics are not behind the shared guard. Action 1 likes and action 2
            // unlikes item type 3, and the count changes only after the server confirms: for
            // example, 12 praises become 13 on a like, then 12 again on the unlike.
            if (data.getIsPraise() == 0) {
                api.doDZItem(getSupportFragmentManager(), data.getId(), 3, 1, new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String bean) {
                        data.setPraiseNum(data.getPraiseNum() + 1);
                        data.setIsPraise(1);
                        adapter.notifyItemChanged(position,"update");
                    }
                });
            } else if (data.getIsPraise() == 1) {
                api.doDZItem(getSupportFragmentManager(), data.getId(), 3, 2, new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String bean) {
                        data.setPraiseNum(data.getPraiseNum() - 1);
                        data.setIsPraise(0);
                        adapter.notifyItemChanged(position,"update");
                    }
                });
            }
        });

        adapter.setiShoucangClickListener((data, position) -> {
            if (isFirstOnclick){
                return;
            }
            isFirstOnclick = true;

            // Collect uses the same action codes as like, 1 to add and 2 to remove, but sits
            // behind the shared guard. Both its callbacks clear the guard whether the request
            // succeeds or fails.
            if (data.getIsCollection() == 0) {
                api.doCollItem(getSupportFragmentManager(), 3, data.getId(), 1, new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String bean) {
                        isFirstOnclick = false;
                        data.setCollectionNum(data.getCollectionNum() + 1);
                        data.setIsCollection(1);
                        adapter.notifyItemChanged(position,"update");
                    }

                    @Override
                    public void onRequestError(int error, String msg) {
                        isFirstOnclick = false;
                    }
                });
            } else if (data.getIsCollection() == 1) {
                api.doCollItem(getSupportFragmentManager(), 3, data.getId(), 2, new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String bean) {
                        isFirstOnclick = false;
                        data.setCollectionNum(data.getCollectionNum() - 1);
                        data.setIsCollection(0);
                        adapter.notifyItemChanged(position,"update");
                    }

                    @Override
                    public void onRequestError(int error, String msg) {
                        isFirstOnclick = false;
                    }
                });
            }
        });
        adapter.setiPinglunClickListener((data, position) -> {
            // A comment tap goes to the same place as a row tap: the player for type 3, the detail
            // page for anything else.
            if (data.getType() == 3) {
                IntentUtils.jumpToPlay(this, api, data.getId(), 2);
            } else {
                Intent intent = new Intent(this, DongTaiDetailActivity.class);
                intent.putExtra("ID", String.valueOf(data.getId()));
                intent.putExtra("REPORTSOURCE", 3);
                startActivity(intent);
            }
        });
        adapter.setiFenxiangClickListener((data, position) -> {
            // getInstance is called with this activity before the static show call; its return
            // value is not used.
            ShareUtils.getInstance(this);
            ShareUtils.show(this, 3030, "", data.getTitle(), data.getContent(), String.valueOf(data.getId()), 4);
        });

        adapter.setiPhotoClickListener((list, position) -> {
            Intent intent = new Intent(this, PhotosActivity.class);
            // The cast needs getImgList to return an ArrayList at runtime, or it throws. The
            // tapped image index is sent as the starting position.
            intent.putStringArrayListExtra("IMAGES", (ArrayList<String>) list.getImgList());
            intent.putExtra("CURRENTPOSITION", position);
            startActivity(intent);
        });
        // Each video play reports one play for the item's id; the reply body is ignored.
        adapter.setiVideoPlayedListener((data, position) -> api.addPlayNum(data.getId(), new IBaseRequestImp<String>() {
            @Override
            public void onRequestSuccess(String bean) {
            }
        }));


        //问答适配器
        shequWendaAdapter = new ShequWendaAdapter(this);
        recyclerView2.setLayoutManager(new LinearLayoutManager(this));
        recyclerView2.setAdapter(shequWendaAdapter);
        shequWendaAdapter.setHasBanner(false);
        shequWendaAdapter.setIsGuanzhu(true);
        shequWendaAdapter.setJumpType(4);
        // Opens the Q&A detail page with the item id as a string.
        shequWendaAdapter.setiClickListener((data, position) -> {
            Intent intent = new Intent(this, SheQuWendaDetailActivity.class);
            intent.putExtra("ID", String.valueOf(data.getId()));
            startActivity(intent);
        });
        // Follow toggle for Q&A authors, behind the shared guard: doGZItem when getIsFollow is 0,
        // doGZItemCancel when it is 1. Any other value sends nothing.
        shequWendaAdapter.setiGZClickListener((data, position) -> {
            if (isFirstOnclick){
                return;
            }
            isFirstOnclick = true;
            if (data.getIsFollow() == 0) {
                api.doGZItem(data.getUserId(), new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String bean) {
                        isFirstOnclick = false;
                        data.setIsFollow(1);
                        shequWendaAdapter.notifyItemChanged(position, "update");
                    }

                    @Override
                    public void onRequestError(int error, String msg) {
                        isFirstOnclick = false;
                    }
                });
            } else if (data.getIsFollow() == 1) {
                api.doGZItemCancel(data.getUserId(), new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String bean) {
                        isFirstOnclick = false;
                        data.setIsFollow(0);
                        shequWendaAdapter.notifyItemChanged(position, "update");
                    }

                    @Override
                    public void onRequestError(int error, String msg) {
                        isFirstOnclick = false;
                    }
                });
            }
        });
        shequWendaAdapter.setiSCClickListener((data, position) -> {
            if (isFirstOnclick){
                return;
            }
            isFirstOnclick = true;

            if (data.getIsCollection() == 0) {
                // Q&A items use type 4 for collect and like, where dynamics use type 3. Action
                // codes 1 and 2 add and remove as before.
                api.doCollItem(getSupportFragmentManager(), 4, data.getId(), 1, new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String bean) {
                        isFirstOnclick = false;
                        data.setCollectionNum(data.getCollectionNum() + 1);
                        data.setIsCollection(1);
                        shequWendaAdapter.notifyItemChanged(position, "update");
                    }

                    @Override
                    public void onRequestError(int error, String msg) {
                        isFirstOnclick = false;
                    }
                });
            } else if (data.getIsCollection() == 1) {
                api.doCollItem(getSupportFragmentManager(), 4, data.getId(), 2, new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String bean) {
                        isFirstOnclick = false;
                        data.setCollectionNum(data.getCollectionNum() - 1);
                        data.setIsCollection(0);
                        shequWendaAdapter.notifyItemChanged(position, "update");
                    }

                    @Override
                    public void onRequestError(int error, String msg) {
                        isFirstOnclick = false;
                    }
                });
            }
        });
        // Unlike the dynamics list, Q&A likes go through the shared guard, and each callback
        // clears it on success or error.
        shequWendaAdapter.setiDZClickListener((data, position) -> {
            if (isFirstOnclick){
                return;
            }
            isFirstOnclick = true;
            if (data.getIsPraise() == 0) {
                api.doDZItem(getSupportFragmentManager(), data.getId(), 4, 1, new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String bean) {
                        isFirstOnclick = false;
                        data.setPraiseNum(data.getPraiseNum() + 1);
                        data.setIsPraise(1);
                        shequWendaAdapter.notifyItemChanged(position, "update");
                    }

                    @Override
                    public void onRequestError(int error, String msg) {
                        isFirstOnclick = false;
                    }
                });
            } else if (data.getIsPraise() == 1) {
                api.doDZItem(getSupportFragmentManager(), data.getId(), 4, 2, new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String bean) {
                        isFirstOnclick = false;
                        data.setPraiseNum(data.getPraiseNum() - 1);
                        data.setIsPraise(0);
                        shequWendaAdapter.notifyItemChanged(position, "update");
                    }
                    @Override
                    public void onRequestError(int error, String msg) {
                        isFirstOnclick = false;
                    }
                });
            }
        });
        shequWendaAdapter.setiPLClickListener((data, position) -> {
        });
        shequWendaAdapter.setiVideoPlayedListener((data, position) -> api.addPlayNum(data.getId(), new IBaseRequestImp<String>() {
            @Override
            public void onRequestSuccess(String bean) {
            }
        }));
        // Same as the dynamics head tap: a new instance of this page opens for the author of the
        // question.
        shequWendaAdapter.setiHeadClickListener((data, position) -> {
            Intent intent = new Intent(this, UserDelActivity.class);
            intent.putExtra("USER_ID", data.getUserId());
            startActivity(intent);
        });

        shequWendaAdapter.setiAWClickListener((data, position) -> {
            // Opens the answer screen. The id is turned into a string by concatenating it with an
            // empty string.
            Intent intent = new Intent(this, AnswerActivity.class);
            intent.putExtra("ID", data.getId()+"");
            startActivity(intent);
        });

        shequWendaAdapter.setiPhotoClickListener((list, position) -> {
            Intent intent = new Intent(this, PhotosActivity.class);
            intent.putStringArrayListExtra("IMAGES", (ArrayList<String>) list.getImgList());
            intent.putExtra("CURRENTPOSITION", position);
            startActivity(intent);
        });
        // Follow handler without the shared guard. A toast appears only when a follow succeeds;
        // unfollowing just flips the row.
        shequWendaAdapter.setiGZClickListener((data, position) -> {
            if (data.getIsFollow() == 0) {
                api.doGZItem(data.getUserId(), new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String bean) {
                        data.setIsFollow(1);
                        shequWendaAdapter.notifyItemChanged(position, "update");
                        ToastUtil.showShort(UserDelActivity.this, "关注成功");
                    }
                });
            } else if (data.getIsFollow() == 1) {
                api.doGZItemCancel(data.getUserId(), new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String bean) {
                        data.setIsFollow(0);
                        shequWendaAdapter.notifyItemChanged(position, "update");
                    }
                });
            }
        });
        shequWendaAdapter.setiPBClickListener((data, view, position) -> {
            View contentView = LayoutInflater.from(this).inflate(R.layout.layout_popup_view, null);
            LinearLayout ll_noin = contentView.findViewById(R.id.ll_noin);
            TextView tv_pingbi = contentView.findViewById(R.id.tv_pingbi);
            tv_pingbi.setText("屏蔽来源：" + data.getUserNickName());
            final BubbleDialog bubbleDialog = new BubbleDialog(this).addContentView(contentView).setClickedView(view).setPosition(BubbleDialog.Position.LEFT).setTransParentBackground().calBar(true);
            ll_noin.setOnClickListener(v -> {
                // Type WENDA_DONGTAI hides a single 问答 by id, and type PERSON hides the author.
                api.pingbi(String.valueOf(data.getId()), Constants.ShieldingSource.WENDA_DONGTAI, new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String bean) {
                        ToastUtil.showShort(UserDelActivity.this,"已屏蔽该问答");
                        shequWendaAdapter.remove(position);
                    }
                });
                bubbleDialog.dismiss();
            });
            tv_pingbi.setOnClickListener(v -> {
                api.pingbi(String.valueOf(data.getUserId()), Constants.ShieldingSource.PERSON, new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String bean) {
                        ToastUtil.showShort(UserDelActivity.this,"已屏蔽该用户");
                        shequWendaAdapter.remove(position);
                    }
                });
                bubbleDialog.dismiss();
            });
            bubbleDialog.show();
        });

        shequWendaAdapter.setiPLClickListener((data, position) -> {
        });

        // The pager pages are the two views inflated above, in tab order; no fragments are used.
        List<View> lists = new ArrayList<>();
        lists.add(frament_child_video_details);
        lists.add(frament_child_video_details1);
        PagerAdapter mAdapter = new PagerAdapter() {

            @Override
            public int getCount() {
                return lists.size();
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removes the exact view that instantiateItem added for this position.
                container.removeView(lists.get(position));
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // The view itself is returned as the page key, which is why isViewFromObject can
                // compare by identity.
                container.addView(lists.get(position));
                return lists.get(position);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        };
        viewPager.setAdapter(mAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // This listener only moves the tab indicator. It does not change posi or reload a
                // list.
                tabsLayout.scrollTo(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        final List<RadioButton> rbs = new ArrayList<>();
        for (int i = 0; i < cats.length; i++) {
            // Each label becomes a RadioButton inflated from the tab item layout, one per entry of
            // cats.
            RadioButton rb = (RadioButton) LayoutInflater.from(this).inflate(R.layout.item_home_sub_top, null);
            rb.setText(cats[i]);
            rbs.add(rb);
        }
        tabsLayout.addRBs(rbs);
        tabsLayout.setiTabClickListener(new TabsLayout.ITabClickListener() {
            @Override
            public void onTabClick(int position) {
                viewPager.setCurrentItem(position);
                // First every tab is reset to normal weight at 15sp. Then the chosen tab is made
                // bold and given the dark text colour, so only one tab looks active.
                for (int i = 0; i < cats.length; i++) {
                    RadioButton radioButton = rbs.get(i);
                    radioButton.setSelected(true);//指定被选中
                    radioButton.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    radioButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);

                }
                RadioButton radioButton = rbs.get(position);
                radioButton.setSelected(true);
                radioButton.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                radioButton.setTextColor(getResources().getColor(R.color.color_333333));
                radioButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                // posi is stored before refreshUpdateList so the reload targets the newly chosen
                // list. resetNoMoreData lifts any no-more state left by the other tab.
                posi = position;
                mRefreshLayout.resetNoMoreData();
                refreshUpdateList();
            }
        });
        // Starts the indicator on tab 0, which matches the initial posi of 0.
        tabsLayout.scrollTo(0);
        tabsLayout.setIndicatorWH(0.25f, 8);

    }

    /**
     * Reads the default display's size into a Point; x is the width in pixels.
     */
    public int getScreenWidth() {
        Point point = new Point();
        getWindowManager().getDefaultDisplay().getSize(point);
        return point.x;
    }

    /**
     * Same display query as getScreenWidth, returning the height in pixels.
     */
    public int getScreenHeight() {
        Point point = new Point();
        getWindowManager().getDefaultDisplay().getSize(point);
        return point.y;
    }

    private  void initRecyclerComm() {
        adapterRecom = new RemdMensAdapter(this);
        // Horizontal, non-reversed layout, so recommended people scroll sideways in one row.
        LinearLayoutManager reLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
        recycleCom.setLayoutManager(reLayoutManager);
        recycleCom.setAdapter(adapterRecom);
        adapterRecom.setiClickListener((data, position) -> {
            Intent intent1 = new Intent(this,UserDelActivity.class);
            intent1.putExtra("USER_ID",data.getUserId());
            // FLAG_ACTIVITY_NEW_TASK is added when opening the recommended person's profile.
            intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent1);
            return;
        });

        // A followed person is dropped from mRecommends and the strip is refilled from it, so
        // every row is bound again with its new position.
        adapterRecom.setiRecommendMenClickListener((data, position) -> api.setUserGuanzhu(""+data.getUserId(), new IBaseRequestImp<String>() {
            @Override
            public void onRequestSuccess(String bean) {
                ToastUtil.showShort(UserDelActivity.this, "已关注");
                mRecommends.remove(data);
                adapterRecom.setDatas(mRecommends);
                // The next page is fetched only when the followed row was the last one. For
                // example, with 10 rows, following position 9 leaves 9, and 9 equals position, so
                // pageG becomes 2. Following position 3 leaves 9 rows and no fetch.
                if (position == mRecommends.size()){
                    pageG++;
                    updateGuanzhuMens();
                }
            }
        }));
        // Sends type PERSON_DEL with an empty id. On success the recommendation strip is hidden,
        // and it stays hidden until updateGuanzhuMens shows it again.
        iv_pingbi.setOnClickListener(view -> api.pingbi("", Constants.ShieldingSource.PERSON_DEL, new IBaseRequestImp<String>() {
            @Override
            public void onRequestSuccess(String bean) {
                ToastUtil.showShort(UserDelActivity.this, "已屏蔽该推荐关注人");
                recycleCom_line.setVisibility(View.GONE);
            }
        }));
    }

    private void initRecyclerView() {
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        mRefreshLayout.setOnRefreshListener(this::refresh);
        mRefreshLayout.setOnLoadMoreListener(this::loadMore);

    }

    private void initData() {
        // Fills the header once. A null body leaves userBeans null, so the guarded actions in
        // setOnClick keep showing their prompt.
        api.doUserInfo(userId, new IBaseRequestImp<UserBean>() {
            @Override
            public void onRequestSuccess(UserBean bean) {
                if (bean == null){
                    return;
                }
                userBeans = bean;
                Glide.with(UserDelActivity.this).load(bean.getAvatar()).into(riv_head);
                tv_nickname.setText(bean.getNickName());
                tv_coll_count.setText(String.valueOf(bean.getDynamicNum()));
                tv_zan_count.setText(String.valueOf(bean.getQuestionAnswerNum()));
                tv_publish_count.setText(String.valueOf(bean.getFollowMeNum()));
                tv_friend_count.setText(String.valueOf(bean.getFollowNum()));
                tv_huozan.setText(String.valueOf(bean.getPraiseMeNum()));
                if (!TextUtils.isEmpty(bean.getSignature())){
                    tv_qianmin.setText("签名："+bean.getSignature());
                }else{
                    tv_qianmin.setText("签名：该用户没有添加签名");
                }
                // getIsFollow 0 shows the follow label, 1 shows the followed label, and any other
                // value hides the button while keeping its space.
                if (bean.getIsFollow() == 0){
                    tv_guanzhu.setVisibility(View.VISIBLE);
                    tv_guanzhu.setText("+ 关注");
                }else if (bean.getIsFollow() == 1){
                    tv_guanzhu.setVisibility(View.VISIBLE);
                    tv_guanzhu.setText("+ 已关注");
                }else{
                    tv_guanzhu.setVisibility(View.INVISIBLE);
                }
            }
        });

        updateGuanzhuMens();

    }
    List<Recommend> mRecommends = new ArrayList<>();
    final void updateGuanzhuMens() {
        // Asks for a page of 10 recommendations at page pageG. The first argument, 3, is passed
        // through unchanged.
        api.getRecommendList(3,pageG,10,new IBaseRequestImp<List<Recommend>>(){
            @Override
            public void onRequestSuccess(List<Recommend> recommendBean) {
                // A null or empty page hides the whole strip. Otherwise mRecommends is replaced by
                // this page, not appended to, so later follows act on the rows now shown.
                if (recommendBean == null || recommendBean.size() <= 0){
                    recycleCom_line.setVisibility(View.GONE);
                }else{
                    mRecommends = recommendBean;
                    recycleCom_line.setVisibility(View.VISIBLE);
                    adapterRecom.setDatas(recommendBean);
                }
                // Only the first page jumps the strip back to its start. Later pages keep the
                // current scroll offset.
                if (pageG == 1){
                    recycleCom.scrollToPosition(0);
                }
            }

            @Override
            public void onRequestError(int error, String msg) {
                super.onRequestError(error, msg);
                // Any error hides the strip instead of keeping stale rows visible.
                recycleCom_line.setVisibility(View.GONE);
            }
        });
    }
    private List<ShequWenda.ListBean> wendaBeans = new ArrayList<>();
    private void initWenDaList(String id) {
        // An empty id string asks for the first page. Otherwise the id of the last loaded question
        // is the cursor.
        api.getWendaList(userId,id, new IBaseRequestImp<ShequWenda>() {
            @Override
            public void onRequestSuccess(ShequWenda shequBean) {

                // On page 1 an empty answer shows the empty panel. On later pages it tells the
                // adapter there is nothing more to show.
                if (shequBean == null || shequBean.getList().size() <= 0) {
                    if (pageW == 1) {
                        base_img2.setImageDrawable(ContextCompat.getDrawable(UserDelActivity.this, R.mipmap.empty));
                        base_tv_msg2.setText("暂无数据");
                        mBaseStatus2.setVisibility(View.VISIBLE);
                    } else {
                        shequWendaAdapter.showNoMore();
                    }
                } else {
                    mBaseStatus2.setVisibility(View.GONE);
                    isHasNext = shequBean.isHasNext();
                    List<ShequWenda.ListBean> list = shequBean.getList();
                    if (pageW == 1) {
                        if (wendaBeans != null)
                            wendaBeans.clear();
                        if (shequWendaAdapter != null)
                        shequWendaAdapter.clear();
                        // After clearing, the field points to the response's own list, so later
                        // pages are added into that list object.
                        wendaBeans = list;
                        shequWendaAdapter.addAll(list);
                        recyclerView2.scrollToPosition(0);
                    } else {
                        wendaBeans.addAll(list);
                        shequWendaAdapter.addAll(list);
                    }
                    // finishLoadMore runs only when rows arrived. An empty later page ends with
                    // showNoMore instead.
                    mRefreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRequestError(int error, String msg) {
                super.onRequestError(error, msg);
                // An error shows the empty panel on every page, including after a failed
                // load-more.
                base_img2.setImageDrawable(ContextCompat.getDrawable(UserDelActivity.this, R.mipmap.empty));
                base_tv_msg2.setText("暂无数据");
                mBaseStatus2.setVisibility(View.VISIBLE);
            }
        });
    }

    private void initDongList(int id) {
        // id 0 asks for the first page of dynamics. Any other value is the id of the last loaded
        // dynamic, used as the cursor.
        api.getDongtaiList(userId,id, new IBaseRequestImp<ShequTuijian>() {
            @Override
            public void onRequestSuccess(ShequTuijian shequBean) {

                if (shequBean == null || shequBean.getList().size() <= 0) {
                    if (pageD == 1) {
                        base_img1.setImageDrawable(ContextCompat.getDrawable(UserDelActivity.this, R.mipmap.empty));
                        base_tv_msg1.setText("暂无数据");
                        mBaseStatus1.setVisibility(View.VISIBLE);
                    } else {
                        adapter.showNoMore();
                    }
                } else {
                    mBaseStatus1.setVisibility(View.GONE);
                    // Shared with the Q&A list, so the next loadMore on either tab reads this
                    // value.
                    isHasNext = shequBean.isHasNext();
                    List<ShequTuijian.ListBean> list = shequBean.getList();
                    if (pageD == 1) {
                        if (dongtaiBeans != null)
                            dongtaiBeans.clear();
                        if (adapter != null)
                            adapter.clear();
                        // The field now refers to the response's list object, which later pages
                        // extend in place.
                        dongtaiBeans = list;
                        adapter.addAll(list);
                        recyclerView1.scrollToPosition(0);
                    } else {
                        dongtaiBeans.addAll(list);
                        adapter.addAll(list);
                    }
                    mRefreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRequestError(int error, String msg) {
                super.onRequestError(error, msg);
                base_img1.setImageDrawable(ContextCompat.getDrawable(UserDelActivity.this, R.mipmap.empty));
                base_tv_msg1.setText("暂无数据");
                mBaseStatus1.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Load-more waits 1500 ms, then works on the tab in posi. For example, with 10 dynamics loaded
     * whose last id is 57 and isHasNext true, pageD goes from 1 to 2 and initDongList(57) is
     * requested. With isHasNext false, the footer switches to no more data.
     */
    private void loadMore(RefreshLayout refreshLayout) {
        if (mRefreshLayout == null) {
            return;
        }
        if (posi == 0){
            mRefreshLayout.getLayout().postDelayed(() -> {  //睡眠一眠
                if (mRefreshLayout == null) {
                    return;
                }
                // With nothing loaded there is no cursor, so the delayed task returns without
                // finishing the load-more.
                if (dongtaiBeans == null || dongtaiBeans.size() == 0) {
                    return;
                }
                if (isHasNext) {
                    pageD++;
                    dongtaiId = dongtaiBeans.get(dongtaiBeans.size() - 1).getId();
                    initDongList(dongtaiId);
                } else {
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }, 1500L);
        }else {
            mRefreshLayout.getLayout().postDelayed(() -> {  //睡眠一眠
                if (mRefreshLayout == null) {
                    return;
                }
                if (wendaBeans == null || wendaBeans.size() == 0) {
                    return;
                }
                if (isHasNext) {
                    pageW++;
                    wendaId = wendaBeans.get(wendaBeans.size() - 1).getId();
                    // The Q&A cursor is sent as a string, built from the last question's int id.
                    initWenDaList(wendaId+"");
                } else {
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }, 1500L);
        }
    }

    /**
     * After a 1500 ms delay, refresh restarts the selected list and ends the refresh animation at
     * once. The animation stops while the request is still in flight.
     */
    private void refresh(RefreshLayout refreshLayout) {
        if (mRefreshLayout == null) {
            return;
        }
        mRefreshLayout.getLayout().postDelayed(() -> {
            if (mRefreshLayout != null) {
                refreshUpdateList();
                mRefreshLayout.finishRefresh();
            }
        }, 1500L);
    }

    /**
     * Resets the selected tab's page to 1 and empties its adapter and cached list before asking
     * for the start. The response then takes the page-1 branch and replaces the rows.
     */
    public void refreshUpdateList() {
        if (posi == 0){
            pageD = 1;
            if (adapter != null)
                adapter.clear();
            if (dongtaiBeans != null)
                dongtaiBeans.clear();
            initDongList(0);
        }else{
            pageW = 1;
            if (shequWendaAdapter != null)
                shequWendaAdapter.clear();
            if (wendaBeans != null)
                wendaBeans.clear();
            initWenDaList("");
        }

    }

    protected void setOnClick(View view) {
        // Every action in the first switch needs the loaded user profile. Until doUserInfo
        // succeeds, a click on those actions only shows the login prompt and returns. The settings
        // and back buttons in the second switch work without the profile.
        if (userBeans != null) {
            switch (view.getId()) {
                // The follow button asks for confirmation first. The confirmed request then
                // updates the cached profile and the button text only on success.
                case R.id.tv_guanzhu:
                        //是否是关注用户，是：1，否：0   关注用户
                    if (userBeans.getIsFollow() == 1) {
                        DialogWarning warning = new DialogWarning(this, new IWarningDialog() {
                            @Override
                            public void onConfirmListener() {
                                api.cancleFollowFocus(String.valueOf(userBeans.getUserId()), new IBaseRequestImp<String>() {
                                    @Override
                                    public void onRequestSuccess(String bean) {
                                        ToastUtil.showShort(UserDelActivity.this, "取消关注");
                                        // Only the cached flag and the label change; the follower
                                        // counts in the header are not reloaded.
                                        userBeans.setIsFollow(0);
                                        tv_guanzhu.setText("+ 关注");
                                    }
                                });
                            }

                            @Override
                            public void onCancelListener() {
                            }
                        });
                        warning.setPositiveMsg("确定");
                        warning.setNegativeMsg("取消");
                        warning.show("确定要取消关注吗?");
                    } else {
                        DialogWarning warning = new DialogWarning(this, new IWarningDialog() {
                            @Override
                            public void onConfirmListener() {
                                api.setUserGuanzhu(""+userBeans.getUserId(), new IBaseRequestImp<String>() {
                                    @Override
                                    public void onRequestSuccess(String bean) {
                                        ToastUtil.showShort(UserDelActivity.this, "已关注");
                                        userBeans.setIsFollow(1);
                                        tv_guanzhu.setText("已关注");
                                    }
                                });
                            }

                            @Override
                            public void onCancelListener() {
                            }
                        });
                        warning.setPositiveMsg("确定");
                        warning.setNegativeMsg("取消");
                        warning.show("确定要关注吗?");
                    }
                    break;
                case R.id.tv_sixin:
                    // Messaging needs a follow. doIMSendMsg must succeed before the C2C chat
                    // opens, with userId as the conversation id and the nickname as its title.
                    if (userBeans.getIsFollow() == 0) {
                        ToastUtil.showShort(this, "关注后才可以私信");
                        return;
                    } else {
                        api.doIMSendMsg(String.valueOf(userId), new IBaseRequestImp<String>() {
                            @Override
                            public void onRequestSuccess(String bean) {
                                ChatInfo chatInfo = new ChatInfo();
                                chatInfo.setType(TIMConversationType.C2C);
                                chatInfo.setId(String.valueOf(userId));
                                chatInfo.setChatName(userBeans.getNickName());
                                Intent intent = new Intent(UserDelActivity.this, ChatActivity.class);
                                intent.putExtra("CHAT_INFO", chatInfo);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            }
                        });
                        break;
                    }
                case R.id.layout_friend:
                    ToastUtil.showShort(this,"此功能暂未开放");
                    break;
                case R.id.layout_publish:
                    // The fans page gets the owner's follow state and id from the loaded profile.
                    Intent intent = new Intent(this,TheyFansActivity.class);
                    intent.putExtra("IS_FOLLOW",userBeans.getIsFollow());
                    intent.putExtra("USER_ID",userBeans.getUserId());
                    startActivity(intent);
                    break;
                case R.id.layout_friend1:
                    Intent intent1 = new Intent(this,TheyGuanZhuActivity.class);
                    intent1.putExtra("USER_ID",userBeans.getUserId());
                    startActivity(intent1);
                    break;

            }
        }else if (view.getId() != R.id.iv_setting && view.getId() != R.id.iv_nav_back){
            ToastUtil.showShort(UserDelActivity.this,"请先登录");
            return;
        }
        // This switch also runs after the first one when that one did not return, so settings and
        // back work whether or not the profile has loaded.
        switch (view.getId()){
            case R.id.iv_setting:
                startActivity(new Intent(this, SystemSettingActivity.class));
                break;
            case R.id.iv_nav_back:
                finish();
                break;
        }
    }

    /**
     * Shared single-flight guard for item actions. It is set before a request and cleared in its
     * callbacks, and onStop clears it too.
     */
    boolean isFirstOnclick = false;
    @Override
    public void onReceive(String action, Intent intent) {
        super.onReceive(action, intent);

        "ACTION_FONT_REFRASH".endsWith(action);
    }
}
