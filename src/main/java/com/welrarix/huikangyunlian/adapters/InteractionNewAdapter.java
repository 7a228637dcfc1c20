/*
 * Binds InteractionBean.ListData items into item_interaction_new rows for the RecyclerAdapter
 * base. Each row shows an avatar, name, time, a type label, the title with emotion spans and an
 * unread marker. When a Holder is bound it registers its FontLayout in a SparseArray keyed by
 * adapter position, so change() can reach every FontLayout bound so far and call change on it. A
 * tap on the content area closes the row's SlidingItem and goes to the click listener; a long
 * press goes to the delete listener. Both listeners are read when the event fires, so setting them
 * after binding still takes effect.
 */
package com.welrarix.huikangyunlian.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.itheima.roundedimageview.RoundedImageView;
import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.beans.InteractionBean;
import com.welrarix.huikangyunlian.chatkeyboard.utils.SpanStringUtils;
import com.welrarix.huikangyunlian.im.beans.ImSession;
import com.welrarix.lib_base.funinterfaces.IClickListener;
import com.welrarix.lib_base.utils.CommonUtils;
import com.welrarix.lib_base.views.FontLayout;
import com.welrarix.lib_base.views.SlidingItem;
import com.welrarix.lib_base.views.refrushRecyclerView.BaseViewHolder;
import com.welrarix.lib_base.views.refrushRecyclerView.RecyclerAdapter;

public class InteractionNewAdapter extends RecyclerAdapter<InteractionBean.ListData> {

    private Context context;

    //屏幕宽度减去30dp
    private int rvWidth;
    public static final int VIDEO = 5;
    public static final int EMPTY = 6;
    private IClickListener<InteractionBean.ListData> iClickListener;
    private IClickListener<InteractionBean.ListData> iDelClickListener;
    /**
     * Keys are the adapter positions passed in by setData, and a later bind at the same position
     * replaces that entry. Nothing here removes entries, so one recycled holder's FontLayout can
     * sit under several keys.
     */
    private SparseArray<FontLayout> sparseArray = new SparseArray<>();
    private boolean isHasBanner = false;

    public void setHasBanner(boolean hasBanner) {
        isHasBanner = hasBanner;
    }

    public InteractionNewAdapter(Context context) {
        super(context);
        this.context = context;
        rvWidth = CommonUtils.getScreenWidth(context) - CommonUtils.dp2px(context, 30);
    }

    // 创建新View，被LayoutManager所调用
    @Override
    public BaseViewHolder<InteractionBean.ListData> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        // Inflating with parent but attachToRoot false gives the row the parent's layout params
        // and leaves attaching it to the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_interaction_new, parent, false);
        return new Holder(view);
    }

    /**
     * Walks the entries by index through valueAt rather than by key, so gaps between positions
     * don't matter. Before any row is bound the array is empty and the loop does nothing.
     */
    public void change() {
        for (int i = 0; i < sparseArray.size(); i++) {
            sparseArray.valueAt(i).change();
        }
    }

    class Holder extends BaseViewHolder<InteractionBean.ListData> {

        RoundedImageView ivHeader;
        TextView tvName;
        TextView tvTime;
        TextView shequ_name;
        TextView shequ_desc;
        RelativeLayout layut_content_rel;
        TextView tvContent;
        TextView tv_count;
        TextView tv_delete;
        FontLayout layout_font;
        SlidingItem slidingItem;
        LinearLayout layut_content;


        private ImSession data;

        public Holder(View view) {
            super(view);
            // ButterKnife fills the view fields through the generated binding, so the fields are
            // ready before setData runs.
            ButterKnife.bind(this, view);
        }

        @Override
        public void setData(InteractionBean.ListData data) {
            sparseArray.put(getAdapterPosition(), layout_font);
            // The same morentou drawable shows while loading and on failure, so a recycled row
            // never keeps the previous user's avatar visible.
            Glide.with(InteractionNewAdapter.this.context).load(data.getAvatar()).apply(new RequestOptions().
                    placeholder(R.drawable.morentou).error(R.drawable.morentou)).into(ivHeader);
            tvName.setText(data.getNickName());
            tvTime.setText(data.getCreateTime());
            // The label is the type name plus a colon, and both spans cover its first two
            // characters. For example, type name "AB" gives "AB:" with "AB" styled.
            SpannableString ss = new SpannableString(data.getTypeName()+":");
            ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(InteractionNewAdapter.this.context,
                    R.color.color_4dbcfc)), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            //设置字体加粗
            ss.setSpan(new StyleSpan(Typeface.BOLD), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            shequ_name.setText(ss.toString());
            SpannableString content = SpanStringUtils.getEmotionContent(1, InteractionNewAdapter.this.context, shequ_desc, data.getTitle());
            shequ_desc.setText(content);
            // Both branches set visibility explicitly because holders are reused. Without the GONE
            // branch, a seen item could keep the marker from an earlier row.
            if (data.getIsLook() == 0){
                tv_count.setVisibility(View.VISIBLE);
            }else {
                tv_count.setVisibility(View.GONE);
            }
            // The slider is closed before the listener runs. getLayoutPosition is read at tap
            // time, so the position reflects moves made since binding.
            layut_content_rel.setOnClickListener(v -> {
                slidingItem.close();
                if (iClickListener != null) {
                    iClickListener.onClick(data, getLayoutPosition());
                }
            });
            // Long presses go to the delete listener rather than the click listener, and nothing
            // happens if the delete listener is unset.
            layut_content_rel.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (iDelClickListener != null) {
                        iDelClickListener.onClick(data,getLayoutPosition());
                    }
                    // Returning true consumes the long click, so it is marked as handled.
                    return true;
                }
            });
        }
    }

    public void setiDelClickListener(IClickListener<InteractionBean.ListData> iDelClickListener) {
        this.iDelClickListener = iDelClickListener;
    }

    public void setiClickListener(IClickListener<InteractionBean.ListData> iClickListener) {
        this.iClickListener = iClickListener;
    }
}
