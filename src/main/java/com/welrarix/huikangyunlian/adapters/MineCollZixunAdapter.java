/*
 * Shows a list of news items in a RecyclerView, optionally after a leading banner slot, and picks
 * one of four row layouts for each item from its type and imgType values. getItemViewType maps
 * each position to a view-type constant, shifting the data index by one when the banner is on.
 * onCreateBaseViewHolder inflates the matching layout. Each holder's setData then fills in the
 * text, loads images with Glide from a JSON array string, and forwards clicks to listeners the
 * caller sets. Holders register their FontLayout in sparseArray under their adapter position, so
 * change() can refresh every registered layout at once.
 */
package com.welrarix.huikangyunlian.adapters;

import android.content.Context;
import android.support.v4.content.ContextCompat;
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

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.beans.HomeZiXun;
import com.welrarix.huikangyunlian.decorations.GridDividerItemDecoration;
import com.welrarix.huikangyunlian.interfaces.IViewClickListener;
import com.welrarix.huikangyunlian.managers.GlideRoundTransform;
import com.welrarix.huikangyunlian.utils.BaseUtils;
import com.welrarix.lib_base.funinterfaces.IClickListener;
import com.welrarix.lib_base.utils.CommonUtils;
import com.welrarix.lib_base.views.FontLayout;
import com.welrarix.lib_base.views.refrushRecyclerView.BaseViewHolder;
import com.welrarix.lib_base.views.refrushRecyclerView.RecyclerAdapter;

import java.util.Arrays;

public class MineCollZixunAdapter extends RecyclerAdapter<HomeZiXun.ListBean> {

    private Context context;
    /**
     * This is the width passed to the grid divider in MoreImgHolder: screen width minus 30 dp. If
     * dp2px turns 30 dp into 90 px, a 1080 px screen gives 990.
     */
    private int rvWidth;
    /**
     * The map is keyed by adapter position. Binding again at the same position replaces the entry,
     * and entries are never removed, so it holds one FontLayout for each position bound so far.
     */
    private SparseArray<FontLayout> sparseArray = new SparseArray<>();
    /**
     * With the default of true, position 0 is left to the banner and data index equals position
     * minus 1.
     */
    private boolean isHasBanner = true;
    /**
     * The value is the viewType of the holder created most recently, and getType returns it; it is
     * not tracked per position.
     */
    private int type = TEXT;

    public MineCollZixunAdapter(Context context) {
        super(context);
        this.context = context;
        rvWidth = CommonUtils.getScreenWidth(context) - CommonUtils.dp2px(context, 30.0F);
    }

    public void setHasBanner(boolean hasBanner) {
        isHasBanner = hasBanner;
    }

    public int getType() {
        return type;
    }

