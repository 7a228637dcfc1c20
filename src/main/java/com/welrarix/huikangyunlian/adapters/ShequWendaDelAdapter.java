/*
 * Shows ShequWendaAnswer.ListBean items in a RecyclerView, picking one of three row layouts from
 * each bean's getType: text, multi-image or video. Every row inflates one shared base layout with
 * author, like, collect, follow and comment controls, and the type-specific layout is added into
 * its layout_content container. getItemViewType maps adapter positions to data indices, shifting
 * them by one when isHasBanner is true so that position 0 is left to the base adapter. While
 * binding, rows register their fontLaout in sparseArray so that change() can refresh them all, and
 * video rows append their GsyLayout to gsyLayouts. Taps are forwarded to the optional listeners
 * installed by the setters, and each listener is checked for null before use.
 */
package com.welrarix.huikangyunlian.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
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
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.itheima.roundedimageview.RoundedImageView;
import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.beans.ShequWendaAnswer;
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

public class ShequWendaDelAdapter extends RecyclerAdapter<ShequWendaAnswer.ListBean> {
    /**
     * View type values; getItemViewType returns them for bean types 1, 2 and 3. Any other view
     * type from the base adapter produces an EmptyHolde.
     */
    public static final int TEXT = 1;
    public static final int MORE_IMG = 2;
    public static final int VIDEO = 3;
    /**
     * Fired when a row's fontLaout is tapped, with the holder's layout position.
     */
    private IClickListener<ShequWendaAnswer.ListBean> iClickListener;
    private IClickListener<ShequWendaAnswer.ListBean> iHeadClickListener;
    private IClickListener<ShequWendaAnswer.ListBean> iDZClickListener;
    /**
     * Despite its name, this listener is fired from the tv_pinglun click, with the clicked view
     * and the adapter position.
     */
    private IViewClickListener<ShequWendaAnswer.ListBean> iPingbiClickListener;
    private IClickListener<ShequWendaAnswer.ListBean> iPhotoClickListener;
    private IClickListener<ShequWendaAnswer.ListBean> iGuanzhuClickListener;//关注

    public void setiHeadClickListener(IClickListener<ShequWendaAnswer.ListBean> iHeadClickListener) {
        this.iHeadClickListener = iHeadClickListener;
    }

    /**
     * Maps the layout position at bind time to that row's fontLaout; binding another row at the
     * same position replaces the entry.
     */
    private SparseArray<FontLayout> sparseArray = new SparseArray<>();
    /**
     * Defaults to true, so position 0 is handed to the base adapter and data index i sits at
     * position i + 1.
     */
    private boolean isHasBanner = true;
    /**
     * Holds the viewType of the most recently created holder, not the most recently bound one;
     * getType returns it.
     */
    private int type = TEXT;
    private Context context;
    /**
     * Available width for the image grid: screen width minus 30dp. For example, a 1080px screen at
     * density 3 gives 1080 − 90 = 990px.
     */
    private int rvWidth;
    /**
     * Each bind of a video row with a non-null video appends its GsyLayout again, so one layout
     * can appear several times until refreshGsy clears the list.
     */
    private List<GsyLayout> gsyLayouts = new ArrayList<>();
    private IViewClickListener<ShequWendaAnswer.ListBean> iSendClickListener;
    /**
     * When true, every bound row shows its comment list and input box; when false they are hidden.
     */
    private boolean isShowComment;
    private IVideoPlayedListener iVideoPlayedListener;//视频准备好播放时回调


    public void setIsShowComment(boolean isShowComment) {
        this.isShowComment = isShowComment;
    }

    public void setHasBanner(boolean hasBanner) {
        isHasBanner = hasBanner;
    }

    public int getType() {
        return type;
    }

    public ShequWendaDelAdapter(Context context) {
        super(context);
        this.context = context;
        // Computed once from the context here; it is not recomputed on rotation.
        rvWidth = CommonUtils.getScreenWidth(context) - CommonUtils.dp2px(context, 30);
    }

