package com.welrarix.huikangyunlian.fragments;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.welrarix.huikangyunlian.App;
import com.welrarix.huikangyunlian.CommonRecycleAdapter;
import com.welrarix.huikangyunlian.NativeUtils;
import com.welrarix.huikangyunlian.OnItemClickListener;
import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.RecycleViewHolder;
import com.welrarix.huikangyunlian.activitys.PlayActivity;
import com.welrarix.huikangyunlian.beans.JingHuaBean;
import com.welrarix.huikangyunlian.beans.JingHuaData;
import com.welrarix.huikangyunlian.beans.LocationBean;
import com.welrarix.huikangyunlian.beans.TitleHeightBean;
import com.welrarix.huikangyunlian.beans.adv.Bid;
import com.welrarix.huikangyunlian.beans.adv.Device;
import com.welrarix.huikangyunlian.beans.adv.Image;
import com.welrarix.huikangyunlian.beans.adv.Slot;
import com.welrarix.huikangyunlian.beans.adv.User;
import com.welrarix.huikangyunlian.beans.advf.Data;
import com.welrarix.huikangyunlian.chatkeyboard.utils.SpanStringUtils;
import com.welrarix.huikangyunlian.cons.Constants;
import com.welrarix.huikangyunlian.interfaces.OnItemExposeListener;
import com.welrarix.huikangyunlian.net.Api;
import com.welrarix.huikangyunlian.params.MMStaggeredGridLayoutManager;
import com.welrarix.huikangyunlian.share.ShareUtils;
import com.welrarix.huikangyunlian.utils.BaseUtils;
import com.welrarix.huikangyunlian.utils.HomePageExposeUtil;
import com.welrarix.huikangyunlian.utils.IntentUtils;
import com.welrarix.huikangyunlian.views.CustomSmartRefreshLayout;
import com.welrarix.lib_base.funinterfaces.IBaseRequestImp;
import com.welrarix.lib_base.utils.CommonUtils;
import com.welrarix.lib_base.utils.ToastUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能描述:app精华
 */

public class HomeJinghuaNewFragment extends BaseFragment {

    private CommonRecycleAdapter mAdapter;

    public static HomeJinghuaNewFragment getInstance() {
        // Every call returns a new fragment instance.
        return new HomeJinghuaNewFragment();
    }

    CustomSmartRefreshLayout mRefreshLayout;

    RecyclerView recyclerView;

    TextView base_tv_msg;

    RelativeLayout mBaseStatus;
    private int page = 1;
    private String id = "0";//分页标志
    private List<JingHuaBean> jingHuaBeans = new ArrayList<>();
    private List<JingHuaBean> jingHuaBeans2 = new ArrayList<>();
    private Set<Integer> baoGuangBeans = new HashSet<>();

    private HashMap<Integer, Integer> hashMapW = new HashMap<>();
    private HashMap<Integer, Integer> hashMapH = new HashMap<>();

    private boolean isIntentUtilsJump;

    private HomePageExposeUtil mHomePageExposeUtil;

    /**
     * 是否还有下一页
     */
    private boolean isHasNext;
    private int imgWidth;
    private int mWidth;
    private int mHeight;

    @Override
    public Api onApiCreate() {
        return new Api(context);
    }

    private boolean mIsRefreshing;
    private boolean isFirstOnclick;

    @Override
    public void onResume() {
        super.onResume();
        mIsRefreshing = false;
        isFirstOnclick = false;
    }

    @Override public void onStop() {
        super.onStop();
        isFirstOnclick = false;
    }

    @Override
    public void loadDatas() {
    }

