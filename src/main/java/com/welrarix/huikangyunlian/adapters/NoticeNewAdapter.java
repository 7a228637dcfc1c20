/*
 * Shows interaction notices in a refreshable list, one inflated row per InteractionBean.ListData
 * item. Each bind loads the avatar with Glide, fills the name, time and title, and shows the
 * unread marker when the item is unviewed. Taps and long presses on the content area are forwarded
 * to two listeners that callers set after construction. Every bound FontLayout is also recorded by
 * adapter position, so change() can reach all of them from outside.
 */
package com.welrarix.huikangyunlian.adapters;

import android.content.Context;
import android.text.Html;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.itheima.roundedimageview.RoundedImageView;
import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.beans.InteractionBean;
import com.welrarix.huikangyunlian.im.beans.ImSession;
import com.welrarix.lib_base.funinterfaces.IClickListener;
import com.welrarix.lib_base.utils.CommonUtils;
import com.welrarix.lib_base.views.FontLayout;
import com.welrarix.lib_base.views.SlidingItem;
import com.welrarix.lib_base.views.refrushRecyclerView.BaseViewHolder;
import com.welrarix.lib_base.views.refrushRecyclerView.RecyclerAdapter;

public class NoticeNewAdapter extends RecyclerAdapter<InteractionBean.ListData> {
    private Context context;
    /**
     * Usable row width: the screen width minus 30dp of margins. With a 1080 px screen at density
     * 3, 30dp is 90 px, which gives 990.
     */
    private int rvWidth;

    private IClickListener<InteractionBean.ListData> iClickListener;
    private IClickListener<InteractionBean.ListData> iDelClickListener;
    /**
     * Keyed by adapter position at bind time. A recycled holder that is rebound at a new position
     * stores its one FontLayout under both keys, so change() can reach the same view more than
     * once.
     */
    private SparseArray<FontLayout> sparseArray = new SparseArray<>();
    private boolean isHasBanner = false;
    public final static int EMPTY = 6;
    public static final int VIDEO = 5;//视频

    public NoticeNewAdapter(Context context) {
        super(context);
        this.context = context;
        rvWidth = CommonUtils.getScreenWidth(context) - CommonUtils.dp2px(context, 30);
    }

    public void setHasBanner(boolean hasBanner) {
        isHasBanner = hasBanner;
    }

    @Override
    public BaseViewHolder<InteractionBean.ListData> onCreateBaseViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // passed so the row's layout params are resolved against it.
        View view = LayoutInflater.from(context).inflate(R.layout.item_notice_new, viewGroup, false);
        return new Holder(view);
    }

    /**
     * Calls change() on every FontLayout recorded during binding, in key order. When nothing has
     * been bound yet the loop does nothing.
     */
    public void change() {
        for (int i = 0; i < sparseArray.size(); i++) {
            sparseArray.valueAt(i).change();
        }
    }

    /**
     * An inner, non-static class, so it reads the adapter's context, listeners and sparseArray
     * directly.
     */
    class Holder extends BaseViewHolder<InteractionBean.ListData> {
        @BindView(R.id.iv_header)
        RoundedImageView ivHeader;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.layut_content_rel)
        RelativeLayout layut_content_rel;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.shequ_name)
        TextView shequ_name;
        @BindView(R.id.shequ_desc)
        TextView shequ_desc;
        @BindView(R.id.layout_font)
        FontLayout layout_font;

        @BindView(R.id.tv_count)
        TextView tv_count;
        @BindView(R.id.tv_delete)
        TextView tv_delete;
        @BindView(R.id.slidingItem)
        SlidingItem slidingItem;
        @BindView(R.id.layut_content)
        LinearLayout layut_content;
        private ImSession data;

        public Holder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void setData(InteractionBean.ListData data) {
            // Records this row's FontLayout under its current adapter position so that change()
            // can reach it.
            sparseArray.put(getAdapterPosition(), layout_font);
            // The same drawable serves as placeholder while loading and as fallback when the
            // avatar URL fails or is null.
            Glide.with(context).load(data.getAvatar()).apply(new RequestOptions().placeholder(R.drawable.morentou).error(R.drawable.morentou)).into(ivHeader);
            tvName.setText(data.getNickName());
            tvTime.setText(data.getCreateTime());

            Html.fromHtml("<strong>" + data.getTitle() + "：</strong>" + data.getTitle());

            shequ_name.setText(data.getTitle());
            // An isLook of 0 shows the tv_count marker. Any other value hides it, so a recycled
            // row never keeps the previous item's marker.
            if (data.getIsLook() == 0) {
                tv_count.setVisibility(View.VISIBLE);
            } else {
                tv_count.setVisibility(View.GONE);
            }
            // The listeners are replaced on every bind, so the captured data is always the item
            // currently shown. Closing the sliding item first means a tap on a row that is swiped
            // open also snaps it shut.
            layut_content_rel.setOnClickListener(view -> {
                slidingItem.close();
                // getLayoutPosition is read at click time, so it reflects the row's current place
                // rather than the position it had at bind time.
                if (iClickListener != null) iClickListener.onClick(data, getLayoutPosition());
            });

            layut_content_rel.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // No null check here, so a long press before setiDelClickListener is called
                    // throws. Returning true consumes the long press, so no click follows it.
                    iDelClickListener.onClick(data, getLayoutPosition());
                    return true;
                }
            });

        }


    }

    /**
     * Receives the item and its position on a long press of the content area.
     */
    public void setiDelClickListener(IClickListener<InteractionBean.ListData> iDelClickListener) {
        this.iDelClickListener = iDelClickListener;
    }

    /**
     * Optional. When it is null, a tap only closes the sliding item.
     */
    public void setiClickListener(IClickListener<InteractionBean.ListData> iClickListener) {
        this.iClickListener = iClickListener;
    }


}
