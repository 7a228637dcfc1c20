/*
 * Feeds a RecyclerView with community posts, each drawn as one shared shell (avatar, name, time,
 * counts, follow button, optional comment list) with a type-specific body inserted into it.
 * getItemViewType maps each post to TEXT, MORE_IMG or VIDEO, skipping a leading banner row when
 * isHasBanner is set. onCreateBaseViewHolder builds the matching holder, and each holder's setData
 * fills the shell through BaseHolder before filling its own body. Clicks go to listener fields
 * that callers set through the setters, and these fields are read at click time.
 */
package com.welrarix.huikangyunlian.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.itheima.roundedimageview.RoundedImageView;
import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.beans.MinePush;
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
import java.util.Arrays;
import java.util.List;

public class MinePushAdapter extends RecyclerAdapter<MinePush.ListBean> {

    /**
     * Display mode read on every bind. Values 1 and 2 hide the comment area and show a delete
     * icon. Value 3 also hides the follow and bottom buttons and sizes videos to the post's width
     * and height.
     */
    private int jumpType;
    private Context context;
    public static final int TEXT = 1;//文字
    public static final int MORE_IMG = 4;//多图
    public static final int VIDEO = 5;//视频

    private boolean isShowComment;//是否显示评论区

    /**
     * Maps a row's layout position at bind time to that row's FontLayout. BaseHolder.setData fills
     * it, change reads it and removeItem trims it.
     */
    private SparseArray<FontLayout> sparseArray = new SparseArray<>();

    private boolean isHasBanner = true;//是否存在轮播图的头布局，默认有个轮播图的头的布局，实际上包含头布局item

    private int rvWidth;

    /**
     * View type of the most recently created holder, not of the most recently bound row; it starts
     * as TEXT.
     */
    private int type = TEXT;

    public MinePushAdapter(Context context) {
        super(context);

        this.context = context;
        // Pixel width available to the image grid's divider decoration: screen width less 30dp,
        // e.g. 1080 - 90 = 990 on a density-3 screen.
        rvWidth = CommonUtils.getScreenWidth(context) - CommonUtils.dp2px(context, 30);
    }

    public void setIsShowComment(boolean isShowComment) {
        this.isShowComment = isShowComment;
    }

