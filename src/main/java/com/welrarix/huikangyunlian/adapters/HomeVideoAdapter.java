/*
 * Feeds a RecyclerView with a mixed list of news videos, several kinds of ads, a horizontal
 * recommendation row and an empty placeholder. getItemViewType turns each data item, plus an
 * optional banner row at position 0, into one of the type codes below. onCreateBaseViewHolder
 * wraps the matching layout in a shared base layout and picks a holder, and each holder's setData
 * fills its views and routes taps to listener fields set through the setters. Video rows share
 * updateVideoUI, which configures the GsyLayout player and records it in gsyLayouts. Every bound
 * row also registers its FontLayout in sparseArray by position, so change() can reach all of them.
 */
package com.welrarix.huikangyunlian.adapters;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.beans.Adv;
import com.welrarix.huikangyunlian.beans.HomeVideo;
import com.welrarix.huikangyunlian.beans.Recommend;
import com.welrarix.huikangyunlian.beans.advf.Data;
import com.welrarix.huikangyunlian.decorations.GridDividerItemDecoration;
import com.welrarix.huikangyunlian.interfaces.IViewClickListener;
import com.welrarix.huikangyunlian.utils.BaseUtils;
import com.welrarix.huikangyunlian.utils.TimeManager;
import com.welrarix.huikangyunlian.views.GsyLayout;
import com.welrarix.lib_base.funinterfaces.IClickListener;
import com.welrarix.lib_base.utils.CommonUtils;
import com.welrarix.lib_base.utils.SPUtil;
import com.welrarix.lib_base.views.FontLayout;
import com.welrarix.lib_base.views.RoundCornerTextView;
import com.welrarix.lib_base.views.refrushRecyclerView.BaseViewHolder;
import com.welrarix.lib_base.views.refrushRecyclerView.RecyclerAdapter;
import com.welrarix.lib_base.views.underLineView.UnderLineLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频新闻
 */

public class HomeVideoAdapter extends RecyclerAdapter<HomeVideo.ListBean> {
    /**
     * View type codes, returned by getItemViewType and switched on in onCreateBaseViewHolder. Any
     * other code reaching onCreateBaseViewHolder gets an EmptyHolde.
     */
    public static final int ADV_IMG = 1;  //大图
    public static final int ADV_MORE_IMG = 2;  //多图
    public static final int ADV_VIDEO = 3;    //视频
    public static final int RECOMMEND = 4;    //推荐栏目
    public static final int VIDEO = 5;    //视频
    public static final int EMPTY = 6;    //空布局

    /**
     * Chosen for items whose advType is neither 1 nor 2 but which carry a getData() payload. It
     * reuses the image-ad layout and binds through AdvOneHolde.
     */
    public static final int ADV_IMG_ONE = 7;


    /**
     * Read only in VideoHolde.setData, where true swaps the block button icon for the del
     * drawable.
     */
    public boolean collType = false;    //收藏或者浏览历史的时候，显示的图标不一样
    /**
     * Overwritten with each viewType passed to onCreateBaseViewHolder, so getType reports the type
     * of the most recently created holder, not the type at any given position.
     */
    private int type = 1;

    /**
     * Screen width minus 30dp, handed to the grid divider of multi-image ads. For example, a
     * 1080px screen where dp2px gives 90px for 30dp yields 990.
     */
    private int rvWidth;

    /**
     * When true, tapping a native video row (one with no H5 URL) forwards to iClickListener
     * instead of starting inline playback.
     */
    private boolean isVideoStop;

    private Context context;
    /**
     * Maps an adapter position to the FontLayout of the row bound there. Each holder's setData
     * fills it, removeItem empties one entry, and change() walks all of it.
     */
    private SparseArray<FontLayout> sparseArray = new SparseArray<>();
    /**
     * When true, position 0 is left to the base class and data item i sits at position i + 1.
     */
    private boolean isHasBanner = true;

    /**
     * A jumpType of 1, 2 or 4 makes VideoHolde hide the source, comment count and divider, and
     * show the relative creation time instead.
     */
    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    /**
     * When true, VideoHolde and AdvVideoHolde hide their block buttons.
     */
    private boolean isSearch = false;
    private int jumpType;

    public void setHasBanner(boolean hasBanner) {
        isHasBanner = hasBanner;
    }

    public void setIsSearch(boolean isSearch) {
        this.isSearch = isSearch;
    }

    public void setVideoStop(boolean isStop) {
        this.isVideoStop = isStop;
    }

