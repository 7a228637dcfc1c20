/*
 * Shows a feed of Jinghua.ListBean posts in a RecyclerView, with each row built from one shared
 * base layout and a type-specific content layout added inside it. getItemViewType maps each bean's
 * type to a view type, skipping an optional banner row at position 0, and onCreateBaseViewHolder
 * picks the matching holder subclass. BaseHolder.setData fills the header, counters and action
 * buttons and sends every tap to a listener field set through the setters; each subclass then
 * fills its own content. The holders also record state on the adapter: FontLayouts by position for
 * change(), video layouts for getGsyLayouts(), and the last created view type for getType().
 */
package com.welrarix.huikangyunlian.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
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
import java.util.List;

public class MineJinghuaAdapter extends RecyclerAdapter<Jinghua.ListBean>{

    /**
     * View types returned by getItemViewType and switched on in onCreateBaseViewHolder; there is
     * no 2, and any value other than these four gets an EmptyHolde.
     */
    public static final int TEXT = 1;
    public static final int ONE_RIGHT_IMG = 3;
    public static final int MORE_IMG = 4;
    public static final int VIDEO = 5;

    private Context context;
    /**
     * Callbacks for taps in each row, each null until its setter is called; every handler checks
     * for null, so an unset listener makes that tap do nothing.
     */
    private IClickListener<Jinghua.ListBean> iHeadClickListener;
    private IClickListener<Jinghua.ListBean> iSQClickListener;
    private IClickListener<Jinghua.ListBean.TopicList> iHTlickListener;
    private IClickListener<Jinghua.ListBean> iItemClickListener;
    private IClickListener<Jinghua.ListBean> iPhotoClickListener;
    private IClickListener<Jinghua.ListBean> iGuanzhuClickListener;
    private IClickListener<Jinghua.ListBean> iDianzanClickListener;
    private IClickListener<Jinghua.ListBean> iShouCangClickListener;
    private IClickListener<Jinghua.ListBean> iPinglunClickListener;
    private IClickListener<Jinghua.ListBean> iFenxiangClickListener;
    private IVideoPlayedListener iVideoPlayedListener;
    private IViewClickListener<Jinghua.ListBean> iPingbiClickListener;

    /**
     * FontLayout of each bound row, keyed by adapter position at bind time; rebinding a position
     * overwrites its entry, and change() walks every stored value.
     */
    private SparseArray<FontLayout> sparseArray = new SparseArray<>();
    /**
     * Width handed to the image grid decoration: screen width minus 30 dp, fixed at construction.
     * If dp2px gives 90 on a 1080-pixel-wide screen, this is 990.
     */
    private int rvWidth;
    /**
     * When true, adapter position 0 is the banner and the data index is position - 1; when false,
     * positions and data indexes match.
     */
    private boolean isHasBanner = true;
    /**
     * View type of the most recently created holder, not of any given position; it holds TEXT's
     * value until a holder is created.
     */
    private int type = 1;
    /**
     * Video layout from every VideoHolde bind, appended in bind order; a holder bound again adds
     * its layout again, and only refreshGsy empties the list.
     */
    private List<GsyLayout> gsyLayouts = new ArrayList<>();

    /**
     * Display mode read on every bind: 1 to 4 hide the bottom button bar and give imageViewPingbi
     * the R.drawable.del image, and 3 also shows the community and topic row; the default 0 leaves
     * those views as inflated.
     */
    private int jumpType;

