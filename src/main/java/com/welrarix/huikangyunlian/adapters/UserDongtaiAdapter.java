/*
 * Feeds a RecyclerView of user posts, choosing a row kind per post and filling each row from a
 * DongTaiList.ListBean. getItemViewType maps a post's type and image list to TEXT, MORE_IMG or
 * VIDEO, and onCreateBaseViewHolder inflates a shared frame plus the matching body. Each holder's
 * setData fills the shared header, counters and buttons before its own body. Holders also write
 * back into adapter state: FontLayouts go into a position-keyed map that change() walks, and bound
 * video layouts collect in a list that refreshGsy empties. A click whose listener is null does
 * nothing.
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
import com.bumptech.glide.request.RequestOptions;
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

public class UserDongtaiAdapter extends RecyclerAdapter<DongTaiList.ListBean> {


    private Context context;

    /**
     * FontLayout of each bound row, keyed by layout position. Rebinding a position replaces its
     * entry, and change() refreshes every stored one.
     */
    private SparseArray<FontLayout> sparseArray = new SparseArray<>();

    /**
     * When false, setData hides the comment list, topic and comment bar of every row bound
     * afterwards.
     */
    private boolean isShowComment;
    /**
     * Whether position 0 is a header rather than a post. When true, positions are shifted down by
     * one to index the data.
     */
    private boolean isHasBanner = true;

    private IClickListener<DongTaiList.ListBean> iClickListener;
    private IViewClickListener<DongTaiList.ListBean> iPingbiClickListener;
    private IClickListener<DongTaiList.ListBean> iGuanzhuClickListener;
    private IClickListener<DongTaiList.ListBean> iPhotoClickListener;
    /**
     * Image grid width in pixels: screen width minus 30dp. For example, if dp2px turns 30dp into
     * 90, a 1080px screen gives 990.
     */
    private int rvWidth;

    public void setIsShowComment(boolean isShowComment) {
        this.isShowComment = isShowComment;
    }

    public void setHasBanner(boolean hasBanner) {
        isHasBanner = hasBanner;
    }

    /**
     * Holds the view type of the most recently created holder, not of any particular position;
     * getType returns it.
     */
    private int type = TEXT;
    /**
     * View types returned for the three post rows. onCreateBaseViewHolder turns any other view
     * type into an EmptyHolde.
     */
    public static final int TEXT = 1;
    public static final int MORE_IMG = 4;
    public static final int VIDEO = 5;

    /**
     * Every VideoHolde bind appends its GsyLayout, so a recycled holder appears once per bind
     * until refreshGsy clears the list.
     */
    private List<GsyLayout> gsyLayouts = new ArrayList<>();

    public int getType() {
        return type;
    }

    public UserDongtaiAdapter(Context context) {
        super(context);
        this.context = context;
        // Computed only here, so later changes to the screen width do not reach it.
        this.rvWidth = CommonUtils.getScreenWidth(context) - CommonUtils.dp2px(context, 30);
    }

    @Override
    public BaseViewHolder<DongTaiList.ListBean> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        this.type = viewType;
        // Every row shares the item_shequ_sub_base frame, and the body for the view type goes into
        // its layout_content. The holder is built on the outer frame, so base bindings find header
        // views and subclass bindings find body views in one tree.
        LinearLayout layout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.item_shequ_sub_base, parent, false);
        LinearLayout layout_content = layout.findViewById(R.id.layout_content);
        switch (viewType) {
            case TEXT: {
                View childView = LayoutInflater.from(context).inflate(R.layout.item_shequ_tuijian_img, parent, false);
                layout_content.addView(childView);
                return new TextHolder(layout);
            }
            case MORE_IMG: {
                View childView = LayoutInflater.from(context).inflate(R.layout.item_shequ_more_img, parent, false);
                layout_content.addView(childView);
                return new MoreImgHolder(layout);
            }
            case VIDEO: {
                View childView = LayoutInflater.from(context).inflate(R.layout.item_shequ_video, parent, false);
                layout_content.addView(childView);
                return new VideoHolde(layout);
            }
            default:
                // Other view types still inflate the frame, with no body, and EmptyHolde collapses
                // it when bound.
                return new EmptyHolde(layout);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With a banner, position 0 keeps the base class's type and is never read as a post.
        if (position == 0 && isHasBanner) {
            return super.getItemViewType(position);
        }
        if (getData().size() > 0) {
            // For example, with a banner position 3 reads data index 2, and without one it reads
            // index 3. Positions past the data fall through to the base type.
            int index = position;
            if (isHasBanner) {
                index = position - 1;
            }
            if (index < getData().size()) {
                DongTaiList.ListBean bean = getData().get(index);
                // bean type: 1 text, 2 images, anything else video
                if (1 == bean.getType()) {
                    return TEXT;
                } else if (2 == bean.getType()) {
                    // A type 2 post with an empty image list is shown as a text row.
                    if (bean.getImgList().size() > 0) {
                        return MORE_IMG;
                    } else {
                        return TEXT;
                    }
                } else {
                    return VIDEO;
                }
            }
        }
        return super.getItemViewType(position);
    }

    /**
     * Calls change() on every FontLayout that setData has recorded in sparseArray.
     */
    public void change() {
        for (int i = 0; i < sparseArray.size(); i++) {
            FontLayout fontLayout = sparseArray.valueAt(i);
            fontLayout.change();
        }
    }

    /**
     * Returns the live list itself, so callers see later additions and the clearing done by
     * refreshGsy.
     */
    public List<GsyLayout> getGsyLayouts() {
        return gsyLayouts;
    }

    public void refreshGsy() {
        gsyLayouts.clear();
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
     * Fills the parts common to every post row: author, time, counters, the two icon states, the
     * follow label and the comment area.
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

        public BaseHolder(View itemView) {
            super(itemView);
            // ButterKnife picks the binding for the runtime class of this holder, so subclass
            // fields are filled by this call too.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setData(DongTaiList.ListBean data) {
            // Records this row's FontLayout under its current layout position for change().
            sparseArray.put(getLayoutPosition(), fontLaout);

            // Clicks on the FontLayout and on the row root both report to iClickListener. The
            // layout position is read inside the lambda, at click time.
            fontLaout.setOnClickListener(view -> {
                if (null != iClickListener) {
                    iClickListener.onClick(data, getLayoutPosition());
                }
            });

            // The same drawable serves as the placeholder while loading and as the fallback when
            // loading fails.
            Glide.with(context).load(data.getUserAvatar()).apply(new RequestOptions().placeholder(R.drawable.morentou).error(R.drawable.morentou)).into(headImg);
            tv_nickname.setText(data.getUserNickName());
            tv_createtime.setText(BaseUtils.getTimeExpend(data.getCreateTime()));

            tv_dianzan.setText(String.valueOf(data.getPraiseNum()));
            tv_shoucang.setText(String.valueOf(data.getCollectionNum()));
            tv_pinglun.setText(String.valueOf(data.getCommentsNum()));
            tv_fenxiang.setText(String.valueOf(data.getForwardNum()));

            // Only the value 1 shows the filled icon and any other value shows the plain one. The
            // padding of 5 is in pixels.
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

            // Made visible first because a recycled holder may have been hidden for an earlier
            // post. Only an IsFollow of 0 keeps the label shown.
            tv_guanzhu.setVisibility(View.VISIBLE);
            if (data.getIsFollow() == 0) {
                tv_guanzhu.setTextColor(ContextCompat.getColor(context, R.color.color_4dbcfc));
                tv_guanzhu.setText("+ 关注");
                tv_guanzhu.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_bg_blue));
            } else {
                tv_guanzhu.setVisibility(View.GONE);
            }

            // Unlike the other clicks, this one passes the clicked view and the adapter position.
            iv_pingbi.setOnClickListener(view -> {
                if (null != iPingbiClickListener) {
                    iPingbiClickListener.onClick(data, view, getAdapterPosition());
                }
            });

            // Comment views are shown or hidden as a group by the adapter-wide flag, not per post.
            if (isShowComment) {
                rl_comment.setVisibility(View.VISIBLE);
                tv_topic.setVisibility(View.VISIBLE);
                rl_pinglun.setVisibility(View.VISIBLE);

                if (null != data.getCommentList() && data.getCommentList().size() > 0) {
                    // A layout manager is set only when the post has at least one comment.
                    rl_comment.setLayoutManager(new LinearLayoutManager(context));
                }
            } else {
                rl_comment.setVisibility(View.GONE);
                tv_topic.setVisibility(View.GONE);
                rl_pinglun.setVisibility(View.GONE);
            }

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
            fontLaout.change();
        }
    }

    /**
     * Row for type 1 posts and for type 2 posts without images; it adds the content text.
     */
    class TextHolder extends BaseHolder {
        @BindView(R.id.tv_content)
        TextView tv_content;

        public TextHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setData(DongTaiList.ListBean data) {
            super.setData(data);
            tv_content.setText(data.getContent());
        }
    }

    /**
     * Row for type 2 posts with at least one image, laid out as a 3-column grid.
     */
    class MoreImgHolder extends BaseHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_content)
        TextView tv_content;
        @BindView(R.id.rv_imgs)
        RecyclerView rv_imgs;

        public MoreImgHolder(View itemView) {
            // No bind call is needed here, because the bind in BaseHolder already targets this
            // class.
            super(itemView);
        }

        @Override
        public void setData(DongTaiList.ListBean data) {
            super.setData(data);
            tv_title.setText(data.getTitle());
            tv_content.setText(data.getContent());

            // Detaches the previous adapter before a new one is built for this post.
            rv_imgs.setAdapter(null);

            // A recycled holder already carries the decoration, and adding another on every bind
            // would stack the 4dp spacing.
            if (rv_imgs.getItemDecorationCount() == 0) {
                GridDividerItemDecoration itemDecoration = new GridDividerItemDecoration(context, rvWidth, CommonUtils.dp2px(context, 4), false);
                itemDecoration.setCalcHeight(false);
                rv_imgs.addItemDecoration(itemDecoration);
            }
            NewsMorePhotoAdapter adapter2 = new NewsMorePhotoAdapter(context);
            rv_imgs.setLayoutManager(new GridLayoutManager(context, 3));
            rv_imgs.setNestedScrollingEnabled(false);
            rv_imgs.setAdapter(adapter2);
            // Touches on the grid are passed to the row's onTouchEvent, and its return value
            // decides whether the grid treats them as consumed.
            rv_imgs.setOnTouchListener((view, event) -> itemView.onTouchEvent(event));
            // Images are supplied after the adapter is attached to the grid.
            adapter2.setList(data.getImgList());
        }
    }

    /**
     * Row for posts whose type is neither 1 nor 2.
     */
    class VideoHolde extends BaseHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_content)
        TextView tv_content;
        @BindView(R.id.gsyLayout)
        GsyLayout gsyLayout;

        public VideoHolde(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setData(DongTaiList.ListBean data) {
            super.setData(data);
            tv_title.setText(data.getTitle());
            tv_content.setText(data.getContent());

            // The preview image is hidden on every bind.
            gsyLayout.getIvPrivew().setVisibility(View.GONE);
            // Backslashes are stripped from the video address before it is handed to the player.
            gsyLayout.getGsyvVideo().setUp(data.getVideo().replace("\\", ""), true, "");
            // Read from the INFOS preferences on each bind and off by default.
            boolean isAutoPlay = SPUtil.getBoolean(context, "INFOS", "INFOS_WIFI_AUTO_PLAY", false);
            //wifi自动播放
            if (isAutoPlay && 0 == CommonUtils.getNetworkType(context.getApplicationContext())) {
                // Only the row at layout position 1 starts playing on its own, and only when the
                // preference is on and getNetworkType returns 0.
                if (1 == getLayoutPosition()) {
                    gsyLayout.getGsyvVideo().startPlayLogic();
                }
            }
            gsyLayouts.add(gsyLayout);
        }
    }

    /**
     * Row for any view type other than TEXT, MORE_IMG and VIDEO.
     */
    class EmptyHolde extends BaseViewHolder<DongTaiList.ListBean> {

        public EmptyHolde(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setData(DongTaiList.ListBean data) {
            super.setData(data);
            // Collapses the row to zero height and zero top margin so it takes no space. The cast
            // relies on RecyclerView's item layout params extending MarginLayoutParams.
            ViewGroup.LayoutParams params = itemView.getLayoutParams();
            params.height = 0;
            ((ViewGroup.MarginLayoutParams) params).topMargin = 0;
            itemView.setLayoutParams(params);
        }
    }
}