    public int getType() {
        return type;
    }

    /**
     * Without a TimeManager, pause events from the player are recorded only in the row's own data.
     */
    public HomeVideoAdapter(Context context) {
        super(context);
        this.context = context;
        rvWidth = CommonUtils.getScreenWidth(context) - CommonUtils.dp2px(context, 30);

    }

    private TimeManager mTimeManager;

    /**
     * The given TimeManager receives setVideoStatus with every pause state the player reports in
     * updateVideoUI.
     */
    public HomeVideoAdapter(Context context, TimeManager timeManager) {
        super(context);
        this.context = context;
        this.mTimeManager = timeManager;
        rvWidth = CommonUtils.getScreenWidth(context) - CommonUtils.dp2px(context, 30);
    }

    /**
     * Tap callbacks used by the holders. Each handler checks its listener for null when the event
     * fires, so an unset listener makes the tap do nothing.
     */
    private IClickListener<HomeVideo.ListBean> iClickListener;
    private IClickListener<Adv> iAdvClickListener;
    private IClickListener<Data.Ad> iAdClickListener;
    private IClickListener<Data.Ad> mIAdvCloseClickListener;
    private IRecommendClickListener iRecommendClickListener;
    private IAdvPingbiClickListener mIAdvPingbiClickListener;
    private IRemdMensPingbiClickListener mIRemdMensPingbiClickListener;


