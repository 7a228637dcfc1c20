/*
 * Feeds a RecyclerView of community posts and picks one of three row kinds from each post's type,
 * each wrapped in a shared row layout. getItemViewType maps a position to a post and skips a
 * leading banner row when isHasBanner is set. onCreateBaseViewHolder inflates the shared row and
 * adds the text, multi-image or video part to it. BaseHolder.setData fills in the author, the
 * counts and the follow state and wires taps to listeners set from outside; each subclass then
 * fills its own part. Two pieces of state outlive a single bind: each row's FontLayout keyed by
 * position, used by change(), and the video players bound so far, returned by getGsyLayouts.
 */
package com.welrarix.huikangyunlian.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.itheima.roundedimageview.RoundedImageView;
import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.beans.ShequWenda;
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
import com.welrarix.lib_base.views.underLineView.UnderLineLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ShequWendaAdapter extends RecyclerAdapter<ShequWenda.ListBean> {

    /**
     * All listeners are optional: every click handler checks for null, so a tap whose listener is
     * unset does nothing.
     */
    private IClickListener<ShequWenda.ListBean> iPhotoClickListener;
    private IClickListener<ShequWenda.ListBean> iClickListener;
    private IClickListener<ShequWenda.ListBean> iGZClickListener;
    private IClickListener<ShequWenda.ListBean> iDZClickListener;
    private IClickListener<ShequWenda.ListBean> iSCClickListener;
    private IViewClickListener<ShequWenda.ListBean> iPBClickListener;
    private IClickListener<ShequWenda.ListBean> iPLClickListener;
    private IClickListener<ShequWenda.ListBean> iAWClickListener;
    private IClickListener<ShequWenda.ListBean> iHeadClickListener;
    /**
     * Maps a row's layout position to its FontLayout. A later bind at the same position replaces
     * the entry, and nothing here removes entries.
     */
    private SparseArray<FontLayout> sparseArray = new SparseArray<>();
    /**
     * When true, adapter position 0 is the banner row and post i sits at position i + 1.
     */
    private boolean isHasBanner = true;
    /**
     * When true, the follow button is hidden on every row, whatever the post's follow state.
     */
    private boolean isGuanzhu = false;
    /**
     * The view type of the most recently created holder, returned by getType; it starts as TEXT.
     */
    private int type = 1;

    /**
     * VideoHolde appends to this list on every bind that has a video URL, so a recycled holder
     * adds its layout again; only refreshGsy empties it.
     */
    private List<GsyLayout> gsyLayouts = new ArrayList<>();

    private Context context;
    /**
     * Screen width less 30 dp, passed to the divider of each image grid.
     */
    private int rvWidth;

    private int jumpType;
    private IVideoPlayedListener iVideoPlayedListener;

    public void setHasBanner(boolean hasBanner) {
        isHasBanner = hasBanner;
    }

    public void setIsGuanzhu(boolean isGuanzhu) {
        this.isGuanzhu = isGuanzhu;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public ShequWendaAdapter(Context context) {
        super(context);
        this.context = context;
        this.rvWidth = CommonUtils.getScreenWidth(context) - CommonUtils.dp2px(context, 30);
    }

    /**
     * 1文本
     * 2多图
     */
    public static final int TEXT = 1;
    /**
     * Row kinds returned by getItemViewType; they equal the post type codes 1, 2 and 3.
     */
    public static final int MORE_IMG = 2;
    public static final int VIDEO = 3;

    /**
     * Reflects the last holder created, not any particular position.
     */
    public int getType() {
        return type;
    }

    @Override
    public BaseViewHolder<ShequWenda.ListBean> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        type = viewType;
        // The shared row is inflated with parent for its layout params but is not attached. The
        // per-type part goes into layout_content, so every holder binds both the shared views and
        // its own.
        LinearLayout rootView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.item_shequ_wenda_base, parent, false);
        LinearLayout layoutContent = rootView.findViewById(R.id.layout_content);
        switch (viewType) {
            case TEXT:
                layoutContent.addView(LayoutInflater.from(context).inflate(R.layout.item_shequ_tuijian_img, parent, false));
                return new TextHolder(rootView);
            case MORE_IMG:
                layoutContent.addView(LayoutInflater.from(context).inflate(R.layout.item_shequ_more_img, parent, false));
                return new MoreImgHolder(rootView);
            case VIDEO:
                layoutContent.addView(LayoutInflater.from(context).inflate(R.layout.item_home_sub_video_jinghua, parent, false));
                return new VideoHolde(rootView);
            // Any other view type gets an EmptyHolde, which collapses the row when bound.
            default:
                return new EmptyHolde(rootView);
        }
    }

    /**
     * Parses text in the form yyyy-MM-dd HH:mm in the default time zone; text that fails to parse
     * gives 0 instead of an exception.
     */
    private long getTimeMillis(String time) {
        long ret = 0;
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            ret = df.parse(time).getTime();
        } catch (ParseException e) {
        }
        return ret;
    }

    /**
     * Returns only the whole hours elapsed. For example, a start time 2h30m ago gives "2". An
     * unparsable start time counts from the epoch.
     */
    private String getTimeExpend(String startTime, long currentTime) {
        long startTimeMillis = getTimeMillis(startTime);
        long expendTime = currentTime - startTimeMillis;
        long HOUR = 60 * 60 * 1000; //单位为m秒
        long hours = expendTime / HOUR;
        return hours + "";
    }

    @Override
    public int getItemViewType(int position) {
        // With a banner, position 0 keeps the base adapter's type.
        if (position == 0 && isHasBanner) {
            return super.getItemViewType(position);
        }
        if (getData().size() > 0) {
            // Example: with a banner, position 3 reads post 2; without one, it reads post 3.
            int index = position;
            if (isHasBanner) {
                index -= 1;
            }
            // Positions past the last post, and every position when there are no posts, fall
            // through to the base type.
            if (index < getData().size()) {
                ShequWenda.ListBean data = getData().get(index);
                if (data.getType() == 1) {
                    return TEXT;
                } else if (data.getType() == 2) {
                    return MORE_IMG;
                } else if (data.getType() == 3) {
                    return VIDEO;
                } else {
                    return TEXT;
                }
            }
        }
        return super.getItemViewType(position);
    }

    /**
     * Calls change on each FontLayout recorded by bind, keyed by the position it was last bound
     * at.
     */
    public void change() {
        for (int i = 0; i < sparseArray.size(); i++) {
            sparseArray.valueAt(i).change();
        }
    }

    /**
     * Returns the live list, not a copy, so callers see later additions and clears.
     */
    public List<GsyLayout> getGsyLayouts() {
        return gsyLayouts;
    }

    /**
     * Only forgets the layouts; nothing here stops their players.
     */
    public void refreshGsy() {
        this.gsyLayouts.clear();
    }

    public void setiPhotoClickListener(IClickListener<ShequWenda.ListBean> iPhotoClickListener) {
        this.iPhotoClickListener = iPhotoClickListener;
    }

    public void setiClickListener(IClickListener<ShequWenda.ListBean> iClickListener) {
        this.iClickListener = iClickListener;
    }

    public void setiGZClickListener(IClickListener<ShequWenda.ListBean> iGZClickListener) {
        this.iGZClickListener = iGZClickListener;
    }

    public void setiDZClickListener(IClickListener<ShequWenda.ListBean> iDZClickListener) {
        this.iDZClickListener = iDZClickListener;
    }

    public void setiSCClickListener(IClickListener<ShequWenda.ListBean> iSCClickListener) {
        this.iSCClickListener = iSCClickListener;
    }

    public void setiPBClickListener(IViewClickListener<ShequWenda.ListBean> iPBClickListener) {
        this.iPBClickListener = iPBClickListener;
    }

    public void setiPLClickListener(IClickListener<ShequWenda.ListBean> iPLClickListener) {
        this.iPLClickListener = iPLClickListener;
    }

    public void setiAWClickListener(IClickListener<ShequWenda.ListBean> iAWClickListener) {
        this.iAWClickListener = iAWClickListener;
    }

    public void setiVideoPlayedListener(IVideoPlayedListener iVideoPlayedListener) {
        this.iVideoPlayedListener = iVideoPlayedListener;
    }

    public void setiHeadClickListener(IClickListener<ShequWenda.ListBean> iHeadClickListener) {
        this.iHeadClickListener = iHeadClickListener;
    }

    /**
     * Holds the views of the shared row. Any type-specific fields that hide these are bound to the
     * same views.
     */
    class BaseHolder extends BaseViewHolder<ShequWenda.ListBean> {
        UnderLineLayout layout_root;
        FontLayout fontLaout;
        TextView tv_nickname;
        TextView tv_createtime;
        TextView tv_dianzan_btn;
        TextView tv_shoucang_btn;
        TextView tv_pinglun;
        TextView tv_guanzhu;
        RoundedImageView headImg;
        TextView tv_andwer;
        TextView tv_title;
        TextView tv_content;
        RecyclerView rv_imgs;
        ImageView iv_pingbi;

        public BaseHolder(View view) {
            super(view);
            // ButterKnife picks the binding by the holder's runtime class, so for a MoreImgHolder
            // this call alone also fills the subclass fields.
            ButterKnife.bind(this, view);
        }

        @Override
        public void setData(final ShequWenda.ListBean data) {
            // Records this row's FontLayout under its current position, for change().
            sparseArray.put(getLayoutPosition(), fontLaout);
            //设置头像
            Glide.with(context)
                    .load(data.getUserAvatar())
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.morentou)
                            .error(R.drawable.morentou))
                    .into(headImg);
            //设置昵称
            tv_nickname.setText(data.getUserNickName());
            tv_createtime.setText(BaseUtils.getTimeExpend(data.getCreateTime()));
            tv_dianzan_btn.setText(data.getPraiseNum() + "");
            tv_shoucang_btn.setText(data.getCollectionNum() + "");
            tv_pinglun.setText(data.getCommentsNum() + "");
            // Empty or null content hides the view, so a recycled row does not keep showing the
            // previous post's text.
            if (TextUtils.isEmpty(data.getContent())) {
                tv_content.setVisibility(View.GONE);
            } else {
                tv_content.setVisibility(View.VISIBLE);
                SpannableString content = SpanStringUtils.getEmotionContent(1, context, tv_content, data.getContent());
                tv_content.setText(content);
            }
            if (TextUtils.isEmpty(data.getTitle())) {
                tv_title.setVisibility(View.GONE);
            } else {
                tv_title.setVisibility(View.VISIBLE);
                SpannableString title = SpanStringUtils.getEmotionContent(1, context, tv_title, data.getTitle());
                tv_title.setText(title);
            }

            // A value of 0 shows the follow button, 1 hides it but keeps its space, and 2 removes
            // it; any other value leaves the visibility the recycled row had.
            if (data.getIsFollow() == 0) {
                tv_guanzhu.setVisibility(View.VISIBLE);
                tv_guanzhu.setText("+ 关注");
            } else if (data.getIsFollow() == 1) {
                tv_guanzhu.setText("已关注");
                tv_guanzhu.setVisibility(View.INVISIBLE);
            } else if (data.getIsFollow() == 2) {
                tv_guanzhu.setVisibility(View.GONE);
            }
            // Applied after the follow-state switch, so it overrides it.
            if (isGuanzhu)
                tv_guanzhu.setVisibility(View.GONE);
            // Each handler captures this post and reads the position when tapped, so it reports
            // where the row is then, not where it was bound.
            tv_guanzhu.setOnClickListener(v -> {
                if (iGZClickListener != null) {
                    iGZClickListener.onClick(data, getLayoutPosition());
                }
            });
            tv_dianzan_btn.setOnClickListener(v -> {
                if (iDZClickListener != null) {
                    iDZClickListener.onClick(data, getLayoutPosition());
                }
            });
            tv_andwer.setOnClickListener(view -> {
                if (iAWClickListener != null) {
                    iAWClickListener.onClick(data, getLayoutPosition());
                }
            });
            tv_shoucang_btn.setOnClickListener(v -> {
                if (iSCClickListener != null) {
                    iSCClickListener.onClick(data, getLayoutPosition());
                }
            });

            // The block button is hidden on every bind, so its listener fires only after the view
            // is made visible elsewhere.
            iv_pingbi.setVisibility(View.GONE);
            iv_pingbi.setOnClickListener(v -> {
                if (iPBClickListener != null) {
                    iPBClickListener.onClick(data, v, getLayoutPosition());
                }
            });
            tv_pinglun.setOnClickListener(v -> {
                if (iPLClickListener != null) {
                    iPLClickListener.onClick(data, getLayoutPosition());
                }
            });

            // Only 1 counts as praised and any other value shows the plain icon; the collection
            // icon below follows the same rule.
            if (data.getIsPraise() == 1) {
                //已点赞
                Drawable drawable = context.getResources().getDrawable(R.mipmap.dianzan_ed);
                tv_dianzan_btn.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                tv_dianzan_btn.setCompoundDrawablePadding(5);
            } else {
                Drawable drawable = context.getResources().getDrawable(R.mipmap.dianzan);
                tv_dianzan_btn.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                tv_dianzan_btn.setCompoundDrawablePadding(5);
            }
            if (data.getIsCollection() == 1) {
                //已收藏
                Drawable drawable = context.getResources().getDrawable(R.mipmap.shoucang_ed);
                tv_shoucang_btn.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                tv_shoucang_btn.setCompoundDrawablePadding(5);
            } else {
                Drawable drawable = context.getResources().getDrawable(R.mipmap.shoucang);
                tv_shoucang_btn.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                tv_shoucang_btn.setCompoundDrawablePadding(5);
            }

            // Unlike the other handlers, this one reports getAdapterPosition.
            headImg.setOnClickListener(view -> {
                if (iHeadClickListener != null) {
                    iHeadClickListener.onClick(data, getAdapterPosition());
                }
            });

            layout_root.setLineColor(ShequWendaAdapter.this.getContext().getResources().getColor(android.R.color.transparent));
            layout_root.setOnClickListener(v -> {
                if (iClickListener != null) {
                    iClickListener.onClick(data, getLayoutPosition());
                }
            });
            // The FontLayout is refreshed on every bind, as well as through the adapter's
            // change().
            fontLaout.change();
        }


    }

    /**
     * XML = item_shequ_tuijian_img
     */
    class TextHolder extends BaseHolder {
        /**
         * Bound from the text part and hidden on every bind.
         */
        FontLayout fl_content;
        TextView tv_content;
        TextView tv_title;

        public TextHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void setData(ShequWenda.ListBean data) {
            // The base fills the shared row first. This holder's tv_content and tv_title hide the
            // base fields but point at the same views.
            super.setData(data);
            fl_content.setVisibility(View.GONE);

        }
    }

    /**
     * XML = item_shequ_more_img
     * 多图
     */
    class MoreImgHolder extends BaseHolder {
        /**
         * These point at the same views as the base fields of the same names and are set again
         * below, after the base bind.
         */
        TextView tv_title;
        TextView tv_content;
        RecyclerView rv_imgs;

        public MoreImgHolder(View view) {
            // There is no bind call here, because the base constructor's ButterKnife call already
            // binds this class.
            super(view);
        }

        @Override
        public void setData(ShequWenda.ListBean data) {
            super.setData(data);

            if (TextUtils.isEmpty(data.getContent())) {
                tv_content.setVisibility(View.GONE);
            } else {
                tv_content.setVisibility(View.VISIBLE);
                SpannableString content = SpanStringUtils.getEmotionContent(1, context, tv_content, data.getContent());
                tv_content.setText(content);
            }
            if (TextUtils.isEmpty(data.getTitle())) {
                tv_title.setVisibility(View.GONE);
            } else {
                tv_title.setVisibility(View.VISIBLE);
                // Sets the title as plain text, replacing what the base set on the same view.
                tv_title.setText(data.getTitle());
            }
            // Detaches the previous adapter before the decoration check and before the new adapter
            // is set below.
            rv_imgs.setAdapter(null);
            // Holders are recycled, so the divider is added only on the first bind; adding it each
            // time would stack the spacing.
            if (rv_imgs.getItemDecorationCount() == 0) {
                GridDividerItemDecoration gridDividerItemDecoration = new GridDividerItemDecoration(context, rvWidth, CommonUtils.dp2px(context, 4), false);
                gridDividerItemDecoration.setCalcHeight(false);
                rv_imgs.addItemDecoration(gridDividerItemDecoration);
            }
            NewsMorePhotoAdapter iAdapter = new NewsMorePhotoAdapter(context);
            // An empty imgs string skips parsing and leaves the new adapter empty; a null result
            // from Gson is caught by the check below.
            if (!"".equals(data.getImgs())) {
                String[] strings = new Gson().fromJson(data.getImgs(), String[].class);
                if (strings != null && strings.length > 0) {
                    // One image uses a single-column list, and two or more use a three-column
                    // grid; for example, five images fill one row of three and one of two.
                    if (strings.length == 1) {
                        rv_imgs.setLayoutManager(new LinearLayoutManager(context));
                    } else {
                        rv_imgs.setLayoutManager(new GridLayoutManager(context, 3));
                    }
                    rv_imgs.setNestedScrollingEnabled(false);
                    iAdapter.setList(Arrays.asList(strings));
                    iAdapter.setFirstBigImg(true);
                    // Reports the post and the tapped image's index, not the row position.
                    iAdapter.setiPhotoClickListener((data1, position) -> {
                        if (iPhotoClickListener != null) {
                            iPhotoClickListener.onClick(data, position);
                        }
                    });
                }
            }
            // Set even when no images were parsed, so the list shows nothing instead of the
            // previous post's images.
            rv_imgs.setAdapter(iAdapter);
            // Forwards touches on the image list to the row's own touch handling, and the row's
            // return value tells the list whether the event was consumed.
            rv_imgs.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // 交给外层View处理touch次事件
                    return itemView.onTouchEvent(event);
                }
            });
        }
    }

    /**
     * Holder for unknown view types. Binding shrinks the row to zero height so that it takes no
     * space.
     */
    class EmptyHolde extends BaseViewHolder<ShequWenda.ListBean> {

        public EmptyHolde(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void setData(ShequWenda.ListBean data) {
            super.setData(data);
            ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
            layoutParams.height = 0;
            ((ViewGroup.MarginLayoutParams) layoutParams).topMargin = 0;
            // The cast above holds because RecyclerView row params extend MarginLayoutParams;
            // setting the params back applies the new height and margin.
            itemView.setLayoutParams(layoutParams);
        }
    }


    /**
     * Video rows size the card, the player and the tag area from the post, and register the player
     * in gsyLayouts.
     */
    class VideoHolde extends BaseHolder {
        TextView tv_title;
        TextView tv_content;
        TextView tv_guankan_count;
        TextView tv_shichang_all;
        GsyLayout gsyLayout;
        CardView cardView;
        RelativeLayout rl_content_tag;

        public VideoHolde(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void setData(ShequWenda.ListBean data) {
            super.setData(data);
            // Video rows never show the content text, even where the base made it visible.
            tv_content.setVisibility(View.GONE);
            tv_guankan_count.setText(BaseUtils.getCount(data.getPlayNum()));
            tv_shichang_all.setText(data.getVideoTime());

            // The player's own preview is hidden; the cover goes into a new thumbnail view below.
            gsyLayout.getIvPrivew().setVisibility(View.GONE);

            // Without a video URL nothing below runs, so the sizes, thumbnail and listeners keep
            // whatever this recycled holder last showed.
            if (data.getVideo() != null) {
                // Backslashes are stripped from the URL, so a\/b becomes a/b.
                gsyLayout.getGsyvVideo().setUp(data.getVideo().replace("\\", ""), true, "");
                ImageView imageView = new ImageView(context);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                Glide.with(context).load(data.getVideoCover()).into(imageView);

                ViewGroup.LayoutParams cardParams = cardView.getLayoutParams();
                // The post's width and height are applied as pixel sizes to both the card and the
                // player.
                cardParams.width = data.getWidth();
                cardParams.height = data.getHeight();
                cardView.setLayoutParams(cardParams);

                ViewGroup.LayoutParams params = gsyLayout.getLayoutParams();
                params.width = data.getWidth();
                params.height = data.getHeight();
                gsyLayout.setLayoutParams(params);

                ViewGroup.LayoutParams pp = rl_content_tag.getLayoutParams();
                // The tag area is 100 px narrower than the video, so a width of 600 gives 500, and
                // its height wraps its content.
                pp.width = data.getWidth() - 100;
                pp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                rl_content_tag.setLayoutParams(pp);

                gsyLayout.getGsyvVideo().setThumbImageView(imageView);
                if (SPUtil.getBoolean(context, "INFOS", "INFOS_WIFI_AUTO_PLAY", false)) {
                    if (CommonUtils.getNetworkType(context.getApplicationContext()) == 0) {
                        getLayoutPosition();
                    }
                }

                // Calls the played listener with the row's position at the moment the player is
                // prepared.
                gsyLayout.getGsyvVideo().setiOnPreparedListener(() -> {
                    if (iVideoPlayedListener != null) {
                        iVideoPlayedListener.player(data, getAdapterPosition());
                    }
                });

                // A tap on the player counts as a tap on the row and goes to the same
                // iClickListener.
                gsyLayout.setClickListener(new GsyLayout.IClickListener() {
                    @Override
                    public void onClick(long currentPosition) {
                        if (iClickListener != null) {
                            iClickListener.onClick(data, getLayoutPosition());
                        }
                    }
                });
                gsyLayouts.add(gsyLayout);
            }
        }

    }

    /**
     * Notified when a row's player is prepared, with that row's post and adapter position.
     */
    public interface IVideoPlayedListener {
        void player(ShequWenda.ListBean listBean, int position);
    }
}