    @Override
    public BaseViewHolder<ShequWendaAnswer.ListBean> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        this.type = viewType;
        // Every view type, including the default one, gets the base layout. The type layout is
        // inflated without attaching and then added into layout_content.
        View v = LayoutInflater.from(context).inflate(R.layout.item_shequ_wendadel_base, parent, false);
        LinearLayout layout_content = v.findViewById(R.id.layout_content);
        switch (viewType) {
            case VIDEO:
                layout_content.addView(LayoutInflater.from(context).inflate(R.layout.item_home_sub_video_jinghua, parent, false));
                return new VideoHolde(v);
            case TEXT:
                layout_content.addView(LayoutInflater.from(context).inflate(R.layout.item_shequ_tuijian_img, parent, false));
                return new TextHolder(v);
            case MORE_IMG:
                layout_content.addView(LayoutInflater.from(context).inflate(R.layout.item_shequ_more_img, parent, false));
                return new MoreImgHolder(v);
            // Covers view types returned by the base adapter, such as the banner slot or positions
            // past the data. The row is collapsed to zero height when it is bound.
            default:
                return new EmptyHolde(v);
        }
    }

    /**
     * Shared by all three content holders. The title is shown at full length and the content is
     * capped at two lines. 400ms later, if the content's last line is ellipsized, the expand arrow
     * is shown. Tapping the arrow then toggles between two lines and screen height, with the
     * current state held in the arrow's tag.
     */
    public void updateUI(ShequWendaAnswer.ListBean listBean, TextView tv_title, TextView tvcontent, ImageView iv_zhankai) {
        if (TextUtils.isEmpty(listBean.getTitle())) {
            tv_title.setVisibility(View.GONE);
        } else {
            tv_title.setVisibility(View.VISIBLE);
            tv_title.setMaxLines(Integer.MAX_VALUE);
            tv_title.setText(SpanStringUtils.getEmotionContent(1, context, tvcontent, listBean.getTitle()));
        }
        if (TextUtils.isEmpty(listBean.getContent())) {
            tvcontent.setVisibility(View.GONE);
        } else {
            tvcontent.setVisibility(View.VISIBLE);
            tvcontent.setMaxLines(2);
            tvcontent.setText(SpanStringUtils.getEmotionContent(1, context, tvcontent, listBean.getContent()));
        }

        // 等待排版完成后，根据内容是否被省略决定是否显示展开按钮
        new Handler().postDelayed(() -> {
            if (tvcontent != null && tvcontent.getLineCount() > 0) {
                // A positive ellipsis count on the last visible line means the two-line limit cut
                // the text off, so the arrow is offered in its down state.
                int i = tvcontent.getLayout().getEllipsisCount(tvcontent.getLineCount() - 1);
                int k = tvcontent.getLayout().getEllipsisCount(tvcontent.getLineCount() - 1);
                if (i > 0) {
                    iv_zhankai.setTag("icon_down");
                    iv_zhankai.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.icon_down));
                    iv_zhankai.setVisibility(View.VISIBLE);
                } else {
                    iv_zhankai.setTag("icon_top");
                    iv_zhankai.setVisibility(View.GONE);
                    tvcontent.setMaxLines(2);
                }
            }
        }, 400);
        // The tags are compared with ==, which only matches because setTag stores the same
        // interned string literals that are compared here. Any other tag value makes the click do
        // nothing.
        iv_zhankai.setOnClickListener(v -> {
            iv_zhankai.setVisibility(View.VISIBLE);
            if (iv_zhankai.getTag() == "icon_top") {
                iv_zhankai.setTag("icon_down");
                tvcontent.setMaxLines(2);
                iv_zhankai.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.icon_down));
            } else if (iv_zhankai.getTag() == "icon_down") {
                // setMaxHeight replaces the line limit in TextView, so expanding lets the content
                // grow up to the screen height. Collapsing calls setMaxLines(2) to restore the
                // line limit.
                iv_zhankai.setTag("icon_top");
                DisplayMetrics dm;
                dm = context.getResources().getDisplayMetrics();
                tvcontent.setMaxHeight(dm.heightPixels);
                iv_zhankai.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.icon_top));
            }
        });
    }

    //根布局
    class BaseHolder extends BaseViewHolder<ShequWendaAnswer.ListBean> {
        @BindView(R.id.layout_root)
        LinearLayout layout_root;
        @BindView(R.id.fontLaout)
        FontLayout fontLaout;
        @BindView(R.id.tv_nickname)
        TextView tv_nickname;
        @BindView(R.id.tv_createtime)
        TextView tv_createtime;
        @BindView(R.id.tv_shoucang)
        TextView tv_shoucang;
        @BindView(R.id.tv_fenxiang)
        TextView tv_fenxiang;
        @BindView(R.id.iv_pingbi)
        ImageView iv_pingbi;
        @BindView(R.id.riv_head)
        RoundedImageView headImg;
        @BindView(R.id.rl_comment)
        RecyclerView rl_comment;
        @BindView(R.id.tv_topic)
        TextView tv_topic;
        @BindView(R.id.rl_pinglun)
        RelativeLayout rl_pinglun;
        @BindView(R.id.tv_guanzhu)
        TextView tv_guanzhu;

        @BindView(R.id.tv_dianzan)
        TextView tv_dianzan;
        @BindView(R.id.tv_pinglun)
        TextView tv_pinglun;
        @BindView(R.id.tv_emmm)
        TextView tv_emmm;
        @BindView(R.id.v_edit)
        EditText v_edit;

        /**
         * ButterKnife.bind uses the runtime class of this, so a subclass instance gets its own
         * binding, which includes these base fields.
         */
        public BaseHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setData(ShequWendaAnswer.ListBean listBean) {
            layout_root.setVisibility(View.VISIBLE);
            // Both branches register fontLaout the same way, keyed by the current layout position.
            if (isHasBanner) {
                sparseArray.put(getLayoutPosition(), fontLaout);
            } else {
                sparseArray.put(getLayoutPosition(), fontLaout);
            }
            fontLaout.setOnClickListener(v -> {
                if (iClickListener != null) iClickListener.onClick(listBean, getLayoutPosition());
            });
            Glide.with(context).load(listBean.getUserAvatar())
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.morentou)
                            .error(R.drawable.morentou))
                    .into(headImg);
            tv_nickname.setText(listBean.getUserNickName());
            tv_createtime.setText(listBean.getCreateTime());
            tv_dianzan.setText(String.valueOf(listBean.getPraiseNum()));//点赞数量
            tv_pinglun.setText(String.valueOf(listBean.getCommentsNum()));//回复

            // An isPraise value of 1 shows the filled like icon and any other value shows the
            // outline one; padding is 5px in both cases.
            if (listBean.getIsPraise() == 1) {//已点赞
                Drawable drawable = ContextCompat.getDrawable(context, R.mipmap.dianzan_ed);
                tv_dianzan.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                tv_dianzan.setCompoundDrawablePadding(5);
            } else {
                Drawable drawable = ContextCompat.getDrawable(context, R.mipmap.dianzan);
                tv_dianzan.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                tv_dianzan.setCompoundDrawablePadding(5);
            }

            // The collect icon follows the same rule: isCollection 1 gives the filled icon and
            // anything else the outline one.
            if (listBean.getIsCollection() == 1) {//已收藏
                Drawable drawable = ContextCompat.getDrawable(context, R.mipmap.shoucang_ed);
                tv_shoucang.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                tv_shoucang.setCompoundDrawablePadding(5);
            } else {
                Drawable drawable = ContextCompat.getDrawable(context, R.mipmap.shoucang);
                tv_shoucang.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                tv_shoucang.setCompoundDrawablePadding(5);
            }

            //关注按钮
            tv_guanzhu.setVisibility(View.VISIBLE);
             /*
            0 未关注
            1 已关注
            * */
            if (listBean.getIsFollow() == 0) {//未关注
                // Only isFollow 0 shows the follow button with blue text and background; every
                // other value hides it.
                tv_guanzhu.setTextColor(ContextCompat.getColor(context, R.color.color_4dbcfc));
                tv_guanzhu.setText("+ 关注");
                tv_guanzhu.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_bg_blue));
            } else {
                tv_guanzhu.setVisibility(View.GONE);//已关注
            }

            // The adapter position is read at click time, so it reflects later inserts or removals
            // rather than the position at bind time.
            tv_pinglun.setOnClickListener(v -> {
                if (iPingbiClickListener != null) {
                    iPingbiClickListener.onClick(listBean, v, getAdapterPosition());
                }
            });
            if (isShowComment) {//是否要展开
                rl_comment.setVisibility(View.VISIBLE);
                tv_topic.setVisibility(View.VISIBLE);
                rl_pinglun.setVisibility(View.VISIBLE);
                //展开的view
                if (listBean.getCommentList() != null && listBean.getCommentList().size() > 0) {
                    // A new layout manager and comment adapter are created on each bind. A null or
                    // empty comment list clears the adapter so a recycled row does not show old
                    // comments.
                    rl_comment.setLayoutManager(new LinearLayoutManager(context));
                    ShequWendaCommentAdapter adapter = new ShequWendaCommentAdapter(context, R.layout.item_shequ_comment, listBean.getCommentList());
                    rl_comment.setAdapter(adapter);
                } else {
                    rl_comment.setAdapter(null);
                }
                // The input is emptied only when the bean asks for it; otherwise the text already
                // in the recycled EditText is left as it is.
                if (listBean.isClearEite()) {//需要清除
                    v_edit.setText("");
                }
                // The typed text is copied into the bean before the listener runs, so the listener
                // reads it through the bean rather than from the view.
                tv_emmm.setOnClickListener(v -> {
                    listBean.setEditemmStr(v_edit.getText().toString());
                    if (iSendClickListener != null) {
                        iSendClickListener.onClick(listBean, v, getLayoutPosition());
                    }
                });
            } else {//不是展开的情况下
                rl_comment.setVisibility(View.GONE);
                tv_topic.setVisibility(View.GONE);
                rl_pinglun.setVisibility(View.GONE);
            }
            // This runs after the branch above, so tv_topic ends up hidden even when comments are
            // shown.
            tv_topic.setVisibility(View.GONE);//做成 都看不见，相当于gone
            //点赞事件
            tv_dianzan.setOnClickListener(v -> {
                Drawable drawable = ContextCompat.getDrawable(context, R.mipmap.dianzan_ed);
                tv_dianzan.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                tv_dianzan.setCompoundDrawablePadding(5);
                if (iDZClickListener != null) {
                    iDZClickListener.onClick(listBean, getLayoutPosition());
                }
            });

            //关注点击事件
            tv_guanzhu.setOnClickListener(v -> {
                tv_guanzhu.setVisibility(View.GONE);
                if (iGuanzhuClickListener != null) {
                    iGuanzhuClickListener.onClick(listBean, getLayoutPosition());
                }
            });

            //头像点击事件
            headImg.setOnClickListener(v -> {
                if (iHeadClickListener != null) iHeadClickListener.onClick(listBean, getAdapterPosition());
            });
            // Runs after all fields are filled so the FontLayout applies its change to the freshly
            // bound content.
            fontLaout.change();
        }
    }

    //空
    class EmptyHolde extends BaseViewHolder<ShequWendaAnswer.ListBean> {

        /**
         * This holder has no bound fields, so the bind call only looks up a binding for its class.
         */
        public EmptyHolde(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setData(ShequWendaAnswer.ListBean resultBean) {
            super.setData(resultBean);
            // Collapses the row by setting height and top margin to 0. The cast holds because
            // RecyclerView item layout params extend MarginLayoutParams.
            ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
            layoutParams.height = 0;
            ((ViewGroup.MarginLayoutParams) layoutParams).topMargin = 0;
            itemView.setLayoutParams(layoutParams);
        }
    }

    /**
     * 文字
     */
    class TextHolder extends BaseHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_content)
        TextView tv_content;
        @BindView(R.id.iv_zhankai)
        ImageView iv_zhankai;

        public TextHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setData(ShequWendaAnswer.ListBean listBean) {
            super.setData(listBean);
            updateUI(listBean, tv_title, tv_content, iv_zhankai);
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
        @BindView(R.id.iv_zhankai)
        ImageView iv_zhankai;

        /**
         * No bind call here: BaseHolder's constructor already ran the binding for this runtime
         * class.
         */
        public MoreImgHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(ShequWendaAnswer.ListBean listBean) {
            super.setData(listBean);
            updateUI(listBean, tv_title, tv_content, iv_zhankai);
            // The old adapter is dropped first so a recycled row shows no stale images when imgs
            // is empty or unparseable.
            rv_imgs.setAdapter(null);
            // The holder is reused, so the decoration is added only the first time; otherwise the
            // spacing would stack on each bind.
            if (rv_imgs.getItemDecorationCount() == 0) {
                GridDividerItemDecoration itemDecoration = new GridDividerItemDecoration(context, rvWidth, CommonUtils.dp2px(
                        context, 4), false);
                itemDecoration.setCalcHeight(false);
                rv_imgs.addItemDecoration(itemDecoration);
            }
            NewsMorePhotoAdapter adapter = new NewsMorePhotoAdapter(context);

            // Touches on the image grid are passed to the row view, so the row still reacts to
            // presses over the images.
            rv_imgs.setOnTouchListener((v, event) -> {
                return itemView.onTouchEvent(event);
            });
            // imgs must be a JSON array of strings; Gson throws on malformed text and returns null
            // for a JSON null. One entry uses a single-column list. Four entries, for example, use
            // a 3-column grid with two rows.
            if (!"".equals(listBean.getImgs()) && listBean.getImgs() != null) {
                Gson gson = new Gson();
                String[] newstype = gson.fromJson(listBean.getImgs(), String[].class);
                if (newstype != null && newstype.length > 0) {
                    if (newstype.length == 1) {
                        rv_imgs.setLayoutManager(new LinearLayoutManager(context));
                    } else {
                        rv_imgs.setLayoutManager(new GridLayoutManager(context, 3));
                    }
                    rv_imgs.setNestedScrollingEnabled(false);
                    adapter.setList(Arrays.asList(newstype));
                    adapter.setFirstBigImg(true);
                    rv_imgs.setAdapter(adapter);
                    adapter.setiPhotoClickListener((adapter1, position) -> {
                        if (iPhotoClickListener != null) {
                            iPhotoClickListener.onClick(listBean, position);
                        }
                    });
                }
            }
        }
    }


    /**
     * Video row: the base row plus a GsyLayout player with cover image, view count and duration.
     */
    class VideoHolde extends BaseHolder {
        @BindView(R.id.title_layout)
        FontLayout title_layout;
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
        @BindView(R.id.iv_zhankai)
        ImageView iv_zhankai;

        public VideoHolde(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setData(ShequWendaAnswer.ListBean listBean) {
            super.setData(listBean);
            updateUI(listBean, tv_title, tv_content, iv_zhankai);
            tv_guankan_count.setText(BaseUtils.getCount(listBean.getPlayNum()));

            tv_shichang_all.setText(listBean.getVideoTime());
            // A new cover ImageView is created on every bind and loaded from getVideoCover.
            ImageView thumbImageView = new ImageView(context);
            thumbImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            Glide.with(context).load(listBean.getVideoCover()).into(thumbImageView);
            // When the bean has no video, the player and its listeners are left as a previous bind
            // set them.
            if (listBean.getVideo() != null) {
                gsyLayout.getIvPrivew().setVisibility(View.GONE);
                // Backslashes are stripped from the URL, so an escaped "a\/b" becomes "a/b".
                gsyLayout.getGsyvVideo().setUp((listBean.getVideo()).replace("\\", ""), true, "");//要播放的视频
                gsyLayout.getGsyvVideo().setThumbImageView(thumbImageView);//设置视频封面
                // Auto-play is limited to layout position 1, which is the first data row when a
                // banner occupies position 0. It also needs the stored Wi-Fi auto-play setting on
                // and a network type of 0.
                if (getLayoutPosition() == 1) {
                    if (SPUtil.getBoolean(context, "INFOS", "INFOS_WIFI_AUTO_PLAY", false)) {
                        if (CommonUtils.getNetworkType(context.getApplicationContext()) == 0 && getLayoutPosition() == 1) {//WIFI,getLayoutPosition() == 1 只识别视频的第1个
                            gsyLayout.getGsyvVideo().startPlayLogic();
                        }
                    }
                }

                // Fired when the player is ready; the adapter position is read at that moment.
                gsyLayout.getGsyvVideo().setiOnPreparedListener(() -> {
                    //事件上传
                    if (iVideoPlayedListener != null) {
                        iVideoPlayedListener.player(listBean, getAdapterPosition());
                    }
                });
                gsyLayout.setiPauseListener(new GsyLayout.IPauseListener() {
                    @Override
                    public void onIsPause(int isPause) {
                        // isPause 0 shows the title and 1 hides it; INVISIBLE keeps its space.
                        // Other values change nothing.
                        if (isPause == 0) {
                            tv_title.setVisibility(View.VISIBLE);
                        } else if (isPause == 1) {
                            tv_title.setVisibility(View.INVISIBLE);
                        }
                    }
                });
                // A tap hides the title and duration and starts playback; the id argument is not
                // used.
                gsyLayout.setClickListener(new GsyLayout.IClickListener() {
                    @Override
                    public void onClick(long id) {
                        tv_title.setVisibility(View.INVISIBLE);

                        tv_shichang_all.setVisibility(View.INVISIBLE);
                        gsyLayout.getGsyvVideo().startPlayLogic();
                    }
                });
                gsyLayouts.add(gsyLayout);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With a banner, position 0 is delegated to the base adapter.
        if (position == 0 && isHasBanner) {
            return super.getItemViewType(position);
        } else {
            // This parses as (size > 0 && isHasBanner) ? position − 1 < size : position < size.
            // With a banner and three items, positions 1 to 3 map to indices 0 to 2 and position 4
            // goes to the base adapter. With a banner and no items, position < 0 is false, so
            // every position goes to the base adapter.
            if (getData().size() > 0 && isHasBanner ? position - 1 < getData().size() : position < getData().size()) {
                ShequWendaAnswer.ListBean listBean = getData().get(isHasBanner ?
                        position - 1 :
                        position);
                if (listBean.getType() == 1) {//文字+类型
                    return TEXT;
                } else if (listBean.getType() == 2) {//图文
                    return MORE_IMG;
                } else if (listBean.getType() == 3) {//视屏
                    return VIDEO;
                } else {
                    // Unknown bean types are shown with the text layout.
                    return TEXT;
                }
            } else {
                return super.getItemViewType(position);
            }
        }
    }

    /**
     * Calls change on every registered FontLayout, including ones whose position has since been
     * rebound to another row.
     */
    public void change() {
        for (int i = 0; i < sparseArray.size(); i++) {
            FontLayout fontLayout = sparseArray.valueAt(i);
            fontLayout.change();
        }
    }

    /**
     * Returns the live list, so callers see and can change the adapter's own copy.
     */
    public List<GsyLayout> getGsyLayouts() {
        return gsyLayouts;
    }

    /**
     * Only empties the list; it does not stop or release any player.
     */
    public void refreshGsy() {
        gsyLayouts.clear();
    }

    public void setiDZClickListener(IClickListener<ShequWendaAnswer.ListBean> iDZClickListener) {
        this.iDZClickListener = iDZClickListener;
    }

    public void setiPingbiClickListener(IViewClickListener<ShequWendaAnswer.ListBean> iPingbiClickListener) {
        this.iPingbiClickListener = iPingbiClickListener;
    }

    public void setiClickListener(IClickListener<ShequWendaAnswer.ListBean> iClickListener) {
        this.iClickListener = iClickListener;
    }

    public void setiGuanzhuClickListener(IClickListener<ShequWendaAnswer.ListBean> iGuanzhuClickListener) {
        this.iGuanzhuClickListener = iGuanzhuClickListener;
    }

    public void setiPhotoClickListener(IClickListener<ShequWendaAnswer.ListBean> iPhotoClickListener) {
        this.iPhotoClickListener = iPhotoClickListener;
    }

    public void setSendClickListener(IViewClickListener<ShequWendaAnswer.ListBean> iSendClickListener) {
        this.iSendClickListener = iSendClickListener;
    }

    public void setiVideoPlayedListener(IVideoPlayedListener iVideoPlayedListener) {
        this.iVideoPlayedListener = iVideoPlayedListener;
    }

    /**
     * Called from a video player's prepared callback with the bound bean and the adapter position
     * at that time.
     */
    public interface IVideoPlayedListener {
        void player(ShequWendaAnswer.ListBean listBean, int position);
    }
}
