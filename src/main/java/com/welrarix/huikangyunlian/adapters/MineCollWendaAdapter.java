/*
 * Feeds a RecyclerView with collected question-and-answer posts, one ShequWenda.ListBean per row.
 * getItemViewType maps each bean's type to TEXT, MORE_IMG or VIDEO, shifting the data index by one
 * when a banner holds position 0. onCreateBaseViewHolder then inflates the shared item_wenda
 * layout and adds a text or video child. BaseHolder.setData fills the author, counters, follow
 * state and image grid, and routes taps to the adapter-level listeners set through the setters.
 * The adapter also records each bound FontLayout by position for change(), and each bound video
 * player for getGsyLayouts until refreshGsy empties that list.
 */
package com.welrarix.huikangyunlian.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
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

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.itheima.roundedimageview.RoundedImageView;
import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.beans.ShequWenda;
import com.welrarix.huikangyunlian.decorations.GridDividerItemDecoration;
import com.welrarix.huikangyunlian.utils.BaseUtils;
import com.welrarix.huikangyunlian.views.GsyLayout;
import com.welrarix.lib_base.funinterfaces.IClickListener;
import com.welrarix.lib_base.utils.CommonUtils;
import com.welrarix.lib_base.views.FontLayout;
import com.welrarix.lib_base.views.refrushRecyclerView.BaseViewHolder;
import com.welrarix.lib_base.views.refrushRecyclerView.RecyclerAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * 我的收藏中问答适配器
 */
public class MineCollWendaAdapter extends RecyclerAdapter<ShequWenda.ListBean> {

    private Context context;
    /**
     * Maps a layout position to the FontLayout bound there. setData fills it, change() walks it
     * and removeItem deletes one key.
     */
    private SparseArray<FontLayout> sparseArray = new SparseArray<>();

    /**
     * When true, position 0 takes the base adapter's view type, and row n reads data index n - 1.
     */
    private boolean isHasBanner = true;

    public void setHasBanner(boolean hasBanner) {
        isHasBanner = hasBanner;
    }

    /**
     * Every onCreateBaseViewHolder call overwrites this, so it holds the view type of the most
     * recently created holder rather than that of any given row. It stays TEXT until the first
     * call.
     */
    private int type = TEXT;

    public int getType() {
        return type;
    }

    /**
     * Collects every GsyLayout passed through VideoHolde.setData, appending on each bind. A
     * recycled holder adds the same layout again, so entries can repeat until refreshGsy clears
     * the list.
     */
    private List<GsyLayout> gsyLayouts = new ArrayList<>();


    /**
     * Each listener stays null until its setter runs. Holders check for null when tapped, so
     * earlier taps are ignored.
     */
    private IClickListener<ShequWenda.ListBean> iHeadClickListener;
    private IClickListener<ShequWenda.ListBean> iClickListener;
    private IClickListener<ShequWenda.ListBean> iGZClickListener;
    private IClickListener<ShequWenda.ListBean> iDelClickListener;
    private IClickListener<ShequWenda.ListBean> iPhotoClickListener;
    private IVideoPlayedListener iVideoPlayedListener;


    /**
     * getItemViewType returns these for bean types 1, 2 and 3. onCreateBaseViewHolder also handles
     * EMPTY, but this class's own branches never return it.
     */
    public static final int TEXT = 1;
    public static final int MORE_IMG = 2;
    public static final int VIDEO = 3;

    public static final int EMPTY = 6;
    /**
     * Width handed to the image grid's divider decoration in BaseHolder.setData.
     */
    private int rvWidth;

    public MineCollWendaAdapter(Context context) {
        super(context);
        this.context = context;
        //计算rv的宽度
        int screenWidth = CommonUtils.getScreenWidth(context);
        // For example, with a 1080-pixel screen and dp2px returning 90 for 30, rvWidth is 990.
        this.rvWidth = screenWidth -CommonUtils.dp2px(context,30);
    }

