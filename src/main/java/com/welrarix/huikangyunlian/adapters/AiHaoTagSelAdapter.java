package com.welrarix.huikangyunlian.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welrarix.lib_base.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a user's interests as read-only tags, one text cell per interest.
 */
public class AiHaoTagSelAdapter extends RecyclerView.Adapter<AiHaoTagSelAdapter.Holder> {

    private Context context;
    private List<String> list = new ArrayList<>();

    public AiHaoTagSelAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<String> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView textView = new TextView(context);
        int margin = CommonUtils.dp2px(context, 4);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, CommonUtils.dp2px(context, 28));
        params.setMargins(margin, margin, margin, margin);
        textView.setLayoutParams(params);
        textView.setGravity(Gravity.CENTER);
        textView.setSingleLine(true);
        textView.setTextSize(13);
        textView.setTextColor(0xFF4DBCFC);
        textView.setBackgroundColor(0xFFEAF6FE);
        return new Holder(textView);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ((TextView) holder.itemView).setText(list.get(position));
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
