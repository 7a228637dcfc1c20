/*
 * Binds home feed entries to ten row layouts in a RecyclerView: getItemViewType maps each entry,
 * shifted by one when a banner holds position 0, to a type constant, onCreateBaseViewHolder
 * inflates the matching layout and holder, and each holder's setData fills views and wires taps to
 * listener fields set from outside. Ad entries are decoded from advTypeData JSON with Gson or read
 * from the nested Data object. Video rows share updateVideoUI, which keeps playback position and
 * pause state on the entry so a rebound row can restore them. Each bound FontLayout is recorded by
 * position so change() can reach all of them.
 */
package com.welrarix.huikangyunlian.adapters;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.beans.Adv;
import com.welrarix.huikangyunlian.beans.HomeZiXun;
import com.welrarix.huikangyunlian.beans.advf.Data;
import com.welrarix.huikangyunlian.decorations.GridDividerItemDecoration;
import com.welrarix.huikangyunlian.interfaces.IViewClickListener;
import com.welrarix.huikangyunlian.managers.GlideRoundTransform;
import com.welrarix.huikangyunlian.views.GsyLayout;
import com.welrarix.lib_base.funinterfaces.IClickListener;
import com.welrarix.lib_base.utils.CommonUtils;
import com.welrarix.lib_base.views.FontLayout;
import com.welrarix.lib_base.views.refrushRecyclerView.BaseViewHolder;
import com.welrarix.lib_base.views.refrushRecyclerView.RecyclerAdapter;
import com.welrarix.lib_base.views.underLineView.UnderLineLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class HomeChildAdapter extends RecyclerAdapter<HomeZiXun.ListBean> {



    /**
     * Maps adapter position to the FontLayout bound there so change() can reach every row at once.
     * Holders put into it on each bind and nothing here removes keys, so a recycled layout can sit
     * under several positions and then gets change() once per key.
     */
    private SparseArray<FontLayout> sparseArray = new SparseArray<>();
    /**
     * Grid width in pixels passed to GridDividerItemDecoration by both multi-image rows; set once
     * in the constructor.
     */
    private int rvWidth;
    /**
     * When true, position 0 is left to the base adapter and entry i appears at position i + 1 in
     * getItemViewType; when false and there is no data, every position maps to EMPTY.
     */
    private boolean isHasBanner = true;//是否有广告条
    /**
     * When true, block buttons in the rows that check it are hidden and VideoHolde also hides
     * ad_layout; the setter does not rebind rows already on screen.
     */
    private boolean isSearch = false;//是否是搜索

    /**
     * Shared by all video rows: the last paused position of whichever video paused most recently.
     */
    private long onVideoPos = 0L;//视频播放暂停位置
    private List<HomeZiXun.ListBean> homeZixunBeans = new ArrayList<>();
    /**
     * Last view type passed to onCreateBaseViewHolder, read through getType; TEXT until the first
     * holder is created. With mixed rows it tells which type was created last, not the type of any
     * one row.
     */
    private int type = 1;

    public void setHasBanner(boolean hasBanner) {
        isHasBanner = hasBanner;
    }
    public void setIsSearch(boolean search){
        isSearch=search;
    }


    public void setList(List<HomeZiXun.ListBean> list) {
        this.homeZixunBeans = list;
    }

    public int getType() {
        return type;
    }

    private Context context;
    private RecyclerView recyclerView;
    public HomeChildAdapter(Context context, RecyclerView recyclerView) {
        super(context);
        this.context = context;
        this.recyclerView = recyclerView;
        // Screen width minus 30dp of side space: if dp2px turns 30dp into 90 pixels, a 1080-pixel
        // screen gives 990.
        rvWidth = CommonUtils.getScreenWidth(context) - CommonUtils.dp2px(context, 30);
    }
    public static final int TEXT = 1;  //文字
    public static final int ONE_BIG_IMG = 2; //一大图
    public static final int ONE_RIGHT_IMG = 3; //一小图
    public static final int MORE_IMG = 4;  //多图
    public static final int EMPTY = 6;  //没有新闻了
    public static final int ADV_IMG = 7;  //单独图片广告
    public static final int ADV_MORE_IMG = 8;  //多图广告
    public static final int ADV_VIDEO = 9;  //视频广告
    public static final int VIDEO = 10;  //小视频
    public static final int ADV_IMG_ONE = 11;  //新广告

    @Override
    public BaseViewHolder<HomeZiXun.ListBean> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        // Recorded for getType; RecyclerView creates holders only when it has none of that type to
        // reuse, so this tracks creation, not binding.
        this.type=viewType;
        // Most types inflate item_home_child_base and add their own content layout into its
        // layout_content; ONE_RIGHT_IMG and EMPTY use their inflated layout as the whole row, so
        // those holders get no layout_root or fontLaout from the base.
        LinearLayout rootView = (LinearLayout) LayoutInflater.from(this.context).inflate(R.layout.item_home_child_base, parent, false);
        LinearLayout contentView = rootView.findViewById(R.id.layout_content);
        switch (viewType) {
            case TEXT:
                contentView.addView(LayoutInflater.from(this.context).inflate(R.layout.item_home_sub_text_child, parent, false));
                // TextHolder, BigImgHolder and MoreImgHolder extend BaseHolder, which needs
                // layout_root and fontLaout, so they receive rootView rather than the inner
                // content view.
                return new TextHolder(rootView);
            case ONE_BIG_IMG:
                View noAdView = LayoutInflater.from(this.context).inflate(R.layout.item_home_sub_bigimg_child, parent, false);
                contentView.addView(noAdView);
                return new BigImgHolder(rootView);
            case ONE_RIGHT_IMG:
                View oneView = LayoutInflater.from(this.context).inflate(R.layout.item_home_sub_right_img_child, parent, false);
                return new RightImgHolder(oneView);
            case MORE_IMG:
                contentView.addView(LayoutInflater.from(this.context).inflate(R.layout.item_home_sub_more_img_child, parent, false));
                return new MoreImgHolder(rootView);
            case ADV_IMG:
                // ADV_IMG and ADV_IMG_ONE use the same content layout; AdvImgHolde fills it from
                // the advTypeData JSON and AdvOneHolde from the entry's Data object.
                contentView.addView(LayoutInflater.from(this.context).inflate(R.layout.item_home_adv_img, parent, false));
                return new AdvImgHolde(rootView);
            case ADV_IMG_ONE:
                contentView.addView(LayoutInflater.from(this.context).inflate(R.layout.item_home_adv_img, parent, false));
                return new AdvOneHolde(rootView);
            case ADV_VIDEO:
                // ADV_VIDEO and VIDEO share a layout too; VideoHolde binds four more views from it
                // than AdvVideoHolde.
                contentView.addView(LayoutInflater.from(this.context).inflate(R.layout.item_home_adv_video, parent, false));
                return new AdvVideoHolde(rootView);
            case VIDEO:
                contentView.addView(LayoutInflater.from(this.context).inflate(R.layout.item_home_adv_video, parent, false));
                return new VideoHolde(rootView);
            case ADV_MORE_IMG:
                contentView.addView(LayoutInflater.from(this.context).inflate(R.layout.item_home_adv_more_img, parent, false));
                return new AdvMoreImgHolder(rootView);
            case EMPTY:
                View emptyView = LayoutInflater.from(this.context).inflate(R.layout.item_empty, parent, false);
                return new EmptyViewHolder(emptyView);
            // Any type not listed above ends here; EmptyHolde collapses the row to zero height
            // when it is bound.
            default:
                return new EmptyHolde(rootView);
        }
    }

    /**
     * Base for rows built inside item_home_child_base: binds the shared root and font layouts and
     * turns a tap anywhere on the root into an iClickListener call with the entry.
     */
    class BaseHolder extends BaseViewHolder<HomeZiXun.ListBean> {
        @BindView(R.id.layout_root)
        UnderLineLayout layout_root;
        @BindView(R.id.fontLaout)
        FontLayout fontLaout;


        public BaseHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind looks up the binding for the runtime class, so for a TextHolder,
            // BigImgHolder or MoreImgHolder this one call also fills the subclass's own fields.
            ButterKnife.bind(this, itemView);
            // Hides the underline by drawing it transparent; setData sets it again on every bind.
            layout_root.setLineColor(getContext().getResources().getColor(android.R.color.transparent));

        }

        @Override
        public void setData(HomeZiXun.ListBean data) {
            // Registers this row's font layout under its current position for change(); a later
            // bind at the same position replaces it.
            sparseArray.put(getAdapterPosition(), fontLaout);
            fontLaout.change();
            layout_root.setLineColor(getContext().getResources().getColor(android.R.color.transparent));
            // The position is read when tapped, so it follows inserts and removals made after
            // binding; it is RecyclerView.NO_POSITION (-1) while the row is being removed.
            layout_root.setOnClickListener(v -> {
                if(iClickListener!=null){
                    iClickListener.onClick(data,getAdapterPosition());
                }
            });

        }
    }

    /**
     * Title-only news row with source, relative time and block button; its tv_time is bound as
     * required, unlike the image rows.
     */
    class TextHolder extends BaseHolder {

        @BindView(R.id.tv_content)
        TextView tv_content;

        @BindView(R.id.tv_laiyuan)
        TextView tv_laiyuan;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.iv_pingbi)
        ImageView imageViewPingbi;

        public TextHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(HomeZiXun.ListBean data) {
            super.setData(data);
            tv_content.setText(data.getTitle());
            tv_laiyuan.setText(data.getSource());
            // Produces labels such as 2小时前, 刚刚 or a plain date; see getTimeExpend.
            String time = getTimeExpend(data.getCreateTime(), System.currentTimeMillis());
            if (tv_time!=null){
                tv_time.setText(time);
            }
            if(TextUtils.isEmpty(time)){
                tv_time.setVisibility(View.GONE);
            }
            if(TextUtils.isEmpty(data.getSource())){
                tv_laiyuan.setVisibility(View.GONE);
            }

            // Search results hide the block button; the tap listener below is still attached.
            if (isSearch){
                imageViewPingbi.setVisibility(View.GONE);
            }
            // Block taps report the entry, the tapped view and the position at tap time to
            // iPingbiClickListener.
            imageViewPingbi.setOnClickListener(v -> {
                if(iPingbiClickListener!=null){
                    iPingbiClickListener.onClick(data,v,getAdapterPosition());
                }
            });
        }
    }


    /**
     * News row with one large image, the first URL from the entry's imgs JSON.
     */
    class BigImgHolder extends BaseHolder {
        @BindView(R.id.tv_content)
        TextView tv_content;
        @BindView(R.id.iv_img)
        ImageView iv_img;
        @BindView(R.id.tv_laiyuan)
        TextView tv_laiyuan;
        @BindView(R.id.tv_time)
        @Nullable
        TextView tv_time;
        @BindView(R.id.iv_pingbi)
        ImageView imageViewPingbi;

        public BigImgHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(HomeZiXun.ListBean data) {
            super.setData(data);
            tv_content.setText(data.getTitle());
            tv_laiyuan.setText(data.getSource());
            String time = getTimeExpend(data.getCreateTime(), System.currentTimeMillis());
            if (tv_time!=null){
                tv_time.setText(time);
            }
            // imgs is a JSON array of URL strings, for example ["a.jpg","b.jpg"], of which only
            // a.jpg is shown. Gson returns null for a null or empty string, and the check below
            // then skips loading.
            String[] urls = new Gson().fromJson(data.getImgs(), String[].class);
            if (urls != null && urls.length > 0) {
                // The mainBg colour shows while loading and on failure; GlideRoundTransform gets 4
                // as its corner argument.
                Glide.with(context).load(urls[0]).apply(new RequestOptions().placeholder(R.color.mainBg).error(R.color.mainBg).transform(new GlideRoundTransform(context,4))).into(iv_img);
            }
            if (isSearch){
                imageViewPingbi.setVisibility(View.GONE);
            }
            imageViewPingbi.setOnClickListener(v -> {
                if(iPingbiClickListener!=null){
                    iPingbiClickListener.onClick(data,v,getAdapterPosition());
                }
            });
        }
    }

    /**
     * Row with a small side image; its layout stands alone, so it binds its own root and font
     * layout and takes row taps on fontLayout instead of through BaseHolder.
     */
    class RightImgHolder extends BaseViewHolder<HomeZiXun.ListBean> {
        @BindView(R.id.root_view1)
        UnderLineLayout root_view1;
        @BindView(R.id.fontLayout)
        FontLayout fontLayout;
        @BindView(R.id.tv_laiyuan)
        TextView tv_laiyuan;
        @BindView(R.id.tv_time)
        @Nullable
        TextView tv_time;
        @BindView(R.id.tv_content)
        TextView tv_content;
        @BindView(R.id.iv_img)
        ImageView iv_img;
        @BindView(R.id.iv_pingbi)
        ImageView imageViewPingbi;

        public RightImgHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setData(HomeZiXun.ListBean data) {
            super.setData(data);
            // Same transparent underline as BaseHolder, set on each bind.
            root_view1.setLineColor(getContext().getResources().getColor(android.R.color.transparent));
            sparseArray.put(getAdapterPosition(), fontLayout);
            tv_content.setText(data.getTitle());
            tv_laiyuan.setText(data.getSource());
            String time = getTimeExpend(data.getCreateTime(), System.currentTimeMillis());
            if (tv_time!=null){
                tv_time.setText(time);
            }
            // Images come from getImgList here, not from the imgs JSON that BigImgHolder parses;
            // only the first is loaded.
            if (data.getImgList() != null && data.getImgList().size() > 0) {
                Glide.with(context).load(data.getImgList().get(0)).apply(new RequestOptions().placeholder(R.color.mainBg).error(R.color.mainBg).transform(new GlideRoundTransform(context,4))).into(iv_img);
            }
            if (isSearch){
                imageViewPingbi.setVisibility(View.GONE);
            }
            imageViewPingbi.setOnClickListener(v -> {
                if(iPingbiClickListener!=null){
                    iPingbiClickListener.onClick(data,v,getAdapterPosition());
                }
            });
            // Row taps report the entry and the position at tap time, as BaseHolder does for the
            // other news rows.
            fontLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (iClickListener!=null){
                        iClickListener.onClick(data,getAdapterPosition());
                    }
                }
            });
        }
    }

    /**
     * News row showing the entry's images in a three-column grid.
     */
    class MoreImgHolder extends BaseHolder {
        @BindView(R.id.tv_content)
        TextView tv_content;
        @BindView(R.id.rv_imgs)
        RecyclerView rv_imgs;
        @BindView(R.id.tv_laiyuan)
        TextView tv_laiyuan;

        @BindView(R.id.iv_pingbi)
        ImageView imageViewPingbi;
        @BindView(R.id.tv_time)
        @Nullable
        TextView tv_time;

        public MoreImgHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(HomeZiXun.ListBean data) {
            super.setData(data);
            tv_content.setText(data.getTitle());
            tv_laiyuan.setText(data.getSource());
            String time = getTimeExpend(data.getCreateTime(), System.currentTimeMillis());
            if (tv_time!=null){
                tv_time.setText(time);
            }
            rv_imgs.setAdapter(null);
            // Holders are reused, so the decoration is added only on the first bind; each extra
            // decoration would add its own gaps on top.
            if (rv_imgs.getItemDecorationCount() == 0) {
                // 4dp gaps laid out against rvWidth; the false argument and setCalcHeight(false)
                // are passed through to GridDividerItemDecoration.
                GridDividerItemDecoration decoration = new GridDividerItemDecoration(context, rvWidth, CommonUtils.dp2px(context, 4), false);
                decoration.setCalcHeight(false);
                rv_imgs.addItemDecoration(decoration);
            }
            // A fresh adapter per bind keeps one entry's images and photo listener from carrying
            // over into the next entry shown in this row.
            NewsMorePhotoAdapter adapter = new NewsMorePhotoAdapter(context);
            rv_imgs.setLayoutManager(new GridLayoutManager(context, 3));
            // Nested scrolling off keeps the inner grid from taking part in the feed's scrolling.
            rv_imgs.setNestedScrollingEnabled(false);
            rv_imgs.setAdapter(adapter);
            // Touches on the grid are passed to the row view and its result is returned, so the
            // row's own touch handling still sees taps that land on the images.
            rv_imgs.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return itemView.onTouchEvent(event);
                }
            });
            // With no images the new adapter stays empty and no photo listener is set.
            if (data.getImgList() != null && data.getImgList().size() > 0) {
                adapter.setList(data.getImgList());
                // Photo taps report the row's entry with the index of the tapped image, not the
                // row position.
                adapter.setiPhotoClickListener((o, position) -> {
                    if (iPhotoClickListener != null) {
                        iPhotoClickListener.onClick(data, position);
                    }
                });
            }
            if (isSearch){
                imageViewPingbi.setVisibility(View.GONE);
            }
            imageViewPingbi.setOnClickListener(v -> {
                if(iPingbiClickListener!=null){
                    iPingbiClickListener.onClick(data,v,getAdapterPosition());
                }
            });
        }
    }

    class EmptyViewHolder extends BaseViewHolder<HomeZiXun.ListBean> {

        public EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Fallback holder for unlisted types; it takes no space in the list.
     */
    class EmptyHolde extends BaseViewHolder<HomeZiXun.ListBean> {

        public EmptyHolde(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setData(HomeZiXun.ListBean data) {
            super.setData(data);
            // Zero height and zero top margin hide the row. RecyclerView.LayoutParams extends
            // MarginLayoutParams, which is why the cast holds for a view laid out by RecyclerView.
            ViewGroup.LayoutParams params = itemView.getLayoutParams();
            params.height = 0;
            ((ViewGroup.MarginLayoutParams) params).topMargin = 0;
            itemView.setLayoutParams(params);
        }
    }

    /**
     * Single-image ad row; the ad comes from the entry's advTypeData JSON decoded into Adv.
     */
    class AdvImgHolde extends BaseViewHolder<HomeZiXun.ListBean> {
        @BindView(R.id.layout_font)
        FontLayout layout_font;
        @BindView(R.id.iv_img)
        ImageView iv_img;
        @BindView(R.id.tv_icon)
        ImageView tv_icon;//广告的图标
        @BindView(R.id.tv_laiyuan)
        TextView tv_laiyuan;
        @BindView(R.id.tv_detail)
        TextView tv_detail;//查看详情
        @BindView(R.id.tv_pingbi)
        ImageView tv_pingbi;//屏蔽按钮
        @BindView(R.id.tv_content)
        TextView tv_content;//标题



        public AdvImgHolde(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setData(HomeZiXun.ListBean data) {
            super.setData(data);
            // Decoded again on every bind; the listeners below capture this Adv, not the entry.
            Adv adv = new Gson().fromJson(data.getAdvTypeData(), Adv.class);
            sparseArray.put(getAdapterPosition(), layout_font);
            Glide.with(context).load(adv.getSourceImg()).into(tv_icon);
            tv_laiyuan.setText(adv.getSource()+"");
            // The title view is set visible or gone on every bind, so a recycled row never keeps
            // the previous ad's visibility.
            if (TextUtils.isEmpty(adv.getTitle())){
                tv_content.setVisibility(View.GONE);
            }else{
                tv_content.setVisibility(View.VISIBLE);
                tv_content.setText(adv.getTitle());
            }
            ImageView noAdImg = new ImageView(context);
            noAdImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Cover pictures are also stored on the entry through setImgList; only the first is
            // loaded here.
            if (adv.getCoverPicture() != null && adv.getCoverPicture().size() > 0) {
                data.setImgList(adv.getCoverPicture());
                Glide.with(context).load(adv.getCoverPicture().get(0)).into(iv_img);
            }
            // The card and the detail text both report the decoded Adv and the position at tap
            // time to iAdvClickListener.
            layout_font.setOnClickListener(view -> {
                if (iAdvClickListener != null) {
                    iAdvClickListener.onClick(adv, getAdapterPosition());
                }
            });
            tv_detail.setOnClickListener(view -> {
                if (iAdvClickListener != null) {
                    iAdvClickListener.onClick(adv, getAdapterPosition());
                }
            });
            // Block taps go to mIAdvPingbiClickListener with the view, the Adv, the position and
            // the fixed value 5, the same value the other ad rows pass.
            tv_pingbi.setOnClickListener(view -> {
                if (mIAdvPingbiClickListener != null) {
                    mIAdvPingbiClickListener.onClick(view, adv, getAdapterPosition(),5);
                }
            });
            noAdImg.setOnClickListener(view -> iPhotoClickListener.onClick(data, getLayoutPosition()));
        }
    }

    /**
     * Ad row filled from the entry's Data object, always from the first ad in its list.
     */
    class AdvOneHolde extends BaseViewHolder<HomeZiXun.ListBean> {
        @BindView(R.id.layout_font)
        FontLayout layout_font;
        @BindView(R.id.iv_img)
        ImageView iv_img;
        @BindView(R.id.tv_icon)
        ImageView tv_icon;//广告的图标
        @BindView(R.id.tv_laiyuan)
        TextView tv_laiyuan;
        @BindView(R.id.tv_detail)
        TextView tv_detail;//查看详情
        @BindView(R.id.tv_pingbi)
        ImageView tv_pingbi;//屏蔽按钮
        @BindView(R.id.tv_content)
        TextView tv_content;//标题
        @BindView(R.id.icon_adv_app)
        ImageView icon_adv_app;//应用图标
        @BindView(R.id.tv_adv_app_name)
        TextView tv_adv_app_name;//应用名称


        public AdvOneHolde(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setData(HomeZiXun.ListBean data) {
            super.setData(data);
            sparseArray.put(getAdapterPosition(), layout_font);
            // When getData() is null nothing is filled in, but the listeners below are still
            // attached.
            if (data.getData() != null){
                // Expects at least one ad with at least one image; only the first of each is
                // shown.
                Data.Ad adv=data.getData().getAds().get(0);
                Glide.with(context).load(adv.getApp_icon()).into(icon_adv_app);
                Glide.with(context).load(adv.getImages().get(0)).into(iv_img);
                tv_content.setText(adv.getTitle());
                tv_adv_app_name.setText(adv.getApp_name());
                // Example: interaction type "2" shows 立即下载; "1", "3" and "4" show 查看详情; anything
                // else clears the label.
                if (adv.getInteraction_type().equals("1")){
                    tv_detail.setText("查看详情");
                }else if (adv.getInteraction_type().equals("2")){
                    tv_detail.setText("立即下载");
                }else if (adv.getInteraction_type().equals("3")){
                    tv_detail.setText("查看详情");
                }else if (adv.getInteraction_type().equals("4")){
                    tv_detail.setText("查看详情");
                }else{
                    tv_detail.setText("");
                }
            }
            // Each listener looks up the first ad again when the event fires, so it uses the
            // entry's Data as it is then, not a copy from bind time.
            layout_font.setOnClickListener(view -> {
                Data.Ad adv=data.getData().getAds().get(0);
                if (iAdClickListener != null) {
                    iAdClickListener.onClick(adv, getAdapterPosition());
                }
            });
            layout_font.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    Data.Ad adv=data.getData().getAds().get(0);
                    if (iAdTouchListener != null) {
                        iAdTouchListener.onTouch(view,event,adv);
                    }
                    // Returning false leaves the touch unconsumed, so the click listener on the
                    // same view still fires after iAdTouchListener has seen the event.
                    return false;
                }
            });
            // Block taps go to mIAdvCloseClickListener with the first ad and the position at tap
            // time.
            tv_pingbi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Data.Ad adv=data.getData().getAds().get(0);
                    if (mIAdvCloseClickListener != null) {
                        mIAdvCloseClickListener.onClick(adv, getAdapterPosition());
                    }
                }
            });
        }
    }

    /**
     * Multi-image ad row; like AdvImgHolde it decodes advTypeData into Adv, and it shows the
     * covers in a three-column grid.
     */
    class AdvMoreImgHolder extends BaseViewHolder<HomeZiXun.ListBean> {
        @BindView(R.id.layout_font)
        FontLayout layout_font;
        @BindView(R.id.rv_imgs)
        RecyclerView rv_imgs;
        @BindView(R.id.tv_icon)
        ImageView tv_icon;//广告的图标
        @BindView(R.id.tv_laiyuan)
        TextView tv_laiyuan;
        @BindView(R.id.tv_detail)
        TextView tv_detail;//查看详情
        @BindView(R.id.tv_pingbi)
        ImageView tv_pingbi;//屏蔽按钮
        @BindView(R.id.tv_content)
        TextView tv_content;//标题

        public AdvMoreImgHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setData(HomeZiXun.ListBean data) {
            super.setData(data);
            Adv adv = new Gson().fromJson(data.getAdvTypeData(), Adv.class);
            sparseArray.put(getAdapterPosition(), layout_font);
            Glide.with(context).load(adv.getSourceImg()).into(tv_icon);
            if (TextUtils.isEmpty(adv.getTitle())){
                tv_content.setVisibility(View.GONE);
            }else{
                tv_content.setVisibility(View.VISIBLE);
                tv_content.setText(adv.getTitle());
            }

            tv_laiyuan.setText(adv.getSource()+"");
            rv_imgs.setAdapter(null);
            // Added only on the first bind of this reused holder, as in MoreImgHolder.
            if (rv_imgs.getItemDecorationCount() == 0) {
                GridDividerItemDecoration decoration = new GridDividerItemDecoration(context, rvWidth, CommonUtils.dp2px(context, 4), false);
                decoration.setCalcHeight(false);
                rv_imgs.addItemDecoration(decoration);
            }
            NewsMorePhotoAdapter adapter = new NewsMorePhotoAdapter(context);
            rv_imgs.setLayoutManager(new GridLayoutManager(context, 3));
            rv_imgs.setNestedScrollingEnabled(false);
            rv_imgs.setAdapter(adapter);
            if (!"".equals(adv.getCoverPicture())) {
                List<String> imgslist = adv.getCoverPicture();
                // At most three images are shown: with five covers the grid gets subList(0, 3), a
                // view of the first three, while the entry keeps all five through setImgList.
                if (imgslist != null && imgslist.size() > 0) {
                    if (adv.getCoverPicture() != null && imgslist.size() > 3) {
                        adapter.setList(imgslist.subList(0, 3));
                    } else {
                        adapter.setList(imgslist);
                    }
                    data.setImgList(imgslist);
                    // Any photo tap reports the whole Adv, the same as tapping the card.
                    adapter.setiPhotoClickListener((o, position) -> {
                        if (iAdvClickListener != null) {
                            iAdvClickListener.onClick(adv, getAdapterPosition());
                        }
                    });
                }
            }
            layout_font.setOnClickListener(view -> {
                if (iAdvClickListener != null) {
                    iAdvClickListener.onClick(adv, getAdapterPosition());
                }
            });
            tv_detail.setOnClickListener(view -> {
                if (iAdvClickListener != null) {
                    iAdvClickListener.onClick(adv, getAdapterPosition());
                }
            });
            tv_pingbi.setOnClickListener(view -> {
                if (mIAdvPingbiClickListener != null) {
                    mIAdvPingbiClickListener.onClick(view, adv, getAdapterPosition(),5);
                }
            });
        }
    }

    /**
     * Video ad row: copies video fields from the decoded Adv onto the entry so updateVideoUI can
     * drive it like a regular video.
     */
    class AdvVideoHolde extends BaseViewHolder<HomeZiXun.ListBean> {
        @BindView(R.id.layout_font)
        FontLayout layout_font;
        @BindView(R.id.tv_title_av)
        TextView tv_title_av;
        @BindView(R.id.tv_laiyuan)
        TextView tv_laiyuan;
        @BindView(R.id.tv_time)
        @Nullable
        TextView tv_time;
        @BindView(R.id.gsyLayout)
        GsyLayout gsyLayout;
        @BindView(R.id.iv_pingbi)
        ImageView imageViewPingbi;
        @BindView(R.id.tv_shichang_all)
        TextView tv_shichang_all;

        public AdvVideoHolde(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setData(HomeZiXun.ListBean data) {
            super.setData(data);
            Adv adv = new Gson().fromJson(data.getAdvTypeData(), Adv.class);
            sparseArray.put(getAdapterPosition(), layout_font);
            tv_title_av.setText(adv.getTitle());
            tv_laiyuan.setText(adv.getSource()+"");
            tv_shichang_all.setText(adv.getVideoTime()+"");
            // The first cover becomes the player's thumbnail through videoImage, which
            // updateVideoUI loads.
            if (adv.getCoverPicture() != null && adv.getCoverPicture().size() > 0) {
                data.setVideoImage(adv.getCoverPicture().get(0));
            }
            data.setVideoUrl(adv.getVideoUrl());
            data.setH5Url(adv.getUrl());
            // Sets type 3, the value getItemViewType maps to VIDEO for non-ad entries; advType 1
            // is checked first there, so this row stays ADV_VIDEO.
            data.setType(3);
            // No H5 URL sets playFromList to 1, so a tap on the player goes to iClickListener;
            // with a URL it is 0 and the tap plays in the row.
            if(TextUtils.isEmpty(adv.getUrl())){
                data.setPlayFromList(1);
            }else{
                data.setPlayFromList(0);
            }
            updateVideoUI(data, gsyLayout, getAdapterPosition(), tv_shichang_all, tv_title_av,2);
            layout_font.setOnClickListener(view -> {
                if (iClickListener != null) {
                    iClickListener.onClick(data,getAdapterPosition());
                }
            });
            // Visibility is set in both branches, so a recycled row always matches isSearch.
            if (isSearch){
                imageViewPingbi.setVisibility(View.GONE);
            }else{
                imageViewPingbi.setVisibility(View.VISIBLE);
            }
            // Block taps report the decoded Adv with the value 5, like the other ad rows.
            imageViewPingbi.setOnClickListener(v -> {
                if(mIAdvPingbiClickListener!=null){
                    mIAdvPingbiClickListener.onClick(v,adv,getAdapterPosition(),5);
                }
            });
            tv_time.setVisibility(View.GONE);
            if(TextUtils.isEmpty(data.getSource())){
                tv_laiyuan.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Regular video row; the entry already carries its video fields, so it goes straight to
     * updateVideoUI.
     */
    class VideoHolde extends BaseViewHolder<HomeZiXun.ListBean> {

        @BindView(R.id.layout_font)
        FontLayout layout_font;
        @BindView(R.id.tv_title_av)
        TextView tv_title_av;
        @BindView(R.id.tv_laiyuan)
        TextView tv_laiyuan;
        @BindView(R.id.tv_time)
        @Nullable
        TextView tv_time;
        @BindView(R.id.gsyLayout)
        GsyLayout gsyLayout;
        @BindView(R.id.iv_pingbi)
        ImageView imageViewPingbi;
        @BindView(R.id.gsyImg)
        LinearLayout gsyImg;
        @BindView(R.id.see_detail)
        TextView see_detail;
        @BindView(R.id.ad_layout)
        LinearLayout ad_layout;
        @BindView(R.id.tv_shichang_all)
        TextView tv_shichang_all;
        @BindView(R.id.tv_guanggao)
        TextView tv_guanggao;

        public VideoHolde(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setData(HomeZiXun.ListBean data) {
            super.setData(data);
            tv_laiyuan.setText(data.getSource()+"");
            tv_shichang_all.setText(data.getVideoTime());
            tv_title_av.setText(data.getTitle());
            see_detail.setVisibility(View.GONE);
            updateVideoUI(data, gsyLayout, getAdapterPosition(), tv_shichang_all, tv_title_av,1);
            // In search results the ad area and block button are hidden; tv_guanggao is hidden in
            // both branches.
            if (isSearch){
                ad_layout.setVisibility(View.GONE);
                tv_guanggao.setVisibility(View.GONE);
                imageViewPingbi.setVisibility(View.GONE);
            }else{
                ad_layout.setVisibility(View.VISIBLE);
                tv_guanggao.setVisibility(View.GONE);
                imageViewPingbi.setVisibility(View.VISIBLE);
            }
            imageViewPingbi.setOnClickListener(v -> {
                if(iPingbiClickListener!=null){
                    iPingbiClickListener.onClick(data,v,getAdapterPosition());
                }
            });
            layout_font.setOnClickListener(view -> {
                if (iClickListener != null) {
                    iClickListener.onClick(data, getAdapterPosition());
                }
            });
            tv_time.setVisibility(View.GONE);
            if(TextUtils.isEmpty(data.getSource())){
                tv_laiyuan.setVisibility(View.GONE);
            }
        }

    }

    /**
     * 更新视频UI
     */
    public void updateVideoUI(HomeZiXun.ListBean data, GsyLayout gsyLayout, int position,TextView tv_shichang_all,TextView tv_title_av,int type) {
        // Pause state lives on the entry: 0 shows the title and duration, 1 hides them, and any
        // other value leaves them as the recycled view had them.
        if(data.getVideoPause()==0){
            tv_title_av.setVisibility(View.VISIBLE);
            tv_shichang_all.setVisibility(View.VISIBLE);
        }else if(data.getVideoPause()==1){
            tv_title_av.setVisibility(View.INVISIBLE);
            tv_shichang_all.setVisibility(View.INVISIBLE);
        }
        // A new thumbnail view is made per bind; FIT_XY stretches the loaded image to fill it.
        ImageView thumbImageView = new ImageView(context);
        thumbImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        Glide.with(context).load(data.getVideoImage()).into(thumbImageView);
        gsyLayout.getIvPrivew().setVisibility(View.GONE);
        // Rebinding points the reused player at this entry's URL and thumbnail before initState is
        // called on it.
        gsyLayout.getGsyvVideo().setUp(data.getVideoUrl(), true, "");
        gsyLayout.getGsyvVideo().setThumbImageView(thumbImageView);
        gsyLayout.getGsyvVideo().initState();
        // All listeners below capture data and write back to it, so position and pause state
        // survive the row being scrolled away and rebound; position is the value from bind time,
        // not read again at event time.
        gsyLayout.setiOnPreparedListener(()->{
            // Seeks to the last pause recorded for this row's entry.
            if (data.getVideoPos()>0L){
                //跳到上次暂停的位置
                gsyLayout.getGsyvVideo().seekVideo(data.getVideoPos());
            }
        });
        gsyLayout.setiPositionListener(new GsyLayout.IPositionListener() {
            @Override
            public void onPosition(long msTime) {
                // Stores progress in ms on the entry; the prepared listener above seeks to it
                // after the next bind.
                data.setVideoPos(msTime);
            }
        });
        gsyLayout.setICompleteListener(new GsyLayout.ICompleteListener() {
            @Override
            public void onIsComplete(boolean isComplete) {
                // Overlays come back only for entries without an H5 URL; the saved position resets
                // to 0 either way, so the next prepare starts from the beginning.
                if(TextUtils.isEmpty(data.getH5Url())){
                    tv_shichang_all.setVisibility(View.VISIBLE);
                    tv_title_av.setVisibility(View.VISIBLE);
                }
                data.setVideoPos(0L);
            }
        });
        gsyLayout.setiPauseListener(new GsyLayout.IPauseListener() {
            @Override
            public void onIsPause(int isPause) {
                // Entries with an H5 URL ignore pause events completely: no overlay change, no
                // saved state and no iIsPauseListener call.
                if(TextUtils.isEmpty(data.getH5Url())){
                    tv_shichang_all.setVisibility(View.INVISIBLE);
                    // isPause 0 shows the title and 1 hides it; the duration is hidden in both
                    // cases.
                    if(isPause==0){
                        tv_title_av.setVisibility(View.VISIBLE);
                    }else if(isPause==1){
                        tv_title_av.setVisibility(View.INVISIBLE);
                    }
                    // Copies this entry's position into the adapter-wide onVideoPos before storing
                    // the pause state and notifying iIsPauseListener.
                    onVideoPos = data.getVideoPos();
                    data.setVideoPause(isPause);
                    if (iIsPauseListener != null) {
                        iIsPauseListener.onIsPause(data, position);
                    }
                }
            }
        });
        gsyLayout.setClickListener(new GsyLayout.IClickListener() {
            @Override
            public void onClick(long pos) {
                if(TextUtils.isEmpty(data.getH5Url())){
                    tv_title_av.setVisibility(View.INVISIBLE);
                    tv_shichang_all.setVisibility(View.INVISIBLE);
                }
                // playFromList 0 plays in the row: videoPause becomes 1 so a rebind keeps the
                // overlays hidden, then iClickVideoListener is told; 1 hands the tap to
                // iClickListener; any other value only changes the overlays.
                if (data.getPlayFromList() == 0) {//自己播放
                    data.setVideoPause(1);
                    gsyLayout.getGsyvVideo().startPlayLogic();
                    gsyLayout.getGsyvVideo().setThumbPlay(true);
                    if (iClickVideoListener != null) {
                        iClickVideoListener.onClick(data, position);
                    }
                } else if (data.getPlayFromList() == 1) {
                    if (iClickListener != null) {
                        iClickListener.onClick(data,position);
                    }
                }
            }
        });
    }

    /**
     * Walks sparseArray in key order and calls change() on every FontLayout registered by a bind,
     * including rows that have since scrolled off.
     */
    public void change() {
        for (int i = 0; i < sparseArray.size(); i++) {
            sparseArray.valueAt(i).change();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With a banner, position 0 belongs to the base adapter.
        if (position == 0 && isHasBanner) {
            return super.getItemViewType(position);
        }
        if (getData().size() > 0) {
            int temPos = 0;
            // Example: with a banner, position 3 shows entry 2; without one it shows entry 3.
            if (isHasBanner) {
                temPos = position - 1;
            } else {
                temPos = position;
            }
            // Positions past the last entry fall through to the base adapter's type.
            if (temPos < getData().size()) {
                // advType 1 marks an entry whose advTypeData holds an Adv: advertisingType 1 is an
                // image ad, ADV_MORE_IMG with two or more covers and ADV_IMG with fewer; any other
                // advertisingType is ADV_VIDEO.
                if (getData().get(temPos).getAdvType() == 1) {
                    Adv adv = new Gson().fromJson(getData().get(temPos).getAdvTypeData(), Adv.class);
                    if (adv.getAdvertisingType() == 1) {
                        if (adv.getCoverPicture() != null && adv.getCoverPicture().size() > 1) {
                            return ADV_MORE_IMG;
                        }
                        return ADV_IMG;
                    }
                    return ADV_VIDEO;
                } else if(getData().get(temPos).getData()!=null){
                    return ADV_IMG_ONE;
                } else {
                    HomeZiXun.ListBean homeZixunBean = getData().get(temPos);
                    // Plain entries go by type: anything but 2 or 3 is TEXT, 2 picks by imgType (1
                    // big, 2 right, 3 grid), and 3 is VIDEO; type 2 with another imgType falls
                    // through to the base adapter.
                    if (2 != homeZixunBean.getType() && 3 != homeZixunBean.getType()) {//文字
                        return TEXT;
                    }
                    if (2 == homeZixunBean.getType()) {//图片
                        if (1 == homeZixunBean.getImgType()) {//大图
                            return ONE_BIG_IMG;
                        } else if (2 == homeZixunBean.getImgType()) {//右图
                            return ONE_RIGHT_IMG;
                        } else if (3 == homeZixunBean.getImgType()) {//多图
                            return MORE_IMG;
                        }
                    }
                    if (3 == homeZixunBean.getType()) {//视频
                        return VIDEO;
                    }

                }

            }
        } else {
            // No data and no banner: every position reports EMPTY; with a banner the base adapter
            // decides.
            if (!isHasBanner) {
                return EMPTY;
            }
        }
        return super.getItemViewType(position);
    }

    /**
     * Parses "yyyy-MM-dd HH:mm" in the default time zone and returns epoch milliseconds, or 0 when
     * the text does not match.
     */
    private long getTimeMillis(String time) {
        long lt = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            Date date = sdf.parse(time);
            lt = date.getTime();
        } catch (ParseException e) {
        }
        return lt;
    }

    /**
     * Splits elapsed time into whole hours and leftover minutes, then picks a relative label, a
     * date, or a count of years.
     */
    private String getTimeExpend(String startTime, long currentTime) {
        long timeMillis = getTimeMillis(startTime);
        long time = currentTime - timeMillis;
        //计算出小时数
        long leaveHours = time / (60 * 60 * 1000);
        //计算除小时数后剩余的分钟数
        long leaveMinutes = (time - leaveHours * 60 * 60 * 1000) / (60 * 1000);
        // Example: 90 minutes gives 1 hour and 1小时前; 10 minutes gives 10分钟前; under 3 minutes gives
        // 刚刚. A future time makes both values zero or negative, e.g. -90 minutes gives -1 hour and
        // -30 minutes, so it also shows 刚刚.
        if (leaveHours < 24) {//小于1天
            if (leaveHours > 0) {//按小时算
                return leaveHours + "小时前";
            } else {//按分钟算
                if (leaveMinutes < 3) {
                    return "刚刚";
                }
                return leaveMinutes + "分钟前";
            }
        } else if (leaveHours < 24 * 365) {
            // From one day up to 365 days the text is parsed again as a date; parse reads only the
            // leading yyyy-MM-dd, so the label drops the hour and minute. If that fails the text
            // comes back unchanged.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            try {
                Date date = format.parse(startTime);
                startTime = format.format(date);
            } catch (ParseException e) {
            }
        } else {
            // Whole years by integer division: 20000 hours is 833 days, which gives 2年前. A time
            // that did not parse counts from epoch 0 and also lands here.
            startTime = Math.round(leaveHours / 24 / 365) + "年前";
        }
        return startTime;
    }

    /**
     * Receives every touch on an AdvOneHolde card together with its first ad; the touch is never
     * consumed.
     */
    public void setiAdTouchListener(IAdTouchListener iAdTouchListener) {
        this.iAdTouchListener = iAdTouchListener;
    }

    private IAdTouchListener iAdTouchListener;

    public interface IAdTouchListener{
        void onTouch(View view, MotionEvent e, Data.Ad entity);
    }

    private IClickListener<Data.Ad> iAdClickListener;

    /**
     * Called when an AdvOneHolde card is tapped, with its first ad and the position at tap time.
     */
    public void setiAdClickListener(IClickListener<Data.Ad> iAdClickListener) {
        this.iAdClickListener = iAdClickListener;
    }

    /**
     * Called by the AdvOneHolde block button with its first ad and the position at tap time.
     */
    public void setIAdvCloseClickListener(IClickListener<Data.Ad> mIAdvCloseClickListener) {
        this.mIAdvCloseClickListener = mIAdvCloseClickListener;
    }

    private IClickListener<Data.Ad> mIAdvCloseClickListener;

    public interface IAdvCloseClickListener {
        void onClick(View view,Data.Ad entity, int position,int type);
    }

    private IViewClickListener<HomeZiXun.ListBean> iPingbiClickListener;

    /**
     * Called by the block buttons of TextHolder, BigImgHolder, RightImgHolder, MoreImgHolder and
     * VideoHolde with the entry, the tapped view and the position.
     */
    public void setiPingbiClickListener(IViewClickListener<HomeZiXun.ListBean> iClickListener) {
        this.iPingbiClickListener = iClickListener;
    }

    private IClickListener<HomeZiXun.ListBean> iClickListener;

    /**
     * Called for row taps: BaseHolder's root, RightImgHolder's font layout, both video rows' font
     * layout, and player taps when playFromList is 1. Player taps pass the bind-time position, the
     * others the position at tap time.
     */
    public void setiClickListener(IClickListener<HomeZiXun.ListBean> iClickListener) {
        this.iClickListener = iClickListener;
    }

    private IClickListener<HomeZiXun.ListBean> iClickVideoListener;

    /**
     * Called after a player tap starts playback in the row, that is when playFromList is 0.
     */
    public void setiClickVideoListener(IClickListener<HomeZiXun.ListBean> iClickVideoListener) {
        this.iClickVideoListener = iClickVideoListener;
    }

    private IClickListener<HomeZiXun.ListBean> iPhotoClickListener;

    /**
     * Called by MoreImgHolder photo taps with the entry and the index of the tapped image.
     */
    public void setiPhotoClickListener(IClickListener<HomeZiXun.ListBean> iPhotoClickListener) {
        this.iPhotoClickListener = iPhotoClickListener;
    }

    private IClickListener<HomeZiXun.ListBean> iVideoClickListener;

    public void setiVideoClickListener(IClickListener<HomeZiXun.ListBean> iVideoClickListener) {
        this.iVideoClickListener = iVideoClickListener;
    }

    private IClickListener<Adv> iAdvClickListener;

    /**
     * Called by AdvImgHolde and AdvMoreImgHolder taps on the card, the detail text or any photo,
     * with the decoded Adv.
     */
    public void setiAdvClickListener(IClickListener<Adv> iAdvClickListener) {
        this.iAdvClickListener = iAdvClickListener;
    }

    private HomeVideoAdapter.IAdvPingbiClickListener mIAdvPingbiClickListener;

    /**
     * Called by the block buttons of AdvImgHolde, AdvMoreImgHolder and AdvVideoHolde with the
     * value 5 as the last argument.
     */
    public void setIAdvPingbiClickListener(HomeVideoAdapter.IAdvPingbiClickListener mIAdvPingbiClickListener) {
        this.mIAdvPingbiClickListener = mIAdvPingbiClickListener;
    }

    public void setiVideoPlayedListener(IVideoPlayedListener iVideoPlayedListener) {
        this.iVideoPlayedListener = iVideoPlayedListener;
    }

    /**
     * 视频播放
     */
    private IVideoPlayedListener iVideoPlayedListener;

    public interface IVideoPlayedListener {
        void player(HomeZiXun.ListBean homeZixunBean, int position);
    }

    private IIsPauseListener iIsPauseListener;

    /**
     * Called after a pause event on a video row without an H5 URL, once the entry's pause state is
     * updated; the position is the one from bind time.
     */
    public void setiIsPauseListener(IIsPauseListener iIsPauseListener) {
        this.iIsPauseListener = iIsPauseListener;
    }

    public interface IIsPauseListener {
        void onIsPause(HomeZiXun.ListBean homeZixunBean, int position);
    }

    public interface IPAdvingbiClickListener {
        void onClick(View view, Adv adv, int position, int type);
    }
}
