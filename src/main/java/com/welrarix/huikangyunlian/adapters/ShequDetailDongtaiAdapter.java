/*
 * Feeds a RecyclerView of community posts, giving each row one of three content layouts (text,
 * image grid, video) nested inside one shared base layout with author, counters and action
 * buttons. getItemViewType maps each post's type field to a view type, shifting indices by one
 * when a banner holds position 0; onCreateBaseViewHolder inflates the base layout and adds the
 * matching content layout into its layout_content slot. Each holder's setData fills the shared
 * part first, then its own, routing taps to listener fields set through the setters. Holders also
 * record FontLayouts, refreshed together by change(), and bound GsyLayouts, which callers read and
 * clear.
 */
package com.welrarix.huikangyunlian.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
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
import com.welrarix.huikangyunlian.chatkeyboard.utils.SpanStringUtils;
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

/**
 * 动态
 */
public class ShequDetailDongtaiAdapter extends RecyclerAdapter<DongTaiList.ListBean> {

    /**
     * FontLayout of each bound row, keyed by layout position; a rebind at the same position
     * overwrites the entry, so change() reaches one layout per position seen so far.
     */
    private SparseArray<FontLayout> sparseArray = new SparseArray<>();
    private Context context;
    /**
     * When true, position 0 keeps the superclass's view type and every post index is shifted down
     * by one.
     */
    private boolean isHasBanner = true;
    /**
     * Tap callbacks; each stays null until its setter is called, and every click handler checks
     * for null, so an unset callback simply ignores the tap.
     */
    private IClickListener<DongTaiList.ListBean> iFenxiangClickListener;
    private IClickListener<DongTaiList.ListBean> iHeadClickListener;
    private IClickListener<DongTaiList.ListBean> iDianzanClickListener;
    private IClickListener<DongTaiList.ListBean> iPhotoClickListener;
    private IClickListener<DongTaiList.ListBean> iShouCangClickListener;

    /**
     * The only callback that also receives the tapped view; used for the iv_pingbi icon.
     */
    private IViewClickListener<DongTaiList.ListBean> iPingbiClickListener;
    private IClickListener<DongTaiList.ListBean> iClickListener;
    private IClickListener<DongTaiList.ListBean> iGuanzhuClickListener;

    /**
     * Toggling this shifts the post index of every row by one, so rows already bound keep their
     * old type and data until they are bound again.
     */
    public void setHasBanner(boolean hasBanner) {
        isHasBanner = hasBanner;
    }

    /**
     * Holds the last viewType passed to onCreateBaseViewHolder, not the type of any particular
     * row; starts as TEXT.
     */
    private int type = TEXT;

    public ShequDetailDongtaiAdapter(Context context) {
        super(context);
        this.context = context;
        // Screen width minus 15dp on each side, handed to the image grid's divider; for example, a
        // 1080px screen where dp2px converts at density 3 gives 1080 - 90 = 990.
        rvWidth = CommonUtils.getScreenWidth(context) - CommonUtils.dp2px(context, 15 * 2);
    }

    public int getType() {
        return type;
    }

