/*
 * Feeds a list of Art items into a RecyclerView as news rows of six kinds. getItemViewType picks a
 * kind for each position from the item's type and img_type, shifting positions by one when a
 * banner takes position 0. onCreateBaseViewHolder inflates the matching layout and holder. Each
 * holder's setData fills its views and routes clicks to the listeners set on the adapter. Bound
 * rows register their FontLayout in sparseArray so that change can refresh all of them, and video
 * rows add their GsyLayout to gsyLayouts, which getGsyLayouts exposes and refreshGsy empties.
 */
package com.welrarix.huikangyunlian.adapters;

import android.content.Context;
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
import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.beans.Art;
import com.welrarix.huikangyunlian.decorations.GridDividerItemDecoration;
import com.welrarix.huikangyunlian.managers.GlideRoundTransform;
import com.welrarix.huikangyunlian.views.GsyLayout;
import com.welrarix.lib_base.funinterfaces.IClickListener;
import com.welrarix.lib_base.utils.CommonUtils;
import com.welrarix.lib_base.utils.SPUtil;
import com.welrarix.lib_base.views.FontLayout;
import com.welrarix.lib_base.views.RoundCornerTextView;
import com.welrarix.lib_base.views.refrushRecyclerView.BaseViewHolder;
import com.welrarix.lib_base.views.refrushRecyclerView.RecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class HomeAdapter extends RecyclerAdapter<Art> {

    /**
     * View-type codes returned by getItemViewType and switched on in onCreateBaseViewHolder; any
     * other value gets an EmptyHolde.
     */
    public static final int TEXT = 1;
    public static final int ONE_BIG_IMG = 2;
    public static final int ONE_RIGHT_IMG = 3;
    public static final int MORE_IMG = 4;
    public static final int VIDEO = 5;
    public static final int EMPTY = 6;

    /**
     * Row click listener. Holders read it when the click happens, so it can be set after binding;
     * while it is null, clicks do nothing.
     */
    private IClickListener<Art> iClickListener;

    private IClickListener<Art> iPhotoClickListener;
    private IClickListener<Art> iVideoClickListener;

    private Context context;
    /**
     * Maps a row's layout position to the FontLayout bound there. Rebinding the same position
     * replaces the entry, so change reaches at most one layout per position.
     */
    private SparseArray<FontLayout> sparseArray = new SparseArray<>();
    /**
     * When true, position 0 belongs to the parent adapter and the data index is the position minus
     * one.
     */
    private boolean isHasBanner = true;
    private int rvWidth;
    /**
     * Holds the view type most recently passed to onCreateBaseViewHolder, not the type of any
     * particular row; getType returns it.
     */
    private int type = TEXT;

    public void setHasBanner(boolean hasBanner) {
        isHasBanner = hasBanner;
    }

    public int getType() {
        return type;
    }

    /**
     * Video rows add to this list on every bind, so the same GsyLayout can appear more than once
     * until refreshGsy clears it.
     */
    private List<GsyLayout> gsyLayouts = new ArrayList<>();

    public HomeAdapter(Context context) {
        super(context);
        this.context = context;
        // Width available to the image grid: screen width minus 15 dp on each side. For example,
        // on a 1080 px screen where dp2px turns 30 dp into 90 px, rvWidth is 990.
        rvWidth = CommonUtils.getScreenWidth(context) - CommonUtils.dp2px(context, 15 * 2);
    }

    @Override
    public BaseViewHolder<Art> onCreateBaseViewHolder(ViewGroup viewGroup, int type) {

        this.type = type;

        // Text, big-image and multi-image rows share this base item and add their own body inside
        // layout_content. Video, right-image and empty rows inflate standalone layouts and leave
        // item unused.
        LinearLayout item = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.item_home_sub_base, viewGroup, false);

        LinearLayout layout_content = item.findViewById(R.id.layout_content);

        switch (type) {
            case VIDEO:
                View inflate = LayoutInflater.from(context).inflate(R.layout.item_home_sub_video, viewGroup, false);
                return new VideoHolde(inflate);

            case TEXT:
                layout_content.addView(LayoutInflater.from(context).inflate(R.layout.item_home_sub_text, viewGroup, false));
                return new TextHolder(item);

            case ONE_BIG_IMG:
                layout_content.addView(LayoutInflater.from(context).inflate(R.layout.item_home_sub_bigimg, viewGroup, false));
                return new BigImgHolder(item);

            case ONE_RIGHT_IMG:
                View inflate1 = LayoutInflater.from(context).inflate(R.layout.item_home_sub_right_img, viewGroup, false);
                return new RightImgHolder(inflate1);

            case MORE_IMG:
                layout_content.addView(LayoutInflater.from(context).inflate(R.layout.item_home_sub_more_img, viewGroup, false));
                return new MoreImgHolder(item);

            case EMPTY:
                View inflate2 = LayoutInflater.from(context).inflate(R.layout.item_empty, viewGroup, false);
                return new EmptyViewHolder(inflate2);


            // Any type other than the six constants gets the bare base item, which EmptyHolde
            // shrinks to zero height when bound.
            default:
                return new EmptyHolde(item);
        }
    }

    public List<GsyLayout> getGsyLayouts() {
        return gsyLayouts;
    }

    public void refreshGsy() {
        gsyLayouts.clear();
    }

    @Override
    public int getItemViewType(int position) {

        // With a banner, position 0 always keeps the parent's type and never reaches the data
        // lookup.
        if (position == 0 && isHasBanner) {
            return super.getItemViewType(position);
        }

        if (getData().size() > 0) {
            int p;
            // Example: with a banner, position 3 reads getData().get(2); without one, it reads
            // index 3.
            if (isHasBanner) {
                p = position - 1;
            } else {
                p = position;
            }

            // Positions beyond the end of the data fall through to the parent's type.
            if (p < getData().size()) {

                Art art = getData().get(p);
                // 视频
                if (!"1".equals(art.getType())) {
                    return VIDEO;
                }

                // 文本
                if (TextUtils.isEmpty(art.getImg_type())) {
                    return TEXT;
                }

                // 大图
                if ("1".equals(art.getImg_type())) {
                    return ONE_BIG_IMG;
                }

                // 多图
                if ("2".equals(art.getImg_type())) {
                    return MORE_IMG;
                }

                // 右图
                if ("3".equals(art.getImg_type())) {
                    return ONE_RIGHT_IMG;
                }
            }

        } else {
            // With no data and no banner, positions get EMPTY; with a banner but no data, the
            // parent's type is used.
            if (!isHasBanner) {
                return EMPTY;
            }


        }

        return super.getItemViewType(position);
    }

    public void change() {
        // Calls change on every FontLayout that bound rows have registered, including rows that
        // have since scrolled off and not been rebound.
        for (int i = 0; i < sparseArray.size(); i++) {
            FontLayout layout = sparseArray.valueAt(i);
            layout.change();
        }
    }

    public void setiClickListener(IClickListener<Art> iClickListener) {
        this.iClickListener = iClickListener;
    }

    public void setiPhotoClickListener(IClickListener<Art> iPhotoClickListener) {
        this.iPhotoClickListener = iPhotoClickListener;
    }

    public void setiVideoClickListener(IClickListener<Art> iVideoClickListener) {
        this.iVideoClickListener = iVideoClickListener;
    }

    /**
     * Shared binding for rows built on the base item: it fills the time, the tv_tag/tv_hot pair
     * and the source, and sets the click on the root.
     */
    class BaseHolder extends BaseViewHolder<Art> {

        @BindView(R.id.tv_tag)
        RoundCornerTextView tv_tag;

        @BindView(R.id.tv_hot)
        RoundCornerTextView tv_hot;

        @BindView(R.id.tv_from)
        TextView tv_from;

        @BindView(R.id.tv_time)
        TextView tv_time;

        @BindView(R.id.layout_root)
        LinearLayout layout_root;

        @BindView(R.id.fontLaout)
        com.welrarix.lib_base.views.FontLayout fontLaout;

        public BaseHolder(View itemView) {

            super(itemView);

            // ButterKnife picks the generated binder by the holder's runtime class, so a
            // subclass's binder also binds its own extra fields here.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setData(final Art data) {
            // Registers this row's font layout under its current layout position so that the
            // adapter's change can reach it.
            sparseArray.put(getLayoutPosition(), fontLaout);

            tv_time.setText(data.getComputing_time());

            // is_up "2" shows tv_tag and hides tv_hot; any other value, null included, does the
            // reverse, so exactly one of the two is visible.
            if ("2".equals(data.getIs_up())) {
                tv_tag.setVisibility(View.VISIBLE);
                tv_hot.setVisibility(View.GONE);
            } else {
                tv_hot.setVisibility(View.VISIBLE);
                tv_tag.setVisibility(View.GONE);
            }

            // A null or empty source hides tv_from instead of showing blank text.
            if (TextUtils.isEmpty(data.getSource())) {
                tv_from.setVisibility(View.GONE);
            } else {
                tv_from.setVisibility(View.VISIBLE);
                tv_from.setText(data.getSource());
            }


            // The listener and the position are read when the click happens, not at bind time, so
            // the position is the row's position at that moment.
            layout_root.setOnClickListener(v -> {
                if (iClickListener != null) {
                    iClickListener.onClick(data, getLayoutPosition());
                }
            });

            fontLaout.change();

        }
    }

    class MoreImgHolder extends BaseHolder {

        @BindView(R.id.tv_content)
        TextView tv_content;

        @BindView(R.id.rv_imgs)
        RecyclerView rv_imgs;

        public MoreImgHolder(View item) {
            super(item);
        }

        @Override
        public void setData(Art data) {
            super.setData(data);
            tv_content.setText(data.getTitle());

            rv_imgs.setAdapter(null);

            // The count check adds the divider decoration only on the first bind of this holder;
            // adding one on every bind would stack spacing on recycled rows.
            if (rv_imgs.getItemDecorationCount() == 0) {
                GridDividerItemDecoration decoration = new GridDividerItemDecoration(context, rvWidth, CommonUtils.dp2px(context, 4), false);
                decoration.setCalcHeight(false);
                rv_imgs.addItemDecoration(decoration);
            }

            // A new adapter and a new three-column GridLayoutManager are created on every bind.
            NewsMorePhotoAdapter adapter = new NewsMorePhotoAdapter(context);

            rv_imgs.setLayoutManager(new GridLayoutManager(context, 3));
            rv_imgs.setNestedScrollingEnabled(false);
            rv_imgs.setAdapter(adapter);
            // Forwards touches on the grid to the row's own itemView and returns its result, so
            // touches on the images are handled by the row.
            rv_imgs.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {

                    return MoreImgHolder.this.itemView.onTouchEvent(event);
                }
            });

            // Shows at most three images: a list of five passes subList(0, 3), a view over its
            // first three items; lists of three or fewer, or null, are passed on as they are.
            if (data.getImgs() != null && data.getImgs().size() > 3) {
                adapter.setList(data.getImgs().subList(0, 3));
            } else {
                adapter.setList(data.getImgs());
            }
            adapter.setiPhotoClickListener(iPhotoClickListener);

        }
    }

    /**
     * Built on BaseViewHolder instead of BaseHolder, so it repeats the tag, source, time and click
     * handling itself, with the click set on fontLayout.
     */
    class RightImgHolder extends BaseViewHolder<Art> {

        @BindView(R.id.tv_tag)
        RoundCornerTextView tv_tag;

        @BindView(R.id.tv_hot)
        RoundCornerTextView tv_hot;

        @BindView(R.id.tv_from)
        TextView tv_from;

        @BindView(R.id.tv_time)
        TextView tv_time;

        @BindView(R.id.fontLayout)
        FontLayout fontLayout;

        @BindView(R.id.tv_content)
        TextView tv_content;

        @BindView(R.id.iv_img)
        ImageView iv_img;


        public RightImgHolder(View item) {
            super(item);

            ButterKnife.bind(this, item);
        }

        @Override
        public void setData(Art data) {
            super.setData(data);

            sparseArray.put(getLayoutPosition(), fontLayout);
            tv_time.setText(data.getComputing_time());

            if ("2".equals(data.getIs_up())) {
                tv_tag.setVisibility(View.VISIBLE);
                tv_hot.setVisibility(View.GONE);
            } else {
                tv_hot.setVisibility(View.VISIBLE);
                tv_tag.setVisibility(View.GONE);
            }

            if (TextUtils.isEmpty(data.getSource())) {
                tv_from.setVisibility(View.GONE);
            } else {
                tv_from.setVisibility(View.VISIBLE);
                tv_from.setText(data.getSource());
            }

            fontLayout.setOnClickListener(v -> {
                if (iClickListener != null) {
                    iClickListener.onClick(data, getLayoutPosition());
                }
            });


            fontLayout.change();

            tv_content.setText(data.getTitle());

            // Only the first image is shown. mainBg fills the view while the image loads or after
            // an error, and the corners are rounded with GlideRoundTransform at 4. With no images,
            // no load starts and iv_img is left as it was.
            if (data.getImgs() != null && data.getImgs().size() > 0) {
                Glide.with(context).load(data.getImgs().get(0)).apply(new RequestOptions()
                        .placeholder(R.color.mainBg)
                        .error(R.color.mainBg)
                        .transform(new GlideRoundTransform(context, 4))).into(iv_img);
            }


        }
    }

    class TextHolder extends BaseHolder {

        @BindView(R.id.tv_content)
        TextView tv_content;

        public TextHolder(View item) {
            super(item);

        }

        @Override
        public void setData(Art data) {
            super.setData(data);

            tv_content.setText(data.getTitle());
        }
    }

    class BigImgHolder extends BaseHolder {

        @BindView(R.id.tv_content)
        TextView tv_content;

        @BindView(R.id.iv_img)
        ImageView iv_img;


        public BigImgHolder(View item) {
            super(item);

        }

        @Override
        public void setData(Art data) {
            super.setData(data);

            tv_content.setText(data.getTitle());

            if (data.getImgs() != null && data.getImgs().size() > 0) {
                Glide.with(context).load(data.getImgs().get(0)).apply(new RequestOptions()
                        .placeholder(R.color.mainBg)
                        .error(R.color.mainBg)
                        .transform(new GlideRoundTransform(context, 4))).into(iv_img);
            }

        }
    }

    /**
     * Video row on its own layout: title, time, a click on layout_font, and a GSY video view whose
     * thumbnail comes from video_img.
     */
    class VideoHolde extends BaseViewHolder<Art> {

        @BindView(R.id.layout_font)
        FontLayout layout_font;

        @BindView(R.id.tv_content)
        TextView tv_content;

        @BindView(R.id.tv_time)
        TextView tv_time;

        @BindView(R.id.gsyLayout)
        GsyLayout gsyLayout;

        public VideoHolde(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

        @Override
        public void setData(Art data) {
            super.setData(data);

            sparseArray.put(getLayoutPosition(), layout_font);
            tv_content.setText(data.getTitle());
            tv_time.setText(data.getComputing_time());

            layout_font.setOnClickListener(v -> {
                if (iClickListener != null) {
                    iClickListener.onClick(data, getLayoutPosition());
                }
            });

            // A new thumbnail ImageView is created on each bind and loaded from getVideo_img, then
            // set as the video view's thumbnail.
            ImageView bgImg = new ImageView(context);
            bgImg.setScaleType(ImageView.ScaleType.FIT_CENTER);
            Glide.with(context).load(data.getVideo_img()).into(bgImg);
            gsyLayout.getIvPrivew().setVisibility(View.GONE);

            gsyLayout.getGsyvVideo().setUp(data.getVideo(), true, "");
            gsyLayout.getGsyvVideo().setThumbImageView(bgImg);

            // Auto-play starts only when the INFOS_WIFI_AUTO_PLAY preference is on, getNetworkType
            // returns 0, and this row is at layout position 1.
            boolean isAuoo = SPUtil.getBoolean(context, "INFOS", "INFOS_WIFI_AUTO_PLAY", false);

            if (isAuoo && CommonUtils.getNetworkType(context.getApplicationContext()) == 0 && getLayoutPosition() == 1) {
                gsyLayout.getGsyvVideo().startPlayLogic();
            }


            // Added on every bind, recycled or not, so callers see each bound video view, possibly
            // more than once, until refreshGsy runs.
            gsyLayouts.add(gsyLayout);
        }
    }

    class EmptyViewHolder extends BaseViewHolder<Art> {

        public EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }

    class EmptyHolde extends BaseViewHolder<Art> {

        public EmptyHolde(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setData(Art data) {
            super.setData(data);

            ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();

            // Setting the height and top margin to zero hides the row; the cast requires the
            // item's layout params to be MarginLayoutParams.
            layoutParams.height = 0;

            ((ViewGroup.MarginLayoutParams) layoutParams).topMargin = 0;

            itemView.setLayoutParams(layoutParams);
        }
    }
}
