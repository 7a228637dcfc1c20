/*
 * Shows a list of SheQuArt items as rows with a title, a marker for pinned items and a FontLayout.
 * Binding a row records its FontLayout by layout position, so change() can call change() on every
 * recorded layout at once. Taps on a FontLayout go to the listener set with setiClickListener,
 * together with the item and its current position.
 */
package com.welrarix.huikangyunlian.adapters;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.beans.SheQuArt;
import com.welrarix.lib_base.funinterfaces.IClickListener;
import com.welrarix.lib_base.views.FontLayout;
import com.welrarix.lib_base.views.refrushRecyclerView.BaseViewHolder;
import com.welrarix.lib_base.views.refrushRecyclerView.RecyclerAdapter;

public class ShequSmallAdapter extends RecyclerAdapter<SheQuArt> {
    private Context context;
    /**
     * Keyed by layout position: binding a new item at the same position replaces the earlier
     * entry.
     */
    private SparseArray<FontLayout> sparseArray = new SparseArray<>();
    private IClickListener<SheQuArt> iClickListener;

    public ShequSmallAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public BaseViewHolder<SheQuArt> onCreateBaseViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_shequ_small, viewGroup, false);
        return new Holder(view);
    }

    public void change() {
        for (int i = 0; i < sparseArray.size(); i++) {
            sparseArray.valueAt(i).change();
        }
    }

    public void setiClickListener(IClickListener<SheQuArt> iClickListener) {
        this.iClickListener = iClickListener;
    }

    class Holder extends BaseViewHolder<SheQuArt> {
        // Bound by ShequSmallAdapter$Holder_ViewBinding
        FontLayout fontLayout;
        TextView tvContent;
        TextView tv_top;


        public Holder(View itemView) {
            super(itemView);
            // Runs the generated binding that assigns fontLayout, tvContent and tv_top, so setData
            // can use them.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setData(final SheQuArt art) {
            sparseArray.put(getLayoutPosition(), fontLayout);
            // Putting the literal first keeps a null getIs_up() from throwing; only the string "2"
            // shows the marker.
            if ("2".equals(art.getIs_up())) {
                tv_top.setVisibility(View.VISIBLE);
            } else {
                tv_top.setVisibility(View.GONE);
            }
            tvContent.setText(art.getTitle());
            fontLayout.change();
            fontLayout.setOnClickListener(v -> {
                // The position is read when the tap happens, not when the row was bound. Taps are
                // ignored while no listener is set.
                if (iClickListener != null) iClickListener.onClick(art, getLayoutPosition());
            });
        }
    }
}