    public void setHasBanner(boolean isHasBanner) {
        this.isHasBanner = isHasBanner;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public MineJinghuaAdapter(Context context) {
        super(context);
        this.context = context;
        rvWidth = CommonUtils.getScreenWidth(context) - CommonUtils.dp2px(context, 30);
    }

    public int getType() {
        return type;
    }

    @Override
    public BaseViewHolder<Jinghua.ListBean> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        // Recorded for getType(); RecyclerView creates holders only when it has none to reuse, so
        // this value can lag behind the rows on screen.
        type = viewType;
        // The base layout's root must be a LinearLayout for this cast, and it must contain
        // layout_content, which receives the content for this view type. Each content layout is
        // added before its holder is built, because the holder binds views by id across the whole
        // row, content included; the default branch adds nothing, so EmptyHolde gets only the base
        // views.
        LinearLayout view = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.item_home_sub_base, parent, false);
        LinearLayout layout = view.findViewById(R.id.layout_content);
        switch (viewType) {
            case TEXT:
                layout.addView(LayoutInflater.from(context).inflate(R.layout.item_home_sub_text_jinghua, parent, false));
                return new TextHolder(view);
            case ONE_RIGHT_IMG:
                layout.addView(LayoutInflater.from(context).inflate(R.layout.item_home_sub_right_img_jinghua, parent, false));
                return new RightImgHolder(view);
            case MORE_IMG:
                layout.addView(LayoutInflater.from(context).inflate(R.layout.item_home_sub_more_img_jinghua, parent, false));
                return new MoreImgHolder(view);
            case VIDEO:
                layout.addView(LayoutInflater.from(context).inflate(R.layout.item_mine_sub_video_jinghua, parent, false));
                return new VideoHolde(view);
            default:
                return new EmptyHolde(view);
        }
    }

    /**
     * Player shared by every getVideoTime call, created on first use and reused afterwards.
     */
    public MediaPlayer mediaPlayer;

    /**
     * Points the shared player at url and prepares it; reset() first returns a reused player to
     * its idle state so setDataSource is allowed again. prepare() runs synchronously on the
     * calling thread, and any failure, including a bad url, is printed and swallowed.
     */
    public void getVideoTime(Context context, String url, TextView tv_shichang_all) {
        try {
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
            }
            mediaPlayer.reset();
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepare();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads a still frame taken at frameTimeMicros (microseconds) from the video at uri into
     * imageView through Glide.
     */
    public static void loadVideoScreenshot(final Context context, String uri, ImageView imageView, long frameTimeMicros) {
        RequestOptions requestOptions = RequestOptions.frameOf(frameTimeMicros);
        requestOptions.set(VideoDecoder.FRAME_OPTION, 3);
        // The transformation returns the frame unchanged; it only adds a fixed key, made of the
        // package name and a constant text, to Glide's disk cache key, so every call shares cache
        // entries for the same uri and frame options.
        requestOptions.transform(new BitmapTransformation() {

            @Override
            protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
                return toTransform;
            }

            @Override
            public void updateDiskCacheKey(MessageDigest messageDigest) {
                try {
                    messageDigest.update((context.getPackageName() + "RotateTransform").getBytes("utf-8"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        Glide.with(context).load(uri).apply(requestOptions).into(imageView);
    }

    /**
     * Parses originTime as year-month-day hours:minutes in the device's default time zone and
     * returns epoch milliseconds; text that fails to parse yields 0.
     */
    private long getTimeMillis(String originTime) {
        SimpleDateFormat formats = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        long l = 0;
        try {
            l = formats.parse(originTime).getTime();
        } catch (ParseException e) {

        }
        return l;
    }

    /**
     * Whole hours from originTime to timeNow as a string, truncated by integer division: times
     * 5,400,000 ms apart give "1". An unparseable originTime counts from the epoch, and a time
     * after timeNow gives zero or a negative count.
     */
    private String getTimeExpend(String originTime, long timeNow) {
        long timeLong;
        timeLong = getTimeMillis(originTime);
        long timeExpend = timeNow - timeLong;
        long h = (timeExpend) / (1000 * 60 * 60);
        return h + "";
    }

    /**
     * Banner position 0 keeps the base adapter's type. Otherwise the data index is position, or
     * position - 1 with a banner, so with a banner position 3 reads item 2. Bean type 1 gives
     * TEXT. Type 2 gives MORE_IMG when getImgs() parses as a JSON string array with at least one
     * entry, whether it holds one image or many. Every other bean type gives VIDEO. A type-2 bean
     * whose getImgs() is empty text, null or an empty array falls back to the base adapter's type,
     * as do an index past the data and empty data.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0 && isHasBanner) {
            return super.getItemViewType(position);
        } else {
            if (getData().size() > 0) {
                int pos = 0;
                if (isHasBanner) {
                    pos = position - 1;
                } else {
                    pos = position;
                }
                if (pos < getData().size()) {
                    Jinghua.ListBean homeDatas = getData().get(pos);
                    // 1文字 2 图片 3视频
                    if (1 == homeDatas.getType()) {
                        return TEXT;
                    } else if (2 == homeDatas.getType()) {
                        if (!"".equals(homeDatas.getImgs())) {
                            String[] images = new Gson().fromJson(homeDatas.getImgs(), String[].class);
                            if (images != null && images.length > 0) {
                                if (images.length == 1) {
                                    return MORE_IMG;
                                } else {
                                    return MORE_IMG;
                                }
                            }
                        }
                    } else {
                        return VIDEO;
                    }
                }
            }
            return super.getItemViewType(position);
        }
    }

    /**
     * Returns the adapter's own list, not a copy, so callers see later binds, and refreshGsy
     * clears what they hold.
     */
    public List<GsyLayout> getGsyLayouts() {
        return gsyLayouts;
    }

    /**
     * Forgets the recorded video layouts; the list refills as video rows are bound again.
     */
    public void refreshGsy() {
        gsyLayouts.clear();
    }

    /**
     * Calls change() on every FontLayout recorded by binds, in ascending position order.
     */
    public void change() {
        for (int i = 0; i < sparseArray.size(); i++) {
            sparseArray.valueAt(i).change();
        }
    }

    /**
     * Each setter replaces the stored listener; passing null turns that tap into a no-op.
     */
    public void setiHeadClickListener(IClickListener<Jinghua.ListBean> iHeadClickListener) {
        this.iHeadClickListener = iHeadClickListener;
    }

    public void setiSQClickListener(IClickListener<Jinghua.ListBean> iSQClickListener) {
        this.iSQClickListener = iSQClickListener;
    }

    /**
     * The topic listener gets one TopicList and its index within the bean's topic list, not an
     * adapter position.
     */
    public void setiHTClickListener(IClickListener<Jinghua.ListBean.TopicList> iHTlickListener) {
        this.iHTlickListener = iHTlickListener;
    }

    /**
     * This listener also receives the tapped view, imageViewPingbi.
     */
    public void setiPingbiClickListener(IViewClickListener<Jinghua.ListBean> iPingbiClickListener) {
        this.iPingbiClickListener = iPingbiClickListener;
    }

    public void setiItemClickListener(IClickListener<Jinghua.ListBean> iItemClickListener) {
        this.iItemClickListener = iItemClickListener;
    }

    /**
     * In RightImgHolder the photo listener gets the adapter position; in MoreImgHolder it gets the
     * position reported by the photo grid.
     */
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
     * Called with the bean and the adapter position once a video row's player reports that it is
     * prepared.
     */
    public void setiVideoPlayedListener(IVideoPlayedListener iVideoPlayedListener) {
        this.iVideoPlayedListener = iVideoPlayedListener;
    }

    /**
     * Row parts common to every view type. Holders are recycled, so setData sets each shared
     * view's text, icon and listener on every bind rather than relying on earlier state.
     */
    class BaseHolder extends BaseViewHolder<Jinghua.ListBean> {
        @BindView(R.id.riv_head)
        RoundedImageView headImg;   //头像
        @BindView(R.id.tv_nickname)
        TextView tv_nickname;   //昵称
        @BindView(R.id.tv_guanzhu)
        TextView tv_guanzhu;    //关注
        @BindView(R.id.tv_createtime)
        TextView tv_createtime; //时间
        @BindView(R.id.iv_pingbi)
        ImageView imageViewPingbi;//屏蔽帖子
        @BindView(R.id.tv_dianzan)
        TextView tv_dianzan;    //点赞
        @BindView(R.id.tv_shoucang)
        TextView tv_shoucang;   //收藏
        @BindView(R.id.tv_pinglun)
        TextView tv_pinglun;    //评论
        @BindView(R.id.tv_fenxiang)
        TextView tv_fenxiang;   //分享
        @BindView(R.id.tv_tag)
        RoundCornerTextView tv_tag;
        @BindView(R.id.tv_hot)
        RoundCornerTextView tv_hot;
        @BindView(R.id.tv_from)
        TextView tv_from;
        @BindView(R.id.tv_time_1)
        TextView tv_time_1;
        @BindView(R.id.layout_root)
        LinearLayout layout_root;
        @BindView(R.id.fontLaout)
        FontLayout fontLaout;
        @BindView(R.id.tv_topic)
        TextView tv_topic;
        @BindView(R.id.rl_bottom_btn)
        RelativeLayout rl_bottom_btn;
        @BindView(R.id.layout_comment)
        LinearLayout layout_comment;

        /**
         * ButterKnife chooses the binding from the holder's runtime class, so for a subclass this
         * call already fills the subclass's fields as well as these.
         */
        public BaseHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setData(Jinghua.ListBean data) {
            // Keyed by adapter position with the banner row counted, so the first data row is
            // stored at 1 when a banner is shown.
            sparseArray.put(getAdapterPosition(), fontLaout);
            // Visible only when getIsFollow() is 0; when jumpType is 3 it is made INVISIBLE
            // further down regardless.
            tv_guanzhu.setVisibility(data.getIsFollow() == 0 ? View.VISIBLE : View.GONE);
            Glide.with(context).load(data.getUserAvatar()).into(headImg);
            tv_nickname.setText(data.getUserNickName());
            // Uses BaseUtils.getTimeExpend, not this adapter's private method of the same name.
            tv_createtime.setText(BaseUtils.getTimeExpend(data.getCreateTime()));
            tv_dianzan.setText(data.getPraiseNum() + "");
            tv_shoucang.setText(data.getCollectionNum() + "");
            tv_pinglun.setText(data.getCommentsNum() + "");
            tv_fenxiang.setText(data.getForwardNum() + "");
            // Both branches set the icon, because a recycled view keeps the last one drawn; 1
            // selects the _ed image and any other value the plain one, with 5 pixels between icon
            // and text.
            if (data.getIsPraise() == 1) {
                Drawable plain = context.getResources().getDrawable(R.mipmap.dianzan_ed);
                tv_dianzan.setCompoundDrawablesWithIntrinsicBounds(plain, null, null, null); //设置左图标
                tv_dianzan.setCompoundDrawablePadding(5);
            } else {
                Drawable plain = context.getResources().getDrawable(R.mipmap.dianzan);
                tv_dianzan.setCompoundDrawablesWithIntrinsicBounds(plain, null, null, null); //设置左图标
                tv_dianzan.setCompoundDrawablePadding(5);
            }
            if (data.getIsCollection() == 1) {
                Drawable plain = context.getResources().getDrawable(R.mipmap.shoucang_ed);
                tv_shoucang.setCompoundDrawablesWithIntrinsicBounds(plain, null, null, null); //设置左图标
                tv_shoucang.setCompoundDrawablePadding(5);
            } else {
                Drawable plain = context.getResources().getDrawable(R.mipmap.shoucang);
                tv_shoucang.setCompoundDrawablesWithIntrinsicBounds(plain, null, null, null); //设置左图标
                tv_shoucang.setCompoundDrawablePadding(5);
            }
            // For jumpType 1 to 4, tv_time_1 is hidden first and shown again only when
            // getCreateTime() is non-null, so a null time leaves it hidden.
            if (jumpType == 1 || jumpType == 2 || jumpType == 3 || jumpType == 4) {
                rl_bottom_btn.setVisibility(View.GONE);
                tv_time_1.setVisibility(View.GONE);
                imageViewPingbi.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.del));
                if (data.getCreateTime() != null) {
                    tv_time_1.setVisibility(View.VISIBLE);
                    tv_time_1.setText(BaseUtils.getTimeExpend(data.getCreateTime()));
                }
            }
            // Cleared on every bind before jumpType 3 may refill it, so a recycled row does not
            // show chips from its previous bean.
            layout_comment.setVisibility(View.GONE);
            layout_comment.removeAllViews();
            if (jumpType == 3) {
                tv_topic.setVisibility(View.VISIBLE);
                tv_guanzhu.setVisibility(View.INVISIBLE);
                // getDynamicType() 1 shows the community title with an icon, 2 adds one chip per
                // topic to layout_comment, and 0 or any other value hides tv_topic.
                if (data.getDynamicType() == 0) {
                    tv_topic.setVisibility(View.GONE);
                } else if (data.getDynamicType() == 1) {
                    tv_topic.setVisibility(View.VISIBLE);
                    tv_topic.setText(data.getCommunityTitle());
                    Drawable plain = context.getResources().getDrawable(R.mipmap.icon_shequ);
                    tv_topic.setCompoundDrawablesWithIntrinsicBounds(plain, null, null, null); //设置左图标
                    tv_topic.setCompoundDrawablePadding(4);
                } else if (data.getDynamicType() == 2) {
                    tv_topic.setVisibility(View.GONE);
                    if(data.getTopicList() != null && data.getTopicList().size()>0){
                        for (int i = 0;i<data.getTopicList().size();i++){
                            Jinghua.ListBean.TopicList topicList = data.getTopicList().get(i);
                            // Inflated without a parent, so the layout params on the chip's XML
                            // root are dropped and addView gives it the LinearLayout defaults.
                            View inflate = LayoutInflater.from(context).inflate(R.layout.item_shequ_tuijian_new, null, false);
                            TextView tv_laiyuan_new = inflate.findViewById(R.id.tv_laiyuan_new);
                            // The index goes in the tag so the shared click code can look the
                            // topic up again from data when it is tapped.
                            tv_laiyuan_new.setTag(i);
                            tv_laiyuan_new.setText(topicList.getTitle());
                            tv_laiyuan_new.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Integer tag = (Integer) v.getTag();
                                    Jinghua.ListBean.TopicList tt = data.getTopicList().get(tag);
                                    if (iHTlickListener != null) {
                                        iHTlickListener.onClick(tt, tag);
                                    }
                                }
                            });
                            // Made visible only once a chip is added; an empty or null topic list
                            // leaves it hidden.
                            layout_comment.setVisibility(View.VISIBLE);
                            layout_comment.addView(inflate);
                        }

                    }
                } else {
                    tv_topic.setVisibility(View.GONE);
                }
                // Taps on the community title report the whole bean, not a topic.
                tv_topic.setOnClickListener(v -> {
                    if (iSQClickListener != null) {
                        iSQClickListener.onClick(data, getAdapterPosition());
                    }
                });
            }
            // Each handler reads getAdapterPosition() at tap time, so the position follows later
            // inserts and removals; during a pending removal it can be RecyclerView.NO_POSITION.
            imageViewPingbi.setOnClickListener(v -> {
                if (iPingbiClickListener != null) {
                    iPingbiClickListener.onClick(data, v, getAdapterPosition());
                }
            });
            layout_root.setOnClickListener(v -> {
                if (iItemClickListener != null) {
                    iItemClickListener.onClick(data, getAdapterPosition());
                }
            });
            tv_guanzhu.setOnClickListener(v -> {
                if (iGuanzhuClickListener != null) {
                    iGuanzhuClickListener.onClick(data, getAdapterPosition());
                }
            });
            tv_dianzan.setOnClickListener(v -> {
                if (iDianzanClickListener != null) {
                    iDianzanClickListener.onClick(data, getAdapterPosition());
                }
            });
            tv_shoucang.setOnClickListener(v -> {
                if (iShouCangClickListener != null) {
                    iShouCangClickListener.onClick(data, getAdapterPosition());
                }
            });
            tv_pinglun.setOnClickListener(v -> {
                if(iPinglunClickListener != null) {
                    iPinglunClickListener.onClick(data, getAdapterPosition());
                }
            });
            tv_fenxiang.setOnClickListener(v -> {
                if(iFenxiangClickListener != null) {
                    iFenxiangClickListener.onClick(data, getAdapterPosition());
                }
            });
            headImg.setOnClickListener(v -> {
                if(iHeadClickListener != null) {
                    iHeadClickListener.onClick(data, getAdapterPosition());
                }
            });
        }
    }

    /**
     * Text-only post: content, if any, goes through SpanStringUtils.getEmotionContent before
     * display, and an empty content or title hides its view.
     */
    class TextHolder extends BaseHolder {

        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_content)
        TextView tv_content;

        public TextHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(Jinghua.ListBean data) {
            super.setData(data);
            if (TextUtils.isEmpty(data.getContent())) {
                tv_content.setVisibility(View.GONE);
            } else {
                tv_content.setVisibility(View.VISIBLE);
                SpannableString spannableString = SpanStringUtils.getEmotionContent(1, context,
                        tv_content, data.getContent());
                tv_content.setText(spannableString);
            }
            if (TextUtils.isEmpty(data.getTitle())) {
                tv_title.setVisibility(View.GONE);
            } else {
                tv_title.setVisibility(View.VISIBLE);
                tv_title.setText(data.getTitle());
            }
            if (jumpType == 1 || jumpType == 2) {

            } else if (jumpType == 3) {

            } else if (jumpType == 4) {

            } else {

            }
        }
    }

    /**
     * Post with one image beside the text; tv_content shows the title. setData requires
     * getImgList() to be non-null with at least one entry, because it loads entry 0.
     */
    class RightImgHolder extends BaseHolder {

        @BindView(R.id.tv_content)
        TextView tv_content;
        @BindView(R.id.iv_img)
        ImageView iv_img;

        public RightImgHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setData(Jinghua.ListBean data) {
            super.setData(data);
            tv_content.setText(data.getTitle());
            // While loading and on failure the image view shows the mainBg color.
            Glide.with(context)
                    .load(data.getImgList().get(0))
                    .apply(new RequestOptions()
                            .placeholder(R.color.mainBg)
                            .error(R.color.mainBg)
                            .transform(new GlideRoundTransform(context, 4)))
                    .into(iv_img);
            iv_img.setOnClickListener(v -> {
                if (iPhotoClickListener != null) {
                    iPhotoClickListener.onClick(data, getAdapterPosition());
                }
            });
        }
    }

    /**
     * Post with a three-column image grid under the title and content.
     */
    class MoreImgHolder extends BaseHolder {
        @BindView(R.id.rv_imgs)
        RecyclerView rv_imgs;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_content)
        TextView tv_content;

        public MoreImgHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(Jinghua.ListBean data) {
            super.setData(data);
            //行容
            if (TextUtils.isEmpty(data.getContent())) {
                tv_content.setVisibility(View.GONE);
            } else {
                tv_content.setVisibility(View.VISIBLE);
                SpannableString spannableString = SpanStringUtils.getEmotionContent(1, context,
                        tv_content, data.getContent());
                tv_content.setText(spannableString);
            }
            //标题
            if (TextUtils.isEmpty(data.getTitle())) {
                tv_title.setVisibility(View.GONE);
            } else {
                tv_title.setVisibility(View.VISIBLE);
                tv_title.setText(data.getTitle());
            }
            rv_imgs.setAdapter(null);
            //加分割线
            if (rv_imgs.getItemDecorationCount() == 0) {
                GridDividerItemDecoration gridDividerItemDecoration = new GridDividerItemDecoration(context,
                        rvWidth, CommonUtils.dp2px(context, 4), false);
                gridDividerItemDecoration.setCalcHeight(false);
                rv_imgs.addItemDecoration(gridDividerItemDecoration);
            }
            // A fresh photo adapter and grid manager replace the old ones on every bind; nested
            // scrolling is off so the grid moves with the outer list.
            NewsMorePhotoAdapter photoAdapter = new NewsMorePhotoAdapter(context);
            rv_imgs.setLayoutManager(new GridLayoutManager(context, 3));
            rv_imgs.setNestedScrollingEnabled(false);
            rv_imgs.setAdapter(photoAdapter);
            // Events that reach the grid's own touch handling are replayed on itemView, and its
            // result is returned.
            rv_imgs.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    return itemView.onTouchEvent(motionEvent);
                }
            });
            // Only a non-empty JSON array fills the grid, capped at nine, so an array of 12 URLs
            // shows the first 9. Empty text, null or an empty array leaves the grid's adapter
            // empty.
            if (!"".equals(data.getImgs())) {
                String[] images = new Gson().fromJson(data.getImgs(), String[].class);
                if (images != null && images.length > 0) {
                    if (data.getImgs() != null && images.length > 9) {
                        photoAdapter.setList(Arrays.asList(images).subList(0, 9));
                    } else {
                        photoAdapter.setList(Arrays.asList(images));
                    }
                    // The photo index reported by the grid is passed on as the position, not the
                    // row's adapter position.
                    photoAdapter.setiPhotoClickListener((imgUrls, position) -> {
                        if (iPhotoClickListener != null) {
                            iPhotoClickListener.onClick(data, position);
                        }
                    });
                }
            }
        }
    }

    /**
     * Video post: sizes the card, player and tag bar from the bean, gives the player a cover
     * image, may start playback and records its layout in gsyLayouts.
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
        public void setData(Jinghua.ListBean data) {
            super.setData(data);
            //行容
            if (TextUtils.isEmpty(data.getContent())) {
                tv_content.setVisibility(View.GONE);
            } else {
                tv_content.setVisibility(View.VISIBLE);
                SpannableString spannableString = SpanStringUtils.getEmotionContent(1, context,
                        tv_content, data.getContent());
                tv_content.setText(spannableString);
            }
            //标题
            if (TextUtils.isEmpty(data.getTitle())) {
                tv_title.setVisibility(View.GONE);
            } else {
                tv_title.setVisibility(View.VISIBLE);
                tv_title.setText(data.getTitle());
            }
            // The view count is written but kept hidden.
            tv_guankan_count.setVisibility(View.GONE);
            tv_guankan_count.setText(BaseUtils.getCount(data.getPlayNum()));
            tv_shichang_all.setText(data.getVideoTime());

            // A new cover view is made on each bind and handed to the player as its thumbnail.
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            Glide.with(context).load(data.getVideoCover()).into(imageView);
            // The card and the player take getWidth() and getHeight() as pixel sizes; the tag bar
            // is 100 pixels narrower, so a width of 600 gives 500.
            ViewGroup.LayoutParams layoutParams = cardView.getLayoutParams();
            layoutParams.width = data.getWidth();
            layoutParams.height = data.getHeight();
            cardView.setLayoutParams(layoutParams);

            ViewGroup.LayoutParams gsyLayoutLayoutParams = gsyLayout.getLayoutParams();
            gsyLayoutLayoutParams.width = data.getWidth();
            gsyLayoutLayoutParams.height = data.getHeight();
            gsyLayout.setLayoutParams(gsyLayoutLayoutParams);

            ViewGroup.LayoutParams rl_content_tagLayoutParams = rl_content_tag.getLayoutParams();
            rl_content_tagLayoutParams.width = data.getWidth() - 100;
            rl_content_tagLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            rl_content_tag.setLayoutParams(rl_content_tagLayoutParams);

            gsyLayout.getIvPrivew().setVisibility(View.GONE);
            gsyLayout.getGsyvVideo().setUp(data.getVideo(), true, "");
            gsyLayout.getGsyvVideo().setThumbImageView(imageView);

            // Auto-play needs the stored INFOS_WIFI_AUTO_PLAY flag, getNetworkType() returning 0
            // and the row at adapter position 1, which is the first post when a banner holds 0.
            if (SPUtil.getBoolean(context, "INFOS", "INFOS_WIFI_AUTO_PLAY", false)) {
                int networkType = CommonUtils.getNetworkType(context.getApplicationContext());
                if (networkType == 0 && getAdapterPosition() == 1) {
                    gsyLayout.getGsyvVideo().startPlayLogic();
                }
            }
            // Reports the bean and the current adapter position once the player is prepared.
            gsyLayout.getGsyvVideo().setiOnPreparedListener(() -> {
                if (iVideoPlayedListener != null) {
                    iVideoPlayedListener.player(data, getAdapterPosition());
                }
            });
            // A tap on the player is reported to the item listener with the bean and the adapter
            // position.
            gsyLayout.setClickListener(new GsyLayout.IClickListener() {
                @Override
                public void onClick(long playTime) {
                    if (iItemClickListener != null) {
                        iItemClickListener.onClick(data, getAdapterPosition());
                    }
                }
            });
            gsyLayouts.add(gsyLayout);
        }
    }


    /**
     * Row for unknown view types: after the base bind it collapses to zero height with no top
     * margin, so it takes no space. The cast needs the row's params to be margin params, which
     * RecyclerView's layout params are.
     */
    class EmptyHolde extends BaseHolder {
        public EmptyHolde(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setData(Jinghua.ListBean data) {
            super.setData(data);
            ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
            layoutParams.height = 0;
            ((ViewGroup.MarginLayoutParams) layoutParams).topMargin = 0;
            itemView.setLayoutParams(layoutParams);
        }
    }


    /**
     * Callback fired from VideoHolde once its player is prepared.
     */
    public interface IVideoPlayedListener {
        void player(Jinghua.ListBean listBean, int position);
    }

    public void updateFollowed(int position) {

    }
}
