/*
 * Lists ReportBean options as selectable rounded labels, or uses an empty-state layout when the
 * data is null or empty. Each bound row stores its FontLayout in a SparseArray keyed by position,
 * so change() can refresh every row bound so far at once. Taps on a label go to the optional
 * iClickListener with the bean and its layout position.
 */
package com.welrarix.huikangyunlian.adapters;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.beans.ReportBean;
import com.welrarix.lib_base.funinterfaces.IClickListener;
import com.welrarix.lib_base.views.FontLayout;
import com.welrarix.lib_base.views.RoundCornerTextView;
import com.welrarix.lib_base.views.refrushRecyclerView.BaseViewHolder;
import com.welrarix.lib_base.views.refrushRecyclerView.RecyclerAdapter;

public class ReportAdapter extends RecyclerAdapter<ReportBean> {
    /**
     * Keyed by layout position. A rebind at the same position replaces the entry, so there is at
     * most one FontLayout per position seen.
     */
    private SparseArray<FontLayout> sparseArray = new SparseArray<>();
    private static final int EMPTY = 1;
    private Context context;

    public ReportAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public BaseViewHolder<ReportBean> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        // The EMPTY type inflates the empty-state row, and every other type inflates the report
        // label row.
        if (viewType == EMPTY) {
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_empty, parent, false);
            return new EmptyHolder(inflate);
        } else {
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_report, parent, false);
            return new Holder(inflate);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A null or empty list makes every position report EMPTY; otherwise the base adapter picks
        // the type.
        if (getData() == null || getData().size() == 0) {
            return EMPTY;
        } else {
            return super.getItemViewType(position);
        }
    }

    /**
     * Walks the stored entries by index. Positions never bound have no entry and are skipped.
     */
    public void change() {
        for (int i = 0; i < sparseArray.size(); i++) {
            sparseArray.valueAt(i).change();
        }
    }

    class Holder extends BaseViewHolder<ReportBean> {
        @BindView(R.id.tv_report1)
        RoundCornerTextView tv_report1;
        @BindView(R.id.layout_font)
        FontLayout layoutFont;

        public Holder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void setData(final ReportBean bean) {
            // The base setData runs first, even for a null bean.
            super.setData(bean);
            if (bean == null) {
                return;
            }
            tv_report1.setText(bean.getTitle());
            // Selected labels get white text on a blue fill, and unselected ones get grey text on
            // a light fill. Both branches set text color and fill, so a recycled row never keeps
            // the other state's look.
            if (bean.isSelect()) {
                tv_report1.setTextColor(ContextCompat.getColor(ReportAdapter.this.getContext(), R.color.white));
                tv_report1.setSolidColor(Color.parseColor("#4dbcfc"));
            } else {
                tv_report1.setSolidColor(Color.parseColor("#f4f4f4"));
                tv_report1.setTextColor(ContextCompat.getColor(ReportAdapter.this.getContext(), R.color.color_aaaaaa));
            }
            layoutFont.change();
            sparseArray.put(getLayoutPosition(), layoutFont);
            tv_report1.setVisibility(View.VISIBLE);
            // The listener field is read at tap time, so setting iClickListener after binding
            // still takes effect.
            tv_report1.setOnClickListener((v) -> {
                if (iClickListener != null) {
                    iClickListener.onClick(bean, getLayoutPosition());
                }
            });
        }
    }

    class EmptyHolder extends BaseViewHolder {

        public EmptyHolder(View view) {
            super(view);
        }
    }

    private IClickListener<ReportBean> iDelClickListener;
    private IClickListener<ReportBean> iClickListener;

    public void setiDelClickListener(IClickListener<ReportBean> iDelClickListener) {
        this.iDelClickListener = iDelClickListener;
    }

    public void setiClickListener(IClickListener<ReportBean> iClickListener) {
        this.iClickListener = iClickListener;
    }
}
