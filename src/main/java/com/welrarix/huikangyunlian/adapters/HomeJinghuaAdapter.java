/*
 * Feeds a RecyclerView with Jinghua.ListBean posts and picks one of four row layouts for each
 * post. getItemViewType maps the post's type field, and for image posts the length of its JSON
 * image list, to a view type; an optional banner at position 0 shifts data indexes by one.
 * onCreateBaseViewHolder inflates a common shell and adds the chosen inner layout into its
 * layout_content. Every holder's setData calls BaseHolder.setData first, which fills the author,
 * counter and icon views, records the row's FontLayout for change(), and routes clicks to
 * listeners the host sets. Video rows append their player container to gsyLayouts, which the host
 * reads through getGsyLayouts and empties with refreshGsy.
 */
package com.welrarix.huikangyunlian.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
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
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.itheima.roundedimageview.RoundedImageView;
import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.beans.Jinghua;
import com.welrarix.huikangyunlian.chatkeyboard.utils.SpanStringUtils;
import com.welrarix.huikangyunlian.decorations.GridDividerItemDecoration;
import com.welrarix.huikangyunlian.interfaces.IViewClickListener;
import com.welrarix.huikangyunlian.managers.GlideRoundTransform;
import com.welrarix.huikangyunlian.utils.BaseUtils;
import com.welrarix.huikangyunlian.views.GsyLayout;
import com.welrarix.lib_base.funinterfaces.IClickListener;
import com.welrarix.lib_base.utils.CommonUtils;
import com.welrarix.lib_base.utils.SPUtil;
import com.welrarix.lib_base.views.FontLayout;
import com.welrarix.lib_base.views.RoundCornerTextView;
import com.welrarix.lib_base.views.refrushRecyclerView.BaseViewHolder;
import com.welrarix.lib_base.views.refrushRecyclerView.RecyclerAdapter;

