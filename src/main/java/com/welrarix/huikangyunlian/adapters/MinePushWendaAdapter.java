/*
 * Shows a list of ShequWendaPush.ListBean entries, each with an avatar, nickname, relative time,
 * title, answer state and follow button, plus either an image grid or a video player.
 * getItemViewType turns each bean's type into TEXT, MORE_IMG or VIDEO, shifting positions by one
 * when a banner takes the first row. onCreateBaseViewHolder inflates a shared item layout and
 * picks a holder for it, and each holder's setData fills its views and sends taps to the listener
 * fields set through the setters. Two pieces of state are shared across holders: sparseArray, the
 * FontLayout seen at each position, which change() refreshes together, and gsyLayouts, a list of
 * bound video layouts that refreshGsy empties.
 */
package com.welrarix.huikangyunlian.adapters;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.itheima.roundedimageview.RoundedImageView;
import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.beans.ShequWendaPush;
import com.welrarix.huikangyunlian.chatkeyboard.utils.SpanStringUtils;
import com.welrarix.huikangyunlian.decorations.GridDividerItemDecoration;
import com.welrarix.huikangyunlian.utils.BaseUtils;
import com.welrarix.huikangyunlian.views.GsyLayout;
import com.welrarix.lib_base.funinterfaces.IClickListener;
import com.welrarix.lib_base.utils.CommonUtils;
import com.welrarix.lib_base.utils.SPUtil;
import com.welrarix.lib_base.views.FontLayout;
import com.welrarix.lib_base.views.refrushRecyclerView.BaseViewHolder;
import com.welrarix.lib_base.views.refrushRecyclerView.RecyclerAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Whenever a row is not a data row, or is the banner, the view type comes from the base
 * RecyclerAdapter.
 */
public class MinePushWendaAdapter extends RecyclerAdapter<ShequWendaPush.ListBean> {

    /**
     * TEXT and MORE_IMG are bound by the same holder; VIDEO adds a player; EMPTY uses its own
     * layout.
     */
    public static final int TEXT = 1;
    public static final int MORE_IMG = 2;
    public static final int VIDEO = 3;
    public static final int EMPTY = 6;

    private Context context;
    /**
     * Full screen width minus 30dp, passed to the image-grid decoration; for example, a 1080px
     * screen at density 3 gives 1080 - 90 = 990px.
     */
    private int rvWidth;
    /**
     * Maps a layout position to the FontLayout last bound there. Rebinding a position overwrites
     * its entry, and removeItem deletes it.
     */
    private SparseArray<FontLayout> sparseArray = new SparseArray<>();
    /**
     * Every listener is null-checked when a tap happens, so each one is optional and can be set or
     * changed after rows are bound.
     */
    private IClickListener<ShequWendaPush.ListBean> iClickListener, iDelClickListener, iPhotoClickListener;
    private IClickListener<ShequWendaPush.ListBean> iHeadClickListener;
    private IVideoPlayedListener iVideoPlayedListener;
    private IClickListener<ShequWendaPush.ListBean> iGZClickListener;

    /**
     * While true, position 0 is the banner and bean index = position - 1.
     */
    private boolean isHasBanner = true;
    /**
     * Holds the viewType of the most recently created holder, not the type of any given row.
     */
    private int type = TEXT;

    public MinePushWendaAdapter(Context context) {
        super(context);
        this.context = context;
        this.rvWidth = CommonUtils.getScreenWidth(context) - CommonUtils.dp2px(context, 30);
    }

    public void setHasBanner(boolean hasBanner) {
        isHasBanner = hasBanner;
    }

    public int getType() {
        return type;
    }

