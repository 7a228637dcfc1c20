/*
 * Shows string tags in a RecyclerView, each with an optional delete icon whose clicks go to a
 * callback. It can also join all tags into one comma-separated string. Each Holder records its
 * FontLayout in a SparseArray shared across the adapter, keyed by layout position, so change() can
 * call change() on every recorded layout. setList replaces the current tags, and a flag read at
 * bind time decides whether the delete icons show.
 */
package com.welrarix.huikangyunlian.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrarix.huikangyunlian.R;
import com.welrarix.lib_base.funinterfaces.IClickListener;
import com.welrarix.lib_base.views.FontLayout;
import com.welrarix.lib_base.views.refrushRecyclerView.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MoreTagSelAdapter extends RecyclerView.Adapter<MoreTagSelAdapter.Holder> {

    private List<String> list = new ArrayList<>();
    private Context context;
    private IClickListener<String> iDelClickListener;
    private boolean isShowDel;
    private SparseArray<FontLayout> sparseArray = new SparseArray();

    public MoreTagSelAdapter(Context context) {
        this.context = context;
    }

    /**
     * Read only in setData, so it affects items bound after the call; items already on screen keep
     * their icon state until they are rebound.
     */
    public void setShowDel(boolean showDel) {
        isShowDel = showDel;
    }

    public void setList(List<String> items) {
        if (items == null) {
            return;
        }
        // Clearing first makes this a replace, unlike MoreTagNoSelAdapter.setList, which appends.
        // A null argument leaves the list untouched.
        this.list.clear();
        this.list.addAll(items);
        notifyDataSetChanged();
    }

    public List<String> getList() {
        return list;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_more_tag_sel, parent, false);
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
        TextView tvTag;
        @BindView(R.id.iv_del)
        ImageView ivDel;
        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setData(String data) {
            // Registers this layout so the adapter-level change() reaches it too.
            sparseArray.put(getLayoutPosition(),fontLayout);
            tvTag.setText(data);
                fontLayout.change();
            // GONE rather than INVISIBLE, so a hidden icon takes no space in the row.
            if (isShowDel) {
                ivDel.setVisibility(View.VISIBLE);
            } else {
                ivDel.setVisibility(View.GONE);
            }
            // The listener is set on every bind whether or not the icon is visible, and it reads
            // the position at click time.
            ivDel.setOnClickListener(v -> {
                if (iDelClickListener != null)
                    iDelClickListener.onClick(data, getLayoutPosition());
            });
        }
    }

    /**
     * Joins with commas and strips the trailing one: [a, b] gives "a,b". The empty-list return
     * keeps deleteCharAt from running on an empty builder.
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
        stringBuilder.deleteCharAt(stringBuilder.length() - 1);
        return stringBuilder.toString();
    }

    public void setiDelClickListener(IClickListener<String> iDelClickListener) {
        this.iDelClickListener = iDelClickListener;
    }

    /**
     * Calls change() on each layout recorded by setData, in ascending key order.
     */
    public void change() {
        for (int i = 0; i < sparseArray.size(); i++) {
            sparseArray.valueAt(i).change();
        }
    }


}
