package com.welrarix.lib_base.views.refrushRecyclerView;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Base list adapter: an optional header view at position 0, then the data rows, then one footer
 * row that is empty until showNoMore() makes it read 没有更多了. Row holders come from
 * onCreateBaseViewHolder; data row i is at position i + 1 with a header, i without.
 */
public abstract class RecyclerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder<T>> {

    private static final int TYPE_HEADER = -101;
    private static final int TYPE_FOOTER = -102;

    protected Context context;
    private final List<T> data = new ArrayList<>();
    private View header;
    private boolean noMore;

    public RecyclerAdapter(Context context) {
        this.context = context;
    }

    public abstract BaseViewHolder<T> onCreateBaseViewHolder(ViewGroup parent, int viewType);

    public Context getContext() {
        return context;
    }

    @Override
    public int getItemCount() {
        return headerCount() + data.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (header != null && position == 0) {
            return TYPE_HEADER;
        }
        if (position == getItemCount() - 1) {
            return TYPE_FOOTER;
        }
        return 0;
    }

    @Override
    public BaseViewHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            if (header.getParent() instanceof ViewGroup) {
                ((ViewGroup) header.getParent()).removeView(header);
            }
            return new BaseViewHolder<>(header);
        }
        if (viewType == TYPE_FOOTER) {
            return new FooterHolder<>(parent.getContext());
        }
        return onCreateBaseViewHolder(parent, viewType);
    }

    /**
     * Binds by position, not by type: subclasses may give the footer position a type of their own
     * (an empty-list row), and that row gets no data.
     */
    @Override
    public void onBindViewHolder(BaseViewHolder<T> holder, int position) {
        int index = position - headerCount();
        if (index >= 0 && index < data.size()) {
            holder.setData(data.get(index));
        } else if (holder instanceof FooterHolder) {
            ((FooterHolder<T>) holder).show(noMore && !data.isEmpty());
        }
    }

    public void setHeader(View view) {
        header = view;
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return data;
    }

    public void addAll(List<T> list) {
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Empties the list and drops the end-of-list mark.
     */
    public void clear() {
        data.clear();
        noMore = false;
        notifyDataSetChanged();
    }

    /**
     * Removes the item at this index of getData().
     */
    public void remove(int position) {
        if (position >= 0 && position < data.size()) {
            data.remove(position);
            notifyDataSetChanged();
        }
    }

    public void remove(T item) {
        if (data.remove(item)) {
            notifyDataSetChanged();
        }
    }

    /**
     * Marks the end of the list: the footer reads 没有更多了 (while there are rows).
     */
    public void showNoMore() {
        noMore = true;
        notifyItemChanged(getItemCount() - 1);
    }

    private int headerCount() {
        return header == null ? 0 : 1;
    }

    private static class FooterHolder<T> extends BaseViewHolder<T> {
        private final TextView text;

        FooterHolder(Context context) {
            super(new FrameLayout(context));
            itemView.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            text = new TextView(context);
            text.setText("没有更多了");
            text.setTextColor(0xFF999999);
            text.setGravity(Gravity.CENTER);
            int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
            text.setPadding(0, padding, 0, padding);
            ((FrameLayout) itemView).addView(text, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        void show(boolean visible) {
            text.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
