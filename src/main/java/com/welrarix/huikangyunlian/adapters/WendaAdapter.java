/*
 * Shows question-and-answer posts (Jinghua.ListBean) as RecyclerView rows, with space left at
 * position 0 for a banner unless setHasBanner(false) is called. Each bind fills in the author, the
 * counts, the like and favorite icons, the title and emotion text, and a three-column image grid
 * parsed from a JSON string. Each bind also records the row's FontLayout in a SparseArray, so
 * change() can refresh the font of every recorded row at once. Listeners registered through the
 * setters receive the bean and the layout position.
 */
package com.welrarix.huikangyunlian.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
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
import com.google.gson.Gson;
import com.itheima.roundedimageview.RoundedImageView;
import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.beans.Jinghua;
import com.welrarix.huikangyunlian.chatkeyboard.utils.SpanStringUtils;
import com.welrarix.huikangyunlian.decorations.GridDividerItemDecoration;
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
import java.util.List;

/**
 * 问答适配器
 */
public class WendaAdapter extends RecyclerAdapter<Jinghua.ListBean> {

    /**
     * View type returned by getItemViewType for every position that maps to a data item.
     */
    public static final int MORE_IMG = 4; // 多张图片类型

    private IClickListener<Jinghua.ListBean> iClickListener; // item点击监听
    private IClickListener<Jinghua.ListBean> iDelClickListener; // 删除点击监听
    private IClickListener<Jinghua.ListBean> iPhotoClickListener; // 图片item点击监听

    private Context context;
    /**
     * Screen width minus dp2px(30). It is handed to the grid decoration of each image list.
     */
    private int rvWidth; // 配图列表的宽度

    /**
     * Keyed by layout position. A rebind at the same position overwrites the entry, and entries
     * are never removed here.
     */
    private SparseArray<FontLayout> sparseArray = new SparseArray<>();
    private boolean isHasBanner = true;
    /**
     * Holds the view type seen last in onCreateBaseViewHolder, and starts at 1.
     */
    private int type = 1;
    /**
     * In the code shown, this list is only returned by getGsyLayouts and emptied by refreshGsy.
     */
    private List<GsyLayout> gsyLayouts = new ArrayList<>();

    public void setHasBanner(boolean value) {
        isHasBanner = value;
    }

    public WendaAdapter(Context context) {
        super(context);
        this.context = context;

        rvWidth = CommonUtils.getScreenWidth(context) - CommonUtils.dp2px(context, 30);
    }

    public int getType() {
        return type;
    }

