package com.welrarix.huikangyunlian.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.beans.FanKui;
import com.welrarix.lib_base.funinterfaces.IClickListener;
import com.welrarix.lib_base.views.refrushRecyclerView.BaseViewHolder;
import com.welrarix.lib_base.views.refrushRecyclerView.RecyclerAdapter;

/**
 * The member's own feedback entries, each with a delete text.
 */
public class FanKuiAdapter extends RecyclerAdapter<FanKui> {

    private Context context;
    private IClickListener<FanKui> iDelClickListener;

    public FanKuiAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public BaseViewHolder<FanKui> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_fankui, parent, false);
        return new Holder(view);
    }

    class Holder extends BaseViewHolder<FanKui> {
        TextView tvTitle;
        TextView tvDel;

        public Holder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvDel = itemView.findViewById(R.id.tv_del);
        }

        @Override
        public void setData(FanKui data) {
            tvTitle.setText(data.getTitle());
            tvDel.setOnClickListener(v -> {
                if (iDelClickListener != null) {
                    iDelClickListener.onClick(data, getLayoutPosition());
                }
            });
        }
    }

    public void setiDelClickListener(IClickListener<FanKui> iDelClickListener) {
        this.iDelClickListener = iDelClickListener;
    }
}
