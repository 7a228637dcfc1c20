/*
 * Feeds a RecyclerView with home news items, choosing a row layout per item and tracking the font
 * layouts of bound rows. getItemViewType maps each position to a view-type constant from the
 * item's type and image type, allowing for an optional banner in row 0. onCreateBaseViewHolder
 * inflates the matching layout and picks a holder class. Each holder's setData fills the title and
 * registers its FontLayout in sparseArray, which change() walks so every registered row updates
 * together.
 */
package com.welrarix.huikangyunlian.adapters;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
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

import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.beans.Art;
import com.welrarix.huikangyunlian.beans.HomeZiXun;
import com.welrarix.huikangyunlian.decorations.GridDividerItemDecoration;
import com.welrarix.huikangyunlian.views.GsyLayout;
import com.welrarix.lib_base.funinterfaces.IClickListener;
import com.welrarix.lib_base.utils.CommonUtils;
import com.welrarix.lib_base.views.FontLayout;
import com.welrarix.lib_base.views.RoundCornerTextView;
import com.welrarix.lib_base.views.refrushRecyclerView.BaseViewHolder;
import com.welrarix.lib_base.views.refrushRecyclerView.RecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class HomeNewAdapter extends RecyclerAdapter<HomeZiXun.ListBean> {

    /**
     * These are the view-type ids returned by getItemViewType and switched on in
     * onCreateBaseViewHolder. Any other id falls to the default branch, which builds a zero-height
     * EmptyHolde.
     */
    public static final int TEXT = 1;
    public static final int ONE_BIG_IMG = 2;
    public static final int ONE_RIGHT_IMG = 3;
    public static final int MORE_IMG = 4;
    public static final int VIDEO = 5;
    public static final int EMPTY = 6;
    private Context context;
    /**
     * Maps a row's layout position to its FontLayout. A holder bound at a position replaces
     * whatever was stored under that key.
     */
    private SparseArray<FontLayout> sparseArray = new SparseArray<>();
    /**
     * When true, position 0 is the banner and data item i sits at position i + 1.
     */
    private boolean isHasBanner = true;
    /**
     * Holds the view type of the most recently created holder, not of any particular position.
     */
    private int type = TEXT;
    private IClickListener<Art> iClickListener;
    private IClickListener<Art> iPhotoClickListener;
    private IClickListener<Art> iVideoClickListener;
    private List<GsyLayout> gsyLayouts = new ArrayList<>();
    /**
     * Width handed to the multi-image grid decoration: the screen width minus 30 dp. For example,
     * on a 1080 px screen where 30 dp is 90 px, the width is 990.
     */
    private int rvWidth;

    public HomeNewAdapter(Context mContext) {
        super(mContext);
        context = mContext;
        rvWidth = CommonUtils.getScreenWidth(mContext) - CommonUtils.dp2px(mContext, 30);
    }

    public void setHasBanner(boolean hasBanner) {
        isHasBanner = hasBanner;
    }

    public int getType() {
        return type;
    }

    @Override
    public BaseViewHolder<HomeZiXun.ListBean> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        type = viewType;
        // The shared wrapper item_home_sub_base is inflated first. The text, big-image and
        // multi-image cases add their own layout into its layout_content and bind the holder to
        // the wrapper, so BaseHolder finds the header views and the subclass finds its own.
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_home_sub_base, parent, false);
        LinearLayout layout_content = convertView.findViewById(R.id.layout_content);
        switch (viewType) {
            case TEXT:
                layout_content.addView(LayoutInflater.from(context).inflate(R.layout.item_home_sub_text, parent, false));
                return new TextHolder(convertView);
            case ONE_BIG_IMG:
                layout_content.addView(LayoutInflater.from(context).inflate(R.layout.item_home_sub_bigimg, parent, false));
                return new BigImgHolder(convertView);
            case ONE_RIGHT_IMG:
                // Right-image, video and empty rows replace the wrapper with a standalone layout,
                // which is why their holders do not extend BaseHolder.
                convertView = LayoutInflater.from(context).inflate(R.layout.item_home_sub_right_img, parent, false);
                return new RightImgHolder(convertView);
            case MORE_IMG:
                layout_content.addView(LayoutInflater.from(context).inflate(R.layout.item_home_sub_more_img, parent, false));
                return new MoreImgHolder(convertView);
            case VIDEO:
                convertView = LayoutInflater.from(context).inflate(R.layout.item_home_sub_video, parent, false);
                return new VideoHolde(convertView);
            case EMPTY:
                convertView = LayoutInflater.from(context).inflate(R.layout.item_empty, parent, false);
                return new EmptyViewHolder(convertView);
            // Any type outside 1 to 6 gets the bare wrapper, which EmptyHolde collapses to zero
            // height when bound.
            default:
                return new EmptyHolde(convertView);
        }
    }

    public List<GsyLayout> getGsyLayouts() {
        // Returns the adapter's own list, so callers see and can change its entries; refreshGsy()
        // empties it.
        return gsyLayouts;
    }

    public void refreshGsy() {
        gsyLayouts.clear();
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0 && isHasBanner) {
            return super.getItemViewType(position);
        }
        // Items are classified only when data is loaded. With no data and no banner, every
        // position becomes EMPTY; with no data but a banner, positions fall through to the base
        // type.
        if (getData().size() > 0) {
            // the banner occupies the first row
            int dataPosition = isHasBanner ? position - 1 : position;
            // Positions at or beyond the data size skip classification and take the base type. For
            // example, with a banner and 5 items, position 6 gives dataPosition 5, which is out of
            // range.
            if (dataPosition < getData().size()) {
                HomeZiXun.ListBean listBean = getData().get(dataPosition);
                // An item whose type is not 2 is shown as text, and type-2 items are split by
                // image type. For example, with a banner, position 3 reads item 2, and if that
                // item has imgType 3 the result is ONE_RIGHT_IMG. An imgType other than 1, 2 or 3
                // falls through to the base type.
                if (listBean.getType() != 2) {
                    return TEXT;
                }
                if (1 == listBean.getImgType()) {
                    return ONE_BIG_IMG;
                }
                if (2 == listBean.getImgType()) {
                    return MORE_IMG;
                }
                if (3 == listBean.getImgType()) {
                    return ONE_RIGHT_IMG;
                }
            }
        } else if (!isHasBanner) {
            return EMPTY;
        }
        return super.getItemViewType(position);
    }

    public void change() {
        // Entries are only added or replaced, so this reaches the FontLayout of every position
        // bound so far.
        for (int i = 0; i < sparseArray.size(); i++) {
            sparseArray.valueAt(i).change();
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

    class MoreImgHolder extends BaseHolder {
        @BindView(R.id.tv_content)
        TextView tv_content;
        @BindView(R.id.rv_imgs)
        RecyclerView rv_imgs;

        public MoreImgHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(HomeZiXun.ListBean art) {
            super.setData(art);
            tv_content.setText(art.getTitle());
            // The old adapter is detached before the grid is reconfigured, and a fresh
            // NewsMorePhotoAdapter is created on every bind.
            rv_imgs.setAdapter(null);
            // A recycled row keeps its decoration, so this check adds it only on the first bind;
            // without it, the spacing would stack on each rebind.
            if (rv_imgs.getItemDecorationCount() == 0) {
                GridDividerItemDecoration itemDecoration = new GridDividerItemDecoration(context, rvWidth, CommonUtils.dp2px(context, 4), false);
                itemDecoration.setCalcHeight(false);
                rv_imgs.addItemDecoration(itemDecoration);
            }
            NewsMorePhotoAdapter newsMorePhotoAdapter = new NewsMorePhotoAdapter(context);
            // Photos are laid out three per row, with nested scrolling turned off for the inner
            // list.
            rv_imgs.setLayoutManager(new GridLayoutManager(context, 3));
            rv_imgs.setNestedScrollingEnabled(false);
            rv_imgs.setAdapter(newsMorePhotoAdapter);
            newsMorePhotoAdapter.setList(art.getImgList());
            // Touches on the grid are passed to the row's own itemView and its result is returned,
            // so a touch on the photos is still handled by the row.
            rv_imgs.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return itemView.onTouchEvent(event);
                }
            });
            // The listener field is read at bind time, so a listener set later through
            // setiPhotoClickListener only reaches rows bound after that.
            newsMorePhotoAdapter.setiPhotoClickListener(iPhotoClickListener);
        }
    }

    class RightImgHolder extends BaseViewHolder<HomeZiXun.ListBean> {
        @BindView(R.id.tv_tag)
        RoundCornerTextView tv_tag;
        @BindView(R.id.tv_hot)
        RoundCornerTextView tv_hot;
        @BindView(R.id.tv_from)
        TextView tv_from;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_content)
        TextView tv_content;
        @BindView(R.id.iv_img)
        ImageView iv_img;
        @BindView(R.id.fontLayout)
        FontLayout fontLayout;

        public RightImgHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setData(HomeZiXun.ListBean art) {
            super.setData(art);
            // Registers this row's fontLayout for change(). Unlike BaseHolder, this row does not
            // call change() when bound.
            sparseArray.put(getLayoutPosition(), fontLayout);
            tv_content.setText(art.getTitle());
        }
    }

    class BigImgHolder extends BaseHolder {
        @BindView(R.id.tv_content)
        TextView tv_content;
        @BindView(R.id.iv_img)
        ImageView iv_img;

        public BigImgHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(HomeZiXun.ListBean art) {
            super.setData(art);
            tv_content.setText(art.getTitle());
        }

    }

    class TextHolder extends BaseHolder {
        @BindView(R.id.tv_content)
        TextView tv_content;

        public TextHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(HomeZiXun.ListBean art) {
            super.setData(art);
            tv_content.setText(art.getTitle());
        }
    }

    /**
     * Base for the rows built on the item_home_sub_base wrapper. ButterKnife.bind here resolves
     * the binding for the runtime subclass, so subclasses get their own fields bound without
     * calling bind again.
     */
    class BaseHolder extends BaseViewHolder<HomeZiXun.ListBean> {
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
        FontLayout fontLaout;

        public BaseHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setData(HomeZiXun.ListBean listBean) {
            // Registers this row's FontLayout under its current layout position and calls change()
            // on it once on every bind. This method does not call super.setData.
            sparseArray.put(getLayoutPosition(), fontLaout);
            fontLaout.change();
        }
    }

    class VideoHolde extends BaseViewHolder<HomeZiXun.ListBean> {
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
        public void setData(HomeZiXun.ListBean art) {
            super.setData(art);
            sparseArray.put(getLayoutPosition(), layout_font);
            tv_content.setText(art.getTitle());
        }
    }

    class EmptyHolde extends BaseViewHolder<HomeZiXun.ListBean> {

        public EmptyHolde(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setData(HomeZiXun.ListBean art) {
            super.setData(art);
            // Sets the height and top margin to zero so a row of unrecognised type takes no space.
            // The cast requires the row's layout params to be margin params.
            ViewGroup.LayoutParams lp = itemView.getLayoutParams();
            lp.height = 0;
            ((ViewGroup.MarginLayoutParams) lp).topMargin = 0;
            itemView.setLayoutParams(lp);
        }
    }

    class EmptyViewHolder extends BaseViewHolder<HomeZiXun.ListBean> {

        /**
         * Holds the item_empty layout used when there is no data and no banner; it binds no fields
         * and does not override setData.
         */
        public EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
