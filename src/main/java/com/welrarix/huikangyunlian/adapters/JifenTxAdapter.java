/*
 * Feeds a RecyclerView with rows that cycle through a list of strings, so scrolling keeps looping
 * over the same texts. getItemCount reports Integer.MAX_VALUE whenever a list is set.
 * onBindViewHolder maps each position back into the list with a modulo.
 */
package com.welrarix.huikangyunlian.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welrarix.huikangyunlian.R;

import java.util.List;

public class JifenTxAdapter extends RecyclerView.Adapter<JifenTxAdapter.BaseViewHolder> {
    private Context context;
    private List<String> list;

    public JifenTxAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.jifen_tx_adapter_item, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder baseViewHolder, int i) {

        // An empty list still reports Integer.MAX_VALUE rows, and this check stops i % 0 from
        // throwing; those rows keep their previous text. With three strings, position 7 shows
        // list.get(1).
        if (!list.isEmpty()) {
            baseViewHolder.qiandao_count1.setText(list.get(i % list.size()));
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder is never reached with a null list.
        return list == null ? 0 : Integer.MAX_VALUE;
    }


    class BaseViewHolder extends RecyclerView.ViewHolder {

        TextView qiandao_count1;
        TextView qiandao_count2;

        public BaseViewHolder(View itemView) {
            super(itemView);
            qiandao_count1 = itemView.findViewById(R.id.qiandao_count1);
            qiandao_count2 = itemView.findViewById(R.id.qiandao_count2);
        }

    }

}