    @Override
    public BaseViewHolder<ShequWenda.ListBean> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        type = viewType;
        BaseViewHolder<ShequWenda.ListBean> holder = null;
        // Every type, including EMPTY, first inflates item_wenda. Its root must be a LinearLayout
        // for this cast, and it must contain layout_content, which receives the per-type child.
        LinearLayout layout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.item_wenda, parent, false);
        LinearLayout layout_content = layout.findViewById(R.id.layout_content);
        switch (viewType) {

            case TEXT:
                layout_content.addView(LayoutInflater.from(context).inflate(R.layout.item_home_sub_text_child, parent, false));
                holder = new TextHolder(layout);
                break;

            // MORE_IMG adds no child, because the base item already carries the image grid that
            // BaseHolder fills.
            case MORE_IMG:
                holder = new BaseHolder(layout);
                break;

            case VIDEO:
                layout_content.addView(LayoutInflater.from(context).inflate(R.layout.item_home_sub_video_jinghua, parent, false));
                holder = new VideoHolde(layout);
                break;

            // EMPTY uses its own item_empty view; the item_wenda inflated above goes unused.
            case EMPTY:
                View view = LayoutInflater.from(context).inflate(R.layout.item_empty, parent, false);
                holder = new EmptyViewHolder(view);
                break;

            // Any view type not listed above gets an EmptyHolde over item_wenda, which shrinks to
            // zero height when bound.
            default:
                holder = new EmptyHolde(layout);
                break;
        }
        return holder;

    }

    /**
     * Parses createTime at minute precision in the JVM default time zone and returns epoch
     * milliseconds. Text that does not parse yields 0 instead of an exception.
     */
    private long getTimeMillis(String createTime) {

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            Date start = formatter.parse(createTime);
            return start.getTime();

        } catch (ParseException e) {
        }
        return 0;
    }

    /**
     * Returns only whole hours between createTime and start; for example a 150-minute gap gives
     * "2".
     */
    private String getTimeExpend(String createTime, long start) {
        //两个时间之间的差值
        long diff = start - getTimeMillis(createTime);
        //计算差多少小时
        long hours = diff / (1000 * 60 * 60);

        // If createTime fails to parse, diff equals start itself. If createTime lies after start,
        // diff is negative and the division truncates toward zero, so a 90-minute lead gives "-1".
        return hours + "";
    }

    /**
     * Row for type 3 posts: the base header and counters plus a video player with its cover, view
     * count and duration.
     */
    class VideoHolde extends BaseHolder {

        @BindView(R.id.tv_content)
        TextView tv_content;
        @BindView(R.id.gsyLayout)
        GsyLayout gsyLayout;
        @BindView(R.id.tv_guankan_count)
        TextView tv_guankan_count;
        @BindView(R.id.tv_shichang_all)
        TextView tv_shichang_all;

        public VideoHolde(View itemView) {
            super(itemView);
            // BaseHolder's constructor has already bound this holder, so this call runs the same
            // VideoHolde binding a second time over the same item view.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setData(final ShequWenda.ListBean data) {
            super.setData(data);

            tv_content.setText(data.getTitle());
            tv_guankan_count.setText(BaseUtils.getCount(data.getPlayNum()));
            tv_shichang_all.setText(data.getVideoTime());
            // A new ImageView is made on every bind and handed to the player as its thumbnail,
            // with Glide loading the cover into it.
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            Glide.with(context).load(data.getVideoCover()).into(imageView);
            gsyLayout.getIvPrivew().setVisibility(View.GONE);
            gsyLayout.getGsyvVideo().setUp(data.getVideo(), true, "");
            gsyLayout.getGsyvVideo().setThumbImageView(imageView);
            // The prepared callback reports the adapter position at the moment the player
            // prepares, while the click below reports the layout position.
            gsyLayout.getGsyvVideo().setiOnPreparedListener(() -> {
                if (iVideoPlayedListener != null) {
                    iVideoPlayedListener.player(data,getAdapterPosition());
                }
            });
            gsyLayout.setClickListener(new GsyLayout.IClickListener() {
                @Override
                public void onClick(long userID) {
                    if (iClickListener != null) {
                        iClickListener.onClick(data, getLayoutPosition());
                    }
                }
            });
            gsyLayouts.add(gsyLayout);
        }


    }

    /**
     * Row for type 1 posts and for unknown bean types: the base content, with the title shown
     * again in the text child.
     */
    class TextHolder extends BaseHolder {

        @BindView(R.id.tv_content)
        TextView tv_content;

        /**
         * There is no ButterKnife.bind here because BaseHolder's constructor binds this, and
         * ButterKnife picks the binding by runtime class, so TextHolder's own tv_content is filled
         * there.
         */
        public TextHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(final ShequWenda.ListBean bean) {
            super.setData(bean);
            tv_content.setText(bean.getTitle());
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Example with a banner: position 0 takes the base type, while position 3 reads data index
        // 2, and a bean of type 3 there gives VIDEO. Without a banner, position 3 reads index 3.
        if (position == 0 && isHasBanner) {
            return super.getItemViewType(position);
        }else{
            if (getData().size() > 0) {
                int pos;
                if (isHasBanner) {
                    pos = position - 1;
                } else {
                    pos = position;
                }
                // Positions beyond the data, and any position while the data list is empty, fall
                // through to the base adapter's view type.
                if (pos < getData().size()) {

                    ShequWenda.ListBean listBean = getData().get(pos);
                    if (listBean.getType() == 1) {
                        return TEXT;

                    } else if (listBean.getType() == 2) {
                        return MORE_IMG;

                    } else if (listBean.getType() == 3) {
                        return VIDEO;
                    }
                    // Bean types other than 1, 2 and 3 are shown as TEXT.
                    return TEXT;
                } else {
                    return super.getItemViewType(position);
                }
            }
        }
        return super.getItemViewType(position);
    }

    /**
     * Holder for unrecognized view types; it hides its row instead of showing it.
     */
    class EmptyHolde extends BaseViewHolder<ShequWenda.ListBean> {

        public EmptyHolde(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setData(ShequWenda.ListBean bean) {
            super.setData(bean);
            // Height and top margin become 0, so the row takes no space. The cast holds because
            // the layout params a RecyclerView creates for its children extend MarginLayoutParams.
            ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
            layoutParams.height = 0;
            ((ViewGroup.MarginLayoutParams) layoutParams).topMargin = (0);
            itemView.setLayoutParams(layoutParams);
        }

    }

    /**
     * Common row for every post type: author, time, counters, follow button, title and image grid.
     * TextHolder and VideoHolde extend it and call super.setData before filling their own views.
     */
    class BaseHolder extends BaseViewHolder<ShequWenda.ListBean> {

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
        public void setData(final ShequWenda.ListBean bean) {
            // Keyed by the current layout position. A recycled holder also leaves its FontLayout
            // under its earlier key, so change() may reach the same layout more than once.
            sparseArray.put(getLayoutPosition(), fontLaout);

            // These lambdas read the adapter's listener fields at tap time, so a listener set
            // after binding still takes effect. Most report the layout position; the avatar
            // reports the adapter position.
            fontLaout.setOnClickListener(view -> {
                if (iClickListener != null) {
                    iClickListener.onClick(bean, getLayoutPosition());
                }
            });
            img_del.setOnClickListener(view -> {
                if (iDelClickListener != null) {
                    iDelClickListener.onClick(bean, getLayoutPosition());
                }
            });

            Glide.with(context).load(bean.getUserAvatar()).into(headImg);
            tv_nickname.setText(bean.getUserNickName());//用户昵称
            // Uses BaseUtils.getTimeExpend, not this adapter's private method of the same name.
            tv_createtime.setText(BaseUtils.getTimeExpend(bean.getCreateTime()));
            tv_dianzan.setText(bean.getPraiseNum() + "");
            tv_shoucang.setText(bean.getCollectionNum()
                    + "");
            tv_pinglun.setText(bean.getCommentsNum()
                    + "");

            // Only 1 counts as praised; any other value shows the plain icon. The collection icon
            // below follows the same rule.
            if (bean.getIsPraise() == 1) {
                Drawable drawable = context.getResources().getDrawable(R.mipmap.dianzan_ed);
                tv_dianzan.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                tv_dianzan.setCompoundDrawablePadding(5);

            } else {
                Drawable drawable = context.getResources().getDrawable(R.mipmap.dianzan);
                tv_dianzan.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                tv_dianzan.setCompoundDrawablePadding(5);
            }
            if (bean.getIsCollection() == 1) {
                //已经收藏
                Drawable drawable = context.getResources().getDrawable(R.mipmap.shoucang_ed);
                tv_shoucang.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                tv_shoucang.setCompoundDrawablePadding(5);
            } else {
                //未收藏
                Drawable drawable = context.getResources().getDrawable(R.mipmap.shoucang);
                tv_shoucang.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                tv_shoucang.setCompoundDrawablePadding(5);
            }

            //判断是否关注了
            if (bean.getIsFollow() == 0) {
                //显示关注
                tv_guanzhu.setVisibility(View.VISIBLE);
                tv_guanzhu.setText("关注");
            } else if (bean.getIsFollow() == 1) {
                //已经关注   -->不显示关注
                tv_guanzhu.setVisibility(View.GONE);
            } else if (bean.getIsFollow() == 2) {
                //自己
                tv_guanzhu.setVisibility(View.GONE);
            }

            tv_guanzhu.setOnClickListener(view -> {
                if (iGZClickListener != null) {
                    iGZClickListener.onClick(bean, getLayoutPosition());
                }
            });
            headImg.setOnClickListener(view -> {
                if (iHeadClickListener != null) {
                    iHeadClickListener.onClick(bean, getAdapterPosition());
                }
            });

            tv_title.setText(bean.getTitle());

            //答案内容显示
            tv_daan.setVisibility(View.GONE);

            rv_imgs.setAdapter(null);
            // The decoration is added only while none exists, so rebinding a recycled holder does
            // not stack dividers.
            if (rv_imgs.getItemDecorationCount() == 0) {
                int space = CommonUtils.dp2px(context, 4);
                GridDividerItemDecoration decoration = new GridDividerItemDecoration(context
                        , rvWidth, space, false);
                decoration.setCalcHeight(false);
                rv_imgs.addItemDecoration(decoration);
            }
            // A new photo adapter and grid layout manager are created on each bind, so an item
            // without images shows an empty grid.
            final NewsMorePhotoAdapter newsMorePhotoAdapter = new NewsMorePhotoAdapter(context);
            rv_imgs.setLayoutManager(new GridLayoutManager(context, 3));
            rv_imgs.setNestedScrollingEnabled(false);
            rv_imgs.setAdapter(newsMorePhotoAdapter);

            // 将图片列表的触摸事件交给整个条目处理
            rv_imgs.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Returns the item view's own result. If the item handles the event, the
                    // grid's own touch handling is skipped.
                    return itemView.onTouchEvent(event);
                }
            });

            // Gson returns null for null input, which the check below catches, but malformed JSON
            // throws JsonSyntaxException, which is not caught. A value such as ["a.jpg","b.jpg"]
            // fills the grid with two images.
            if (!"".equals(bean.getImgs())) {
                Gson gson = new Gson();
                String[] imgs = gson.fromJson(bean.getImgs(), String[].class);
                if (imgs != null) {
                    if (imgs.length > 0) {
                        newsMorePhotoAdapter.setList(Arrays.asList(imgs));
                        // Photo taps pass the photo adapter's position, not the row position,
                        // together with the row's bean.
                        newsMorePhotoAdapter.setiPhotoClickListener((item, position) -> {
                            if (iPhotoClickListener != null) {
                                iPhotoClickListener.onClick(bean, position);
                            }
                        });
                    }
                }
            }

            layout_root.setOnClickListener(view -> {
                if (iClickListener != null) {
                    iClickListener.onClick(bean, getLayoutPosition());
                }
            });

            fontLaout.change();
        }
    }

    class EmptyViewHolder extends BaseViewHolder<ShequWenda.ListBean> {

        public EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Removes only the FontLayout keyed by position, without shifting the keys of later rows.
     * notifyItemRangeChanged then rebinds from position onward, and setData stores fresh entries
     * for those rows.
     */
    public void removeItem(int position) {
        sparseArray.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, this.getItemCount());
    }

    public void change() {
        // Calls change() on every FontLayout recorded by setData, whether or not its row is still
        // on screen.
        for (int i = 0; i < sparseArray.size(); i++) {
            FontLayout layout = sparseArray.valueAt(i);
            layout.change();
        }
    }

    /**
     * Returns the live list rather than a copy, so callers see later binds and the clearing done
     * by refreshGsy.
     */
    public List<GsyLayout> getGsyLayouts() {
        return gsyLayouts;
    }

    public void refreshGsy() {
        gsyLayouts.clear();
    }

    public void setiHeadClickListener(IClickListener<ShequWenda.ListBean> iHeadClickListener) {
        this.iHeadClickListener = iHeadClickListener;
    }

    public void setiClickListener(IClickListener<ShequWenda.ListBean> iClickListener) {
        this.iClickListener = iClickListener;
    }

    public void setiGZClickListener(IClickListener<ShequWenda.ListBean> iGZClickListener) {
        this.iGZClickListener = iGZClickListener;
    }

    public void setiDelClickListener(IClickListener<ShequWenda.ListBean> iDelClickListener) {
        this.iDelClickListener = iDelClickListener;
    }

    public void setiVideoPlayedListener(IVideoPlayedListener iVideoPlayedListener) {
        this.iVideoPlayedListener = iVideoPlayedListener;
    }

    public void setiPhotoClickListener(IClickListener<ShequWenda.ListBean> iPhotoClickListener) {
        this.iPhotoClickListener = iPhotoClickListener;
    }

    /**
     * Called from VideoHolde when its player reports it is prepared, with the row's bean and
     * adapter position.
     */
    public interface IVideoPlayedListener {
        void player(ShequWenda.ListBean listBean, int position);
    }
}