    @Override
    public BaseViewHolder<HomeZiXun.ListBean> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        // The value is overwritten on every holder creation, so it reflects whichever type
        // RecyclerView inflated last.
        type = viewType;
        // This shared wrapper holds layout_root and fontLaout. The TEXT, ONE_BIG_IMG and MORE_IMG
        // child layouts are added into its layout_content, so their holders find both the base ids
        // and their own.
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_child_base, parent, false);
        LinearLayout layout_content = view.findViewById(R.id.layout_content);
        switch (viewType) {
            case TEXT:
                layout_content.addView(LayoutInflater.from(context).inflate(R.layout.item_home_sub_text_child, parent, false));
                return new TextHolder(view);

            case ONE_BIG_IMG:
                layout_content.addView(LayoutInflater.from(context).inflate(R.layout.item_home_sub_bigimg_child, parent, false));
                return new BigImgHolder(view);

            case ONE_RIGHT_IMG:
                // ONE_RIGHT_IMG throws away the wrapper and uses its own standalone layout, which
                // is why RightImgHolder binds its font layout itself instead of extending
                // BaseHolder.
                view = LayoutInflater.from(context).inflate(R.layout.item_home_sub_right_img_child, parent, false);
                return new RightImgHolder(view);

            case MORE_IMG:
                layout_content.addView(LayoutInflater.from(context).inflate(R.layout.item_home_sub_more_img_child, parent, false));
                return new MoreImgHolder(view);

            case EMPTY:
                view = LayoutInflater.from(context).inflate(R.layout.item_empty, parent, false);
                return new EmptyViewHolder(view);

            // Any other view type, such as the one returned by super for the banner slot, gets the
            // wrapper with no child. EmptyHolde collapses that wrapper to zero height when bound.
            default:
                return new EmptyHolde(view);

        }
    }

    @Override
    public int getItemViewType(int position) {
        // The banner slot keeps whatever type the parent adapter reports.
        if (position == 0 && isHasBanner) {
            return super.getItemViewType(position);
        } else {
            if (getData().size() > 0) {
                // An example with the banner on: position 3 reads data index 2. A position at or
                // beyond the data size falls through to super at the end.
                if ((isHasBanner ? position - 1 : position) < getData().size()) {
                    HomeZiXun.ListBean data = getData().get(isHasBanner ? position - 1 : position);
                    // Any type other than 2 is a text row regardless of imgType. Type 2 picks a
                    // layout by imgType 1, 2 or 3, and any other imgType falls through to super.
                    if (2 != data.getType()) return TEXT;
                    if (1 == data.getImgType()) return ONE_BIG_IMG;
                    if (2 == data.getImgType()) return ONE_RIGHT_IMG;
                    if (3 == data.getImgType()) return MORE_IMG;
                }
            } else if (!isHasBanner) {// 显示空布局
                return EMPTY;
            }
        }
        return super.getItemViewType(position);
    }

    public void removeItem(int pos){}

    /**
     * This is a fallback holder whose row takes no space. setData sets its height and top margin
     * to zero, and the cast to MarginLayoutParams holds because RecyclerView.LayoutParams extends
     * it.
     */
    class EmptyHolde extends BaseViewHolder<HomeZiXun.ListBean> {
        public EmptyHolde(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void setData(HomeZiXun.ListBean data) {
            super.setData(data);
            ViewGroup.LayoutParams params = itemView.getLayoutParams();
            params.height = 0;
            ((ViewGroup.MarginLayoutParams) params).topMargin = 0;
            itemView.setLayoutParams(params);
        }
    }

    /**
     * This is the parent of the text, big-image and multi-image holders, which all sit inside the
     * shared wrapper; it handles the font layout registration and the whole-row click.
     */
    class BaseHolder extends BaseViewHolder<HomeZiXun.ListBean> {
        LinearLayout layout_root;
        FontLayout fontLaout;

        public BaseHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void setData(HomeZiXun.ListBean data) {
            // The font layout is stored under the current position so the adapter-wide change()
            // reaches it. change() is also called right away, the same call the adapter makes for
            // every stored layout.
            sparseArray.put(getAdapterPosition(), fontLaout);
            fontLaout.change();
            // The data item is captured at bind time, but getAdapterPosition is read at click
            // time, so the listener gets the row's position as it stands when tapped.
            layout_root.setOnClickListener(v -> {
                if (iClickListener != null)
                    iClickListener.onClick(data, getAdapterPosition());
            });

        }
    }

    class TextHolder extends BaseHolder {
        TextView tv_content;
        TextView tv_laiyuan;
        TextView tv_time;
        ImageView imageViewPingbi;

        public TextHolder(View view) {
            super(view);
        }

        @Override
        public void setData(HomeZiXun.ListBean data) {
            // The super call registers the font layout and wires the whole-row click before the
            // text fields are filled in.
            super.setData(data);
            tv_content.setText(data.getTitle());
            tv_laiyuan.setText(data.getSource());
            tv_time.setText(BaseUtils.getTimeExpend(data.getCreateTime()));

            // The icon is reset on every bind because holders are recycled across items.
            imageViewPingbi.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.del));
            // A tap passes the item, the tapped view and the current adapter position to
            // iPingbiClickListener, if one is set.
            imageViewPingbi.setOnClickListener(view -> {
                if (iPingbiClickListener != null) {
                    iPingbiClickListener.onClick(data, view, getAdapterPosition());
                }
            });

        }


    }

    class BigImgHolder extends BaseHolder {
        TextView tv_content;
        ImageView iv_img;
        TextView tv_laiyuan;
        TextView tv_time;
        ImageView imageViewPingbi;

        public BigImgHolder(View view) {
            super(view);
        }

        @Override
        public void setData(HomeZiXun.ListBean data) {
            super.setData(data);
            tv_content.setText(data.getTitle());
            tv_laiyuan.setText(data.getSource());
            tv_time.setText(BaseUtils.getTimeExpend(data.getCreateTime()));

            // imgs holds a JSON array of strings, and only the first entry is loaded. A null or
            // empty result skips loading. Malformed JSON makes Gson throw instead.
            String[] strings = new Gson().fromJson(data.getImgs(), String[].class);
            if (strings != null && strings.length > 0) {
                // The mainBg colour is shown both while the image loads and if it fails.
                Glide.with(context)
                        .load(strings[0])
                        .apply(new RequestOptions()
                                .placeholder(R.color.mainBg)
                                .error(R.color.mainBg)
                                .transform(new GlideRoundTransform(context, 4))
                        )
                        .into(iv_img);
            }

            imageViewPingbi.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.del));
            imageViewPingbi.setOnClickListener(view -> {
                if (iPingbiClickListener != null) {
                    iPingbiClickListener.onClick(data, view, getAdapterPosition());
                }
            });
        }

    }

    /**
     * This holder does not extend BaseHolder, because its layout has no wrapper. It registers its
     * own fontLayout in sparseArray, takes row clicks on that layout, and does not call change()
     * on it during the bind.
     */
    class RightImgHolder extends BaseViewHolder<HomeZiXun.ListBean> {
        FontLayout fontLayout;
        TextView tv_content;
        ImageView iv_img;
        TextView tv_laiyuan;
        TextView tv_time;
        ImageView imageViewPingbi;

        public RightImgHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void setData(HomeZiXun.ListBean data) {
            super.setData(data);
            sparseArray.put(getAdapterPosition(), fontLayout);
            tv_content.setText(data.getTitle());
            tv_laiyuan.setText(data.getSource());
            tv_time.setText(BaseUtils.getTimeExpend(data.getCreateTime()));

            String[] strings = new Gson().fromJson(data.getImgs(), String[].class);
            if (strings != null && strings.length > 0) {
                Glide.with(context)
                        .load(strings[0])
                        .apply(new RequestOptions()
                                .placeholder(R.color.mainBg)
                                .error(R.color.mainBg)
                                .transform(new GlideRoundTransform(context, 4))
                        )
                        .into(iv_img);
                // The image click is wired only when there is at least one image, and it reports
                // the row's adapter position.
                iv_img.setOnClickListener(v -> {
                    if (iPhotoClickListener != null) {
                        iPhotoClickListener.onClick(data, getAdapterPosition());
                    }
                });
            }
            imageViewPingbi.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.del));
            imageViewPingbi.setOnClickListener(view -> {
                if (iPingbiClickListener != null) {
                    iPingbiClickListener.onClick(data, view, getAdapterPosition());
                }
            });

            // Row clicks here go through fontLayout, because this layout has no layout_root.
            fontLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (iClickListener != null)
                        iClickListener.onClick(data, getAdapterPosition());
                }
            });
        }
    }

    class MoreImgHolder extends BaseHolder {
        TextView tv_content;
        RecyclerView rv_imgs;
        TextView tv_laiyuan;
        TextView tv_time;
        ImageView imageViewPingbi;

        public MoreImgHolder(View view) {
            super(view);
        }

        @Override
        public void setData(HomeZiXun.ListBean data) {
            super.setData(data);
            tv_content.setText(data.getTitle());
            tv_laiyuan.setText(data.getSource());
            tv_time.setText(BaseUtils.getTimeExpend(data.getCreateTime()));
            // The old adapter is detached first, because a recycled holder still carries the
            // previous item's photo adapter.
            rv_imgs.setAdapter(null);
            // The decoration is added only once per grid. Holders are re-bound, and adding it on
            // every bind would stack the spacing.
            if (rv_imgs.getItemDecorationCount() == 0) {
                GridDividerItemDecoration decoration = new GridDividerItemDecoration(context, rvWidth, CommonUtils.dp2px(context, 4.0F), false);
                decoration.setCalcHeight(false);
                rv_imgs.addItemDecoration(decoration);
            }
            NewsMorePhotoAdapter adapter = new NewsMorePhotoAdapter(context);
            // The grid has three columns, so up to three images fill one row before wrapping.
            rv_imgs.setLayoutManager(new GridLayoutManager(context, 3));
            rv_imgs.setNestedScrollingEnabled(false);
            rv_imgs.setAdapter(adapter);
            // Touches on the inner grid are passed to the row's own onTouchEvent, so the row still
            // reacts when the tap lands on the images. The value it returns decides whether the
            // event is consumed.
            rv_imgs.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return MoreImgHolder.this.itemView.onTouchEvent(event);
                }
            });
            String[] strings = new Gson().fromJson(data.getImgs(), String[].class);
            if (strings != null && strings.length > 0) {
                // The list and the photo click are set only when images exist. The click passes
                // the image's position inside the grid, not the row's adapter position, to
                // iPhotoClickListener.
                adapter.setList(Arrays.asList(strings));
                adapter.setiPhotoClickListener((o, position) -> {
                    if (iPhotoClickListener != null) {
                        iPhotoClickListener.onClick(data, position);
                    }
                });
            }

            imageViewPingbi.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.del));
            imageViewPingbi.setOnClickListener(view -> {
                if (iPingbiClickListener != null) {
                    iPingbiClickListener.onClick(data, view, getAdapterPosition());
                }
            });
        }
    }

    class EmptyViewHolder extends BaseViewHolder<HomeZiXun.ListBean> {
        public EmptyViewHolder(View view) {
            super(view);
        }
    }

    /**
     * This calls change() on every FontLayout that any holder has registered. Recycled holders
     * reuse the same layout objects, so a layout stored under several positions is changed once
     * per entry.
     */
    public void change() {
        for (int i = 0; i < sparseArray.size(); i++)
            sparseArray.valueAt(i).change();
    }

    private IClickListener<HomeZiXun.ListBean> iHeadClickListener;

    public void setiHeadClickListener(IClickListener<HomeZiXun.ListBean> iHeadClickListener) {
        this.iHeadClickListener = iHeadClickListener;
    }

    private IClickListener<HomeZiXun.ListBean> iClickListener;
    private IClickListener<HomeZiXun.ListBean> iPhotoClickListener;
    private IViewClickListener<HomeZiXun.ListBean> iPingbiClickListener;

    public void setiPingbiClickListener(IViewClickListener<HomeZiXun.ListBean> iPingbiClickListener) {
        this.iPingbiClickListener = iPingbiClickListener;
    }

    public void setiClickListener(IClickListener<HomeZiXun.ListBean> iClickListener) {
        this.iClickListener = iClickListener;
    }
    public void setiPhotoClickListener(IClickListener<HomeZiXun.ListBean> iPhotoClickListener) {
        this.iPhotoClickListener = iPhotoClickListener;
    }

    /**
     * These are the view-type values returned by getItemViewType and switched on in
     * onCreateBaseViewHolder.
     */
    public static final int TEXT = 1;// 纯文字
    public static final int ONE_BIG_IMG = 2;// 一张大图文章
    public static final int ONE_RIGHT_IMG = 3;// 右侧单图文章
    public static final int MORE_IMG = 4;// 多图文章
    public static final int EMPTY = 6;

    private IClickListener<HomeZiXun.ListBean> iVideoClickListener;

    public void setiVideoClickListener(IClickListener<HomeZiXun.ListBean> iVideoClickListener) {
        this.iVideoClickListener = iVideoClickListener;
    }
}
