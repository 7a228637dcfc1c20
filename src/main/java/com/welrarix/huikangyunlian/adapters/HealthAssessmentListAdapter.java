/*
 * Lists available assessments, one row per RecommentAsList.ListData, built like the history list
 * but with a "立即测试" button label. Each bind sets the title, the description and a participant
 * line, and records the row's FontLayout under its adapter position so change() can update every
 * recorded layout. Button taps go to the submit listener and row taps to the item listener, each
 * with the item and its layout position.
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
import com.welrarix.huikangyunlian.beans.RecommentAsList;
import com.welrarix.lib_base.funinterfaces.IClickListener;
import com.welrarix.lib_base.views.FontLayout;
import com.welrarix.lib_base.views.refrushRecyclerView.BaseViewHolder;
import com.welrarix.lib_base.views.refrushRecyclerView.RecyclerAdapter;

public class HealthAssessmentListAdapter extends RecyclerAdapter<RecommentAsList.ListData> {

    private Context context;
    /**
     * Keyed by the position from getAdapterPosition at bind time; binding the same position again
     * overwrites the entry.
     */
    private SparseArray<FontLayout> sparseArray = new SparseArray<>();
    private IClickListener<RecommentAsList.ListData> iClickListener;
    private IClickListener<RecommentAsList.ListData> iSubmitClickListener;

    public HealthAssessmentListAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public BaseViewHolder<RecommentAsList.ListData> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_health_as_list_new, parent, false);
        return new Holder(view);
    }

    public void change() {
        for (int i = 0; i < sparseArray.size(); i++) {
            FontLayout layout_font = sparseArray.valueAt(i);
            layout_font.change();
        }
    }

    public void setiClickListener(IClickListener<RecommentAsList.ListData> iClickListener) {
        this.iClickListener = iClickListener;
    }

    /**
     * Separate from setiClickListener: this listener gets taps on tv_submit only, while the other
     * gets taps on layout_font.
     */
    public void setSubmitOnClickListener(IClickListener<RecommentAsList.ListData> submitClickListener) {
        this.iSubmitClickListener = submitClickListener;
    }

    class Holder extends BaseViewHolder<RecommentAsList.ListData> {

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
        public void setData(RecommentAsList.ListData listData) {
            sparseArray.put(getAdapterPosition(), layout_font);
            tv_title.setText(listData.getTitle());
            tv_title_sub.setText(listData.getDescription());
            // The count is joined to the fixed suffix, so a join count of 5 shows "5人已经参加测试".
            tv_content.setText(listData.getJoinNum() + "人已经参加测试");
            tv_submit.setText("立即测试");
            tv_submit.setOnClickListener(view -> {
                if (iSubmitClickListener != null) iSubmitClickListener.onClick(listData, getLayoutPosition());
            });

            // Set in every bind, replacing the previous lambda, so the listener always gets the
            // item most recently bound to this holder.
            layout_font.setOnClickListener(view -> {
                if (iClickListener != null) iClickListener.onClick(listData, getLayoutPosition());
            });
        }
    }
}