    @Override
    public BaseViewHolder<DongTaiList.ListBean> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        type = viewType;
        // Every row starts from the same base layout; each content layout is inflated against
        // parent only for its layout params and attached to layout_content, not to the
        // RecyclerView.
        LinearLayout rootView = (LinearLayout) (LayoutInflater.from(context).inflate(R.layout.item_shequ_dongtai_base, parent, false));
        LinearLayout contentView = rootView.findViewById(R.id.layout_content);
        switch (viewType) {
            case MORE_IMG:
                contentView.addView((LayoutInflater.from(context).inflate(R.layout.item_shequ_more_img, parent, false)));
                return new MoreImgHolder(rootView);
            case TEXT:
                contentView.addView((LayoutInflater.from(context).inflate(R.layout.item_shequ_tuijian_img, parent, false)));
                return new TextHolder(rootView);
            case VIDEO:
                contentView.addView((LayoutInflater.from(context).inflate(R.layout.item_shequ_video, parent, false)));
                return new VideoHolde(rootView);
            // Any other viewType gets the base layout with nothing added, wrapped in EmptyHolde,
            // which collapses it to zero height.
            default:
                return new EmptyHolde(rootView);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The banner row keeps the superclass's type.
        if (position == 0 && isHasBanner) {
            return super.getItemViewType(position);
        }
        if (getData().size() > 0) {

            int p;
            if (isHasBanner) {
                // Example: with a banner, position 3 shows post index 2; without one, it shows
                // index 3.
                p = position - 1;
            } else {
                p = position;
            }
            // Positions past the last post fall back to the superclass's type.
            if (p >= getData().size())
                return super.getItemViewType(position);

            DongTaiList.ListBean listBean = getData().get(p);
            // Type 1 is always text; type 2 becomes a grid only when it has at least one image,
            // otherwise text; every other type, 3 included, reaches the VIDEO return.
            if (listBean.getType() == 1) {
                return TEXT;
            } else if (listBean.getType() == 2) {
                if ("".equals(listBean.getImgList()) || listBean.getImgList() == null || listBean.getImgList().size() <= 0) {
                    return TEXT;
                } else {
                    return MORE_IMG;
                }
            } else if (listBean.getType() == 3) {

            }
            return VIDEO;

        }
        // With no posts at all, every position uses the superclass's type.
        return super.getItemViewType(position);
    }

    /**
     * Calls change() on every FontLayout recorded in sparseArray, including entries from rows that
     * have since scrolled away but are still stored.
     */
    public void change() {
        for (int i = 0; i < sparseArray.size(); i++) {
            sparseArray.valueAt(i).change();
        }
    }

    /**
     * Every GsyLayout bound by VideoHolde.setData, appended on each bind, so a recycled player can
     * appear more than once; refreshGsy empties it.
     */
    private List<GsyLayout> gsyLayouts = new ArrayList<>();

    public List<GsyLayout> getGsyLayouts() {
        return gsyLayouts;
    }

    public void refreshGsy() {
        gsyLayouts.clear();
    }

    /**
     * View type ids returned by getItemViewType for post rows and switched on in
     * onCreateBaseViewHolder.
     */
    public static final int MORE_IMG = 4, TEXT = 1, VIDEO = 5;
    private int rvWidth;

    public void setiFenxiangClickListener(IClickListener<DongTaiList.ListBean> iFenxiangClickListener) {
        this.iFenxiangClickListener = iFenxiangClickListener;
    }

