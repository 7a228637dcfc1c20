/*
 * Feeds a RecyclerView of community posts in three layouts: text, image grid and video. Each
 * layout is inflated into the layout_content slot of a shared item_shequ_sub_base shell.
 * getItemViewType maps each post's type and image list to a view type, shifting positions by one
 * when a banner sits at position 0. Any other view type gets an empty holder collapsed to zero
 * height. BaseHolder.setData fills the shared header, counters, follow button and comments;
 * subclasses call it first and then fill their own views. Listeners, isShowComment and jumpType
 * are read at bind time, so set them before data is bound.
 */
package com.welrarix.huikangyunlian.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.itheima.roundedimageview.RoundedImageView;
import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.beans.DongTaiList;
import com.welrarix.huikangyunlian.decorations.GridDividerItemDecoration;
import com.welrarix.huikangyunlian.interfaces.IViewClickListener;
import com.welrarix.huikangyunlian.utils.BaseUtils;
import com.welrarix.huikangyunlian.views.GsyLayout;
import com.welrarix.lib_base.funinterfaces.IClickListener;
import com.welrarix.lib_base.utils.CommonUtils;
import com.welrarix.lib_base.utils.SPUtil;
import com.welrarix.lib_base.views.FontLayout;
import com.welrarix.lib_base.views.refrushRecyclerView.BaseViewHolder;
import com.welrarix.lib_base.views.refrushRecyclerView.RecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ShequTuijianNewAdapter extends RecyclerAdapter<DongTaiList.ListBean> {
    /**
     * These are view-type constants, not post types: item.getType() values 1, 2 and 3 are mapped
     * onto them in getItemViewType.
     */
    public static final int TEXT = 1;
    public static final int MORE_IMG = 4;
    public static final int VIDEO = 5;
    /**
     * Holds the FontLayout of each bound item, keyed by layout position. Rebinding a position
     * replaces its entry, and only removeItem deletes one.
     */
    private SparseArray<FontLayout> sparseArray = new SparseArray<>();
    private Context context;
    /**
     * Width handed to the image-grid decoration: the screen width minus CommonUtils.dp2px(context,
     * 30).
     */
    private int rvWidth;
    private boolean isShowComment;
    private IClickListener<DongTaiList.ListBean> iClickListener;
    private IClickListener<DongTaiList.ListBean> iGuanzhuClickListener;
    private IClickListener<DongTaiList.ListBean> iPhotoClickListener;
    private IViewClickListener<DongTaiList.ListBean> iPingbiClickListener;
    /**
     * Defaults to true, so position 0 is reserved for the banner unless setHasBanner(false) is
     * called.
     */
    private boolean isHasBanner = true;

    public void setIsShowComment(boolean isShowComment) {
        this.isShowComment = isShowComment;
    }

    public void setHasBanner(boolean hasBanner) {
        isHasBanner = hasBanner;
    }

    public ShequTuijianNewAdapter(Context context) {
        super(context);
        this.context = context;
        // Computed once here; nothing else reassigns it.
        rvWidth = CommonUtils.getScreenWidth(context) - CommonUtils.dp2px(context, 30);
    }

    /**
     * Records the viewType of the most recently created holder, not that of any given position.
     */
    private int type = TEXT;

    public int getType() {
        return type;
    }

    @Override
    public BaseViewHolder<DongTaiList.ListBean> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        type = viewType;
        // The shell is inflated against parent without attaching, so the RecyclerView adds it
        // itself. The type-specific layout goes inside layout_content.
        LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.item_shequ_sub_base, parent, false);
        LinearLayout layoutContent = linearLayout.findViewById(R.id.layout_content);
        View view = null;
        switch (viewType) {
            case MORE_IMG:
                view = LayoutInflater.from(context).inflate(R.layout.item_shequ_more_img, parent, false);
                layoutContent.addView(view);
                return new MoreImgHolder(linearLayout);
            case TEXT:
                view = LayoutInflater.from(context).inflate(R.layout.item_shequ_tuijian_img, parent, false);
                layoutContent.addView(view);
                return new TextHolder(linearLayout);
            case VIDEO:
                view = LayoutInflater.from(context).inflate(R.layout.item_shequ_video, parent, false);
                layoutContent.addView(view);
                return new VideoHolde(linearLayout);
            // Any view type other than 1, 4 or 5 gets the bare shell, which EmptyHolde shrinks to
            // nothing.
            default:
                return new EmptyHolde(linearLayout);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With a banner, position 0 always takes the base adapter's view type and never reads the
        // data.
        if (position == 0 && isHasBanner) {
            return super.getItemViewType(position);
        }
        if (getData().size() > 0) {
            // the banner takes the first position, so data indices are shifted by one
            int newPosition = isHasBanner ? position - 1 : position;
            // Positions past the end of the data, such as one extra row after the posts, also fall
            // back to the base view type.
            if (newPosition < getData().size()) {
                DongTaiList.ListBean item = getData().get(newPosition);
                // Example: post type 2 with three images gives MORE_IMG, and type 2 with a null or
                // empty list gives TEXT. Type 3 or any unlisted value, such as 7, gives VIDEO.
                if (1 == item.getType()) {
                    return TEXT;
                } else if (2 == item.getType()) {
                    if ("".equals(item.getImgList()) || item.getImgList() == null || item.getImgList().size() <= 0) {
                        return TEXT;
                    } else {
                        return MORE_IMG;
                    }
                } else if (3 == item.getType()) {
                    return VIDEO;
                } else {
                    return VIDEO;
                }
            } else {
                return super.getItemViewType(position);
            }
        } else {
            return super.getItemViewType(position);
        }
    }

    /**
     * Drops the cached FontLayout and notifies from position onward, so later rows rebind and
     * re-register under their current positions. The data list itself is not modified here.
     */
    public void removeItem(int position) {
        sparseArray.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, getItemCount());
    }

    /**
     * Calls change() on every FontLayout cached so far, including those of rows that have scrolled
     * off screen.
     */
    public void change() {
        for (int i = 0; i < sparseArray.size(); i++) {
            sparseArray.valueAt(i).change();
        }
    }

    /**
     * Holds the header, counters, follow button and comment area that every post layout shares.
     */
    class BaseHolder extends BaseViewHolder<DongTaiList.ListBean> {

        @BindView(R.id.layout_root)
        LinearLayout layout_root;
        @BindView(R.id.fontLaout)
        FontLayout fontLaout;
        @BindView(R.id.tv_nickname)
        TextView tv_nickname;
        @BindView(R.id.tv_createtime)
        TextView tv_createtime;
        @BindView(R.id.tv_dianzan)
        TextView tv_dianzan;
        @BindView(R.id.tv_shoucang)
        TextView tv_shoucang;
        @BindView(R.id.tv_pinglun)
        TextView tv_pinglun;
        @BindView(R.id.tv_fenxiang)
        TextView tv_fenxiang;
        @BindView(R.id.iv_pingbi)
        ImageView iv_pingbi;
        @BindView(R.id.riv_head)
        RoundedImageView headImg;
        @BindView(R.id.rl_comment)
        RecyclerView rl_comment;
        @BindView(R.id.tv_guanzhu)
        TextView tv_guanzhu;
        @BindView(R.id.tv_topic)
        TextView tv_topic;
        @BindView(R.id.rl_pinglun)
        RelativeLayout rl_pinglun;
        @BindView(R.id.rl_bottom_btn)
        RelativeLayout rl_bottom_btn;

        public BaseHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void setData(final DongTaiList.ListBean item) {
            // Registers the FontLayout under its current position so change() can reach it later.
            sparseArray.put(getLayoutPosition(), fontLaout);
            // The lambdas are created again on each bind and capture this item. The position is
            // read only when the click happens.
            fontLaout.setOnClickListener(view -> {
                if (iClickListener != null) {
                    iClickListener.onClick(item, getLayoutPosition());
                }
            });
            Glide.with(context).load(item.getUserAvatar()).into(headImg);
            tv_nickname.setText(item.getUserNickName());
            // A null createTime leaves tv_createtime with whatever text the recycled view showed
            // before.
            if (item.getCreateTime() != null)
                tv_createtime.setText(BaseUtils.getTimeExpend(item.getCreateTime()));
            tv_dianzan.setText(String.valueOf(item.getPraiseNum()));
            tv_shoucang.setText(String.valueOf(item.getCollectionNum()));
            tv_pinglun.setText(String.valueOf(item.getCommentsNum()));
            tv_fenxiang.setText(String.valueOf(item.getForwardNum()));


            // Only isPraise 1 shows the filled icon; every other value shows the plain one, with 5
            // px padding either way.
            if (item.getIsPraise() == 1) {
                Drawable drawable = ContextCompat.getDrawable(context, R.mipmap.dianzan_ed);
                tv_dianzan.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null,
                        null);
                tv_dianzan.setCompoundDrawablePadding(5);
            } else {
                Drawable drawable = ContextCompat.getDrawable(context, R.mipmap.dianzan);
                tv_dianzan.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null,
                        null);
                tv_dianzan.setCompoundDrawablePadding(5);
            }
            // The same rule applies to favourites: only isCollection 1 selects the filled icon.
            if (item.getIsCollection() == 1) {
                Drawable drawable = ContextCompat.getDrawable(context, R.mipmap.shoucang_ed);
                tv_shoucang.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null,
                        null);
                tv_shoucang.setCompoundDrawablePadding(5);
            } else {
                Drawable drawable = ContextCompat.getDrawable(context, R.mipmap.shoucang);
                tv_shoucang.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null,
                        null);
                tv_shoucang.setCompoundDrawablePadding(5);
            }
            // The button is reset to visible first because a recycled holder may have hidden it
            // for a followed post or for jumpType 3.
            tv_guanzhu.setVisibility(View.VISIBLE);
            // Only isFollow 0 shows the button with its blue style; any other value hides it.
            if (item.getIsFollow() == 0) {
                tv_guanzhu.setTextColor(ContextCompat.getColor(context, R.color.color_4dbcfc));
                tv_guanzhu.setText("+ 关注");
                tv_guanzhu.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_bg_blue));
            } else {
                tv_guanzhu.setVisibility(View.GONE);
            }
            iv_pingbi.setOnClickListener(view -> {
                if (iPingbiClickListener != null) {
                    // This listener gets the adapter position and the clicked view, while the
                    // others get the layout position.
                    iPingbiClickListener.onClick(item, view, getAdapterPosition());
                }
            });
            // When comments are on, all three comment views start visible and jumpType may then
            // hide some of them. When comments are off, all three are hidden.
            if (isShowComment) {
                rl_comment.setVisibility(View.VISIBLE);
                tv_topic.setVisibility(View.VISIBLE);
                rl_pinglun.setVisibility(View.VISIBLE);
                // jumpType 1 or 2 hides the comment block and topic. jumpType 3 keeps the topic
                // but hides the comment block, follow button and bottom buttons. All three values
                // swap the iv_pingbi icon to del.
                if (jumpType == 1 || jumpType == 2) {
                    rl_pinglun.setVisibility(View.GONE);
                    tv_topic.setVisibility(View.GONE);
                    rl_comment.setVisibility(View.GONE);
                    iv_pingbi.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.del));
                } else if (jumpType == 3) {
                    rl_pinglun.setVisibility(View.GONE);
                    rl_comment.setVisibility(View.GONE);
                    tv_guanzhu.setVisibility(View.GONE);
                    rl_bottom_btn.setVisibility(View.GONE);
                    iv_pingbi.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.del));
                }
                // A new layout manager and comment adapter are built on every bind. A null adapter
                // clears the comments a recycled view was showing.
                if (item.getCommentList() != null && item.getCommentList().size() > 0) {
                    rl_comment.setLayoutManager(new LinearLayoutManager(context));
                    ShequCommentNewAdapter adapter = new ShequCommentNewAdapter(context, R.layout.item_shequ_comment, item.getCommentList());
                    rl_comment.setAdapter(adapter);
                } else {
                    rl_comment.setAdapter(null);
                }
            } else {
                rl_comment.setVisibility(View.GONE);
                tv_topic.setVisibility(View.GONE);
                rl_pinglun.setVisibility(View.GONE);
            }
            layout_root.setOnClickListener(view -> {
                if (iClickListener != null) {
                    iClickListener.onClick(item, getLayoutPosition());
                }
            });
            tv_guanzhu.setOnClickListener(view -> {
                if (iGuanzhuClickListener != null) {
                    iGuanzhuClickListener.onClick(item, getLayoutPosition());
                }
            });

            // This is called after every text above is set, so it acts on this item's content.
            fontLaout.change();
        }
    }

    /**
     * Adds the body text to the shared views.
     */
    class TextHolder extends BaseHolder {
        @BindView(R.id.tv_content)
        TextView tv_content;

        public TextHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void setData(DongTaiList.ListBean item) {
            super.setData(item);
            tv_content.setText(item.getContent());
        }
    }

    class MoreImgHolder extends BaseHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_content)
        TextView tv_content;
        @BindView(R.id.rv_imgs)
        RecyclerView rv_imgs;

        /**
         * ButterKnife.bind in the base constructor resolves the binding from the runtime class, so
         * MoreImgHolder_ViewBinding fills these fields as well.
         */
        public MoreImgHolder(View view) {
            super(view);
        }

        @Override
        public void setData(DongTaiList.ListBean item) {
            super.setData(item);
            tv_title.setText(item.getTitle());
            tv_content.setText(item.getContent());
            // The old adapter is detached before the new one is built, so stale images never show
            // during rebinding.
            rv_imgs.setAdapter(null);
            // The 4 dp grid decoration is added only once per RecyclerView. A recycled holder
            // keeps it, so the spacing never stacks.
            if (rv_imgs.getItemDecorationCount() == 0) {
                GridDividerItemDecoration gridDividerItemDecoration = new GridDividerItemDecoration(context, rvWidth, CommonUtils.dp2px(context, 4), false);
                gridDividerItemDecoration.setCalcHeight(false);
                rv_imgs.addItemDecoration(gridDividerItemDecoration);
            }
            final NewsMorePhotoAdapter adapter = new NewsMorePhotoAdapter(context);

            // A new three-column grid and photo adapter are created on every bind.
            rv_imgs.setLayoutManager(new GridLayoutManager(context, 3));
            // Turning off nested scrolling keeps the grid from scrolling apart from the outer
            // list.
            rv_imgs.setNestedScrollingEnabled(false);
            rv_imgs.setAdapter(adapter);
            // forward touches on the image grid to the item so the whole row reacts
            rv_imgs.setOnTouchListener((view, motionEvent) -> itemView.onTouchEvent(motionEvent));
            // getItemViewType sends only posts with a non-empty image list to this holder, so the
            // list passed on here holds images.
            if (!"".equals(item.getImgList())) {
                adapter.setList(item.getImgList());
                adapter.setiPhotoClickListener(iPhotoClickListener);
            }
        }
    }

    class VideoHolde extends BaseHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_content)
        TextView tv_content;
        @BindView(R.id.gsyLayout)
        GsyLayout gsyLayout;

        public VideoHolde(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void setData(DongTaiList.ListBean item) {
            super.setData(item);
            tv_title.setText(item.getTitle());
            tv_content.setText(item.getContent());
            gsyLayout.getIvPrivew().setVisibility(View.GONE);
            // Backslashes are stripped from the video URL before setup, so "a\/b.mp4" becomes
            // "a/b.mp4".
            gsyLayout.getGsyvVideo().setUp(item.getVideo().replace("\\", ""), true, "");
            // Autoplay needs three things: the INFOS_WIFI_AUTO_PLAY preference (default false), a
            // network type of 0, and a layout position of 1. With a banner, position 1 is the
            // first post.
            if (SPUtil.getBoolean(context, "INFOS", "INFOS_WIFI_AUTO_PLAY", false)) {
                if (CommonUtils.getNetworkType(context.getApplicationContext()) == 0) {
                    if (getLayoutPosition() == 1) {
                        gsyLayout.getGsyvVideo().startPlayLogic();
                    }
                }
            }
            // Each bind appends, so a recycled holder's layout can appear several times until
            // refreshGsy clears the list.
            gsyLayouts.add(gsyLayout);
        }
    }

    private List<GsyLayout> gsyLayouts = new ArrayList<>();

    /**
     * Returns the live list, not a copy, so callers see later additions and clears.
     */
    public List<GsyLayout> getGsyLayouts() {
        return gsyLayouts;
    }

    public void refreshGsy() {
        gsyLayouts.clear();
    }

    /**
     * Collapses rows with unknown view types to zero height so they take no space.
     */
    class EmptyHolde extends BaseViewHolder<DongTaiList.ListBean> {

        public EmptyHolde(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void setData(DongTaiList.ListBean item) {
            super.setData(item);
            ViewGroup.LayoutParams lp = itemView.getLayoutParams();
            lp.height = 0;
            ((ViewGroup.MarginLayoutParams) lp).topMargin = 0;
            itemView.setLayoutParams(lp);
        }
    }

    public void setiPingbiClickListener(IViewClickListener<DongTaiList.ListBean> iPingbiClickListener) {
        this.iPingbiClickListener = iPingbiClickListener;
    }

    public void setiClickListener(IClickListener<DongTaiList.ListBean> iClickListener) {
        this.iClickListener = iClickListener;
    }

    public void setiGuanzhuClickListener(IClickListener<DongTaiList.ListBean> iGuanzhuClickListener) {
        this.iGuanzhuClickListener = iGuanzhuClickListener;
    }

    /**
     * Defaults to 0, which matches neither branch in setData, so the plain comment layout is used.
     */
    private int jumpType;

    /**
     * This is read at bind time, so rows already on screen keep the old layout until they are
     * bound again.
     */
    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }
}
