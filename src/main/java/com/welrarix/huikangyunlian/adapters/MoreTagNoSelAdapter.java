/*
 * Shows string tags in a RecyclerView, one item per tag, reports tag clicks to a callback, and can
 * join all tags into one comma-separated string. Each Holder binds its views with Butter Knife.
 * When it receives data, it records its FontLayout in a SparseArray shared across the adapter,
 * keyed by layout position. The adapter-level change() then calls change() on every layout
 * recorded so far. setList adds to the current tags rather than replacing them.
 */
package com.welrarix.huikangyunlian.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrarix.huikangyunlian.R;
import com.welrarix.lib_base.funinterfaces.IClickListener;
import com.welrarix.lib_base.views.FontLayout;
import com.welrarix.lib_base.views.RoundCornerTextView;
import com.welrarix.lib_base.views.refrushRecyclerView.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MoreTagNoSelAdapter extends RecyclerView.Adapter<MoreTagNoSelAdapter.Holder> {

    /**
     * Starts empty and is only ever appended to, never reassigned.
     */
    private List<String> list = new ArrayList<>();
    private Context context;
    private IClickListener<String> iClickListener;
    /**
     * Filled by Holder.setData, keyed by layout position, and walked by change().
     */
    private SparseArray<FontLayout> sparseArray = new SparseArray();

    public MoreTagNoSelAdapter(Context context) {
        this.context = context;
    }

    /**
     * Appends instead of replacing: setList([a]) then setList([b]) leaves [a, b]. A null argument
     * returns without a refresh.
     */
    public void setList(List<String> items) {
        if (items == null) {
            return;
        }
        this.list.addAll(items);
        notifyDataSetChanged();
    }

    public List<String> getList() {
        return list;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_more_tag_no_sel, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.setData(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class Holder extends BaseViewHolder<String> {

        @BindView(R.id.fontLaout)
        FontLayout fontLayout;
        @BindView(R.id.tv_tag)
        RoundCornerTextView tvTag;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setData(String data) {
            // Registers this layout so a later adapter-level change() reaches it as well.
            sparseArray.put(getLayoutPosition(),fontLayout);
            tvTag.setText(data);
            fontLayout.change();
            tvTag.setOnClickListener(v -> {
                // The position is read at click time, not captured when the item is bound.
                if (iClickListener!=null)
                    iClickListener.onClick(data,getLayoutPosition());
            });
        }
    }

    /**
     * Appends a comma after every tag and then deletes the last character, so [a, b] gives "a,b".
     * The early return on an empty list keeps deleteCharAt from running on an empty builder.
     */
    public String getDataString() {
        if (list == null || list.size() == 0) {
            return "";
        }
        StringBuilder stringBuilder = new StringBuilder();

        for (int i = 0; i < list.size(); i++) {
            stringBuilder.append(list.get(i));
            stringBuilder.append(",");
        }
        stringBuilder.deleteCharAt(stringBuilder.length()-1);
        return stringBuilder.toString();
    }

    public void setiClickListener(IClickListener<String> iClickListener) {
        this.iClickListener = iClickListener;
    }

    /**
     * Visits the recorded layouts in ascending key order.
     */
    public void change(){
        for (int i = 0; i < sparseArray.size(); i++) {
            sparseArray.valueAt(i).change();
        }
    }
}