    /**
     * Fills the author, time, counters and action buttons shared by every post layout; each
     * subclass calls super.setData first and then fills its own views.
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
        @BindView(R.id.tv_guanzhu)
        TextView tv_guanzhu;

        public BaseHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the matching binding class, so every listed id
            // must exist in itemView.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setData(DongTaiList.ListBean data) {
            // Registers this row's FontLayout under its current position so change() can reach it
            // later.
            sparseArray.put(getLayoutPosition(), fontLaout);
            fontLaout.setOnClickListener(view -> {
                if (null != iClickListener) {
                    iClickListener.onClick(data, getLayoutPosition());
                }
            });
            Glide.with(context).load(data.getUserAvatar()).into(headImg);
            tv_nickname.setText(data.getUserNickName());
            tv_createtime.setText(BaseUtils.getTimeExpend(data.getCreateTime()));
            tv_dianzan.setText(String.valueOf(data.getPraiseNum()));
            tv_shoucang.setText(String.valueOf(data.getCollectionNum()));
            tv_pinglun.setText(String.valueOf(data.getCommentsNum()));
            tv_fenxiang.setText(String.valueOf(data.getForwardNum()));
            // The praised and collected flags swap the left icon between the filled and plain
            // drawable; only the value 1 counts as set, and the padding of 5 is in pixels.
            if (data.getIsPraise() == 1) {
                Drawable drawable = ContextCompat.getDrawable(context, R.mipmap.dianzan_ed);
                tv_dianzan.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                tv_dianzan.setCompoundDrawablePadding(5);
            } else {
                Drawable drawable = ContextCompat.getDrawable(context, R.mipmap.dianzan);
                tv_dianzan.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                tv_dianzan.setCompoundDrawablePadding(5);
            }
            if (data.getIsCollection() == 1) {
                Drawable drawable = ContextCompat.getDrawable(context, R.mipmap.shoucang_ed);
                tv_shoucang.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                tv_shoucang.setCompoundDrawablePadding(5);
            } else {
                Drawable drawable = ContextCompat.getDrawable(context, R.mipmap.shoucang);
                tv_shoucang.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                tv_shoucang.setCompoundDrawablePadding(5);
            }

            // The follow button shows only when getIsFollow() is 0.
            tv_guanzhu.setVisibility(data.getIsFollow() == 0 ? View.VISIBLE : View.GONE);
            iv_pingbi.setOnClickListener(view -> {
                if (null != iPingbiClickListener) {
                    // Positions passed to callbacks differ: the root, the font area and the follow
                    // button pass getLayoutPosition, while iv_pingbi, the counters and the avatar
                    // pass getAdapterPosition; the two can differ while an adapter update is still
                    // pending.
                    iPingbiClickListener.onClick(data, view, getAdapterPosition());
                }
            });
            layout_root.setOnClickListener(view -> {
                if (null != iClickListener) {
                    iClickListener.onClick(data, getLayoutPosition());
                }
            });
            tv_guanzhu.setOnClickListener(view -> {
                if (null != iGuanzhuClickListener) {
                    iGuanzhuClickListener.onClick(data, getLayoutPosition());
                }
            });
            tv_dianzan.setOnClickListener(view -> {
                if (null != iDianzanClickListener) {
                    iDianzanClickListener.onClick(data, getAdapterPosition());
                }
            });
            tv_shoucang.setOnClickListener(view -> {
                if (null != iShouCangClickListener) {
                    iShouCangClickListener.onClick(data, getAdapterPosition());
                }
            });
            tv_fenxiang.setOnClickListener(view -> {
                if (null != iFenxiangClickListener) {
                    iFenxiangClickListener.onClick(data, getAdapterPosition());
                }
            });
            headImg.setOnClickListener(view -> {
                if (null != iHeadClickListener) {
                    iHeadClickListener.onClick(data, getAdapterPosition());
                }
            });
            // Runs last, after this row's texts and listeners are set.
            fontLaout.change();
        }
    }

    /**
     * Adds a title, content passed through SpanStringUtils.getEmotionContent, and a three-column
     * image grid; each text view is hidden when its text is empty.
     */
    class MoreImgHolder extends BaseHolder {

        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_content)
        TextView tv_content;
        @BindView(R.id.rv_imgs)
        RecyclerView rv_imgs;