    /**
     * Every type except EMPTY inflates item_home_sub_base_video, sets its underline colour to
     * transparent and adds the type's own layout into layout_content. The whole base view then
     * goes to the holder, so its bindings can find views from both layouts. EMPTY inflates
     * item_empty alone, and an unknown type gets the base view with nothing added.
     */
    @Override
    public BaseViewHolder<HomeVideo.ListBean> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        type = viewType;
        LinearLayout baseView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.item_home_sub_base_video, parent, false);
        LinearLayout root = baseView.findViewById(R.id.layout_content);
        UnderLineLayout layout_root = baseView.findViewById(R.id.layout_root);
        layout_root.setLineColor(getContext().getResources().getColor(android.R.color.transparent));
        switch (viewType) {
            case ADV_IMG:
                // The child layout is inflated against parent to get its layout params, but is not
                // attached there; it is added to layout_content of the base view instead.
                root.addView(LayoutInflater.from(context).inflate(R.layout.item_home_adv_img, parent, false));
                return new AdvImgHolde(baseView);

            case ADV_MORE_IMG:
                root.addView(LayoutInflater.from(context).inflate(R.layout.item_home_adv_more_img, parent, false));
                return new AdvMoreImgHolder(baseView);

            case ADV_VIDEO:
                root.addView(LayoutInflater.from(context).inflate(R.layout.item_home_adv_video, parent, false));
                return new AdvVideoHolde(baseView);

            case RECOMMEND:
                root.addView(LayoutInflater.from(context).inflate(R.layout.item_home_recommend_mes, parent, false));
                return new RecommendHolde(baseView);

            case VIDEO:
                root.addView(LayoutInflater.from(context).inflate(R.layout.item_home_sub_video_new2, parent, false));
                return new VideoHolde(baseView);

            case EMPTY:
                View view = LayoutInflater.from(context).inflate(R.layout.item_empty, parent, false);
                return new EmptyViewHolder(view);

            // Uses the same layout as ADV_IMG. AdvOneHolde binds icon_adv_app and tv_adv_app_name
            // as required views, so that layout needs those ids or binding throws.
            case ADV_IMG_ONE:
                root.addView(LayoutInflater.from(context).inflate(R.layout.item_home_adv_img, parent, false));
                return new AdvOneHolde(baseView);


            default:
                return new EmptyHolde(baseView);
        }
    }

    /**
     * Row for a plain news video, played inline through its GsyLayout.
     */
    class VideoHolde extends BaseViewHolder<HomeVideo.ListBean> {
        FontLayout layout_font;
        TextView tv_title;
        TextView tv_guankan_count;
        TextView tv_shichang_all;

        TextView tv_laiyuan;
        TextView tv_pinglun;

        TextView tv_time;

        GsyLayout gsyLayout;
        ImageView imageViewPingbi;

        View v_line;

        TextView tv_createtime;

        public VideoHolde(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


        @Override
        public void setData(final HomeVideo.ListBean data) {
            super.setData(data);
            sparseArray.put(getAdapterPosition(), layout_font);
            tv_title.setText(data.getVideoTitle());
            // The play count text is set, but the view stays hidden.
            tv_guankan_count.setVisibility(View.GONE);
            tv_guankan_count.setText(BaseUtils.getCount(data.getPlayNum()));
            tv_shichang_all.setText(data.getVideoTime() + "");
            tv_laiyuan.setText(data.getSource() + "");
            // tv_pinglun is an optional binding and may be null when the layout lacks that id.
            if (tv_pinglun != null) {
                tv_pinglun.setText(data.getCommentsNum() + "评论");
            }
            tv_time.setText(data.getVideoTime());
            if (jumpType == 1 || jumpType == 2 || jumpType == 4) {
                tv_laiyuan.setVisibility(View.INVISIBLE);
                tv_pinglun.setVisibility(View.INVISIBLE);
                v_line.setVisibility(View.INVISIBLE);
                tv_createtime.setVisibility(View.VISIBLE);
                tv_createtime.setText(BaseUtils.getTimeExpend(data.getCreateTime()));
            }
            // Runs after the texts are set, because it may change title and duration visibility
            // according to the stored pause state.
            updateVideoUI(data, gsyLayout, getAdapterPosition(), tv_shichang_all, tv_title, 1);


            // The position is read when the tap happens, so it follows the row if items above it
            // were removed.
            layout_font.setOnClickListener(v -> {
                if (iClickListener != null) {
                    iClickListener.onClick(data, getAdapterPosition());
                }
            });
            if (collType) {
                imageViewPingbi.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.del));
            }

            if (isSearch) {
                imageViewPingbi.setVisibility(View.GONE);
            }
            // Block taps pass the item, the tapped view and the current position.
            imageViewPingbi.setOnClickListener(v -> {
                if (iPingbiClickListener != null) {
                    iPingbiClickListener.onClick(data, v, getAdapterPosition());
                }
            });
        }
    }

    /**
     * Prepares one GsyLayout for a video row and wires its callbacks; VideoHolde and AdvVideoHolde
     * both use it. The player is reset with initState and given the item's URL and a thumbnail
     * loaded from the cover before any listener is set. Unlike the holders' own click lambdas,
     * these callbacks use adapterPosition as captured at bind time. Each call appends gsyLayout to
     * gsyLayouts, so a layout bound several times is listed several times until refreshGsy runs.
     */
    public void updateVideoUI(HomeVideo.ListBean data, GsyLayout gsyLayout, int adapterPosition, TextView shichangAll, TextView title, int videoType) {

        // A stored pause state of 0 makes both overlays visible again on rebind; other states
        // leave them as they are.
        if (data.getVideoPause() == 0) {
            title.setVisibility(View.VISIBLE);
            shichangAll.setVisibility(View.VISIBLE);
        }
        ImageView thumb = new ImageView(context);
        thumb.setScaleType(ImageView.ScaleType.FIT_CENTER);
        Glide.with(context).load(data.getVideoCover()).into(thumb);
        gsyLayout.getGsyvVideo().initState();
        gsyLayout.getIvPrivew().setVisibility(View.GONE);
        gsyLayout.getGsyvVideo().setUp(data.getVideoUrl(), true, "");
        gsyLayout.getGsyvVideo().setThumbImageView(thumb);
        if (SPUtil.getBoolean(context, "INFOS", "INFOS_WIFI_AUTO_PLAY", false)) {
            CommonUtils.getNetworkType(context.getApplicationContext());
        }
        // Reports the item and its bind-time position once the player is prepared.
        gsyLayout.getGsyvVideo().setiOnPreparedListener(() -> {
            if (iVideoPlayedListener != null) {
                iVideoPlayedListener.player(data, adapterPosition);
            }
        });
        // On completion, rows without an H5 URL show their title and duration again.
        gsyLayout.setICompleteListener(new GsyLayout.ICompleteListener() {
            @Override
            public void onIsComplete(boolean isComplete) {
                if (TextUtils.isEmpty(data.getH5Url())) {
                    shichangAll.setVisibility(View.VISIBLE);
                    title.setVisibility(View.VISIBLE);
                }

            }
        });
        // For native rows, state 0 hides the title and 1 shows it, while the duration is hidden
        // either way. The state is then written into the item, for the check in updateVideoUI on
        // the next bind, and passed to mTimeManager if one is set. For example, state 0 hides the
        // title and duration and the item stores 0; a later bind then makes both visible again.
        gsyLayout.setiPauseListener(new GsyLayout.IPauseListener() {
            @Override
            public void onIsPause(int pause) {
                if (TextUtils.isEmpty(data.getH5Url())) {
                    if (pause == 0) {
                        title.setVisibility(View.INVISIBLE);
                    } else if (pause == 1) {
                        title.setVisibility(View.VISIBLE);
                    }
                    shichangAll.setVisibility(View.INVISIBLE);
                }

                data.setVideoPause(pause);

                if (mTimeManager != null) {
                    mTimeManager.setVideoStatus(pause);
                }
            }
        });
        // Rows with an H5 URL always forward the tap to iClickListener. Native rows forward it too
        // when isVideoStop is set; otherwise they hide the overlays and start inline playback.
        gsyLayout.setClickListener(new GsyLayout.IClickListener() {
            @Override
            public void onClick(long time) {


                if (TextUtils.isEmpty(data.getH5Url())) {
                    if (isVideoStop) {
                        if (iClickListener != null) {
                            iClickListener.onClick(data, adapterPosition);
                        }
                    } else {
                        title.setVisibility(View.INVISIBLE);
                        shichangAll.setVisibility(View.INVISIBLE);
                        gsyLayout.getGsyvVideo().startPlayLogic();
                        gsyLayout.getGsyvVideo().setThumbPlay(true);
                    }

                } else {
                    if (iClickListener != null) {
                        iClickListener.onClick(data, adapterPosition);
                    }
                }
            }
        });
        gsyLayouts.add(gsyLayout);
    }

    /**
     * Holder for unknown view types. On bind it collapses its row to zero height and zero top
     * margin.
     */
    class EmptyHolde extends BaseViewHolder<HomeVideo.ListBean> {
        public EmptyHolde(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


        @Override
        public void setData(HomeVideo.ListBean data) {
            super.setData(data);
            // Height and top margin are both zeroed so the row takes no space. The cast works
            // because rows in a RecyclerView carry RecyclerView.LayoutParams, which extend
            // MarginLayoutParams.
            ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
            layoutParams.height = 0;
            ((ViewGroup.MarginLayoutParams) layoutParams).topMargin = 0;
            itemView.setLayoutParams(layoutParams);

        }
    }

    /**
     * Shows item_empty unchanged. It binds no views and keeps the base setData.
     */
    class EmptyViewHolder extends BaseViewHolder<HomeVideo.ListBean> {
        public EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Binds the tag, hot, source and time views of the base layout. The constructor and every bind
     * set its underline colour to transparent, and each bind registers fontLaout in sparseArray.
     */
    class BaseHolder extends BaseViewHolder<HomeVideo.ListBean> {
        RoundCornerTextView tv_tag;
        RoundCornerTextView tv_hot;
        TextView tv_from;
        TextView tv_time;
        UnderLineLayout layout_root;

        FontLayout fontLaout;

        public BaseHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            layout_root.setLineColor(getContext().getResources().getColor(android.R.color.transparent));
        }

        @Override
        public void setData(HomeVideo.ListBean data) {
            layout_root.setLineColor(getContext().getResources().getColor(android.R.color.transparent));

            sparseArray.put(getAdapterPosition(), fontLaout);
        }
    }

    /**
     * Adds nothing to BaseHolder.
     */
    class TextHolder extends BaseHolder {

        public TextHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(HomeVideo.ListBean data) {
            super.setData(data);
        }
    }

    /**
     * Ad row with one large image. Each bind parses the item's advTypeData JSON into an Adv, shows
     * its source icon and name, shows the title only when it is non-empty, and loads the first
     * cover picture.
     */
    class AdvImgHolde extends BaseViewHolder<HomeVideo.ListBean> {
        ImageView iv_img;

        FontLayout layout_font;
        ImageView tv_icon;
        TextView tv_laiyuan;
        TextView tv_detail;

        ImageView tv_pingbi;

        TextView tv_content;

        public AdvImgHolde(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setData(HomeVideo.ListBean data) {
            super.setData(data);
            Adv adv = new Gson().fromJson(data.getAdvTypeData(), Adv.class);
            sparseArray.put(getAdapterPosition(), layout_font);
            Glide.with(context).load(adv.getSourceImg()).into(tv_icon);
            tv_laiyuan.setText(adv.getSource() + "");

            if (TextUtils.isEmpty(adv.getTitle())) {
                tv_content.setVisibility(View.GONE);
            } else {
                tv_content.setVisibility(View.VISIBLE);
                tv_content.setText(adv.getTitle());
            }

            ImageView thumb = new ImageView(context);
            thumb.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // With a null or empty cover list, no image load is started for iv_img.
            if (adv.getCoverPicture() != null && adv.getCoverPicture().size() > 0) {
                Glide.with(context).load(adv.getCoverPicture().get(0)).into(iv_img);
            }


            // The whole row and the detail button both pass the parsed Adv to iAdvClickListener.
            layout_font.setOnClickListener(v -> {
                if (iAdvClickListener != null) {
                    iAdvClickListener.onClick(adv, getAdapterPosition());
                }
            });
            tv_detail.setOnClickListener(v -> {
                if (iAdvClickListener != null) {
                    iAdvClickListener.onClick(adv, getAdapterPosition());
                }
            });


            tv_pingbi.setOnClickListener(v -> {
                if (mIAdvPingbiClickListener != null) { //屏蔽事件
                    // Block taps report type code 2 with the Adv.
                    mIAdvPingbiClickListener.onClick(v, adv, getAdapterPosition(), 2);
                }
            });
        }
    }

    /**
     * Row for an ad carried in the item's getData() payload. It binds only the first ad: its app
     * icon, first image, title and app name.
     */
    class AdvOneHolde extends BaseViewHolder<HomeVideo.ListBean> {
        ImageView iv_img;

        FontLayout layout_font;
        ImageView tv_icon;
        TextView tv_laiyuan;
        TextView tv_detail;

        ImageView tv_pingbi;

        ImageView icon_adv_app;

        TextView tv_content;

        TextView tv_adv_app_name;


        public AdvOneHolde(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setData(HomeVideo.ListBean data) {
            super.setData(data);
            sparseArray.put(getAdapterPosition(), layout_font);
            // Without a payload, only the listeners below are set, and the views keep what they
            // last showed.
            if (data.getData() != null) {
                Data.Ad ad = data.getData().getAds().get(0);

                Glide.with(context).load(ad.getApp_icon()).into(icon_adv_app);
                Glide.with(context).load(ad.getImages().get(0)).into(iv_img);

                tv_content.setText(ad.getTitle());
                tv_adv_app_name.setVisibility(View.VISIBLE);
                tv_adv_app_name.setText(ad.getApp_name());
                // Interaction type "2" labels the button with a download prompt; "1", "3" and "4"
                // label it with a view-details prompt; any other value gives empty text.
                if (ad.getInteraction_type().equals("1")) {
                    tv_detail.setText("查看详情");
                } else if (ad.getInteraction_type().equals("2")) {
                    tv_detail.setText("立即下载");
                } else if (ad.getInteraction_type().equals("3")) {
                    tv_detail.setText("查看详情");
                } else if (ad.getInteraction_type().equals("4")) {
                    tv_detail.setText("查看详情");
                } else {
                    tv_detail.setText("");
                }

            }


            // These handlers fetch the first ad again when the event fires, rather than keeping
            // the one read above.
            layout_font.setOnClickListener(v -> {
                Data.Ad ad = data.getData().getAds().get(0);
                if (iAdClickListener != null) {
                    iAdClickListener.onClick(ad, getAdapterPosition());
                }
            });

            // Every touch on the row is forwarded together with the first ad. Returning false
            // leaves the event unconsumed, so the click listener above still fires.
            layout_font.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    Data.Ad ad = data.getData().getAds().get(0);
                    if (iAdTouchListener != null) {
                        iAdTouchListener.onTouch(v, event, ad);
                    }
                    return false;
                }
            });


            // The close button reports the first ad to mIAdvCloseClickListener.
            tv_pingbi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Data.Ad ad = data.getData().getAds().get(0);
                    if (mIAdvCloseClickListener != null) {
                        mIAdvCloseClickListener.onClick(ad, getAdapterPosition());
                    }
                }
            });
        }
    }

    /**
     * Ad row that shows up to three cover pictures in a three-column grid built by
     * NewsMorePhotoAdapter. Its text and tap handling match AdvImgHolde.
     */
    class AdvMoreImgHolder extends BaseViewHolder<HomeVideo.ListBean> {
        FontLayout layout_font;
        RecyclerView rv_imgs;
        ImageView tv_icon;
        TextView tv_laiyuan;
        TextView tv_detail;

        ImageView tv_pingbi;
        TextView tv_content;

        public AdvMoreImgHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setData(HomeVideo.ListBean data) {
            super.setData(data);
            Adv adv = new Gson().fromJson(data.getAdvTypeData(), Adv.class);
            sparseArray.put(getAdapterPosition(), layout_font);
            Glide.with(context).load(adv.getSourceImg()).into(tv_icon);
            tv_laiyuan.setText(adv.getSource() + "");
            if (TextUtils.isEmpty(adv.getTitle())) {
                tv_content.setVisibility(View.GONE);
            } else {
                tv_content.setVisibility(View.VISIBLE);
                tv_content.setText(adv.getTitle());
            }
            rv_imgs.setAdapter(null);
            // Decorations stay on a recycled RecyclerView, so the divider is added only on the
            // first bind; adding it each time would stack dividers.
            if (rv_imgs.getItemDecorationCount() == 0) {
                GridDividerItemDecoration grid = new GridDividerItemDecoration(context, rvWidth, CommonUtils.dp2px(context, 4), false);
                grid.setCalcHeight(false);
                rv_imgs.addItemDecoration(grid);
            }
            // A fresh photo adapter and grid layout manager are installed on each bind.
            NewsMorePhotoAdapter p = new NewsMorePhotoAdapter(context);
            rv_imgs.setLayoutManager(new GridLayoutManager(context, 3));
            rv_imgs.setNestedScrollingEnabled(false);
            rv_imgs.setAdapter(p);
            if (!"".equals(adv.getCoverPicture())) {
                List<String> photos = adv.getCoverPicture();
                // More than three pictures are cut to the first three; for example, five covers
                // show indices 0 to 2. subList gives a view over the Adv list, not a copy.
                if (photos != null && photos.size() > 0) {
                    if (adv.getCoverPicture() != null && adv.getCoverPicture().size() > 3) {
                        p.setList(photos.subList(0, 3));
                    } else {
                        p.setList(photos);
                    }
                }
            }
            layout_font.setOnClickListener(v -> {
                if (iAdvClickListener != null) {
                    iAdvClickListener.onClick(adv, getAdapterPosition());
                }
            });
            tv_detail.setOnClickListener(v -> {
                if (iAdvClickListener != null) {
                    iAdvClickListener.onClick(adv, getAdapterPosition());
                }
            });

            tv_pingbi.setOnClickListener(v -> {
                if (mIAdvPingbiClickListener != null) { //屏蔽事件
                    mIAdvPingbiClickListener.onClick(v, adv, getAdapterPosition(), 2);
                }
            });
        }
    }


    /**
     * Ad row that plays a video inline. The ad's first cover, video URL, H5 URL and jump type are
     * copied into the ListBean before updateVideoUI runs, because that method reads them from the
     * ListBean. A non-empty H5 URL makes player taps open the item instead of playing it.
     */
    class AdvVideoHolde extends BaseViewHolder<HomeVideo.ListBean> {

        FontLayout layout_font;
        TextView tv_title_av;
        TextView tv_laiyuan;
        TextView tv_pinglun;

        TextView tv_time;

        GsyLayout gsyLayout;

        ImageView imageViewPingbi;

        TextView tv_shichang_all;

        public AdvVideoHolde(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

        @Override
        public void setData(HomeVideo.ListBean data) {
            super.setData(data);
            Adv adv = new Gson().fromJson(data.getAdvTypeData(), Adv.class);
            sparseArray.put(getAdapterPosition(), layout_font);
            tv_title_av.setText(adv.getTitle());
            tv_laiyuan.setText(adv.getSource() + "");
            tv_shichang_all.setText(adv.getVideoTime() + "");

            if (adv.getCoverPicture() != null && adv.getCoverPicture().size() > 0) {
                data.setVideoCover(adv.getCoverPicture().get(0));
            }
            data.setVideoUrl(adv.getVideoUrl());
            data.setH5Url(adv.getUrl());
            data.setType(adv.getJumpType());

            updateVideoUI(data, gsyLayout, getAdapterPosition(), tv_shichang_all, tv_title_av, 2);

            // The row tap passes the ListBean, which already carries the ad's URLs, to
            // iClickListener rather than the Adv.
            layout_font.setOnClickListener(v -> {
                if (iClickListener != null) {
                    iClickListener.onClick(data, getAdapterPosition());
                }
            });

            if (isSearch) {
                imageViewPingbi.setVisibility(View.GONE);
            }
            imageViewPingbi.setOnClickListener(v -> {
                if (mIAdvPingbiClickListener != null) {//屏蔽事件
                    mIAdvPingbiClickListener.onClick(v, adv, getAdapterPosition(), 2);
                }
            });
        }
    }

    /**
     * Horizontal row of recommended items, parsed as a List<Recommend> from advTypeData and shown
     * through a new RemdMensAdapter on each bind.
     */
    class RecommendHolde extends BaseViewHolder<HomeVideo.ListBean> {

        FontLayout layout_font;
        RecyclerView rmd_ryv;
        ImageView iv_pingbi;

        public RecommendHolde(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setData(HomeVideo.ListBean data) {
            super.setData(data);

            final List<Recommend> recommends = new Gson().fromJson(data.getAdvTypeData(), new TypeToken<List<Recommend>>() {
            }.getType());
            sparseArray.put(getAdapterPosition(), layout_font);


            LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
            mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rmd_ryv.setLayoutManager(mLayoutManager);
            final RemdMensAdapter mSubjectAdapter = new RemdMensAdapter(context);
            rmd_ryv.setAdapter(mSubjectAdapter);
            // Taps pass the inner adapter, the chosen item, this row's current position, the
            // item's index within the row and the item's page.
            mSubjectAdapter.setiRecommendMenClickListener((recommend, position) -> {
                if (iRecommendClickListener != null) {
                    iRecommendClickListener.onClick(mSubjectAdapter, recommend, getAdapterPosition(), position, data.getPage());
                }
            });

            mSubjectAdapter.setDatas(recommends);

            // Blocking the row passes the whole recommendation list with type code 12.
            iv_pingbi.setOnClickListener(v -> {  //屏蔽全部
                if (mIRemdMensPingbiClickListener != null) {
                    mIRemdMensPingbiClickListener.onClick(v, recommends, getAdapterPosition(), 12);
                }
            });
        }
    }


    public void removeView(int position) {
    }

    /**
     * Player layouts appended by updateVideoUI. getGsyLayouts returns this list itself, so callers
     * see and change the same list.
     */
    private List<GsyLayout> gsyLayouts = new ArrayList<>();

    public List<GsyLayout> getGsyLayouts() {

        return gsyLayouts;
    }

    /**
     * Empties the player list; layouts bound after this are appended anew.
     */
    public void refreshGsy() {
        gsyLayouts.clear();
    }

    /**
     * Drops the FontLayout entry for position and tells the RecyclerView that the row is gone and
     * that rows from position onward changed, so they rebind with their new positions. The data
     * list itself is not changed here.
     */
    public void removeItem(int position) {
        sparseArray.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, getItemCount());
    }

    /**
     * Maps a position to a type code. With a banner, position 0 goes to the base class and the
     * data index is position - 1; without one, the index equals position. For advType 1 the item
     * is parsed as an Adv: advertisingType 1 gives ADV_MORE_IMG for more than one cover and
     * ADV_IMG otherwise, and any other advertisingType gives ADV_VIDEO. advType 2 gives RECOMMEND.
     * Anything else gives ADV_IMG_ONE when getData() is non-null and VIDEO otherwise. Positions
     * past the data fall through to the base class.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0 && isHasBanner) {
            return super.getItemViewType(position);
        } else {
            // Example: with a banner and data [video, advType 1 with three covers], position 2
            // maps to index 1 and returns ADV_MORE_IMG. Position 3 maps to index 2, fails the size
            // check and falls through.
            if (getData().size() > 0) {
                if (isHasBanner) {
                    if (position - 1 < getData().size()) {
                        if (getData().get(position - 1).getAdvType() == 1) {
                            Adv adv = new Gson().fromJson(getData().get(position - 1).getAdvTypeData(), Adv.class);
                            if (adv.getAdvertisingType() == 1) {
                                if (adv.getCoverPicture() != null && adv.getCoverPicture().size() > 1) {
                                    return ADV_MORE_IMG;
                                } else {
                                    return ADV_IMG;
                                }
                            } else {
                                return ADV_VIDEO;
                            }
                        } else if (getData().get(position - 1).getAdvType() == 2) {
                            return RECOMMEND;
                        } else {
                            if (getData().get(position - 1).getData() != null) {
                                return ADV_IMG_ONE;
                            }

                            return VIDEO;
                        }
                    }
                } else {
                    if (position < getData().size()) {
                        if (getData().get(position).getAdvType() == 1) {
                            Adv adv = new Gson().fromJson(getData().get(position).getAdvTypeData(), Adv.class);
                            if (adv.getAdvertisingType() == 1) {
                                if (adv.getCoverPicture() != null && adv.getCoverPicture().size() > 1) {
                                    return ADV_MORE_IMG;
                                } else {
                                    return ADV_IMG;
                                }
                            } else {
                                return ADV_VIDEO;
                            }
                        } else if (getData().get(position).getAdvType() == 2) {
                            return RECOMMEND;
                        } else {
                            if (getData().get(position).getData() != null) {
                                return ADV_IMG_ONE;
                            }
                            return VIDEO;
                        }
                    }
                }
            } else {//没有数据且没有banner时显示空布局
                // Empty data without a banner gives EMPTY. With a banner, rows after it fall
                // through to the base class.
                if (!isHasBanner) {
                    return EMPTY;
                }
            }
        }

        return super.getItemViewType(position);
    }

    public void setCollType(boolean collType) {
        this.collType = collType;
    }


    /**
     * Calls change() on every FontLayout registered by a bind, in ascending key order.
     */
    public void change() {
        for (int i = 0; i < sparseArray.size(); i++) {
            sparseArray.valueAt(i).change();
        }
    }

    /**
     * Block listener for VideoHolde rows.
     */
    private IViewClickListener<HomeVideo.ListBean> iPingbiClickListener;
    private IVideoPlayedListener iVideoPlayedListener;
    private IAdTouchListener iAdTouchListener;

    /**
     * Called from the player's prepared callback with the item and the position it had at bind
     * time.
     */
    public interface IVideoPlayedListener {
        void player(HomeVideo.ListBean data, int postion);
    }

    public void setiAdTouchListener(IAdTouchListener iAdTouchListener) {
        this.iAdTouchListener = iAdTouchListener;
    }

    /**
     * Receives every touch on an AdvOneHolde row together with its first ad. The row's touch
     * handler always returns false, so touches still reach the click listener.
     */
    public interface IAdTouchListener {  //广告触摸事件
        void onTouch(View v, MotionEvent event, Data.Ad data);
    }

    /**
     * Parameters as RecommendHolde passes them: inner adapter, tapped item, outer row position,
     * index inside the row, and the item's page.
     */
    public interface IRecommendClickListener {

        void onClick(RemdMensAdapter mensAdapter, Recommend data, int postion, int recommendPostion, int page);
    }

    /**
     * The three ad holders pass type 2.
     */
    public interface IAdvPingbiClickListener {
        void onClick(View view, Adv data, int postion, int type);
    }

    /**
     * RecommendHolde passes type 12.
     */
    public interface IRemdMensPingbiClickListener {
        void onClick(View view, List<Recommend> recommend, int position, int type);
    }

    public interface IAdvCloseClickListener {
        void onClick(View view, Data.Ad data, int postion, int type);
    }

    /**
     * Listener fields are read when an event fires, so a listener set after rows are bound still
     * applies to them.
     */
    public void setiPingbiClickListener(IViewClickListener<HomeVideo.ListBean> iClickListener) {
        this.iPingbiClickListener = iClickListener;
    }

    public void setiClickListener(IClickListener<HomeVideo.ListBean> iClickListener) {
        this.iClickListener = iClickListener;
    }

    public void setiAdvClickListener(IClickListener<Adv> iClickListener) {
        this.iAdvClickListener = iClickListener;
    }

    public void setiAdClickListener(IClickListener<Data.Ad> iClickListener) {
        this.iAdClickListener = iClickListener;
    }

    /**
     * Used by the close button of AdvOneHolde rows.
     */
    public void setIAdvCloseClickListener(IClickListener<Data.Ad> iClickListener) {
        this.mIAdvCloseClickListener = iClickListener;
    }

    public void setiRecommendClickListener(IRecommendClickListener iClickListener) {
        this.iRecommendClickListener = iClickListener;
    }

    public void setIAdvPingbiClickListener(IAdvPingbiClickListener iClickListener) {
        this.mIAdvPingbiClickListener = iClickListener;
    }

    public void setIRemdMensPingbiClickListener(IRemdMensPingbiClickListener iClickListener) {
        this.mIRemdMensPingbiClickListener = iClickListener;
    }

    public void setiVideoPlayedListener(IVideoPlayedListener iVideoPlayedListener) {
        this.iVideoPlayedListener = iVideoPlayedListener;
    }

}
