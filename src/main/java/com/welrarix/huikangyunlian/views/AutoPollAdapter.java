/*
 * Feeds a RecyclerView a list that never ends. It reports Integer.MAX_VALUE items and maps each
 * position back onto the supplied list by modulo, so scrolling cycles through the same entries
 * over and over. Each entry is shown as an amount line and a time line.
 */
package com.welrarix.huikangyunlian.views;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.beans.JifenTxBean;

import java.util.List;

public class AutoPollAdapter
        extends RecyclerView.Adapter<AutoPollAdapter.BaseViewHolder> {
    private final List<JifenTxBean.ListBean> mData;

    public AutoPollAdapter(List<JifenTxBean.ListBean> data) {
        this.mData = data;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                                  .inflate(R.layout.jifen_tx_adapter_item, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Wraps the position into the list: with 3 items, position 7 gives 7 % 3 = 1, the second
        // item. The list must hold at least one entry, because % 0 throws ArithmeticException.
        JifenTxBean.ListBean item = mData.get(position % mData.size());
        holder.qiandao_count1.setText("用户 需要 成功提现" + item.getPaymentAmount() + "元");
        holder.qiandao_count2.setText(item.getPaymentTime());
    }

    @Override public int getItemCount() {
        return Integer.MAX_VALUE;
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