        public MoreImgHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(DongTaiList.ListBean data) {
            super.setData(data);
            if (TextUtils.isEmpty(data.getContent())) {
                tv_content.setVisibility(View.GONE);
            } else {
                tv_content.setVisibility(View.VISIBLE);

                SpannableString spannableString = SpanStringUtils.getEmotionContent(1,
                        context, tv_content,
                        data.getContent());
                tv_content.setText(spannableString);
            }
            if (TextUtils.isEmpty(data.getTitle())) {
                tv_title.setVisibility(View.GONE);
            } else {
                tv_title.setVisibility(View.VISIBLE);
                tv_title.setText(data.getTitle());
            }
            // The old adapter is detached and a fresh one built on every bind; the divider is
            // added only when none exists, because decorations stay on a recycled RecyclerView and
            // rebinding would otherwise stack them.
            rv_imgs.setAdapter(null);
            if (rv_imgs.getItemDecorationCount() == 0) {
                GridDividerItemDecoration gridDividerItemDecoration = new GridDividerItemDecoration(context, rvWidth, CommonUtils.dp2px(context, 4), false);
                gridDividerItemDecoration.setCalcHeight(false);
                rv_imgs.addItemDecoration(gridDividerItemDecoration);
            }
            NewsMorePhotoAdapter adapter = new NewsMorePhotoAdapter(context);
            rv_imgs.setLayoutManager(new GridLayoutManager(context, 3));
            rv_imgs.setNestedScrollingEnabled(false);
            rv_imgs.setAdapter(adapter);

            // Touches on the grid are passed to the row's own onTouchEvent, and its return value
            // becomes this listener's result.
            rv_imgs.setOnTouchListener((v, event) -> itemView.onTouchEvent(event));
            // With no images the new adapter stays empty and no photo callback is set; otherwise a
            // photo tap reports the post with the position given by the photo adapter, not the row
            // position.
            if ("".equals(data.getImgList()) || data.getImgList() == null || data.getImgList().size() <= 0) {

            } else {
                adapter.setList(data.getImgList());
                adapter.setiPhotoClickListener((model, position) -> {
                    if (null != iPhotoClickListener) {
                        iPhotoClickListener.onClick(data, position);
                    }
                });
            }
        }
    }

    /**
     * Sizes a card and player to the post's width and height, uses the cover image as the player
     * thumbnail and sets the player up for data.getVideo().
     */
    class VideoHolde extends BaseHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_content)
        TextView tv_content;
        @BindView(R.id.gsyLayout)
        GsyLayout gsyLayout;
        @BindView(R.id.tv_guankan_count)
        TextView tv_guankan_count;
        @BindView(R.id.tv_shichang_all)
        TextView tv_shichang_all;
        @BindView(R.id.cardView)
        CardView cardView;
        @BindView(R.id.rl_content_tag)
        RelativeLayout rl_content_tag;

        public VideoHolde(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setData(DongTaiList.ListBean data) {
            super.setData(data);
            if (TextUtils.isEmpty(data.getTitle())) {
                tv_title.setVisibility(View.GONE);
            } else {
                tv_title.setVisibility(View.VISIBLE);

                // The title text also goes through SpanStringUtils.getEmotionContent, with
                // tv_content passed as the view argument.
                SpannableString spannableString = SpanStringUtils.getEmotionContent(1,
                        context, tv_content,
                        data.getTitle());
                tv_title.setText(spannableString);
            }
            if (TextUtils.isEmpty(data.getContent())) {
                tv_content.setVisibility(View.GONE);
            } else {
                tv_content.setVisibility(View.VISIBLE);

                SpannableString spannableString = SpanStringUtils.getEmotionContent(1,
                        context, tv_content,
                        data.getContent());
                tv_content.setText(spannableString);
            }
            tv_guankan_count.setText(BaseUtils.getCount(data.getPlayNum()));
            tv_shichang_all.setText(data.getVideoTime());
            ImageView videoImg = new ImageView(context);
            videoImg.setScaleType(ImageView.ScaleType.FIT_CENTER);
            Glide.with(context).load(data.getVideoCover()).into(videoImg);

            // Card and player take the post's width and height as raw pixel values, and the tag
            // row is 100px narrower with wrapping height; for example, width 900 and height 500
            // give a 900x500 card and player and an 800-wide tag row.
            ViewGroup.LayoutParams layoutParams = cardView.getLayoutParams();
            layoutParams.width = data.getWidth();
            layoutParams.height = data.getHeight();
            cardView.setLayoutParams(layoutParams);
            ViewGroup.LayoutParams layoutParams2 = gsyLayout.getLayoutParams();
            layoutParams2.width = data.getWidth();
            layoutParams2.height = data.getHeight();
            gsyLayout.setLayoutParams(layoutParams2);
            ViewGroup.LayoutParams layoutParams3 = rl_content_tag.getLayoutParams();
            layoutParams3.width = data.getWidth() - 100;
            layoutParams3.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            rl_content_tag.setLayoutParams(layoutParams3);
            // The container's own preview image is hidden; the cover set as thumbnail below is
            // shown in its place.
            gsyLayout.getIvPrivew().setVisibility(View.GONE);
            gsyLayout.getGsyvVideo().setUp(data.getVideo(), true, "");
            gsyLayout.getGsyvVideo().setThumbImageView(videoImg);
            gsyLayout.getGsyvVideo().initState();
            // Auto-start needs three things at once: the stored INFOS_WIFI_AUTO_PLAY flag true
            // (default false), getNetworkType returning 0, and this row at layout position 1,
            // which is the first post when a banner holds position 0.
            if (SPUtil.getBoolean(context, "INFOS", "INFOS_WIFI_AUTO_PLAY", false)) {
                if (CommonUtils.getNetworkType(context.getApplicationContext()) == 0) {
                    int i = getLayoutPosition();
                    if (i == 1) {
                        gsyLayout.getGsyvVideo().startPlayLogic();
                    }
                }
            }

            // A tap on the player reports the post and row position to iClickListener; the
            // progress value passed in is not used.
            gsyLayout.setClickListener(new GsyLayout.IClickListener() {
                @Override
                public void onClick(long progress) {
                    if (null != iClickListener) {
                        iClickListener.onClick(data, getLayoutPosition());
                    }
                }
            });
            // Recorded so callers of getGsyLayouts can reach the players bound so far.
            gsyLayouts.add(gsyLayout);
        }
    }

    /**
     * Title and content both go through SpanStringUtils.getEmotionContent; either view is hidden
     * when its text is empty.
     */
    class TextHolder extends BaseHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_content)
        TextView tv_content;

        public TextHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setData(DongTaiList.ListBean data) {
            super.setData(data);
            if (TextUtils.isEmpty(data.getContent())) {
                tv_content.setVisibility(View.GONE);
            } else {
                tv_content.setVisibility(View.VISIBLE);

                SpannableString spannableString = SpanStringUtils.getEmotionContent(1,
                        context, tv_content,
                        data.getContent());
                tv_content.setText(spannableString);
            }
            if (TextUtils.isEmpty(data.getTitle())) {
                tv_title.setVisibility(View.GONE);
            } else {
                tv_title.setVisibility(View.VISIBLE);

                SpannableString spannableString = SpanStringUtils.getEmotionContent(1,
                        context, tv_content,
                        data.getTitle());
                tv_title.setText(spannableString);
            }
        }
    }

    /**
     * Collapses a row with no content layout to zero height and zero top margin.
     * RecyclerView.LayoutParams extends MarginLayoutParams, so the cast holds for rows inflated
     * against a RecyclerView parent.
     */
    class EmptyHolde extends BaseViewHolder<DongTaiList.ListBean> {
        public EmptyHolde(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setData(DongTaiList.ListBean data) {
            super.setData(data);
            ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
            layoutParams.height = 0;
            ViewGroup.MarginLayoutParams margin = (ViewGroup.MarginLayoutParams) layoutParams;
            margin.topMargin = 0;
            itemView.setLayoutParams(layoutParams);
        }
    }

    public void setiHeadClickListener(IClickListener<DongTaiList.ListBean> iHeadClickListener) {
        this.iHeadClickListener = iHeadClickListener;
    }

    public void setiDianzanClickListener(IClickListener<DongTaiList.ListBean> iDianzanClickListener) {
        this.iDianzanClickListener = iDianzanClickListener;
    }

    public void setiPhotoClickListener(IClickListener<DongTaiList.ListBean> iPhotoClickListener) {
        this.iPhotoClickListener = iPhotoClickListener;
    }

    public void setiShoucangClickListener(IClickListener<DongTaiList.ListBean> iShoucangClickListener) {
        this.iShouCangClickListener = iShoucangClickListener;
    }

    public void setiPingbiClickListener(IViewClickListener<DongTaiList.ListBean> iPingbiClickListener) {
        this.iPingbiClickListener = iPingbiClickListener;
    }

    /**
     * Receives taps on the row root, the font area and the video player.
     */
    public void setiClickListener(IClickListener<DongTaiList.ListBean> iClickListener) {
        this.iClickListener = iClickListener;
    }

    public void setiGuanzhuClickListener(IClickListener<DongTaiList.ListBean> iGuanzhuClickListener) {
        this.iGuanzhuClickListener = iGuanzhuClickListener;
    }
}