    @Override
    public void created(View view) {
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        mRefreshLayout.setOnRefreshListener(refreshLayout -> refresh(refreshLayout));
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> loadMore(refreshLayout));
        //暂无数据，点击重新刷新
        mBaseStatus.setVisibility(View.GONE);
        mBaseStatus.setOnClickListener(v -> mRefreshLayout.autoRefresh());
        mHomePageExposeUtil = new HomePageExposeUtil();
        initView();
        refreshData(id);
    }

    private void initView() {
        int widthPixels = getContext().getResources().getDisplayMetrics().widthPixels;
        // Each cell is half the screen width minus 5dp. Example: 1080px at density 3 gives 540 -
        // 15 = 525.
        imgWidth = widthPixels / 2 - CommonUtils.dp2px(context, 5);
        MMStaggeredGridLayoutManager layoutManager = new MMStaggeredGridLayoutManager(2, MMStaggeredGridLayoutManager.VERTICAL);
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override public boolean onTouch(View view, MotionEvent motionEvent) {
                // Touches on the list are swallowed while a refresh is running, so taps cannot
                // reach items being cleared.
                if (mIsRefreshing) {
                    return true;
                } else {
                    return false;
                }
            }
        });
        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int type = mAdapter.getItemViewType(parent.getChildAdapterPosition(view));
                StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();//获取当前item中的实际位置
                int spanIndex = lp.getSpanIndex();// item所在的列
                outRect.top = 0;
                if (spanIndex == 0) {//瀑布流中的第一列
                    outRect.left = 0;
                    outRect.right = 0;
                } else {//瀑布流中的第二列
                    outRect.right = 0;
                    outRect.left = 0;
                }
            }
        };
        recyclerView.addItemDecoration(new SpacesItemDecoration(2, 1, true));
        // With no item animator, removals and inserts apply at once with no animation pass.
        recyclerView.setItemAnimator(null);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                int[] positions = new int[2];
                layoutManager.findFirstCompletelyVisibleItemPositions(positions);
                // With two spans, when either column's first fully visible item is 1, spans are
                // reassigned to close the gap above the first row.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && (positions[0] == 1 || positions[1] == 1)) {
                    layoutManager.invalidateSpanAssignments(); //防止第一行到顶部有空白区域
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // totalNew accumulates minus dy, so its absolute value is the distance scrolled
                // from the top. The title bar gets it through EventBus.
                totalOld = totalNew;
                totalNew = totalNew - dy;
                Log.e("zzx", "dx=" + dx + "     dy=" + dy);
                EventBus.getDefault().post(new TitleHeightBean(Math.abs(totalNew), dy));
            }
        });
        recyclerView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View view, int i, int i1, int i2, int i3) {

            }
        });
        mAdapter = new CommonRecycleAdapter<JingHuaBean>(context, R.layout.item_jinghua_new, jingHuaBeans) {
            @Override
            public void convert(RecycleViewHolder holder, JingHuaBean bean) {

               ImageView ivBg = holder.getView(R.id.iv_bg);

                // Sizes are cached by adapter position so a rebound holder gets the same width and
                // height as before. Without the cache, cells in the staggered grid would change
                // height while scrolling. The cache is never cleared, so after a refresh a
                // position keeps the size of whatever item first sat there.
                if (hashMapW.get(holder.getAdapterPosition()) != null) {
                    mWidth = hashMapW.get(holder.getAdapterPosition());
                    mHeight = hashMapH.get(holder.getAdapterPosition());

                    //更改imageView的宽高
                    ViewGroup.LayoutParams para = ivBg.getLayoutParams();
                    para.width = mWidth;
                    para.height = mHeight;
                    ivBg.setLayoutParams(para);

                } else {
                   int itemWidth;
                    int itemHeight;
                    // Ad items take their size from the first ad's width and height strings,
                    // parsed as integers. Content items use the bean's own width and height.
                    if (bean.getData() != null){
                        Data.Ad ad = bean.getData().getAds().get(0);
                        itemWidth=Integer.parseInt(ad.getWidth());
                        itemHeight=Integer.parseInt(ad.getHeight());

                    }else {
                        itemWidth=bean.getWidth();
                        itemHeight=bean.getHeight();
                    }
                    double w;
                    if (itemHeight == 0) {
                        w = 1;
                    } else {
                        // The ratio is rounded to two decimals before dividing, so the computed
                        // height can differ a little from the exact aspect ratio.
                        w = new BigDecimal((float) itemWidth / itemHeight).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    }
                    // Example: an ad of 720x1280 gives 720/1280 = 0.5625, which rounds half-up to
                    // 0.56. With imgWidth 535 the height is floor(535 / 0.56) = 955. A zero height
                    // falls back to w = 1, so the image is drawn square at imgWidth by imgWidth.
                    int height = (int) (Math.floor(imgWidth / w));
                    hashMapW.put(holder.getAdapterPosition(), imgWidth);
                    hashMapH.put(holder.getAdapterPosition(), height);
                    //更改imageView的宽高
                    ViewGroup.LayoutParams para = ivBg.getLayoutParams();
                    para.width = imgWidth;
                    para.height = height;
                    ivBg.setLayoutParams(para);

                }

                TextView tvName = holder.getView(R.id.tv_name);
                TextView tv_dianzan = holder.getView(R.id.tv_dianzan);

                TextView tvAdvTitle = holder.getView(R.id.tv_adv_title);
                TextView tvAdvDownload = holder.getView(R.id.tv_adv_download);
                TextView tvAdvAppName = holder.getView(R.id.tv_adv_app_name);
                ImageView iconAdvApp = holder.getView(R.id.icon_adv_app);
                ImageView ivMore = holder.getView(R.id.iv_more);
                ImageView iconAdvClose = holder.getView(R.id.icon_adv_close);

                LinearLayout layoutAdv = holder.getView(R.id.layout_adv);
                LinearLayout linearLayout1 = holder.getView(R.id.linearLayout1);

                if (bean.getData() != null) {
                    Data.Ad ad = bean.getData().getAds().get(0);
                    tvAdvTitle.setVisibility(View.VISIBLE);
                    iconAdvApp.setVisibility(View.VISIBLE);
                    layoutAdv.setVisibility(View.VISIBLE);
                    iconAdvClose.setVisibility(View.VISIBLE);
                    tv_dianzan.setVisibility(View.GONE);
                    ivMore.setVisibility(View.GONE);
                    tvName.setVisibility(View.GONE);
                    tvAdvDownload.setVisibility(View.VISIBLE);

                    Glide.with(context).load(ad.getApp_icon()).into(iconAdvApp);
                    Glide.with(context).load(ad.getImages().get(0)).into(ivBg);
                    tvAdvTitle.setText(ad.getTitle());
                    tvAdvAppName.setText(ad.getApp_name());
                    if (ad.getInteraction_type().equals("1")) {
                        tvAdvDownload .setText("查看详情");
                    }else if (ad.getInteraction_type().equals("2")) {
                        tvAdvDownload.setText("立即下载");
                    }else if (ad.getInteraction_type().equals("3")) {
                        tvAdvDownload.setText("查看详情");
                    }else if (ad.getInteraction_type().equals("4")) {
                        tvAdvDownload .setText("查看详情");
                    }else {
                        tvAdvDownload.setText("");
                    }

                } else {
                    tvAdvDownload.setVisibility(View.GONE);
                    tv_dianzan.setVisibility(View.VISIBLE);
                    tvAdvTitle.setVisibility(View.GONE);
                    iconAdvApp.setVisibility(View.GONE);
                    layoutAdv.setVisibility(View.GONE);
                    iconAdvClose.setVisibility(View.GONE);
                    ivMore.setVisibility(View.VISIBLE);
                    tvName.setVisibility(View.VISIBLE);
                    Glide.with(context).load(bean.getVideoCover()).into(ivBg);
                    tvName.setText(SpanStringUtils.getEmotionContent(
                            1, context, tvName, bean.getContent(), 13));
                    //判断用户是否点赞
                    holder.setText(R.id.tv_dianzan,bean.getPraiseNum()+"");
                    if (bean.getIsPraise() == 1) {
                        Drawable drawable = context.getResources().getDrawable(R.mipmap.dianzan_ed);
                        tv_dianzan.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                        tv_dianzan.setCompoundDrawablePadding(5);
                    }else {
                        Drawable drawable = context.getResources().getDrawable(R.mipmap.dianzan);
                        tv_dianzan.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                        tv_dianzan.setCompoundDrawablePadding(5);
                    }

                    holder.setImageResource(R.id.iv_more, R.drawable.img_more);
                    holder.setVisible(R.id.rl_more, false);

                }

                holder.setOnClickListener(R.id.linearLayout1, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                holder.setOnTouchListener(R.id.linearLayout1, new View.OnTouchListener() {
                    @Override public boolean onTouch(View v, MotionEvent event) {
                        Log.i("zzx>>>>>==", "onTouch：");
                        if (jingHuaBeans.size() == 0) {
                            return true;
                        }
                        // The bean is looked up by the holder's current adapter position, not the
                        // bean bound in convert. After removals it is the item now at that slot.
                        Data data = jingHuaBeans.get(holder.getAdapterPosition()).getData();
                        isIntentUtilsJump = false;
                        if (data != null) {
                            Data.Ad ad = data.getAds().get(0);

                            // An ad tap records the down and up coordinates and times on the ad
                            // before IntentUtils.jumpTo receives it. Any move cancels the jump on
                            // the next up or other action, and resets the flag.
                            switch (event.getAction()) {
                                case MotionEvent.ACTION_DOWN: {
                                    startX = event.getX();
                                    startY = event.getY();
                                    ad.setCLICK_TIME_START(System.currentTimeMillis());
                                    ad.setDOWN_X((int) event.getRawX());
                                    ad.setDOWN_Y((int) event.getRawY());
                                    ad.setDOWN_X_AD((int) startY);
                                    ad.setDOWN_Y_AD((int) startX);
                                    Log.d("homer>>>ACTION_DOWN=", " startX= " + startX + "  startY=" + startY);
                                    break;
                                }
                                case MotionEvent.ACTION_MOVE: {
                                    isMOVE = true;
                                    break;
                                }
                                case MotionEvent.ACTION_UP: {
                                    if (isMOVE) {
                                        isMOVE = false;
                                        return true;
                                    }
                                    ad.setUP_X((int) event.getRawX());
                                    ad.setUP_Y((int) event.getRawY());
                                    ad.setUP_X_AD((int) event.getX());
                                    ad.setUP_Y_AD((int) event.getY());
                                    Log.d("homer>>>ACTION_UP=", "ACTION_UP");
                                    ad.setCLICK_TIME_END(System.currentTimeMillis());
                                    IntentUtils.jumpTo(getActivity(), context, ad, api);

                                    break;
                                }
                                // Every action other than down, move and up, for example cancel,
                                // is treated like an up and also triggers the jump.
                                default: {
                                    Log.d("homer>>>default=", "default");

                                    if (isMOVE) {
                                        isMOVE = false;
                                        return true;
                                    }
                                    ad.setUP_X((int) event.getRawX());
                                    ad.setUP_Y((int) event.getRawY());
                                    ad.setUP_X_AD((int) event.getX());
                                    ad.setUP_Y_AD((int) event.getY());
                                    ad.setCLICK_TIME_END(System.currentTimeMillis());
                                    IntentUtils.jumpTo(getActivity(), context, ad, api);


                                    break;


                                }
                            }
                        } else {
                            // A content tap opens PlayActivity on up only. The app-wide list is
                            // refilled with the items minus ads, and POS is the index of the
                            // tapped id in that list.
                            if (event.getAction() == MotionEvent.ACTION_UP) {
                                int j = 0;
                                jingHuaBeans2.clear();
                                jingHuaBeans2.addAll(jingHuaBeans);
                                for (int i = 0; i < jingHuaBeans2.size(); i++) {
                                    if (jingHuaBeans2.get(i).getData() != null) {
                                        jingHuaBeans2.remove(i);

                                    }
                                }
                                for (int i = 0; i < jingHuaBeans2.size(); i++) {
                                    if (jingHuaBeans2.get(i).getId()== bean.getId()) {
                                        j = i;
                                    }
                                }
                                App.getInstance().getJingHuaBeanArrayList().clear();
                                App.getInstance().getJingHuaBeanArrayList().addAll(jingHuaBeans2);
                                Intent intent = new Intent(context, PlayActivity.class);
                                intent.putExtra("POS", j);
                                // ID is the id of the last content item. PlayActivity gets it as
                                // the paging cursor to continue loading from.
                                intent.putExtra("ID", String.valueOf(jingHuaBeans2.get(jingHuaBeans2.size() - 1).getId()));
                                intent.putExtra("TYPE", 1);
                                context.startActivity(intent);
                            }

                        }

                        // Always consuming the touch keeps the click listener on this view from
                        // also firing.
                        return true;
                    }
                });

                holder.setOnClickListener(R.id.icon_adv_close, new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        // The ad is removed from the backing list before notifying, and the
                        // position is read after removal.
                        jingHuaBeans.remove(holder.getAdapterPosition());
                        int position=  holder.getAdapterPosition();
                        notifyItemRemoved(position);
                    }
                });

                holder.setOnClickListener(R.id.iv_more, new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        if (bean.isOpen()) {
                            holder.setImageResource(R.id.iv_more, R.drawable.img_more);
                            bean.setOpen(false);
                            holder.setVisible(R.id.rl_more, false);
                        } else {
                            holder.setImageResource(R.id.iv_more, R.drawable.img_close);
                            bean.setOpen(true);
                            holder.setVisible(R.id.rl_more, true);
                        }
                    }
                });
                holder.setOnClickListener(R.id.tv_no_like, new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        //不喜欢屏蔽精华
                        api.pingbi(String.valueOf(bean.getId()), Constants.ShieldingSource.JINGHUA, new IBaseRequestImp<String>() {
                            @Override public void onRequestSuccess(String s) {
                                bean.setOpen(false);
                                holder.setVisible(R.id.rl_more, false);
                                ToastUtil.showShort(getActivity(), "已屏蔽该精华");
                                // The item is dropped locally only after the server confirms the
                                // block.
                                jingHuaBeans.remove(holder.getAdapterPosition());
                                notifyItemRemoved(holder.getAdapterPosition());
                            }
                        });
                    }
                });
                holder.setText(R.id.tv_shield, "屏蔽作者：" + bean.getUserNickName());
                holder.setOnClickListener(R.id.tv_shield, new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        //屏蔽作者
                        api.pingbi(String.valueOf(bean.getUserId()), Constants.ShieldingSource.PERSON, new IBaseRequestImp<String>() {
                            @Override public void onRequestSuccess(String s) {
                                bean.setOpen(false);
                                holder.setVisible(R.id.rl_more, false);
                                ToastUtil.showShort(getActivity(), "已屏蔽该用户");
                                jingHuaBeans.remove(holder.getAdapterPosition());
                                notifyItemRemoved(holder.getAdapterPosition());
                            }
                        });
                    }
                });
                holder.setOnClickListener(R.id.tv_share, new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        bean.setOpen(false);
                        holder.setVisible(R.id.rl_more, false);
                        holder.setImageResource(R.id.iv_more, R.drawable.img_more);
                        ShareUtils.getInstance(getActivity());
                        ShareUtils.show(getActivity(), 3030, String.valueOf(bean.getUserId()), "精华动态", bean.getContent(), String.valueOf(bean.getId()), 3);
                    }
                });
                holder.setOnClickListener(R.id.tv_dianzan, new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        // This flag blocks a second like request while one is in flight. It is
                        // reset on success, on error, in onResume and in onStop.
                        if (isFirstOnclick) {
                            return;
                        }
                        isFirstOnclick = true;
                        // isPraise 0 sends action 1 (like) and 1 sends action 2 (unlike). The
                        // count and icon change only after the server succeeds.
                        if (bean.getIsPraise() == 0) {
                            api.doDZItem(getChildFragmentManager(), bean.getId(), 3, 1, new IBaseRequestImp<String>() {
                                @Override public void onRequestSuccess(String s) {
                                    isFirstOnclick = false;
                                    bean.setPraiseNum(bean.getPraiseNum() + 1);
                                    bean.setIsPraise(1);
                                    tv_dianzan.setText(bean.getPraiseNum() + "");
                                        Drawable drawable = context.getResources().getDrawable(R.mipmap.dianzan_ed);
                                        tv_dianzan.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                                        tv_dianzan.setCompoundDrawablePadding(5);
                                }

                                @Override public void onRequestError(int code, String msg) {
                                    super.onRequestError(code, msg);
                                    isFirstOnclick = false;
                                }
                            });
                        } else if (bean.getIsPraise() == 1) {
                            api.doDZItem(getChildFragmentManager(), bean.getId(), 3, 2, new IBaseRequestImp<String>() {
                                @Override public void onRequestSuccess(String s) {
                                    isFirstOnclick = false;
                                    bean.setPraiseNum(bean.getPraiseNum() - 1);
                                    bean.setIsPraise(0);
                                    tv_dianzan.setText(bean.getPraiseNum() + "");
                                    Drawable drawable = context.getResources().getDrawable(R.mipmap.dianzan);
                                    tv_dianzan.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                                    tv_dianzan.setCompoundDrawablePadding(5);
                                }

                                @Override public void onRequestError(int code, String msg) {
                                    super.onRequestError(code, msg);
                                    isFirstOnclick = false;
                                }
                            });
                        }
                    }
                });
            }
        };
        mAdapter.setHasStableIds(false);
        recyclerView.setAdapter(mAdapter);
        // The expose callback indexes jingHuaBeans by position, so it depends on the list and
        // adapter staying in step.
        mHomePageExposeUtil.setRecyclerItemExposeListener(recyclerView, new OnItemExposeListener() {
            @Override public void onItemViewVisible(boolean visible, int position) {
                if (visible) {
                    if (jingHuaBeans.size() > 0) {
                        JingHuaBean jingHuaBean = jingHuaBeans.get(position);
                        if (jingHuaBean.getData() == null) {
                            return;
                        }
                        // Exposure is reported at most once per position, only for ad items. The
                        // set is keyed by position and cleared on refresh and on the reset
                        // message.
                        if (baoGuangBeans.contains(position)) {
                            return;
                        }
                        //上报广告
                        IntentUtils.getShangbaoUrl(jingHuaBean.getData().getAds().get(0), api, 1);
                        baoGuangBeans.add(position);
                    }
                }
            }
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                Log.d("homer>>>onItemClick=", " onItemClick= 1111");
                if (jingHuaBeans.get(position).getData() == null) {
                    int j = 0;
                    jingHuaBeans2.clear();
                    jingHuaBeans2.addAll(jingHuaBeans);
                    for (int i = 0; i < jingHuaBeans2.size(); i++) {
                        if (jingHuaBeans2.get(i).getData() != null) {
                            // The picker list drops every ad, so the tapped position is shifted
                            // down by position / 10. Example: tap position 25 gives j = 2 and POS
                            // 23. j stays 0 when the list holds no ad at all.
                            j = position / 10;
                            jingHuaBeans2.remove(i);
                        }
                    }
                    Log.d("zzx>>pos>6666666=", j + "");
                    App.getInstance().getJingHuaBeanArrayList().clear();
                    App.getInstance().getJingHuaBeanArrayList().addAll(jingHuaBeans2);
                    Intent intent = new Intent(context, PlayActivity.class);
                    intent.putExtra("POS", position - j);
                    Log.i("zzx<<<position<=", "" + position);
                    Log.i("zzx<<<pos<=", "" + j);
                    intent.putExtra("ID", String.valueOf(jingHuaBeans2.get(jingHuaBeans2.size() - 1).getId()));
                    intent.putExtra("TYPE", 1);
                    context.startActivity(intent);
                }
            }

            @Override public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                return false;
            }

            @Override public boolean onTouchClick(ViewGroup parent, MotionEvent view, Object o, int position) {
                return false;
            }
        });
    }

    /**
     * The page counter is only incremented. Requests are keyed by the id cursor, and page decides
     * replace versus append in updateList.
     */
    private void loadMore(RefreshLayout refreshLayout) {
        if (mRefreshLayout == null) {
            return;
        }
        if (jingHuaBeans == null || jingHuaBeans.size() == 0) {
            return;
        }

        page++;

        // updateList appends the ad as the last item of a page. When the tail is an ad, the paging
        // cursor is the id of the item before it. That needs at least two items whenever the last
        // one is an ad.
        if (jingHuaBeans.get(jingHuaBeans.size() - 1).getData()!=null){
            id = String.valueOf(jingHuaBeans.get(jingHuaBeans.size() - 2).getId());
        }else {
            id = String.valueOf(jingHuaBeans.get(jingHuaBeans.size() - 1).getId());
        }

        refreshData(id);
    }

    /**
     * finishRefresh is called straight after the request is sent, not when data arrives.
     * mIsRefreshing is cleared later by updateList or the error path.
     */
    private void refresh(RefreshLayout refreshLayout) {
        mIsRefreshing = true;
        page = 1;
        id = "0";
        if (jingHuaBeans != null) {
            jingHuaBeans.clear();
        }
        if (jingHuaBeans2 != null) {
            jingHuaBeans2.clear();
        }
        if (baoGuangBeans != null) {
            baoGuangBeans.clear();
        }
        refreshData(id);
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
        }
    }

    /**
     * This decoration sets every offset to zero, so cells sit edge to edge whatever the parent
     * computes.
     */
    class SpacesItemDecoration extends GridSpacingItemDecoration {

        public SpacesItemDecoration(int spanCount, int spacing, boolean includeEdge) {
            super(spanCount, spacing, includeEdge);
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);

            int position = parent.getChildLayoutPosition(view);
            if (position == state.getItemCount() - 1) {
                outRect.bottom = 0;
                outRect.top = 0;
                outRect.left = 0;
                outRect.right = 0;
            } else {
                outRect.bottom = 0;
                outRect.top = 0;
                outRect.left = 0;
                outRect.right = 0;
                if (position % 2 == 1) {
                } else {
                    if (position == 0) {
                        outRect.bottom = 0;
                        outRect.top = 0;
                        outRect.left = 0;
                        outRect.right = 0;
                    }

                }
            }

        }
    }

    long SHOW_TIME;
    private int x = 0;
    private int y = 0;
    private int totalNew = 0;
    private int totalOld = 0;
    private int rawX = 0;
    private int rawY = 0;
    float offsetX;
    float offsetY;
    float startX = 0;
    float startY = 0;
    private boolean isMOVE = false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_child_home_jinghua;
    }

    public void updateList(JingHuaData jingHuaData, Data data) {
        mBaseStatus.setVisibility(View.GONE);
        isHasNext = jingHuaData.isHasNext();
        List<JingHuaBean> list = jingHuaData.getList();
        // The page is shuffled before the ad is appended, so an ad is always last within its page.
        Collections.shuffle(list);
        // The ad records the show time taken just before the bid request and the event time in
        // both milliseconds and seconds.
        if (data != null && data.getAds() != null) {
            JingHuaBean jingHuaBean = new JingHuaBean();
            Data.Ad ad = data.getAds().get(0);
            long end = System.currentTimeMillis();
            long endd = System.currentTimeMillis() / 1000;
            ad.setSHOW_TIME(SHOW_TIME);
            ad.setEVENT_TIME_MS(end);
            ad.setEVENT_TIME_S(endd);
            jingHuaBean.setData(data);
            list.add(jingHuaBean);
        }
        // Page 1 replaces the list object itself and hands the same object to the adapter. Later
        // pages append to it and notify only the inserted range.
        if (page == 1) {
            jingHuaBeans = list;
            mAdapter.setDatas(list);
            mAdapter.notifyDataSetChanged();
        } else {
            int count = jingHuaBeans.size();
            jingHuaBeans.addAll(list);
            mAdapter.notifyItemRangeInserted(count, list.size());
        }
        mRefreshLayout.finishLoadMore();
        mIsRefreshing = false;
        // The "no data" panel shows only when the combined list is empty after the update.
        if (jingHuaBeans.size() > 0) {
            mBaseStatus.setVisibility(View.GONE);
        } else {
            base_tv_msg.setText("暂无数据");
            mBaseStatus.setVisibility(View.VISIBLE);
        }
    }
    private void refreshData(String clientId) {
        api.essence_page(clientId, 1, new IBaseRequestImp<JingHuaData>() {
            @Override
            public void onRequestSuccess(JingHuaData jingHuaData) {
                if (mBaseStatus == null) {
                    return;
                }
                // An empty or null page changes nothing. The load-more footer is not finished
                // here, and mIsRefreshing stays as it was.
                if (jingHuaData==null||jingHuaData.getList().size()<=0){

                }else {
                    getBID(jingHuaData);
                }

            }

            @Override public void onRequestError(int code, String msg) {
                super.onRequestError(code, msg);
                // On a failed page request the empty-state panel is shown even if earlier items
                // are still in the list.
                mRefreshLayout.finishLoadMore();
                base_tv_msg.setText("暂无数据");
                mBaseStatus.setVisibility(View.VISIBLE);
                mIsRefreshing = false;
            }
        });
    }
    /**
     * Builds an ad bid request for the content page just received. updateList runs whether the bid
     * succeeds or fails, so content is shown either way, with an ad only on success.
     */
    private void getBID(JingHuaData jingHuaData) {
        Bid bid = new Bid();
        bid.setId(BaseUtils.getUUID());
        bid.setApi_version("1.2");
        List<Slot> slots = new ArrayList<>();
        Slot slot1 = new Slot();
        slot1.setId(BaseUtils.getUUID());
        slot1.setSlot_id("1250");
        slot1.setWidth(BaseUtils.getWidth2(context));
        slot1.setHeight(100);
        slot1.setType(1);
        Slot.Native nativeModel = new Slot.Native();
        nativeModel.setType(1);
        List<String> formats = new ArrayList<>();
        formats .add("image/png");

        nativeModel.setImage(new Image(BaseUtils.getWidth2(context), 100, formats));
        slot1.set_native(nativeModel);
        slots.add(slot1);
        bid.setSlot(slots);

        Slot.Native nativeModel1 = new Slot.Native();
        nativeModel1.setType(1);
        List<String> formats1 = new ArrayList<>();
        formats1 .add("image/png");

        nativeModel1.setImage(new Image(BaseUtils.getWidth2(context), 100, formats));

        com.welrarix.huikangyunlian.beans.adv.App app = new com.welrarix.huikangyunlian.beans.adv.App();
        app.setId("YOUR_APP_ID");
        app.setName("慧康云联");
        app.setBundle("com.welrarix.huikangyunlian");
        app.setVersion(BaseUtils.getVersion(context));
        app.setDomain("http://www.sample-portal.example/");
        app.setStore_url("");
        app.setDpt(1);
        bid.setApp(app);

        Device device = new Device();


                device.ip=BaseUtils.mIp;
                device.ipv6=BaseUtils.getLocalHostIp();
                device.ua=BaseUtils.getUserAgent(context);
                device.carrier=BaseUtils.getSimOperatorInfo(context);
                device.mccmnc=BaseUtils.getSimOperator(context);
                device.network=BaseUtils.getNetworkState(context);
                device.device_type=BaseUtils.isPad(context);
                device.vendor=Build.MANUFACTURER;
                device.brand=Build.BRAND;
                device.model=Build.MODEL;
                device.orientation=BaseUtils.isOrientation(context);
                device.os=2;
                device.osv=Build.VERSION.RELEASE;
                device.width=getResources().getDisplayMetrics().widthPixels;
                device.height=getResources().getDisplayMetrics().heightPixels;
                device.dpi=getResources().getDisplayMetrics().densityDpi;
                device.ppi=getResources().getDisplayMetrics().densityDpi;
                device.screen_size=BaseUtils.getScreenInch(getActivity())+"";
                device.density=getResources().getDisplayMetrics().density;
                device.language=BaseUtils.getLanguage();
                device.imei=BaseUtils.getIMEI(context);
               device.imei_md5=BaseUtils.md5(BaseUtils.getIMEI(context));
               device.android_id=BaseUtils.getAndroidId(context);
               device.android_id_md5=BaseUtils.md5(BaseUtils.getAndroidId(context));
               device.oaid=BaseUtils.getOaid();
                device.mac=BaseUtils.getMac(context);
               device.mac_md5=BaseUtils.md5(BaseUtils.getMac(context));
               device.imsi=BaseUtils.getIMSI(context);

               device.ssid=BaseUtils.getSSID(context);
               device.wifi_mac=BaseUtils.getConnectedWifiMacAddress(context);

                device.app_list=BaseUtils.getAppList(context);

        NativeUtils utils=new NativeUtils();

        int updatens=utils.getUpdatens();
        int updates=utils.getUpdates();
        String root=utils.getStringFromNative();
        Log.i("zzx>>>Updates>>=", ""+updates);
        Log.i("zzx>>>Updatens>>=", ""+updatens);
        Log.i("zzx>>>root>>=", ""+root);

        // Line breaks are stripped from the native string before it is sent.
        device.boot_mark = root.replace("\n","");
               device.update_mark = ""+updates+"."+updatens;
               if (Build.BRAND == "Huawei") {
               device.hms_core=BaseUtils.getHMSCore(context);
               }

                Device.Geo geo = new Device.Geo();
                 LocationBean locationBean=LocationBean.getInstance();


                geo.lat=locationBean.getLat();
                geo.lon=locationBean.getLon();
                geo.country=locationBean.getCountry();
                geo.region= locationBean.getRegion();
                geo.city= locationBean.getCity();
                device.setGeo(geo);
        bid.setDevice(device);

        User user = new User();
        user.setId("");
        user.setGender(0);
        user.setKeywords("");
        user.setYob(0);
        bid.setUser(user);
        // SHOW_TIME is taken just before the bid request and later stamped onto the returned ad.
        SHOW_TIME = System.currentTimeMillis();
        api.getBid(new Gson().toJson(bid), new IBaseRequestImp<Data>() {
            @Override
            public void onRequestSuccess(Data data) {
                updateList(jingHuaData, data);

            }

            @Override
            public void onRequestError(int code, String msg) {
                super.onRequestError(code, msg);
                updateList(jingHuaData, null);

            }
        });

    }



    @Override
    public void onReceive(String action, Intent intent) {
        super.onReceive(action, intent);
        // The check uses endsWith on the constant, so it matches only when the action equals that
        // whole constant or is a suffix of it.
        if ("ACTION_FONT_REFRASH".endsWith(action)) {

        } else if ("ACTION_REFRUSH_MAIN".endsWith(action)) {
            // The list first scrolls to the top. After one second the handler clears all lists and
            // starts an automatic refresh.
            recyclerView.smoothScrollToPosition(0);
            if (handler != null) {
                handler.postDelayed(executeRun, 1000);
            }
        }
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                page = 1;
                id = "0";
                if (jingHuaBeans != null) {
                    jingHuaBeans.clear();
                }
                if (jingHuaBeans2 != null) {
                    jingHuaBeans2.clear();
                }
                if (baoGuangBeans != null) {
                    baoGuangBeans.clear();
                }
                // The adapter is reset to the now-empty list before autoRefresh, so no stale items
                // show while reloading.
                mAdapter.setDatas(jingHuaBeans);
                mAdapter.notifyDataSetChanged();
                mRefreshLayout.autoRefresh();
            }
        }
    };

    private Runnable executeRun = new Runnable() {
        @Override
        public void run() {
            Message message = handler.obtainMessage();
            message.what = 0;
            handler.sendMessage(message);
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public View getTitleView() {
        return null;
    }
}