    @Override
    public BaseViewHolder<Jinghua.ListBean> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        // Every view type inflates the same item_wenda layout. Only the last type seen is
        // recorded.
        type = viewType;
        LinearLayout root = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.item_wenda, parent, false);
        return new BaseHolder(root);
    }

    /**
     * Parses with the pattern "yyyy-MM-dd HH:mm" in the default time zone. A string that does not
     * match gives 0.
     */
    private long getTimeMillis(String time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        long millis = 0L;
        try {
            millis = format.parse(time).getTime();
        } catch (ParseException e) {
            // 无法解析的时间按0处理
        }
        return millis;
    }

    /**
     * Gives whole hours between startTime and endMillis, truncated by integer division. For
     * example, a difference of 5,400,000 ms gives "1". If startTime cannot be parsed, its value
     * counts as 0.
     */
    private String getTimeExpend(String startTime, long endMillis) {
        long diff = endMillis - getTimeMillis(startTime);
        long hours = diff / 3600000L;
        return "" + hours;
    }

    @Override
    public int getItemViewType(int position) {
        // With a banner, position 0 keeps the base type and data index is position - 1. For
        // example, with 3 items and a banner, positions 1 to 3 give MORE_IMG and position 4 gives
        // the base type. Without a banner, positions 0 to 2 give MORE_IMG.
        if (position == 0 && isHasBanner) {
            return super.getItemViewType(position);
        } else if (getData().size() > 0 && (isHasBanner ? position - 1 : position) < getData().size()) {
            return MORE_IMG;
        }
        return super.getItemViewType(position);
    }

    class BaseHolder extends BaseViewHolder<Jinghua.ListBean> {

        LinearLayout layout_root;
        FontLayout fontLaout;
        TextView tv_nickname;
        TextView tv_createtime;
        TextView tv_dianzan;
        TextView tv_shoucang;
        TextView tv_pinglun;
        RoundedImageView headImg;
        TextView tv_title;
        TextView tv_content;
        RecyclerView rv_imgs;
        ImageView img_del;

        public BaseHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void setData(final Jinghua.ListBean listBean) {
            // Recorded before the rest of the bind so change() can reach this row's FontLayout.
            sparseArray.put(getLayoutPosition(), fontLaout);
            fontLaout.setOnClickListener(v -> {
                if (null != iClickListener)
                    iClickListener.onClick(listBean, getLayoutPosition());
            });
            img_del.setOnClickListener(v -> {
                if (null != iDelClickListener)
                    iDelClickListener.onClick(listBean, getLayoutPosition());
            });
            // 基本信息
            Glide.with(context).load(listBean.getUserAvatar()).into(headImg);
            tv_nickname.setText(listBean.getUserNickName());
            tv_createtime.setText(listBean.getCreateTime());
            tv_dianzan.setText(listBean.getPraiseNum() + "");
            tv_shoucang.setText(listBean.getCollectionNum() + "");
            tv_pinglun.setText(listBean.getCommentsNum() + "");
            // 是否点赞
            if (listBean.getIsPraise() == 1) {
                Drawable end = context.getResources().getDrawable(R.mipmap.dianzan_ed);
                // setCompoundDrawablesWithIntrinsicBounds takes its size from the drawable itself,
                // so no setBounds call is needed. The padding is 5 px.
                tv_dianzan.setCompoundDrawablesWithIntrinsicBounds(end, null, null, null);
                tv_dianzan.setCompoundDrawablePadding(5);
            } else {
                Drawable end = context.getResources().getDrawable(R.mipmap.dianzan);
                tv_dianzan.setCompoundDrawablesWithIntrinsicBounds(end, null, null, null);
                tv_dianzan.setCompoundDrawablePadding(5);
            }
            // 是否收藏
            if (listBean.getIsCollection() == 1) {
                Drawable end = context.getResources().getDrawable(R.mipmap.shoucang_ed);
                tv_shoucang.setCompoundDrawablesWithIntrinsicBounds(end, null, null, null);
                tv_shoucang.setCompoundDrawablePadding(5);
            } else {
                Drawable end = context.getResources().getDrawable(R.mipmap.shoucang);
                tv_shoucang.setCompoundDrawablesWithIntrinsicBounds(end, null, null, null);
                tv_shoucang.setCompoundDrawablePadding(5);
            }
            // 标题/内容
            tv_title.setText(listBean.getTitle());
            SpannableString spannableString = SpanStringUtils.getEmotionContent(1, context, tv_content, listBean.getContent());
            tv_content.setText(spannableString);

            // 配图
            rv_imgs.setAdapter(null);
            // A reused RecyclerView keeps its decorations, so the divider is added only once.
            // Without this check, each bind would stack another spacing.
            if (rv_imgs.getItemDecorationCount() == 0) {
                GridDividerItemDecoration decoration = new GridDividerItemDecoration(context, rvWidth, CommonUtils.dp2px(context, 4), false);
                decoration.setCalcHeight(false);
                rv_imgs.addItemDecoration(decoration);
            }
            // A new photo adapter is created on every bind and shown in three columns.
            NewsMorePhotoAdapter adapter = new NewsMorePhotoAdapter(context);
            rv_imgs.setLayoutManager(new GridLayoutManager(context, 3));
            rv_imgs.setNestedScrollingEnabled(false);
            rv_imgs.setAdapter(adapter);
            // Touches on the image grid are forwarded to the row's itemView, so the row reacts to
            // them. The row's result decides whether the touch is consumed.
            rv_imgs.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return itemView.onTouchEvent(event); //将触摸事件传递给父布局
                }
            });
            // A null imgs passes this check, but Gson returns null for null input, and the next
            // check catches that. An empty JSON array leaves the grid empty.
            if (!"".equals(listBean.getImgs())) {
                Gson gson = new Gson();
                String[] photos = gson.fromJson(listBean.getImgs(), String[].class);
                if (photos != null && photos.length > 0) {
                    adapter.setList(Arrays.asList(photos));
                    // The photo listener is passed on only when there is at least one picture.
                    adapter.setiPhotoClickListener(iPhotoClickListener);
                }
            }
            // The row root and the font layout both send taps to the same item listener.
            layout_root.setOnClickListener(v -> {
                if (null != iClickListener)
                    iClickListener.onClick(listBean, getLayoutPosition());
            });
            fontLaout.change();
        }
    }

    /**
     * Calls change() on every FontLayout recorded by setData, in key order.
     */
    public void change() {
        for (int i = 0; i < sparseArray.size(); i++) {
            FontLayout fontLayout = sparseArray.valueAt(i);
            fontLayout.change();
        }
    }

    public List<GsyLayout> getGsyLayouts() {
        return gsyLayouts;
    }

    /**
     * Only empties the list returned by getGsyLayouts.
     */
    public void refreshGsy() {
        gsyLayouts.clear();
    }

    public void setiClickListener(IClickListener<Jinghua.ListBean> iClickListener) {
        this.iClickListener = iClickListener;
    }

    public void setiDelClickListener(IClickListener<Jinghua.ListBean> iDelClickListener) {
        this.iDelClickListener = iDelClickListener;
    }

    public void setiPhotoClickListener(IClickListener<Jinghua.ListBean> iPhotoClickListener) {
        this.iPhotoClickListener = iPhotoClickListener;
    }

}
