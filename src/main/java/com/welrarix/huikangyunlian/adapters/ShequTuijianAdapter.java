/*
 * Drives the community recommendation feed list: it maps each data item to one of three row kinds
 * (text, multi-image, video) and fills the row from the item's fields. getItemViewType picks the
 * kind, shifting positions by one when a banner holds the first slot. onCreateBaseViewHolder
 * inflates a shared row frame, inserts the kind-specific content into it and returns the matching
 * holder. That holder's setData runs BaseHolder's shared binding first and then its own. Taps on
 * parts of a row go to listeners set by the caller, each getting the bound item and a position
 * read at tap time. The adapter also keeps per-position font layouts for change(), and a list of
 * bound video layouts that callers read with getGsyLayouts and empty with refreshGsy.
 */
package com.welrarix.huikangyunlian.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.itheima.roundedimageview.RoundedImageView;
import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.beans.ShequTuijian;
import com.welrarix.huikangyunlian.chatkeyboard.utils.SpanStringUtils;
import com.welrarix.huikangyunlian.decorations.GridDividerItemDecoration;
import com.welrarix.huikangyunlian.interfaces.IViewClickListener;
import com.welrarix.huikangyunlian.utils.BaseUtils;
import com.welrarix.huikangyunlian.views.GsyLayout;
import com.welrarix.huikangyunlian.views.GsyvVideo;
import com.welrarix.lib_base.funinterfaces.IClickListener;
import com.welrarix.lib_base.utils.CommonUtils;
import com.welrarix.lib_base.utils.SPUtil;
import com.welrarix.lib_base.views.FontLayout;
import com.welrarix.lib_base.views.refrushRecyclerView.BaseViewHolder;
import com.welrarix.lib_base.views.refrushRecyclerView.RecyclerAdapter;
import com.welrarix.lib_base.views.underLineView.UnderLineLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ShequTuijianAdapter extends RecyclerAdapter<ShequTuijian.ListBean> {

    /**
     * These are the adapter's view types, not the item's own type field. Item type 1 maps to TEXT,
     * type 2 maps to MORE_IMG or TEXT, and type 3 or any other value maps to VIDEO.
     */
    public static final int TEXT = 1;//文本
    public static final int MORE_IMG = 4;//多图
    public static final int VIDEO = 5;//视频
    /**
     * Whole-row click listener. Taps on fontLaout, on layout_root and on the video player all fire
     * it with the layout position.
     */
    private IClickListener<ShequTuijian.ListBean> iClickListener;
    private Context context;
    /**
     * When false, setData hides the comment list, the topic label and the comment input area. The
     * setter only stores the flag, so rows already bound keep their state until they are bound
     * again.
     */
    private boolean isShowComment;
    /**
     * Maps a layout position to the FontLayout of the holder last bound there. A rebind at the
     * same position replaces the entry.
     */
    private SparseArray<FontLayout> sparseArray = new SparseArray<>();
    /**
     * Defaults to true, which reserves adapter position 0 for a banner: data item i then sits at
     * position i + 1.
     */
    private boolean isHasBanner = true;
    private String mKeyWords = "";
    /**
     * Last view type passed to onCreateBaseViewHolder, not the type of any particular item. It
     * stays TEXT until the first holder is created.
     */
    private int type=TEXT;

    /**
     * Each video bind appends its GsyLayout here, without checking whether it is already present.
     * refreshGsy empties the list.
     */
    private List<GsyLayout> gsyLayouts = new ArrayList<GsyLayout>();
    /**
     * Width handed to the image grid decoration: the screen width less dp2px(context, 30),
     * computed once in the constructor.
     */
    private int rvWidth;

    public ShequTuijianAdapter(Context context) {
        super(context);
        this.context = context;
        rvWidth = CommonUtils.getScreenWidth(context) - CommonUtils.dp2px(context, 30);
    }

    public void setIsShowComment(boolean showComment) {
        isShowComment = showComment;
    }




    public void setHasBanner(boolean isHasBanner) {
        this.isHasBanner = isHasBanner;
    }

    /**
     * Selects the row variant. Values 1 and 2 hide the comments and topic and show the delete
     * icon. Value 3 also hides the follow button and the bottom buttons. Value 4 hides the block
     * icon. Other values leave what isShowComment chose.
     */
    private int jumpType;

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }


    /**
     * Video row: binds the shared parts, then the text, then a player sized to the item's width
     * and height. It also registers callbacks that copy playback position and pause state back
     * into the item.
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
        public void setData(final ShequTuijian.ListBean data) {
            super.setData(data);
            // Empty content hides the view, so a recycled holder does not keep showing the last
            // item's text.
            if (TextUtils.isEmpty(data.getContent())) {
                tv_content.setVisibility(View.GONE);
            } else {
                tv_content.setVisibility(View.VISIBLE);
                // Content goes through SpanStringUtils.getEmotionContent into a SpannableString,
                // while the title below is set as plain text.
                SpannableString spanableInfo = SpanStringUtils.getEmotionContent(
                        1, context, tv_content, data.getContent());
                tv_content.setText(spanableInfo);
            }
            if (TextUtils.isEmpty(data.getTitle())) {
                tv_title.setVisibility(View.GONE);
            } else {
                tv_title.setVisibility(View.VISIBLE);
                tv_title.setText(data.getTitle());
            }


            // BaseUtils.getCount formats the play count; the duration is shown as the item's raw
            // string.
            tv_guankan_count.setText(BaseUtils.getCount(data.getPlayNum()));
            tv_shichang_all.setText(data.getVideoTime());
            // A new ImageView is made on each bind and handed to the player as its thumbnail, with
            // Glide loading the cover into it.
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            Glide.with(context).load(data.getVideoCover()).into(imageView);

            //宽高，适配的
            ViewGroup.LayoutParams layoutParams = cardView.getLayoutParams();
            // The item's width and height are applied as pixel sizes to both the card and the
            // player, so each video row takes its size from the data.
            layoutParams.width=data.getWidth();
            layoutParams.height=data.getHeight();
            cardView.setLayoutParams(layoutParams);

            ViewGroup.LayoutParams layoutParams1 = gsyLayout.getLayoutParams();
            layoutParams1.width=data.getWidth();
            layoutParams1.height=data.getHeight();
            gsyLayout.setLayoutParams(layoutParams1);


            ViewGroup.LayoutParams tagParams = rl_content_tag.getLayoutParams();
            // The tag area is 100 px narrower than the video: an item 600 wide gets a tag 500
            // wide, and its height wraps its content.
            tagParams.width=data.getWidth()-100;
            tagParams.height= ViewGroup.LayoutParams.WRAP_CONTENT;
            rl_content_tag.setLayoutParams(tagParams);


            gsyLayout.getIvPrivew().setVisibility(View.GONE);
            // A null video URL becomes an empty string, and every backslash is removed, so
            // a\/b.mp4 becomes a/b.mp4 before setUp.
            gsyLayout.getGsyvVideo().setUp(data.getVideo() == null ? "" : data.getVideo().replace("\\",""), true, "");
            gsyLayout.getGsyvVideo().setThumbImageView(imageView);

            //----显示已经看到了哪里
            gsyLayout.getGsyvVideo().initState();
            //播放过程中
            gsyLayout.getGsyvVideo().setiPositionListener(new GsyvVideo.IPositionListener() {
                @Override
                public void onPosition(long position) {
                    data.setVideoPos(position);
                }
            });
            //暂停播放
            gsyLayout.setiPauseListener(new GsyLayout.IPauseListener() {
                @Override
                public void onIsPause(int isPause) {
                    data.setVideoPause(isPause);
                }
            });


            // The player's tap is reported as a whole-row click with the layout position; the
            // videoPos argument is not passed on.
            gsyLayout.setClickListener(new GsyLayout.IClickListener() {
                @Override
                public void onClick(long videoPos) {
                    if (iClickListener != null) {
                        iClickListener.onClick(data, getLayoutPosition());
                    }
                }
            });
            if (SPUtil.getBoolean(context, "INFOS", "INFOS_WIFI_AUTO_PLAY", false)
                    && CommonUtils.getNetworkType(context.getApplicationContext()) == 0) {
                getLayoutPosition();
            }
            // Fires when the player reports it is prepared. The adapter position is read at that
            // moment, not at bind time.
            gsyLayout.getGsyvVideo().setiOnPreparedListener(new GsyvVideo.IOnPreparedListener(){

                @Override
                public void onPrepared() {
                    if (iVideoPlayedListener!=null){
                        iVideoPlayedListener.player(data,getAdapterPosition());
                    }
                }
            });
            gsyLayouts.add(gsyLayout);
        }
    }

    /**
     * Calls change() on each FontLayout stored in sparseArray. Entries are keyed by position, so
     * one layout stored under two keys gets the call twice.
     */
    public void change() {
        for (int i = 0; i < sparseArray.size(); i++) {
            FontLayout fontLayout = sparseArray.valueAt(i);
            fontLayout.change();
        }
    }

    /**
     * Returns the live list, not a copy, so callers see later binds and any refreshGsy clear.
     */
    public List<GsyLayout> getGsyLayouts() {
        return gsyLayouts;
    }

    /**
     * Only empties the list; nothing is done here to the players inside those layouts.
     */
    public void refreshGsy() {
        gsyLayouts.clear();
    }

    /**
     * Notified when a bound video finishes preparing, with the item and its adapter position at
     * that moment.
     */
    public interface IVideoPlayedListener{
        void player(ShequTuijian.ListBean data, int adapterPosition);
    }

    private IVideoPlayedListener iVideoPlayedListener;

    public void setiVideoPlayedListener(IVideoPlayedListener iVideoPlayedListener) {
        this.iVideoPlayedListener = iVideoPlayedListener;
    }

    /**
     * Every row shares item_shequ_sub_base. The kind-specific layout is inflated against parent
     * without being attached, then added into layout_content. This way the holder's view lookups
     * find both the shared and the specific views under one root. Any view type other than the
     * three gets an EmptyHolde.
     */
    @Override
    public BaseViewHolder<ShequTuijian.ListBean> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        // Overwritten each time a holder is created, so getType reports only the most recent one.
        type = viewType;
        LinearLayout contentLayout = null;
        // The root of item_shequ_sub_base must be a LinearLayout that contains layout_content, or
        // the cast or the addView calls fail.
        LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.item_shequ_sub_base, parent, false);
        contentLayout = linearLayout.findViewById(R.id.layout_content);
        switch (viewType) {
            case TEXT:
                contentLayout.addView(LayoutInflater.from(context).inflate(R.layout.item_shequ_tuijian_img, parent, false));
                return new TextHolder(linearLayout);
            case MORE_IMG:
                contentLayout.addView(LayoutInflater.from(context).inflate(R.layout.item_shequ_more_img, parent, false));
                return new MoreImgHolder(linearLayout);
            case VIDEO:
                contentLayout.addView(LayoutInflater.from(context).inflate(R.layout.item_shequ_video, parent, false));
                return new VideoHolde(linearLayout);
            default:
                return new EmptyHolde(linearLayout);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0 && isHasBanner) {
            return super.getItemViewType(position);
        } else {
            List<ShequTuijian.ListBean> datas = getData();
            if (datas.size() > 0) {
                // The banner takes position 0, so the data index is one less than the adapter
                // position.
                int pos = isHasBanner ? position - 1 : position;
                if (pos < datas.size()) {
                    ShequTuijian.ListBean bean = datas.get(pos);
                    int type = bean.getType();
                    if (1 == type) {
                        return TEXT;
                    } else if (2 == type) {
                        String imgs = bean.getImgs();
                        // A blank imgs string is not parsed. Otherwise it must be a JSON array of
                        // strings, and only the entry count matters for the row kind.
                        if (!"".equals(imgs)) {
                            Gson gson = new Gson();
                            String[] stringList = gson.fromJson(imgs, String[].class);
                            if (stringList != null && stringList.length > 0) {
                                return MORE_IMG;
                            }
                        }
                        return TEXT;
                    } else if (3 == type) {
                        return VIDEO;
                    }else{
                        return VIDEO;
                    }
                }
            }
        }
        return super.getItemViewType(position);
    }


    /**
     * Each callback stays null until its setter runs. Every handler checks for null, so a tap
     * whose listener is unset does nothing.
     */
    private IClickListener<ShequTuijian.ListBean> iPinglunClickListener;//评论点击事件
    /**
     * Also receives the tapped view. Before it fires, the row's input text is copied into the item
     * with setEditemmStr.
     */
    private IViewClickListener<ShequTuijian.ListBean> iEmmmClickListener;//评论点击事件
    private IClickListener<ShequTuijian.ListBean> iDianzanClickListener;//点赞
    /**
     * Receives the tapped view and the adapter position. With jumpType 1, 2 or 3 the same icon
     * shows the delete drawable.
     */
    private IViewClickListener<ShequTuijian.ListBean> iPingbiClickListener;//屏蔽

    private IClickListener<ShequTuijian.ListBean> iShouCangClickListener;//收藏
    private IClickListener<ShequTuijian.ListBean> iHeadClickListener;//点击头像
    private IClickListener<ShequTuijian.ListBean> iSQClickListener;//点击社区
    /**
     * Receives the tapped topic and its index within the item's topic list, not a row position.
     */
    private IClickListener<ShequTuijian.ListBean.TopicListBean> iHTlickListener;//点击话题
    private IClickListener<ShequTuijian.ListBean> iGuanzhuClickListener;
    private IClickListener<ShequTuijian.ListBean> iFenxiangClickListener;
    private IClickListener<ShequTuijian.ListBean> iPhotoClickListener;


    public void setiPinglunClickListener(IClickListener<ShequTuijian.ListBean> iClickListener) {
        this.iPinglunClickListener = iClickListener;
    }

    public void setiEmmmClickListener(IViewClickListener<ShequTuijian.ListBean> iClickListener) {
        this.iEmmmClickListener = iClickListener;
    }

    public void setiDianzanClickListener(IClickListener<ShequTuijian.ListBean> iClickListener) {
        this.iDianzanClickListener = iClickListener;
    }

    public void setiShoucangClickListener(IClickListener<ShequTuijian.ListBean> iClickListener) {
        this.iShouCangClickListener = iClickListener;
    }

    public void setiHeadClickListener(IClickListener<ShequTuijian.ListBean> iClickListener) {
        this.iHeadClickListener = iClickListener;
    }

    public void setiSQClickListener(IClickListener<ShequTuijian.ListBean> iClickListener) {
        this.iSQClickListener = iClickListener;
    }

    public void setiHTClickListener(IClickListener<ShequTuijian.ListBean.TopicListBean> iClickListener) {
        this.iHTlickListener = iClickListener;
    }

    public void setiPingbiClickListener(IViewClickListener<ShequTuijian.ListBean> iClickListener) {
        this.iPingbiClickListener = iClickListener;
    }

    public void setiFenxiangClickListener(IClickListener<ShequTuijian.ListBean> iClickListener) {
        this.iFenxiangClickListener = iClickListener;
    }

    public void setiClickListener(IClickListener<ShequTuijian.ListBean> iClickListener) {
        this.iClickListener = iClickListener;
    }

    public void setiGuanzhuClickListener(IClickListener<ShequTuijian.ListBean> iClickListener) {
        this.iGuanzhuClickListener = iClickListener;
    }

    public void setKeyWords(String mKeyWords) {
        this.mKeyWords = mKeyWords;
    }

    public void setiPhotoClickListener(IClickListener<ShequTuijian.ListBean> iPhotoClickListener) {
        this.iPhotoClickListener = iPhotoClickListener;
    }

    /**
     * Returns the last view type created, which need not match any visible row.
     */
    public int getType() {
        return type;
    }

    /**
     * Drops the FontLayout stored under this position and announces the removal plus a change from
     * that position on. Keys of later positions are not shifted, and the data list itself is not
     * touched here.
     */
    public void removeItem(int position) {
        sparseArray.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, getItemCount());
    }

    /**
     * Placeholder for view types with no content layout. The row is collapsed to zero height and
     * zero top margin so it takes no space.
     */
    class EmptyHolde extends BaseViewHolder<ShequTuijian.ListBean> {

        public EmptyHolde(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setData(ShequTuijian.ListBean data) {
            super.setData(data);
            ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
            layoutParams.height = 0;
            ((ViewGroup.MarginLayoutParams) layoutParams).topMargin = 0;
            itemView.setLayoutParams(layoutParams);
        }
    }

    /**
     * 图文
     */
    class TextHolder extends BaseHolder {

        @BindView(R.id.tv_content)
        TextView tv_content;
        @BindView(R.id.tv_title)
        TextView tv_title;

        public TextHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void setData(ShequTuijian.ListBean data) {
            super.setData(data);
            if (TextUtils.isEmpty(data.getContent())) {
                tv_content.setVisibility(View.GONE);
            } else {
                tv_content.setVisibility(View.VISIBLE);
                SpannableString spanableInfo = SpanStringUtils.getEmotionContent(
                        1, context, tv_content, data.getContent());
                tv_content.setText(spanableInfo);
            }
            if (TextUtils.isEmpty(data.getTitle())) {
                tv_title.setVisibility(View.GONE);
            } else {
                tv_title.setVisibility(View.VISIBLE);
                tv_title.setText(data.getTitle());
            }
        }
    }

    /**
     * Shared part of every content row: the user header, counters, follow and block controls,
     * comment area and topic or community label, plus the tap wiring for each.
     */
    class BaseHolder extends BaseViewHolder<ShequTuijian.ListBean> {
        @BindView(R.id.layout_root)
        UnderLineLayout layout_root;
        @BindView(R.id.fontLaout)
        FontLayout fontLaout;//字体大小改变的layout

        @BindView(R.id.tv_nickname)
        TextView tv_nickname;//昵称
        @BindView(R.id.tv_createtime)
        TextView tv_createtime;//创建时间


        @BindView(R.id.tv_dianzan)
        TextView tv_dianzan;//点赞
        @BindView(R.id.tv_shoucang)
        TextView tv_shoucang;//收藏

        @BindView(R.id.tv_pinglun)
        TextView tv_pinglun;//评论
        @BindView(R.id.tv_fenxiang)
        TextView tv_fenxiang;//分享

        @BindView(R.id.iv_pingbi)
        ImageView iv_pingbi;

        @BindView(R.id.riv_head)
        RoundedImageView headImg;
        @BindView(R.id.rl_comment)
        RecyclerView rl_comment;//评论列表

        @BindView(R.id.tv_guanzhu)
        TextView tv_guanzhu;
        @BindView(R.id.tv_topic)
        TextView tv_topic;

        @BindView(R.id.rl_pinglun)
        RelativeLayout rl_pinglun;

        @BindView(R.id.rl_bottom_btn)
        RelativeLayout rl_bottom_btn;

        @BindView(R.id.layout_comment)
        LinearLayout layout_comment;

        @BindView(R.id.tv_emmm)
        TextView tv_emmm;
        @BindView(R.id.v_edit)
        EditText v_edit;

        public BaseHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void setData(final ShequTuijian.ListBean data) {
            // Records this row's FontLayout under the position it is bound at, for use by
            // change().
            sparseArray.put(getLayoutPosition(), fontLaout);
            fontLaout.setOnClickListener(view1 -> {
                if (iClickListener != null) {
                    iClickListener.onClick(data, getLayoutPosition());
                }
            });

            Glide.with(context).load(data.getUserAvatar()).into(headImg);
            tv_nickname.setText(data.getUserNickName());
            // The time is set only when createTime is non-null, and BaseUtils.getTimeExpend
            // formats it.
            if (data.getCreateTime() != null) {
                tv_createtime.setText(BaseUtils.getTimeExpend(data.getCreateTime()));
            }
            tv_dianzan.setText(String.valueOf(data.getPraiseNum()));
            tv_shoucang.setText(String.valueOf(data.getCollectionNum()));
            tv_pinglun.setText(String.valueOf(data.getCommentsNum()));
            tv_fenxiang.setText(String.valueOf(data.getForwardNum()));

            // Both branches set the drawable, so a recycled holder does not keep the previous
            // item's icon. A getIsPraise of 1 picks dianzan_ed; any other value picks dianzan.
            if (data.getIsPraise()==1){
                Drawable drawable = ContextCompat.getDrawable(context, R.mipmap.dianzan_ed);
                tv_dianzan.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                tv_dianzan.setCompoundDrawablePadding(5);
            }else{
                Drawable drawable = ContextCompat.getDrawable(context, R.mipmap.dianzan);
                tv_dianzan.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                tv_dianzan.setCompoundDrawablePadding(5);
            }
            // Same pattern for the collection count: 1 picks shoucang_ed, any other value picks
            // shoucang.
            if (data.getIsCollection()==1){
                Drawable drawable = ContextCompat.getDrawable(context, R.mipmap.shoucang_ed);
                tv_shoucang.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                tv_shoucang.setCompoundDrawablePadding(5);
            }else{
                Drawable drawable = ContextCompat.getDrawable(context, R.mipmap.shoucang);
                tv_shoucang.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                tv_shoucang.setCompoundDrawablePadding(5);
            }

            // The follow button shows only when getIsFollow() is 0; any other value hides it.
            tv_guanzhu.setVisibility(data.getIsFollow()==0?View.VISIBLE:View.GONE);
            //屏蔽
            iv_pingbi.setOnClickListener((view) -> {
                if (iPingbiClickListener != null) {
                    iPingbiClickListener.onClick(data, view, getAdapterPosition());
                }
            });

            if (isShowComment) {
                rl_comment.setVisibility(View.VISIBLE);
                tv_topic.setVisibility(View.VISIBLE);
                rl_pinglun.setVisibility(View.VISIBLE);
                // A null or empty comment list sets a null adapter, so the recycled list shows no
                // old comments.
                if (data.getCommentList() != null && data.getCommentList().size() > 0) {
                    // A new layout manager and adapter are created on every bind of a row that has
                    // comments.
                    rl_comment.setLayoutManager(new LinearLayoutManager(context));
                    rl_comment.setAdapter(new ShequCommentAdapter(context, R.layout.item_shequ_comment, data.getCommentList()));
                } else {
                    rl_comment.setAdapter(null);
                }
                // The input is cleared only when the item asks for it; otherwise its text is left
                // as it is.
                if (data.isClearEite()) {
                    v_edit.setText("");
                }

                // The typed text is stored in the item before the callback runs, so the listener
                // reads it from the bean.
                tv_emmm.setOnClickListener((v) -> {
                    data.setEditemmStr(v_edit.getText().toString());
                    if (iEmmmClickListener != null) {
                        iEmmmClickListener.onClick(data, v, getLayoutPosition());
                    }
                });

            } else {
                rl_comment.setVisibility(View.GONE);
                tv_topic.setVisibility(View.GONE);
                rl_pinglun.setVisibility(View.GONE);
            }
            // Runs after the comment block, so for these variants it overrides the visibility
            // chosen there.
            if (jumpType == 1 || jumpType == 2) {
                rl_pinglun.setVisibility(View.GONE);
                tv_topic.setVisibility(View.GONE);
                rl_comment.setVisibility(View.GONE);
                iv_pingbi.setVisibility(View.VISIBLE);
                iv_pingbi.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.del));
            } else if (jumpType == 3) {
                rl_pinglun.setVisibility(View.GONE);
                rl_comment.setVisibility(View.GONE);
                tv_guanzhu.setVisibility(View.GONE);
                rl_bottom_btn.setVisibility(View.GONE);
                iv_pingbi.setVisibility(View.VISIBLE);
                iv_pingbi.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.del));
                tv_topic.setVisibility(View.VISIBLE);
                tv_topic.setVisibility(View.GONE);
            } else if (jumpType == 4) {
                iv_pingbi.setVisibility(View.GONE);
            }
            fontLaout.change();
            // The topic container is emptied on each bind before topic views are added. Without
            // this, a recycled holder would keep adding the previous items' topics.
            layout_comment.setVisibility(View.GONE);
            layout_comment.removeAllViews();
            // 0→默认；1→社区；2→话题
            if (data.getDynamicType() == 0) {
                tv_topic.setVisibility(View.GONE);
            } else if (data.getDynamicType() == 1) {
                tv_topic.setVisibility(View.VISIBLE);
                tv_topic.setText(data.getCommunityTitle());
                Drawable right = context.getResources().getDrawable(R.mipmap.icon_shequ);
                tv_topic.setCompoundDrawablesWithIntrinsicBounds(right, null, null, null);
                tv_topic.setCompoundDrawablePadding(4);
            } else if (data.getDynamicType() == 2) {
                tv_topic.setVisibility(View.GONE);
                if (data.getTopicList() != null) {
                    for (int i = 0; i < data.getTopicList().size(); i++) {
                        final ShequTuijian.ListBean.TopicListBean bean = data.getTopicList().get(i);
                        // Each topic gets its own inflated item_shequ_tuijian_new view. The
                        // container is shown only once at least one topic has been added.
                        View inflate = LayoutInflater.from(context).inflate(R.layout.item_shequ_tuijian_new, null, false);
                        TextView textView = inflate.findViewById(R.id.tv_laiyuan_new);
                        // The index is kept as the view tag and used at tap time to fetch the
                        // topic from the item's current list.
                        textView.setTag(i);
                        textView.setText(bean.getTitle());
                        //点击单个话题
                        textView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Integer tag = (Integer) v.getTag();
                                ShequTuijian.ListBean.TopicListBean bean = data.getTopicList().get(tag);
                                if (iHTlickListener != null) {
                                    iHTlickListener.onClick(bean, tag);
                                }
                            }
                        });
                        layout_comment.setVisibility(View.VISIBLE);
                        layout_comment.addView(inflate);
                    }
                }
            } else {
                tv_topic.setVisibility(View.GONE);
            }
            // tv_topic always reports a community tap with the adapter position, whatever text it
            // shows.
            tv_topic.setOnClickListener(v -> {
                if (iSQClickListener != null) {
                    iSQClickListener.onClick(data, getAdapterPosition());
                }
            });
            layout_root.setLineColor(getContext().getResources().getColor(android.R.color.transparent));
            // The root and fontLaout both report the whole-row click with the layout position.
            layout_root.setOnClickListener((view) -> {
                if (iClickListener != null) {
                    iClickListener.onClick(data, getLayoutPosition());
                }
            });

            tv_guanzhu.setOnClickListener((view) -> {
                if (iGuanzhuClickListener != null) {
                    iGuanzhuClickListener.onClick(data, getLayoutPosition());
                }
            });

            // Counter, head, share and comment taps use getAdapterPosition, while row and follow
            // taps use getLayoutPosition. Both are read at tap time.
            tv_dianzan.setOnClickListener((v) -> {
                if (iDianzanClickListener != null) {
                    iDianzanClickListener.onClick(data, getAdapterPosition());
                }
            });

            tv_shoucang.setOnClickListener((v) -> {
                if (iShouCangClickListener != null) {
                    iShouCangClickListener.onClick(data, getAdapterPosition());
                }
            });

            headImg.setOnClickListener((v) -> {
                if (iHeadClickListener != null) {
                    iHeadClickListener.onClick(data, getAdapterPosition());
                }
            });

            tv_fenxiang.setOnClickListener((v) -> {
                if (iFenxiangClickListener != null) {
                    iFenxiangClickListener.onClick(data, getAdapterPosition());
                }
            });
            tv_pinglun.setOnClickListener((v) -> {
                if (iPinglunClickListener != null) {
                    iPinglunClickListener.onClick(data, getAdapterPosition());
                }
            });

        }
    }

    /**
     * 多图
     */
    class MoreImgHolder extends BaseHolder {

        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_content)
        TextView tv_content;

        @BindView(R.id.rv_imgs)
        RecyclerView rv_imgs;

        public MoreImgHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void setData(ShequTuijian.ListBean data) {
            super.setData(data);
            if (TextUtils.isEmpty(data.getContent())) {
                tv_content.setVisibility(View.GONE);
            } else {
                tv_content.setVisibility(View.VISIBLE);
                SpannableString spanableInfo = SpanStringUtils.getEmotionContent(
                        1, context, tv_content, data.getContent());
                tv_content.setText(spanableInfo);
            }
            if (TextUtils.isEmpty(data.getTitle())) {
                tv_title.setVisibility(View.GONE);
            } else {
                tv_title.setVisibility(View.VISIBLE);
                tv_title.setText(data.getTitle());
            }
            // The old adapter is removed first, so the recycled list drops the previous item's
            // images before the new adapter arrives.
            rv_imgs.setAdapter(null);

            // The spacing decoration is added only once per RecyclerView. Holders are reused, so
            // adding one on every bind would stack the gaps.
            if (rv_imgs.getItemDecorationCount() == 0) {
                // Built from rvWidth and a 4 dp gap, with setCalcHeight(false) applied before it
                // is attached.
                GridDividerItemDecoration gridDividerItemDecoration = new GridDividerItemDecoration(context, rvWidth, CommonUtils.dp2px(context, 4), false);
                gridDividerItemDecoration.setCalcHeight(false);
                rv_imgs.addItemDecoration(gridDividerItemDecoration);
            }
            NewsMorePhotoAdapter morePhotoAdapter = new NewsMorePhotoAdapter(context);
            String imgs = data.getImgs();
            if (!"".equals(imgs)) {
                Gson gson = new Gson();
                String[] stringList = gson.fromJson(imgs, String[].class);

                if (stringList != null && stringList.length > 0) {
                    // One image uses a single-column list; two or more use a three-column grid.
                    // Five images, for example, fill two rows of three and two.
                    if (stringList.length == 1) {
                        rv_imgs.setLayoutManager(new LinearLayoutManager(context));
                    } else {
                        rv_imgs.setLayoutManager(new GridLayoutManager(context, 3));
                    }
                    rv_imgs.setNestedScrollingEnabled(false);
                    morePhotoAdapter.setFirstBigImg(true);
                    // Arrays.asList wraps the parsed array in a fixed-size list.
                    morePhotoAdapter.setList(Arrays.asList(stringList));
                    // Photo taps are forwarded with the item and the tapped image's position in
                    // its list, not the row position.
                    morePhotoAdapter.setiPhotoClickListener((v, position) -> {
                        if (iPhotoClickListener != null) {
                            iPhotoClickListener.onClick(data, position);
                        }
                    });
                }
            }
            // Set even when no images were parsed. In that case setList was not called, and the
            // layout manager left from an earlier bind stays in place.
            rv_imgs.setAdapter(morePhotoAdapter);


            // Every touch on the image list is passed to the row's root view. The list's own touch
            // handling runs only when that call returns false.
            rv_imgs.setOnTouchListener((v, event) -> {
                return itemView.onTouchEvent(event);
            });
        }
    }

}
