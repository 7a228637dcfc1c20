package com.welrarix.lib_base.views.refrushRecyclerView;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Holder of a RecyclerAdapter row; the adapter hands each data row its item through setData.
 */
public class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Called on every bind of a data row; rows override it to fill their views.
     */
    public void setData(T data) {
    }
}
