package com.welrarix.huikangyunlian.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welrarix.huikangyunlian.beans.SingleText;
import com.welrarix.lib_base.funinterfaces.IClickListener;
import com.welrarix.lib_base.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * "Related searches" under a video: one text row per keyword; a tap hands the keyword to the
 * listener.
 */
public class DetailSearchAdapter extends RecyclerView.Adapter<DetailSearchAdapter.Holder> {

    private Context context;
    private List<SingleText> list = new ArrayList<>();
    private IClickListener<SingleText> iSearchClickListener;

    public DetailSearchAdapter(Context context) {
        this.context = context;
    }

    /**
     * Copies the items, so later changes to the caller's list do not reach the adapter.
     */
    public void setData(List<SingleText> data) {
        list.clear();
        if (data != null) {
            list.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void setiSearchClickListener(IClickListener<SingleText> iSearchClickListener) {
        this.iSearchClickListener = iSearchClickListener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView textView = new TextView(context);
        int padding = CommonUtils.dp2px(context, 12);
        textView.setPadding(padding, padding, padding, padding);
        textView.setTextSize(15);
        textView.setTextColor(0xFF333333);
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(textView);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        SingleText item = list.get(position);
        ((TextView) holder.itemView).setText(item.getText());
        holder.itemView.setOnClickListener(v -> {
            if (iSearchClickListener != null) {
                iSearchClickListener.onClick(item, holder.getLayoutPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(TextView itemView) {
            super(itemView);
        }
    }
}
