/*
 * Lists past assessments, one row per RecommentAsHisList.ListData, with a title, a description, a
 * participant count line and a retest button. Rows are bound through ButterKnife in the holder
 * constructor. setData fills the text, records the row's FontLayout by position for change(), and
 * wires two taps: the button goes to the listener from setSubmitOnClickListener and the FontLayout
 * to the one from setiClickListener.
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
import com.welrarix.huikangyunlian.beans.RecommentAsHisList;
import com.welrarix.lib_base.funinterfaces.IClickListener;
import com.welrarix.lib_base.views.FontLayout;
import com.welrarix.lib_base.views.refrushRecyclerView.BaseViewHolder;
import com.welrarix.lib_base.views.refrushRecyclerView.RecyclerAdapter;

public class HealthAssessmentHisListAdapter extends RecyclerAdapter<RecommentAsHisList.ListData> {

    private Context context;
    /**
     * Filled only by setData, and change() walks whatever it holds, so layouts for positions that
     * were never bound are not reached.
     */
    private SparseArray<FontLayout> sparseArray = new SparseArray<>();
    private IClickListener<RecommentAsHisList.ListData> iClickListener;
    private IClickListener<RecommentAsHisList.ListData> iSubmitClickListener;

    public HealthAssessmentHisListAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public BaseViewHolder<RecommentAsHisList.ListData> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_health_as_list_new, parent, false);
        return new Holder(view);
    }

    /**
     * Calls change() on every recorded FontLayout in ascending position order, since SparseArray
     * keeps its keys sorted.
     */
    public void change() {
        for (int i = 0; i < sparseArray.size(); i++) {
            FontLayout layout_font = sparseArray.valueAt(i);
            layout_font.change();
        }
    }

    public void setiClickListener(IClickListener<RecommentAsHisList.ListData> iClickListener) {
        this.iClickListener = iClickListener;
    }

    public void setSubmitOnClickListener(IClickListener<RecommentAsHisList.ListData> submitClickListener) {
        this.iSubmitClickListener = submitClickListener;
    }

    class Holder extends BaseViewHolder<RecommentAsHisList.ListData> {

        FontLayout layout_font;
        TextView tv_title;
        TextView tv_title_sub;
        TextView tv_content;
        TextView tv_submit;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setData(RecommentAsHisList.ListData dataBean) {
            sparseArray.put(getAdapterPosition(), layout_font);
            tv_title.setText(dataBean.getTitle());
            tv_title_sub.setText(dataBean.getDescription());
            // The count is joined as it is to the fixed suffix, so a join count of 12 shows
            // "12人已经参加测试".
            tv_content.setText(dataBean.getJoinNum() + "人已经参加测试");
            tv_submit.setText("重新测试");
            // Both lambdas are replaced on each bind, so a recycled holder reports its current
            // item, and the position is read at tap time through getLayoutPosition.
            tv_submit.setOnClickListener(view -> {
                if (iSubmitClickListener != null) iSubmitClickListener.onClick(dataBean, getLayoutPosition());
            });

            layout_font.setOnClickListener(view -> {
                if (iClickListener != null) iClickListener.onClick(dataBean, getLayoutPosition());
            });
        }
    }
}
