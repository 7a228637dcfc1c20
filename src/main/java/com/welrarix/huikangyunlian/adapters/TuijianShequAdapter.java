/*
 * Shows recommended communities as rows with an avatar loaded by Glide, a name, a member count, an
 * optional description and a join status. Taps on the row or the avatar go to iClickListener, and
 * taps on the status go to iCheckClickListener; both receive the item and its position at tap
 * time. Every bind records the row's FontLayout by position, so change() can reach those layouts
 * later from outside the holders. setShowAdd decides whether binding fills in the join status.
 */
package com.welrarix.huikangyunlian.adapters;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.beans.TuijianShequList;
import com.welrarix.lib_base.funinterfaces.IClickListener;
import com.welrarix.lib_base.views.FontLayout;
import com.welrarix.lib_base.views.refrushRecyclerView.BaseViewHolder;
import com.welrarix.lib_base.views.refrushRecyclerView.RecyclerAdapter;

public class TuijianShequAdapter extends RecyclerAdapter<TuijianShequList> {

    private Context context;

    private boolean isVisCheck = false;
    private IClickListener<TuijianShequList> iClickListener;
    private IClickListener<TuijianShequList> iCheckClickListener;

    private int jumpType;

    /**
     * Set through setShowAdd. Only when it is true does setData choose the status text and style
     * from the item's join flag.
     */
    private boolean isShow = false;

    /**
     * Maps a layout position to the FontLayout last bound there. A rebind at the same position
     * replaces the entry, and nothing here ever removes entries.
     */
    private SparseArray<FontLayout> sparseArray = new SparseArray<>();

    public void setShowAdd(boolean isShow) {
        this.isShow = isShow;
    }

    public TuijianShequAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public BaseViewHolder<TuijianShequList> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_tuijian_shequ, parent, false);
        return new Holder(view);
    }

    public void setiClickListener(IClickListener<TuijianShequList> iClickListener) {
        this.iClickListener = iClickListener;
    }

    public void setiCheckClickListener(IClickListener<TuijianShequList> iCheckClickListener) {
        this.iCheckClickListener = iCheckClickListener;
    }

    /**
     * Calls change on each recorded FontLayout in key order. A recycled row's FontLayout can be
     * stored under more than one position and then receives change once per key.
     */
    public void change() {
        for (int i = 0; i < sparseArray.size(); i++) {
            sparseArray.valueAt(i).change();
        }
    }

    public class Holder extends BaseViewHolder<TuijianShequList> {

        ImageView ivHeader;
        TextView tvName;
        TextView tvCount;
        TextView tvStatus;
        TextView tvDesc;
        FontLayout layoutFont;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setData(final TuijianShequList data) {
            // Recorded first so that change() covers this row; the key is the row's position at
            // bind time.
            sparseArray.put(getLayoutPosition(), layoutFont);

            tvName.setText(data.getTitle());
            // Glide loads the image asynchronously into the avatar view, tied to the adapter's
            // context.
            Glide.with(context).load(data.getImg()).into(ivHeader);
            // For a join count of 12 this reads "12成员".
            tvCount.setText(data.getJoinNum() + "成员");

            // The empty-string check is null-safe, so both null and "" hide the description. A
            // view set to GONE takes no space in the row.
            if ("".equals(data.getDescription()) || data.getDescription() == null) {
                tvDesc.setVisibility(View.GONE);
            } else {
                tvDesc.setVisibility(View.VISIBLE);
                tvDesc.setText(data.getDescription());
            }

            // When isShow is false, the status text and style stay as the layout or an earlier
            // bind of this holder left them.
            if (isShow) {
                if (!data.isJoin()) {
                    tvStatus.setText("+ 加入");
                    tvStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_bg_blue));
                    tvStatus.setTextColor(ContextCompat.getColor(context, R.color.color_4dbcfc));
                } else {
                    tvStatus.setText("已加入");
                    tvStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_bg_gray3));
                    tvStatus.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
                    tvStatus.setOnClickListener(null);
                }
            }

            // This listener is set on every bind, after the branch above, so whenever
            // iCheckClickListener is set the status view forwards its taps to it.
            tvStatus.setOnClickListener(view -> {
                if (iCheckClickListener != null) {
                    iCheckClickListener.onClick(data, getLayoutPosition());
                }
            });

            layoutFont.change();
            // Row taps and avatar taps both go to iClickListener with the same arguments.
            layoutFont.setOnClickListener(view -> {
                if (iClickListener != null) {
                    iClickListener.onClick(data, getLayoutPosition());
                }
            });

            ivHeader.setOnClickListener(view -> {
                if (iClickListener != null) {
                    iClickListener.onClick(data, getLayoutPosition());
                }
            });
        }
    }
}
