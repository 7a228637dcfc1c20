/*
 * Shows assessment options, one row per RecommentAsInfo.ListBean.ListItemBean; an item with serial
 * number 3 and title "X" reads "3、X". Each holder binds its views through ButterKnife when it is
 * created. On each setData the holder records its FontLayout in a position-keyed SparseArray, so
 * change() can later call change() on every recorded layout at once. A tap on a row's FontLayout
 * goes to the listener from setiClickListener, with the item and its layout position.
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
import com.welrarix.huikangyunlian.beans.RecommentAsInfo;
import com.welrarix.lib_base.funinterfaces.IClickListener;
import com.welrarix.lib_base.views.FontLayout;
import com.welrarix.lib_base.views.refrushRecyclerView.BaseViewHolder;
import com.welrarix.lib_base.views.refrushRecyclerView.RecyclerAdapter;

public class HealthAssessmentAdapter extends RecyclerAdapter<RecommentAsInfo.ListBean.ListItemBean> {

    private Context context;
    /**
     * Keyed by adapter position, so binding the same position again replaces the earlier entry and
     * each position holds at most one layout.
     */
    private SparseArray<FontLayout> sparseArray = new SparseArray<>();
    private IClickListener<RecommentAsInfo.ListBean.ListItemBean> iClickListener;

    public HealthAssessmentAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public BaseViewHolder<RecommentAsInfo.ListBean.ListItemBean> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_health_as_new, parent, false);
        return new Holder(view);
    }

    public void change() {
        for (int i = 0; i < sparseArray.size(); i++) {
            FontLayout layout_font = sparseArray.valueAt(i);
            layout_font.change();
        }
    }

    public void setiClickListener(IClickListener<RecommentAsInfo.ListBean.ListItemBean> iClickListener) {
        this.iClickListener = iClickListener;
    }

    class Holder extends BaseViewHolder<RecommentAsInfo.ListBean.ListItemBean> {

        FontLayout layout_font;
        TextView tv_content;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setData(RecommentAsInfo.ListBean.ListItemBean listItemBean) {
            sparseArray.put(getAdapterPosition(), layout_font);
            tv_content.setText(listItemBean.getSerialNum() + "、" + listItemBean.getOptionTitle());

            layout_font.setOnClickListener(view -> {
                // The listener is read when the tap happens, not when the row is bound, so a
                // listener set after binding still gets taps; with none set, taps are ignored.
                if (iClickListener != null) iClickListener.onClick(listItemBean, getLayoutPosition());
            });
        }
    }
}