    @Override
    public BaseViewHolder<ShequWendaPush.ListBean> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        // Set on every holder creation, so getType reports the last type created.
        this.type = viewType;
        // The item_wenda root must be a LinearLayout; every type except EMPTY shares it and puts
        // extra content into layout_content.
        LinearLayout view = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.item_wenda, parent, false);
        LinearLayout layout_content = view.findViewById(R.id.layout_content);
        switch (viewType) {
            case VIDEO: {
                //视频
                View inflate = LayoutInflater.from(context).inflate(R.layout.item_home_sub_video_jinghua, parent, false);
                // The video content goes into the tree before VideoHolde binds, so its views can
                // be found.
                layout_content.addView(inflate);
                return new VideoHolde(view);
            }
            case TEXT:
            case MORE_IMG:
                return new MinePushWendaAdapter.BaseHolder(view);
            case EMPTY:
                // EMPTY rows use item_empty and a holder that binds no views.
                View view_empty = LayoutInflater.from(context).inflate(R.layout.item_empty, parent, false);
                return new EmptyViewHolder(view_empty);
            default:
                // Any other type, such as the base adapter's banner or footer types, gets a holder
                // that collapses its row to zero height.
                return new EmptyHolde(view);
        }
    }

    /**
     * Parses "yyyy-MM-dd HH:mm" in the default time zone and returns 0 if parsing fails, so a bad
     * string counts as the epoch.
     */
    private long getTimeMillis(String time) {
        //实例化一个日期格式类
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        long miliSecond = 0;
        try {
            miliSecond = df.parse(time).getTime();
        } catch (ParseException e) {
        }
        return miliSecond;
    }

    /**
     * Returns whole hours only, as a string.
     * Example: 90 minutes gives "1".
     */
    private String getTimeExpend(final String startTime, final long endTime) {
        //传入字符串类型的时间，一般都是从后台获取到的目标时间（如数据库内的时间字段）
        long nh = 1000 * 60 * 60;//一小时的毫秒数
        //获得两个时间的毫秒时间差异
        long diff = endTime - getTimeMillis(startTime);
        // Integer division: 5,400,000 ms / 3,600,000 = 1.
        long hour = diff / nh;//计算差多少小时
        return hour + "";//输出结果
    }

    @Override
    public int getItemViewType(int position) {
        // The banner row keeps whatever type the base adapter gives it.
        if (position == 0 && isHasBanner) {
            return super.getItemViewType(position);
        }
        // Example with the banner on and 3 beans: position 4 maps to index 3, which is not < 3, so
        // the base adapter decides the type, as it would for a trailing row.
        if (getData().size() > 0 && ((isHasBanner ? position - 1 : position) < getData().size())) {

            ShequWendaPush.ListBean listBean = getData().get(isHasBanner ? position - 1 : position);
            // Bean types other than 1, 2 and 3 fall back to TEXT.
            if (listBean.getType() == 1) {
                return TEXT;
            } else if (listBean.getType() == 2) {
                return MORE_IMG;
            } else if (listBean.getType() == 3) {
                return VIDEO;
            } else {
                return TEXT;
            }
        } else {
            return super.getItemViewType(position);
        }
    }

    /**
     * Does not touch getData(); RecyclerView expects the list to have already lost the item when
     * notifyItemRemoved is called.
     */
    public void removeItem(int position) {
        sparseArray.remove(position);
        notifyItemRemoved(position);
        // Rebinds rows from position onward so their holders pick up shifted positions.
        notifyItemRangeChanged(position, getItemCount());
    }

    /**
     * Calls change() on each FontLayout recorded by setData.
     */
    public void change() {
        for (int i = 0; i < sparseArray.size(); i++) {
            sparseArray.valueAt(i).change();
        }
    }

    /**
     * Every video bind appends its layout, so a recycled holder's layout can appear more than once
     * until refreshGsy clears the list.
     */
    private List<GsyLayout> gsyLayouts = new ArrayList<>();

    public List<GsyLayout> getGsyLayouts() {
        return gsyLayouts;
    }

    public void refreshGsy() {
        gsyLayouts.clear();
    }

    /**
     * Binds TEXT and MORE_IMG rows; a row with no images shows an empty grid.
     */
    class BaseHolder extends BaseViewHolder<ShequWendaPush.ListBean> {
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
        @BindView(R.id.riv_head)
        RoundedImageView headImg;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_content)
        TextView tv_content;
        @BindView(R.id.rv_imgs)
        RecyclerView rv_imgs;
        @BindView(R.id.img_del)
        ImageView img_del;
        @BindView(R.id.tv_daan)
        TextView tv_daan;
        @BindView(R.id.tv_guanzhu)
        TextView tv_guanzhu;

        public BaseHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setData(ShequWendaPush.ListBean bean) {
            // Records this row's FontLayout under its current layout position so change() can
            // reach it.
            sparseArray.put(getLayoutPosition(), fontLaout);

            fontLaout.setOnClickListener(v -> {
                if (null != iClickListener) {
                    iClickListener.onClick(bean, getLayoutPosition());
                }
            });

            img_del.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.del));
            img_del.setOnClickListener(view -> {
                if (null != iDelClickListener) {
                    iDelClickListener.onClick(bean, getLayoutPosition());
                }
            });

            Glide.with(context).load(bean.getUserAvatar()).into(headImg);
            tv_nickname.setText(bean.getUserNickName());
            // Relative time is written only when the bean has a creation time.
            if (bean.getCreateTime() != null)
                tv_createtime.setText(BaseUtils.getTimeExpend(bean.getCreateTime()));

            //标题
            if (TextUtils.isEmpty(bean.getTitle())) {
                tv_title.setVisibility(View.GONE);
            } else {
                tv_title.setVisibility(View.VISIBLE);
                SpannableString spannableString = SpanStringUtils.getEmotionContent(1, context, tv_title, bean.getTitle());
                tv_title.setText(spannableString);
            }

            //回答状态
            if (bean.getState() == 1) {
                tv_daan.setVisibility(View.GONE);
            } else if (bean.getState() == 2) {
                tv_daan.setVisibility(View.VISIBLE);
                tv_daan.setText("我的回答："+bean.getAnswerContent());
            }

            //关注人状态
            if (bean.getIsFollow() == 0) {
                tv_guanzhu.setVisibility(View.VISIBLE);
                tv_guanzhu.setText("关注");
            } else if (bean.getIsFollow() == 1) {
                tv_guanzhu.setVisibility(View.GONE);
            } else if (bean.getIsFollow() == 2) {
                tv_guanzhu.setVisibility(View.GONE);
            }

            // The old photo adapter is dropped first; the decoration is added only once because
            // this RecyclerView is reused across binds and each add would stack more spacing.
            rv_imgs.setAdapter(null);
            if (rv_imgs.getItemDecorationCount() == 0) {
                GridDividerItemDecoration spaceItemDecoration = new GridDividerItemDecoration(context,
                        rvWidth,
                        CommonUtils.dp2px(context, 4),
                        false);
                spaceItemDecoration.setCalcHeight(false);
                rv_imgs.addItemDecoration(spaceItemDecoration);
            }

            // A fresh photo adapter and a 3-column grid on every bind, so no images carry over
            // from a recycled row.
            NewsMorePhotoAdapter photoAdapter = new NewsMorePhotoAdapter(context);
            rv_imgs.setLayoutManager(new GridLayoutManager(context, 3));
            rv_imgs.setNestedScrollingEnabled(false);
            rv_imgs.setAdapter(photoAdapter);
            // Touches on the grid are forwarded to the item view, and its result decides whether
            // the grid consumes them.
            rv_imgs.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return itemView.onTouchEvent(event);
                }
            });
            // imgs holds a JSON string array; for example, ["a","b"] gives a list of 2 and fills
            // two cells of the first grid row. An empty string skips parsing, and a null or empty
            // array leaves the grid empty.
            if (!"".equals(bean.getImgs())) {
                //图片列表
                Gson gson = new Gson();
                String[] stringList = gson.fromJson(bean.getImgs(), String[].class);
                if (null != stringList && stringList.length > 0) {
                    photoAdapter.setList(Arrays.asList(stringList));

                    // Reports the index of the image within the grid, not the row's position.
                    photoAdapter.setiPhotoClickListener((b, position) -> {
                        if (null != iPhotoClickListener) {
                            iPhotoClickListener.onClick(bean, position);
                        }
                    });
                }
            }

            tv_guanzhu.setOnClickListener(view -> {
                if (null != iGZClickListener) {
                    iGZClickListener.onClick(bean, getLayoutPosition());
                }
            });

            headImg.setOnClickListener(view -> {
                if (null != iHeadClickListener) {
                    // Head taps report getAdapterPosition, which reflects pending data changes,
                    // while the other taps report the layout position.
                    iHeadClickListener.onClick(bean, getAdapterPosition());
                }
            });

            layout_root.setOnClickListener(view -> {
                if (null != iClickListener) {
                    iClickListener.onClick(bean, getLayoutPosition());
                }
            });

            // Runs after all text is set, so the FontLayout applies to the final content.
            fontLaout.change();
        }
    }

    /**
     * Binds VIDEO rows: the same header views as BaseHolder, plus a player, play count and
     * duration.
     */
    class VideoHolde extends BaseViewHolder<ShequWendaPush.ListBean> {
        @BindView(R.id.tv_content)
        TextView tv_content;
        @BindView(R.id.gsyLayout)
        GsyLayout gsyLayout;
        @BindView(R.id.tv_guankan_count)
        TextView tv_guankan_count;
        @BindView(R.id.tv_shichang_all)
        TextView tv_shichang_all;
        @BindView(R.id.tv_daan1)
        TextView tv_daan1;
        @BindView(R.id.tv_guanzhu)
        TextView tv_guanzhu;
        @BindView(R.id.riv_head)
        RoundedImageView headImg;
        @BindView(R.id.layout_root)
        LinearLayout layout_root;
        @BindView(R.id.fontLaout)
        FontLayout fontLaout;
        @BindView(R.id.img_del)
        ImageView img_del;
        @BindView(R.id.tv_nickname)
        TextView tv_nickname;
        @BindView(R.id.tv_createtime)
        TextView tv_createtime;
        @BindView(R.id.tv_title)
        TextView tv_title;

        public VideoHolde(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setData(ShequWendaPush.ListBean bean) {
            super.setData(bean);
            // Same position-to-FontLayout record as the text holder, so change() covers video rows
            // too.
            sparseArray.put(getLayoutPosition(), fontLaout);

            fontLaout.setOnClickListener(v -> {
                if (null != iClickListener) {
                    iClickListener.onClick(bean, getLayoutPosition());
                }
            });

            img_del.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.del));
            img_del.setOnClickListener(view -> {
                if (null != iDelClickListener) {
                    iDelClickListener.onClick(bean, getLayoutPosition());
                }
            });

            Glide.with(context).load(bean.getUserAvatar()).into(headImg);
            tv_nickname.setText(bean.getUserNickName());

            //标题
            if (TextUtils.isEmpty(bean.getTitle())) {
                tv_title.setVisibility(View.GONE);
            } else {
                tv_title.setVisibility(View.VISIBLE);
                SpannableString spannableString = SpanStringUtils.getEmotionContent(1, context, tv_title, bean.getTitle());
                tv_title.setText(spannableString);
            }
            //观看人数
            tv_guankan_count.setText(BaseUtils.getCount(bean.getPlayNum()));
            if (bean.getCreateTime() != null)
                tv_createtime.setText(BaseUtils.getTimeExpend(bean.getCreateTime()));

            //回答状态
            if (bean.getState() == 1) {
                tv_daan1.setVisibility(View.GONE);
            } else if (bean.getState() == 2) {
                tv_daan1.setVisibility(View.VISIBLE);
                tv_daan1.setText("我的回答："+bean.getAnswerContent());
            }

            //关注人状态
            if (bean.getIsFollow() == 0) {
                tv_guanzhu.setVisibility(View.VISIBLE);
                tv_guanzhu.setText("关注");
            } else if (bean.getIsFollow() == 1) {
                tv_guanzhu.setVisibility(View.GONE);
            } else if (bean.getIsFollow() == 2) {
                tv_guanzhu.setVisibility(View.GONE);
            }
            //视频时长
            tv_shichang_all.setText(bean.getVideoTime());
            // A new thumbnail ImageView is built each bind and loaded with the cover, so a
            // recycled player does not keep the previous row's cover.
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            Glide.with(context).load(bean.getVideoCover())
                    .into(imageView);
            // The layout's own preview image is hidden; the player's thumb shows the cover
            // instead.
            gsyLayout.getIvPrivew().setVisibility(View.GONE);
            gsyLayout.getGsyvVideo().setUp(
                    bean.getVideo(),
                    true, "");
            gsyLayout.getGsyvVideo().setThumbImageView(imageView);

            //如果上次选择了WiFi情况下自动播放，并且此时为WiFi，并且未滑动时为了展示第一个item时自动为播放item
            if (SPUtil.getBoolean(context, "INFOS", "INFOS_WIFI_AUTO_PLAY", false) &&
                    CommonUtils.getNetworkType(context.getApplicationContext()) == 0 &&
                    getAdapterPosition() == 1) {
                gsyLayout.getGsyvVideo().startPlayLogic();
            }

            // When the player finishes preparing, the bean and its current adapter position go to
            // iVideoPlayedListener.
            gsyLayout.getGsyvVideo().setiOnPreparedListener(() -> {
                if (null != iVideoPlayedListener) {
                    iVideoPlayedListener.player(bean, getAdapterPosition());
                }
            });

            // The long the GsyLayout passes is ignored; a tap on the player counts as a row tap.
            gsyLayout.setClickListener(new GsyLayout.IClickListener() {
                @Override
                public void onClick(long l) {
                    if (null != iClickListener) {
                        iClickListener.onClick(bean, getLayoutPosition());
                    }
                }
            });

            gsyLayouts.add(gsyLayout);

            tv_guanzhu.setOnClickListener(view -> {
                if (null != iGZClickListener) {
                    iGZClickListener.onClick(bean, getLayoutPosition());
                }
            });

            tv_guanzhu.setOnClickListener(view -> {
                if (null != iGZClickListener) {
                    iGZClickListener.onClick(bean, getLayoutPosition());
                }
            });

            headImg.setOnClickListener(view -> {
                if (null != iHeadClickListener) {
                    iHeadClickListener.onClick(bean, getAdapterPosition());
                }
            });

            layout_root.setOnClickListener(view -> {
                if (null != iClickListener) {
                    iClickListener.onClick(bean, getLayoutPosition());
                }
            });
        }
    }

    /**
     * Holds the item_empty view; it binds nothing and keeps the base setData.
     */
    class EmptyViewHolder extends BaseViewHolder<ShequWendaPush.ListBean> {
        public EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Used for any type onCreateBaseViewHolder does not recognise.
     */
    class EmptyHolde extends BaseViewHolder<ShequWendaPush.ListBean> {
        public EmptyHolde(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setData(ShequWendaPush.ListBean bean) {
            super.setData(bean);
            // The cast works because RecyclerView's item LayoutParams extend MarginLayoutParams;
            // zero height and top margin make the row take no space.
            ViewGroup.LayoutParams params = itemView.getLayoutParams();
            params.height = 0;
            ((ViewGroup.MarginLayoutParams) params).topMargin = 0;
            itemView.setLayoutParams(params);
        }
    }

    /**
     * Click lambdas read these fields when a tap happens, so setting a listener after rows are
     * bound still takes effect.
     */
    public void setiHeadClickListener(IClickListener<ShequWendaPush.ListBean> iHeadClickListener) {
        this.iHeadClickListener = iHeadClickListener;
    }

    public void setiClickListener(IClickListener<ShequWendaPush.ListBean> iClickListener) {
        this.iClickListener = iClickListener;
    }

    public void setiDelClickListener(IClickListener<ShequWendaPush.ListBean> iDelClickListener) {
        this.iDelClickListener = iDelClickListener;
    }

    public void setiPhotoClickListener(IClickListener<ShequWendaPush.ListBean> iPhotoClickListener) {
        this.iPhotoClickListener = iPhotoClickListener;
    }

    public void setiVideoPlayedListener(IVideoPlayedListener iVideoPlayedListener) {
        this.iVideoPlayedListener = iVideoPlayedListener;
    }

    /**
     * Called once a row's video player has prepared, with that row's bean and adapter position.
     */
    public interface IVideoPlayedListener {
        void player(ShequWendaPush.ListBean bean, int position);
    }

    public void setiGZClickListener(IClickListener<ShequWendaPush.ListBean> iGZClickListener) {
        this.iGZClickListener = iGZClickListener;
    }
}
