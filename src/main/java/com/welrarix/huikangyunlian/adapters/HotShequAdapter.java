/*
 * Lists SheQuBean items as rows with an image, name, member count, description and a status
 * button; the button's label and action depend on the item's is_add value. Holder.setData fills
 * one row. It wires the status button to the join or quit listener and the whole row to a general
 * listener, and each listener field is read at tap time, so it may be set after binding. Every
 * bound row's FontLayout is kept by position, so change() can call change() on all of them.
 */
package com.welrarix.huikangyunlian.adapters;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.beans.SheQuBean;
import com.welrarix.lib_base.funinterfaces.IClickListener;
import com.welrarix.lib_base.views.FontLayout;
import com.welrarix.lib_base.views.refrushRecyclerView.BaseViewHolder;
import com.welrarix.lib_base.views.refrushRecyclerView.RecyclerAdapter;

public class HotShequAdapter extends RecyclerAdapter<SheQuBean> {
    private Context context;
    /**
     * Maps each layout position to that row's FontLayout; binding the same position again replaces
     * its entry.
     */
    private SparseArray<FontLayout> sparseArray = new SparseArray<>();
    private IClickListener<SheQuBean> iJionClickListener;
    private IClickListener<SheQuBean> iTuiClickListener;
    private IClickListener<SheQuBean> iClickListener;

    public HotShequAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public BaseViewHolder<SheQuBean> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_hot_shequ, parent, false);
        return new Holder(view);
    }

    public void setiTuiClickListener(IClickListener<SheQuBean> iTuiClickListener) {
        this.iTuiClickListener = iTuiClickListener;
    }

    public void setiJionClickListener(IClickListener<SheQuBean> iJionClickListener) {
        this.iJionClickListener = iJionClickListener;
    }

    public void setiClickListener(IClickListener<SheQuBean> iClickListener) {
        this.iClickListener = iClickListener;
    }

    public void change() {
        for (int i = 0; i < sparseArray.size(); i++) {
            sparseArray.valueAt(i).change();
        }
    }

    class Holder extends BaseViewHolder<SheQuBean> {
        ImageView ivHeader;
        TextView tvName;
        TextView tvStatus;
        TextView tvCount;
        TextView tvDesc;
        FontLayout layoutFont;

        public Holder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }

        @Override
        public void setData(SheQuBean bean) {
            sparseArray.put(getLayoutPosition(), layoutFont);
            // The load is requested for every item, with no empty-URL check, and the morentou
            // drawable is shown if it fails.
            Glide.with(context).load(bean.getHead_img()).apply(new RequestOptions().error(R.drawable.morentou)).into(ivHeader);
            tvName.setText(bean.getName());
            // A member count of 12 is shown as 12成员.
            tvCount.setText(bean.getFocus_num() + "成员");
            tvDesc.setText(bean.getInstro());

            // is_add picks the button state. "0" or "3" give the join label and join listener, and
            // "1" gives the pending label with no listener. Any other value, null included, gives
            // the quit label and quit listener; for example, "2" falls to the quit branch.
            if ("0".equals(bean.getIs_add()) || "3".equals(bean.getIs_add())) {
                tvStatus.setText("+加入社区");
                // The click listener is set in every branch, so a recycled row never keeps the
                // join or quit listener from its earlier bind.
                tvStatus.setOnClickListener(v -> {
                    if (iJionClickListener != null) {
                        iJionClickListener.onClick(bean, getLayoutPosition());
                    }
                });
            } else if ("1".equals(bean.getIs_add())) {
                // In the pending state the click listener is cleared.
                tvStatus.setText("审核中");
                tvStatus.setOnClickListener(null);
            } else {
                tvStatus.setText("退出社区");
                tvStatus.setOnClickListener(v -> {
                    if (iTuiClickListener != null) {
                        iTuiClickListener.onClick(bean, getLayoutPosition());
                    }
                });
            }
            // change() is applied to this row's FontLayout on every bind, separate from any later
            // adapter-wide change() call.
            layoutFont.change();
            layoutFont.setOnClickListener(v -> {
                // getLayoutPosition is read when the row is tapped, so the listener gets the row's
                // current position.
                if (iClickListener != null) {
                    iClickListener.onClick(bean, getLayoutPosition());
                }
            });

        }
    }
}