    public void setHasBanner(boolean hasBanner) {
        isHasBanner = hasBanner;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public int getType(){
        return type;
    }

    @Override
    public BaseViewHolder<MinePush.ListBean> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        this.type = viewType;
        // Every type starts from the same shell layout. The type's body layout is inflated
        // separately and appended to the shell's layout_content, so the holder's bindings find
        // both shell and body views under one root.
        LinearLayout view = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.item_shequ_sub_base, parent, false);
        LinearLayout content = view.findViewById(R.id.layout_content);
        switch (viewType) {
            case TEXT:
                View child3 = LayoutInflater.from(context).inflate(R.layout.item_shequ_tuijian_img, parent, false);
                content.addView(child3);
                return new TextHolder(view);
            case MORE_IMG:
                View child4 = LayoutInflater.from(context).inflate(R.layout.item_shequ_more_img, parent, false);
                content.addView(child4);
                return new MoreImgHolder(view);
            case VIDEO:
                View child5 = LayoutInflater.from(context).inflate(R.layout.item_shequ_video, parent, false);
                content.addView(child5);
                return new VideoHolde(view);
            // Any other view type gets an EmptyHolde, which collapses its row to zero height when
            // bound.
            default:
                return new EmptyHolde(view);
        }

    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0 && isHasBanner) {
            return super.getItemViewType(position);
        }

        if (getData().size() > 0) {
            int pos = position;
            // Shifts the adapter position to a data index when the banner occupies position 0;
            // e.g. position 3 reads getData().get(2).
            if (isHasBanner) {
                pos = position - 1;
            }
            if (pos < getData().size()) {
                MinePush.ListBean data = getData().get(pos);

                //1为文章，2为图文，3为视频
                if (TEXT == data.getType()) {
                    return TEXT;
                } else if (2 == data.getType()) {
                    // A picture post becomes MORE_IMG only when imgs is a non-empty JSON string
                    // array. For example, ["a.jpg","b.jpg"] gives MORE_IMG, while null, an empty
                    // string or [] falls back to TEXT. Malformed JSON makes Gson throw here.
                    String imgs = data.getImgs();
                    if (imgs != null && !"".equals(imgs)) {
                        String[] imgs1 = new Gson().fromJson(imgs, String[].class);
                        if (imgs1 != null && imgs1.length > 0) {
                            return MORE_IMG;
                        }
                    }
                    return TEXT;
                } else if (3 == data.getType()) {
                    return VIDEO;
                }
                // Post types other than 1, 2 and 3 are also shown as VIDEO.
                return VIDEO;

            }
        }

        // Positions past the end of the data, and every position while the data is empty, use the
        // base adapter's type.
        return super.getItemViewType(position);
    }

    /**
     * Drops the FontLayout registered under this position and animates the removal. The following
     * range change makes the rows after it rebind with their new positions.
     */
    public void removeItem(int position) {
        sparseArray.remove(position);

        notifyItemRemoved(position);//删除动画

        notifyItemRangeChanged(position, getItemCount());//刷新列表位置
    }

    public void change() {
        // Calls change on each FontLayout registered by a bind, the same call BaseHolder.setData
        // makes at the end of every bind.
        for (int i = 0; i < sparseArray.size(); i++) {
            FontLayout fontLayout = sparseArray.valueAt(i);
            fontLayout.change();
        }
    }

    /**
     * Player layouts of video rows. Every VideoHolde bind appends to this list, and only
     * refreshGsy empties it; getGsyLayouts hands out the live list itself.
     */
    private List<GsyLayout> gsyLayouts = new ArrayList<>();

    public List<GsyLayout> getGsyLayouts() {
        return gsyLayouts;
    }

    public void refreshGsy() {
        gsyLayouts.clear();
    }

    /**
     * 基础布局，里面包括头像、评论 访问 点赞等。
     */
    class BaseHolder extends BaseViewHolder<MinePush.ListBean> {
        LinearLayout layout_root;
        FontLayout fontLaout;
        TextView tv_nickname;
        TextView tv_createtime;
        TextView tv_dianzan;
        TextView tv_shoucang;
        TextView tv_pinglun;
        TextView tv_fenxiang;
        ImageView iv_pingbi;
        RoundedImageView headImg;
        RecyclerView rl_comment;

        TextView tv_guanzhu;

        TextView tv_topic;//话题

        RelativeLayout rl_pinglun;

        RelativeLayout rl_bottom_btn;

        public BaseHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind picks the generated binding from the runtime class of this, so for
            // subclasses this call already runs their own binding, which chains to the shell
            // binding. MoreImgHolder relies on this call alone.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setData(MinePush.ListBean data) {
            // Registers this row's FontLayout under its current layout position so that change can
            // reach it.
            sparseArray.put(getLayoutPosition(), fontLaout);
            fontLaout.setOnClickListener(v -> {
                // Listeners are read when the click happens, so a listener set after binding is
                // still used. The position passed on is the holder's position, which counts the
                // banner row when there is one.
                if (iClickListener != null) {
                    iClickListener.onClick(data, getLayoutPosition());
                }
            });

            Glide.with(context).load(data.getUserAvatar()).into(headImg);
            tv_nickname.setText(data.getUserNickName());

            if (data.getCreateTime() != null) {
                tv_createtime.setText(BaseUtils.getTimeExpend(data.getCreateTime()));
            }

            tv_dianzan.setText(String.valueOf(data.getPraiseNum()));
            tv_shoucang.setText(String.valueOf(data.getCollectionNum()));
            tv_pinglun.setText(String.valueOf(data.getCommentsNum()));
            tv_fenxiang.setText(String.valueOf(data.getForwardNum()));

            // Both branches set the icon and the padding, so a recycled row always gets the icon
            // for this post's state: getIsPraise 1 selects dianzan_ed, and any other value selects
            // dianzan. The favourite icon below follows the same rule with getIsCollection.
            if (data.getIsPraise() == 1) {
                Drawable drawable_dianzan = ContextCompat.getDrawable(context, R.mipmap.dianzan_ed);
                tv_dianzan.setCompoundDrawablesWithIntrinsicBounds(drawable_dianzan, null, null, null);
                tv_dianzan.setCompoundDrawablePadding(5);
            } else {
                Drawable drawable_dianzan = ContextCompat.getDrawable(context, R.mipmap.dianzan);
                tv_dianzan.setCompoundDrawablesWithIntrinsicBounds(drawable_dianzan, null, null, null);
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

            // Made visible first so that a recycled row, hidden earlier for a followed author, can
            // show the button again. It stays visible only while getIsFollow is 0 and jumpType is
            // not 3.
            tv_guanzhu.setVisibility(View.VISIBLE);

            if (data.getIsFollow() == 0) {
                tv_guanzhu.setTextColor(ContextCompat.getColor(context, R.color.color_4dbcfc));
                tv_guanzhu.setText("+ 关注");
                tv_guanzhu.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_bg_blue));
            } else {
                tv_guanzhu.setVisibility(View.GONE);
            }

            iv_pingbi.setOnClickListener(v -> {
                if (iPingbiClickListener != null) {
                    // Also passes the tapped view. getAdapterPosition returns
                    // RecyclerView.NO_POSITION (-1) while the row's position is pending an update.
                    iPingbiClickListener.onClick(data, v, getAdapterPosition());
                }
            });

            if (isShowComment) {//显示评论的内容
                rl_comment.setVisibility(View.VISIBLE);
                tv_topic.setVisibility(View.VISIBLE);
                rl_pinglun.setVisibility(View.VISIBLE);
                // The comment list gets a fresh LinearLayoutManager and MineCommentAdapter on each
                // bind. With no comments the adapter is cleared, so a recycled row does not show
                // another post's comments.
                if (data.getCommentList() != null && data.getCommentList().size() > 0) {
                    rl_comment.setLayoutManager(new LinearLayoutManager(context));
                    rl_comment.setAdapter(new MineCommentAdapter(context, R.layout.item_shequ_comment, data.getCommentList()));

                } else {
                    rl_comment.setAdapter(null);
                }
            } else {//不显示评论的内容
                rl_comment.setVisibility(View.GONE);
                tv_topic.setVisibility(View.GONE);
                rl_pinglun.setVisibility(View.GONE);
            }

            // Runs after the comment block, so these modes override it. For example, with
            // isShowComment true and jumpType 1, the comment list, topic and comment box still end
            // up hidden.
            if (jumpType == 1 || jumpType == 2) {
                rl_pinglun.setVisibility(View.GONE);//隐藏评论框
                tv_topic.setVisibility(View.GONE);//隐藏话题
                rl_comment.setVisibility(View.GONE);
                iv_pingbi.setVisibility(View.VISIBLE);
                iv_pingbi.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.del));

            } else if (jumpType == 3) {
                rl_pinglun.setVisibility(View.GONE);//隐藏评论框
                rl_comment.setVisibility(View.GONE);
                tv_guanzhu.setVisibility(View.GONE);

                rl_bottom_btn.setVisibility(View.GONE);
                iv_pingbi.setVisibility(View.VISIBLE);
                iv_pingbi.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.del));
            }

            layout_root.setOnClickListener(v -> {
                if (iClickListener != null) {
                    iClickListener.onClick(data, getLayoutPosition());
                }
            });

            tv_guanzhu.setOnClickListener(v -> {//点击关注
                if (iGuanzhuClickListener != null) {
                    iGuanzhuClickListener.onClick(data, getLayoutPosition());
                }
            });

            headImg.setOnClickListener(v -> {//点击头像
                if (iHeadClickListener != null) {
                    iHeadClickListener.onClick(data, getAdapterPosition());
                }
            });

            fontLaout.change();
        }
    }

    class TextHolder extends BaseHolder {
        TextView tv_content;

        public TextHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setData(MinePush.ListBean data) {
            super.setData(data);

            CharSequence title = SpanStringUtils.getEmotionContent(1, context, tv_content, data.getContent());
            tv_content.setText(title);
        }
    }

    /**
     * 未知类型的空布局，高度为0
     */
    class EmptyHolde extends BaseViewHolder<MinePush.ListBean> {

        public EmptyHolde(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setData(MinePush.ListBean data) {
            super.setData(data);
            // RecyclerView gives each item RecyclerView.LayoutParams, a MarginLayoutParams
            // subclass, which the cast below relies on. Zero height and zero top margin take the
            // row out of sight.
            ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
            layoutParams.height = 0;
            ((ViewGroup.MarginLayoutParams) layoutParams).topMargin = 0;
            itemView.setLayoutParams(layoutParams);
        }
    }

    class MoreImgHolder extends BaseHolder {
        TextView tv_title;
        TextView tv_content;
        RecyclerView rv_imgs;

        public MoreImgHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(MinePush.ListBean data) {
            super.setData(data);

            tv_title.setText(data.getTitle());
            CharSequence title = SpanStringUtils.getEmotionContent(1, context, tv_content, data.getContent());
            tv_content.setText(title);

            // The old adapter is dropped before the grid is rebuilt. The 4dp divider is added only
            // while no decoration is present, because a recycled RecyclerView keeps its
            // decorations and would stack another one on every bind.
            rv_imgs.setAdapter(null);
            if (rv_imgs.getItemDecorationCount() == 0) {
                GridDividerItemDecoration gridDecoration1 = new GridDividerItemDecoration(context, rvWidth, CommonUtils.dp2px(context, 4), false);
                gridDecoration1.setCalcHeight(false);
                rv_imgs.addItemDecoration(gridDecoration1);
            }

            NewsMorePhotoAdapter newsMorePhotoAdapter = new NewsMorePhotoAdapter(context);
            // Three columns, so five images, for example, fill one row of three and one row of
            // two.
            rv_imgs.setLayoutManager(new GridLayoutManager(context, 3));
            rv_imgs.setNestedScrollingEnabled(false);
            rv_imgs.setAdapter(newsMorePhotoAdapter);
            // Touches on the image grid are passed to the row's itemView, and the lambda returns
            // the row's answer as the handled result.
            rv_imgs.setOnTouchListener((v, event) -> itemView.onTouchEvent(event));

            // A null imgs passes this test, but Gson returns null for null input, so the grid then
            // stays empty.
            if (!("").equals(data.getImgs())) {
                String[] imgs = new Gson().fromJson(data.getImgs(), String[].class);
                if (imgs != null && imgs.length > 0) {
                    List<String> list1 = Arrays.asList(imgs);
                    newsMorePhotoAdapter.setList(list1);

                    // The photo adapter's list argument is ignored; the outer listener receives
                    // the post and the index of the tapped image within it.
                    newsMorePhotoAdapter.setiPhotoClickListener((list, position) -> {
                        if (iPhotoClickListener != null) {
                            iPhotoClickListener.onClick(data, position);
                        }
                    });
                }
            }
        }
    }

    class VideoHolde extends BaseHolder {
        TextView tv_title;
        TextView tv_content;
        GsyLayout gsyLayout;
        RelativeLayout rl_content_tag;
        TextView tv_guankan_count;
        TextView tv_shichang_all;
        CardView cardView;

        public VideoHolde(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setData(MinePush.ListBean data) {
            super.setData(data);

            // The title is always hidden for video rows. An empty content hides the text view
            // rather than showing a blank line.
            tv_title.setVisibility(View.GONE);

            if (TextUtils.isEmpty(data.getContent())) {
                tv_content.setVisibility(View.GONE);
            } else {
                tv_content.setVisibility(View.VISIBLE);
                CharSequence title = SpanStringUtils.getEmotionContent(1, context, tv_content, data.getContent());
                tv_content.setText(title);
            }

            gsyLayout.getIvPrivew().setVisibility(View.GONE);
            gsyLayout.getGsyvVideo().setUp(data.getVideo() == null ? "" : data.getVideo().replace("\\", ""), true, "");

            if (jumpType == 3) {//按视频的宽高设置布局
                rl_content_tag.setVisibility(View.VISIBLE);
                tv_guankan_count.setText(BaseUtils.getCount(data.getPlayNum()));
                tv_shichang_all.setText(data.getVideoTime());

                ImageView imageView = new ImageView(context);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                Glide.with(context).load(data.getVideoCover()).into(imageView);

                // Width and height are taken as pixel values from the post and applied to both the
                // card and the player. The tag strip is 100 pixels narrower, so a 720-wide video
                // gives a 620-wide strip.
                ViewGroup.LayoutParams layoutParams = cardView.getLayoutParams();
                layoutParams.width = data.getWidth();
                layoutParams.height = data.getHeight();
                cardView.setLayoutParams(layoutParams);

                ViewGroup.LayoutParams layoutParams1 = gsyLayout.getLayoutParams();
                layoutParams1.width = data.getWidth();
                layoutParams1.height = data.getHeight();
                gsyLayout.setLayoutParams(layoutParams1);

                ViewGroup.LayoutParams layoutParams2 = rl_content_tag.getLayoutParams();
                layoutParams2.width = data.getWidth() - 100;
                layoutParams2.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                rl_content_tag.setLayoutParams(layoutParams2);

                gsyLayout.getGsyvVideo().setThumbImageView(imageView);
            }

            // Auto-play needs the stored INFOS_WIFI_AUTO_PLAY flag and a network type of 0. It
            // starts only the row at layout position 1, which is the first post when a banner
            // occupies position 0.
            if (SPUtil.getBoolean(context, "INFOS", "INFOS_WIFI_AUTO_PLAY", false) && CommonUtils.getNetworkType(context.getApplicationContext()) == 0) {
                if (getLayoutPosition() == 1) {
                    gsyLayout.getGsyvVideo().startPlayLogic();
                }
            }

            // Reports to iVideoPlayedListener when the player signals it is prepared, using the
            // adapter position at that moment.
            gsyLayout.getGsyvVideo().setiOnPreparedListener(() -> {
                if (iVideoPlayedListener != null) {
                    iVideoPlayedListener.player(data, getAdapterPosition());
                }
            });

            gsyLayout.setClickListener(new GsyLayout.IClickListener() {
                @Override
                public void onClick(long id) {
                    if (iClickListener != null) {
                        iClickListener.onClick(data, getLayoutPosition());
                    }
                }
            });
            gsyLayouts.add(gsyLayout);
        }

    }

    /**
     * 点过的正文图片的监听
     */
    private IClickListener<MinePush.ListBean> iPhotoClickListener;

    /**
     * position：当前是第几个图片
     */
    public void setiPhotoClickListener(IClickListener<MinePush.ListBean> iPhotoClickListener) {
        this.iPhotoClickListener = iPhotoClickListener;
    }

    /**
     * 通用的点击内容监听
     */
    private IClickListener<MinePush.ListBean> iClickListener;

    public void setiClickListener(IClickListener<MinePush.ListBean> iClickListener) {
        this.iClickListener = iClickListener;
    }

    /**
     * 视频准备好播放时的监听
     */
    private IVideoPlayedListener iVideoPlayedListener;

    public interface IVideoPlayedListener {
        void player(MinePush.ListBean data, int position);
    }

    public void setiVideoPlayedListener(IVideoPlayedListener iVideoPlayedListener) {
        this.iVideoPlayedListener = iVideoPlayedListener;
    }

    /**
     * 点击关注
     */
    private IClickListener<MinePush.ListBean> iGuanzhuClickListener;

    public void setiGuanzhuClickListener(IClickListener<MinePush.ListBean> guanzhuClickListener) {
        iGuanzhuClickListener = guanzhuClickListener;
    }

    /**
     * 点击屏蔽
     */
    private IViewClickListener<MinePush.ListBean> iPingbiClickListener;

    /**
     * 点击屏蔽监听
     */
    public void setiPingbiClickListener(IViewClickListener<MinePush.ListBean> iPingbiClickListener) {
        // The listener receives the post, the tapped icon and the adapter position. In jumpType 1,
        // 2 and 3 that icon shows the del drawable.
        this.iPingbiClickListener = iPingbiClickListener;
    }

    /**
     * 点击头像事件
     */
    private IClickListener<MinePush.ListBean> iHeadClickListener;

    /**
     * 点击头像事件监听
     */
    public void setiHeadClickListener(IClickListener<MinePush.ListBean> iHeadClickListener) {
        this.iHeadClickListener = iHeadClickListener;
    }

}