import java.security.MessageDigest;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class HomeJinghuaAdapter extends RecyclerAdapter<Jinghua.ListBean> {

    /**
     * View-type ids. There is no 2: a post of type 2 becomes ONE_RIGHT_IMG or MORE_IMG depending
     * on its image count.
     */
    public static final int TEXT = 1;//文字
    public static final int ONE_RIGHT_IMG = 3;//右单图
    public static final int MORE_IMG = 4;//九宫格
    public static final int VIDEO = 5;//视频
    private Context context;
    /**
     * FontLayout of each bound row keyed by adapter position, used by change(); entries are only
     * ever added or overwritten.
     */
    private SparseArray<FontLayout> sparseArray = new SparseArray<>();
    /**
     * When true, position 0 is reserved for the banner and data index = position - 1.
     */
    private boolean isHasBanner = true;
    /**
     * When true, the follow button is hidden on every row regardless of the post's follow state.
     */
    private boolean isGuanzhu = false;
    /**
     * When true, video rows stop after the shared binding, leaving their title, counters and
     * player as they were.
     */
    private boolean isPause = false;
    /**
     * Holds the view type of the most recently created holder, not of any particular position.
     */
    private int type = TEXT;
    private IClickListener<Jinghua.ListBean> iItemClickListener;
    private IClickListener<Jinghua.ListBean> iPhotoClickListener;
    private IClickListener<Jinghua.ListBean> iHeadClickListener;
    private IClickListener<Jinghua.ListBean> iFenxiangClickListener;
    private IClickListener<Jinghua.ListBean> iPinglunClickListener;
    private IClickListener<Jinghua.ListBean> iShouCangClickListener;
    private IClickListener<Jinghua.ListBean> iDianzanClickListener;
    private IClickListener<Jinghua.ListBean> iGuanzhuClickListener;
    private IClickListener<Jinghua.ListBean> iVideoClickListener;
    private IViewClickListener<Jinghua.ListBean> iPingbiClickListener;
    /**
     * Created lazily by getVideoTime and reused for every later call.
     */
    public MediaPlayer mediaPlayer;

    /**
     * Only affects rows bound after the call; rows already on screen are not rebound here.
     */
    public void setIsPause(boolean isPause) {
        this.isPause = isPause;
    }
    public boolean getIsPause(){
        return isPause;
    }
    /**
     * Read on each getItemViewType call, so changing it alters the position-to-data mapping from
     * then on.
     */
    public void setHasBanner(boolean hasBanner) {
        isHasBanner = hasBanner;
    }

    public void setIsGuanzhu(boolean isGuanzhu) {
        this.isGuanzhu = isGuanzhu;
    }
    /**
     * Available width for the image grid: the screen width minus 15dp on each side. For example, a
     * 1080px screen at 3x density gives 1080 - 90 = 990px.
     */
    private int rvWidth;

    /**
     * Returns the type last passed to onCreateBaseViewHolder, which changes as new rows are
     * created.
     */
    public int getType() {
        return type;
    }

    public HomeJinghuaAdapter(Context context) {
        super(context);
        this.context = context;
        rvWidth = com.welrarix.lib_base.utils.CommonUtils.getScreenWidth(context) -
                com.welrarix.lib_base.utils.CommonUtils.dp2px(context, 15 * 2);
    }

    @Override
    public BaseViewHolder<Jinghua.ListBean> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        // Overwritten on each new holder, so after scrolling it reflects whichever type was
        // created last.
        this.type = viewType;
        // The shell holds the shared views. Each inner layout takes its layout params from parent
        // but is not attached to it, then goes inside the shell's layout_content.
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_sub_base, parent, false);
        LinearLayout layout_content = view.findViewById(R.id.layout_content);
        switch (viewType) {
            case TEXT: {
                layout_content.addView(LayoutInflater.from(context).inflate(R.layout.item_home_sub_text_jinghua, parent, false));
                return new TextHolder(view);
            }
            case ONE_RIGHT_IMG: {
                layout_content.addView(LayoutInflater.from(context).inflate(R.layout.item_home_sub_right_img_jinghua, parent, false));
                return new RightImgHolder(view);
            }
            case MORE_IMG: {
                layout_content.addView(LayoutInflater.from(context).inflate(R.layout.item_home_sub_more_img_jinghua, parent, false));
                return new MoreImgHolder(view);
            }
            case VIDEO: {
                layout_content.addView(LayoutInflater.from(context).inflate(R.layout.item_home_sub_video_jinghua, parent, false));
                return new VideoHolde(view);
            }
        }
        // Any other type, including the banner and image posts without images, gets a holder that
        // collapses itself to zero height.
        return new EmptyHolde(view);
    }


    /**
     * 获取视频时长
     *
     * @param context
     * @param videoUrl   视频地址
     *                   tvTime得到得时长  52:46
     */
    public void getVideoTime(Context context, String videoUrl, TextView tvTime) {
        try {
            // The single player is shared by all calls; reset below returns it to the idle state
            // before each new source.
            if (mediaPlayer == null){
                mediaPlayer = new MediaPlayer();
            }
            // setDataSource may only be called on an idle player. The player is shared, so it is
            // reset to idle before each new source is set.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(videoUrl);// 设置视频路径
            // prepare() is synchronous, so the calling thread waits while the source is loaded.
            // Any failure is only printed, and tvTime keeps its previous text.
            mediaPlayer.prepare();// 用MediaPlayer标注准准备
            int duration = mediaPlayer.getDuration();// 直接获取时间
            //转换一下格式
            Log.i("zzx>>>>>=", String.format("%d:%02d", duration / 1000 / 60, duration / 1000 % 60));
           // Minutes are not folded into hours: 3,700,000 ms becomes 3700 s and is shown as
           // "61:40"; 65,000 ms is shown as "1:05".
           tvTime.setText(String.format("%d:%02d", duration / 1000 / 60, duration / 1000 % 60));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    /**
     * Loads a still frame of the video at frameTimeMicros (microseconds) into imageView through
     * Glide.
     */
    public static void loadVideoScreenshot(final Context context, String uri, ImageView imageView, long frameTimeMicros) {
        RequestOptions requestOptions = RequestOptions.frameOf(frameTimeMicros);
        requestOptions.set(VideoDecoder.FRAME_OPTION, 3);
        // Returns the bitmap unchanged. Glide still takes part of the cache key from
        // updateDiskCacheKey below.
        requestOptions.transform(new BitmapTransformation() {
            @Override
            protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
                return toTransform;
            }

            @Override
            public void updateDiskCacheKey(MessageDigest messageDigest) {
                try {
                    // The key depends only on the package name and a fixed suffix, so every
                    // instance of this transformation contributes the same key. An encoding
                    // failure is printed and adds nothing to the key.
                    messageDigest.update((context.getPackageName() + "RotateTransform").getBytes("utf-8"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        Glide.with(context).load(uri).apply(requestOptions).into(imageView);
    }
    /**
     * Parses "yyyy-MM-dd HH:mm" in the default time zone; text that cannot be parsed yields 0.
     */
    private long getTimeMillis(String time) {
        long timeMillis=0;
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            Date date = dateFormat.parse(time);
            timeMillis= date.getTime();
        } catch (ParseException e) {
        }
        return timeMillis;
    }

    /**
     * Whole hours from startTime to endTime, which is in epoch milliseconds. If startTime cannot
     * be parsed it counts as 0, so the result is hours since the epoch.
     */
    private String getTimeExpend(String startTime, long endTime) {
        long timeAll=endTime-getTimeMillis(startTime);
        // Integer division drops partial hours; an endTime before the start gives a negative count
        // rounded toward zero.
        long hourCount=(timeAll/(1000*60*60));
        // Returns whole hours only. For example, 150 minutes elapsed gives "2".
        return hourCount+"";
    }

    @Override
    public int getItemViewType(int position) {
        // The banner row keeps the base adapter's view type.
        if (position == 0 && isHasBanner) {
            return super.getItemViewType(position);
        }
        if (getData().size() > 0) {
            // With a banner, position 3 reads data index 2; without one, it reads index 3.
            int index = isHasBanner ? position - 1 : position;
            // Positions past the data (for example rows the base adapter adds) fall through to the
            // base type.
            if (index < getData().size()) {
                Jinghua.ListBean listBean = getData().get(index);

                // Type 1 is text, type 2 is images, and every other value is treated as video.
                if (1 == listBean.getType()) {
                    //文字
                    return TEXT;
                } else if (2 == listBean.getType()) {
                    //图片
                    if (!"".equals(listBean.getImgs())) {
                        Gson gson = new Gson();
                        // The JSON array is parsed on every call. For example, ["a","b"] has
                        // length 2 and gives MORE_IMG. Malformed JSON makes Gson throw, and
                        // nothing here catches it.
                        String[] imgs = gson.fromJson(listBean.getImgs(), String[].class);
                        if (imgs != null && imgs.length > 0) {
                            if (imgs.length == 1) {
                                return ONE_RIGHT_IMG;
                            } else {
                                return MORE_IMG;
                            }
                        }
                    }
                } else {
                    //视频
                    return VIDEO;
                }
            }
        }
        // Image posts with no images end here. onCreateBaseViewHolder turns this type into
        // EmptyHolde unless it equals one of the four constants.
        return super.getItemViewType(position);
    }

    public void updateFollowed(int posiiton){
    }

    //text
    class TextHolder extends BaseHolder {
        TextView tv_title;
        TextView tv_content;

        public TextHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(Jinghua.ListBean item) {
            super.setData(item);
            // Exactly one of title or content is visible: a non-empty title wins, otherwise the
            // content is shown with emotion spans applied.
            if (!TextUtils.isEmpty(item.getTitle())) {
                tv_title.setVisibility(View.VISIBLE);
                tv_content.setVisibility(View.GONE);
                tv_title.setText(item.getTitle());
            } else {
                tv_title.setVisibility(View.GONE);
                tv_content.setVisibility(View.VISIBLE);
                SpannableString input = SpanStringUtils.getEmotionContent(1, context, tv_content, item.getContent());
                tv_content.setText(input);
            }
        }
    }

    //single img right
    class RightImgHolder extends BaseHolder {
        TextView tv_title;

        TextView tv_content;

        ImageView iv_img;

        public RightImgHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setData(Jinghua.ListBean item) {
            super.setData(item);
            if (!TextUtils.isEmpty(item.getTitle())) {
                tv_title.setVisibility(View.VISIBLE);
                tv_content.setVisibility(View.GONE);
                tv_title.setText(item.getTitle());
            } else {
                tv_title.setVisibility(View.GONE);
                tv_content.setVisibility(View.VISIBLE);
                SpannableString input = SpanStringUtils.getEmotionContent(1, context, tv_content, item.getContent());
                tv_content.setText(input);
            }
            // The image comes from getImgList, not from the imgs JSON that chose this view type.
            if (item.getImgList() != null && item.getImgList().size() > 0) {
                // Only the first image is shown, with mainBg as both placeholder and error colour.
                Glide.with(context)
                        .load(item.getImgList().get(0))
                        .apply(new RequestOptions()
                                .placeholder(R.color.mainBg)
                                .error(R.color.mainBg)
                                .transform(new GlideRoundTransform(context, 4)))
                        .into(iv_img);
                // With a null or empty list, no image is loaded and no listener is set here, so a
                // recycled view keeps its earlier image and handler. The position is read when the
                // click happens.
                iv_img.setOnClickListener(view -> {
                    if (iPhotoClickListener != null) {
                        iPhotoClickListener.onClick(item, getAdapterPosition());
                    }
                });
            }
        }
    }

    //more image
    class MoreImgHolder extends BaseHolder {
        RecyclerView rv_imgs;

        TextView tv_title;

        TextView tv_content;

        /**
         * Relies on BaseHolder's bind call, which resolves this class's binding, to fill its three
         * fields.
         */
        public MoreImgHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(Jinghua.ListBean item) {
            super.setData(item);
            if (!TextUtils.isEmpty(item.getTitle())) {
                tv_title.setVisibility(View.VISIBLE);
                tv_content.setVisibility(View.GONE);
                tv_title.setText(item.getTitle());
            } else {
                tv_title.setVisibility(View.GONE);
                tv_content.setVisibility(View.VISIBLE);
                SpannableString input = SpanStringUtils.getEmotionContent(1, context, tv_content, item.getContent());
                tv_content.setText(input);
            }
            // Detaches the adapter left by the previous binding of this recycled row before a new
            // one is set.
            rv_imgs.setAdapter(null);
            // Rows are rebound many times, so the decoration is added only on the first bind;
            // adding it each time would stack the spacing. The gap is 4dp.
            if (rv_imgs.getItemDecorationCount() == 0) {
                GridDividerItemDecoration decoration = new GridDividerItemDecoration(context, rvWidth, com.welrarix.lib_base.utils.CommonUtils.dp2px(context, 4), false);
                decoration.setCalcHeight(false);
                rv_imgs.addItemDecoration(decoration);
            }
            // A new grid adapter is created on every bind, with three columns.
            NewsMorePhotoAdapter newsPhotoAdapter = new NewsMorePhotoAdapter(context);
            rv_imgs.setLayoutManager(new GridLayoutManager(context, 3));
            rv_imgs.setNestedScrollingEnabled(false);
            rv_imgs.setAdapter(newsPhotoAdapter);
            // Touches on the grid are handed to the row view, and its result is returned, so
            // row-level touch handling still sees them.
            rv_imgs.setOnTouchListener(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return itemView.onTouchEvent(event);
                }
            });
            if (!"".equals(item.getImgs())) {
                Gson gson = new Gson();
                String[] imgs = gson.fromJson(item.getImgs(), String[].class);
                if (imgs != null && imgs.length > 0) {
                    // At most nine images are shown: for example, twelve URLs become the first
                    // nine.
                    if (item.getImgs() != null && imgs.length > 9) {
                        newsPhotoAdapter.setList(Arrays.asList(imgs).subList(0, 9));//取前9条数据
                    } else {
                        newsPhotoAdapter.setList(Arrays.asList(imgs));
                    }
                    // Here position is the index of the tapped image within the grid, whereas the
                    // right-image row passes the adapter position.
                    newsPhotoAdapter.setiPhotoClickListener((view, position) -> {
                        if (iPhotoClickListener != null) {
                            iPhotoClickListener.onClick(item, position);
                        }
                    });
                }
            }
        }
    }

    //video
    class VideoHolde extends BaseHolder {
        TextView tv_title;

        TextView tv_content;

        FontLayout title_layout;

        GsyLayout gsyLayout;

        TextView tv_guankan_count;

        TextView tv_shichang_all;

        public VideoHolde(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setData(Jinghua.ListBean item) {
            super.setData(item);
            if (isPause) {
                // Returns after the shared views are bound, so the video-specific views keep
                // whatever an earlier bind put in them.
                return;
            }
            if (!TextUtils.isEmpty(item.getTitle())) {
                tv_title.setVisibility(View.VISIBLE);
                tv_content.setVisibility(View.GONE);
                tv_title.setText(item.getTitle());
            } else {
                tv_title.setVisibility(View.GONE);
                tv_content.setVisibility(View.VISIBLE);
                SpannableString input = SpanStringUtils.getEmotionContent(1, context, tv_content, item.getContent());
                tv_content.setText(input);
            }
            tv_guankan_count.setText(BaseUtils.getCount(item.getPlayNum()));
            tv_shichang_all.setText(item.getVideoTime());
            // A new ImageView is made on each bind to serve as the player's thumbnail, with the
            // cover loaded into it.
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            Glide.with(context).load(item.getVideoCover()).into(imageView);
            gsyLayout.initView();
            gsyLayout.getIvPrivew().setVisibility(View.GONE);
            gsyLayout.getGsyvVideo().setUp(item.getVideo(), true, "");
            gsyLayout.getGsyvVideo().setThumbImageView(imageView);
            // The auto-play preference is read from the "INFOS" store and defaults to off.
            boolean autoPlay = SPUtil.getBoolean(context, "INFOS", "INFOS_WIFI_AUTO_PLAY", false);
            // Playback starts by itself only when the preference is on, the network type reported
            // is 0, and this row is at adapter position 1.
            if (autoPlay
                    && com.welrarix.lib_base.utils.CommonUtils.getNetworkType(context.getApplicationContext()) == 0
                    && getAdapterPosition() == 1) {
                gsyLayout.getGsyvVideo().startPlayLogic();
            }
            // The host is told about the item and its current position once the player reports it
            // is prepared.
            gsyLayout.getGsyvVideo().setiOnPreparedListener(() -> {
                if (iVideoPlayedListener != null) {
                    iVideoPlayedListener.player(item, getAdapterPosition());
                }
            });

            // Appended on every bind, so the same container can appear several times until
            // refreshGsy clears the list.
            gsyLayouts.add(gsyLayout);
        }
    }

    /**
     * Shared part of every row. The fields are filled by the matching binding class when the
     * constructor calls ButterKnife.bind.
     */
    class BaseHolder extends BaseViewHolder<Jinghua.ListBean> {
        RoundedImageView headImg;

        TextView tv_nickname;

        TextView tv_guanzhu;

        TextView tv_createtime;

        ImageView imageViewPingbi;

        TextView tv_dianzan;

        TextView tv_shoucang;

        TextView tv_pinglun;

        TextView tv_fenxiang;

        RoundCornerTextView tv_tag;

        RoundCornerTextView tv_hot;

        TextView tv_from;

        TextView tv_time;

        LinearLayout layout_root;

        FontLayout fontLaout;

        public BaseHolder(View itemView) {
            super(itemView);
            // ButterKnife picks the binding for this object's runtime class, so subclass fields
            // are filled here too.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setData(Jinghua.ListBean item) {
            // A recycled holder is stored again under its new position while its old key still
            // points to the same FontLayout.
            sparseArray.put(getAdapterPosition(), fontLaout);

            // The follow button shows only when getIsFollow() is 0; isGuanzhu then hides it on
            // every row.
            tv_guanzhu.setVisibility(item.getIsFollow() == 0 ? View.VISIBLE : View.GONE);
            if (isGuanzhu) {
                tv_guanzhu.setVisibility(View.GONE);
            }
            Glide.with(context)
                    .load(item.getUserAvatar())
                    .into(headImg);
            tv_nickname.setText(item.getUserNickName());
            tv_createtime.setText(BaseUtils.getTimeExpend(item.getCreateTime()));

            tv_dianzan.setText(item.getPraiseNum() + "");
            tv_shoucang.setText(item.getCollectionNum() + "");
            tv_pinglun.setText(item.getCommentsNum() + "");
            tv_fenxiang.setText(item.getForwardNum() + "");
            // Only 1 counts as liked; any other value shows the un-liked icon. The same rule
            // applies to collections below.
            if (item.getIsPraise() == 1) {
                Drawable drawable = context.getResources().getDrawable(R.mipmap.dianzan_ed);
                tv_dianzan.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                tv_dianzan.setCompoundDrawablePadding(5);
            } else {
                Drawable drawable = context.getResources().getDrawable(R.mipmap.dianzan);
                tv_dianzan.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                tv_dianzan.setCompoundDrawablePadding(5);
            }
            if (item.getIsCollection() == 1) {
                Drawable drawable = context.getResources().getDrawable(R.mipmap.shoucang_ed);
                tv_shoucang.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                tv_shoucang.setCompoundDrawablePadding(5);
            } else {
                Drawable drawable = context.getResources().getDrawable(R.mipmap.shoucang);
                tv_shoucang.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                tv_shoucang.setCompoundDrawablePadding(5);
            }

            // Listeners are replaced on every bind and capture the current item. Each one does
            // nothing while its host listener is null, and each passes the position current at
            // click time.
            imageViewPingbi.setOnClickListener(view -> {
                if (iPingbiClickListener != null) {
                    iPingbiClickListener.onClick(item, view,getAdapterPosition());
                }
            });
            layout_root.setOnClickListener(v -> {
                if (iItemClickListener != null) {
                    iItemClickListener.onClick(item, getAdapterPosition());
                }
            });
            tv_guanzhu.setOnClickListener(v -> {
                if (iGuanzhuClickListener != null) {
                    iGuanzhuClickListener.onClick(item, getAdapterPosition());
                }
            });
            tv_dianzan.setOnClickListener(v -> {
                if (iDianzanClickListener != null) {
                    iDianzanClickListener.onClick(item, getAdapterPosition());
                }
            });
            tv_shoucang.setOnClickListener(v -> {
                if (iShouCangClickListener != null) {
                    iShouCangClickListener.onClick(item, getAdapterPosition());
                }
            });
            tv_pinglun.setOnClickListener(v -> {
                if (iPinglunClickListener != null) {
                    iPinglunClickListener.onClick(item, getAdapterPosition());
                }
            });
            tv_fenxiang.setOnClickListener(v -> {
                if (iFenxiangClickListener != null) {
                    iFenxiangClickListener.onClick(item, getAdapterPosition());
                }
            });
            headImg.setOnClickListener(v -> {
                if (iHeadClickListener != null) {
                    iHeadClickListener.onClick(item, getAdapterPosition());
                }
            });
        }
    }

    /**
     * Returns the adapter's own list, so the host sees later additions and clears.
     */
    public List<GsyLayout> getGsyLayouts() {
        return gsyLayouts;
    }

    private List<GsyLayout> gsyLayouts = new ArrayList<>();

    /**
     * Only empties the list; the player containers themselves are not touched.
     */
    public void refreshGsy() {
        gsyLayouts.clear();
    }

    /**
     * Calls change() on every FontLayout recorded so far. A FontLayout stored under several
     * positions is changed once for each of them.
     */
    public void change() {
        for (int i = 0; i < sparseArray.size(); i++) {
            sparseArray.valueAt(i).change();
        }
    }

    /**
     * Listeners are read when a click happens, so setting one after rows are bound still takes
     * effect.
     */
    public void setiHeadClickListener(IClickListener<Jinghua.ListBean> iHeadClickListener) {
        this.iHeadClickListener = iHeadClickListener;
    }

    public void setiPingbiClickListener(IViewClickListener<Jinghua.ListBean> iPingbiClickListener) {
        this.iPingbiClickListener = iPingbiClickListener;
    }

    public void setiItemClickListener(IClickListener<Jinghua.ListBean> iItemClickListener) {
        this.iItemClickListener = iItemClickListener;
    }

    public void setiPhotoClickListener(IClickListener<Jinghua.ListBean> iPhotoClickListener) {
        this.iPhotoClickListener = iPhotoClickListener;
    }

    public void setiGuanzhuClickListener(IClickListener<Jinghua.ListBean> iGuanzhuClickListener) {
        this.iGuanzhuClickListener = iGuanzhuClickListener;
    }

    public void setiDianzanClickListener(IClickListener<Jinghua.ListBean> iDianzanClickListener) {
        this.iDianzanClickListener = iDianzanClickListener;
    }

    public void setiShoucangClickListener(IClickListener<Jinghua.ListBean> iShouCangClickListener) {
        this.iShouCangClickListener = iShouCangClickListener;
    }

    public void setiPinglunClickListener(IClickListener<Jinghua.ListBean> iPinglunClickListener) {
        this.iPinglunClickListener = iPinglunClickListener;
    }

    public void setiFenxiangClickListener(IClickListener<Jinghua.ListBean> iFenxiangClickListener) {
        this.iFenxiangClickListener = iFenxiangClickListener;
    }


    /**
     * Told when a video row's player is prepared; null means the event is ignored.
     */
    private IVideoPlayedListener iVideoPlayedListener;

    public void setiVideoPlayedListener(IVideoPlayedListener iVideoPlayedListener) {
        this.iVideoPlayedListener = iVideoPlayedListener;
    }

    public interface IVideoPlayedListener {
        void player(Jinghua.ListBean item, int position);
    }

    /**
     * Placeholder row for types with no layout; it runs the shared binding and then collapses to
     * nothing.
     */
    class EmptyHolde extends BaseHolder {
        public EmptyHolde(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setData(Jinghua.ListBean item) {
            super.setData(item);
            // RecyclerView supplies margin-capable layout params, which the cast below relies on.
            ViewGroup.LayoutParams lyparam = itemView.getLayoutParams();
            // Zero height and zero top margin together remove the row from the visible list.
            lyparam.height = 0;
            ((ViewGroup.MarginLayoutParams) lyparam).topMargin = 0;
            itemView.setLayoutParams(lyparam);
        }
    }
}
