/*
 * Shows Help entries as rows in the same item_system_help layout, with the entry's description in
 * the title view. Holder fills its views in setData and passes taps on the row's FontLayout to an
 * optional listener, together with the entry and its position.
 */
package com.welrarix.huikangyunlian.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.beans.Help;
import com.welrarix.lib_base.funinterfaces.IClickListener;
import com.welrarix.lib_base.views.FontLayout;
import com.welrarix.lib_base.views.refrushRecyclerView.BaseViewHolder;
import com.welrarix.lib_base.views.refrushRecyclerView.RecyclerAdapter;

public class SystemHelpNewAdapter extends RecyclerAdapter<Help> {

    private Context context;

    private IClickListener<Help> iClickListener;

    public SystemHelpNewAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public BaseViewHolder<Help> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, so the parent's layout params apply while the
        // RecyclerView itself adds the view.
        View view = LayoutInflater.from(context).inflate(R.layout.item_system_help, parent, false);
        return new Holder(view);
    }

    /**
     * May be set or replaced at any time, because each click reads this field when it happens;
     * rows bound earlier also use the current listener.
     */
    public void setiClickListener(IClickListener<Help> iClickListener) {
        this.iClickListener = iClickListener;
    }

    class Holder extends BaseViewHolder<Help> {

        TextView tv_title;
        FontLayout fontLayout;

        public Holder(View itemView) {
            super(itemView);
            // Fills tv_title and fontLayout through the matching Holder_ViewBinding; those fields
            // are null until this line runs.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setData(final Help data) {
            tv_title.setText(data.getDescription());
            fontLayout.change();
            // The position is read at tap time, not bind time, so it reflects moves made since
            // binding. Without a listener the tap does nothing.
            fontLayout.setOnClickListener(view -> {
                if (iClickListener != null) {
                    iClickListener.onClick(data, getLayoutPosition());
                }
            });
        }
    }
}
