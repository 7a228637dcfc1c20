/*
 * Lists withdrawal history records, one row per record showing its amount, its time and a success
 * or failure status. Failure is shown only for resultCode "1", in its own colour. Every other
 * code, including an empty one, is shown as success.
 */
package com.welrarix.huikangyunlian.adapters;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.beans.TixianHistoryBean;

import java.util.ArrayList;
import java.util.List;

public class TiXianHisAdapter extends BaseQuickAdapter<TixianHistoryBean.ListBean, BaseViewHolder> {

    private Context context;

    List<TixianHistoryBean.ListBean> distanceBeanList = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;
    private String chooseId;

    public TiXianHisAdapter(Context context, int layoutResId, List<TixianHistoryBean.ListBean> data) {
        super(layoutResId, data);
        this.context = context;
        this.distanceBeanList = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, final TixianHistoryBean.ListBean item) {


        // For a paymentAmount of 50 the row reads "金额 50 元". The value is concatenated as it is,
        // with no number formatting.
        helper.setText(R.id.tixian_count, "金额 " + item.paymentAmount + " 元");
        helper.setText(R.id.tixian_day, item.paymentTime);
        // resultCode must not be null here, since equals is called on it. Comparing against "1"
        // means a code such as " 1" counts as success.
        if (item.resultCode.equals("1")) {
            helper.setText(R.id.tixian_status, "提现失败");
            helper.setTextColor(R.id.tixian_status, context.getResources().getColor(R.color.read_dot_bg));
        } else {
            helper.setText(R.id.tixian_status, "提现成功");
            helper.setTextColor(R.id.tixian_status, context.getResources().getColor(R.color.color_333333));
        }
    }

    public interface OnItemClickListener {
        void onItemClicked(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
}
