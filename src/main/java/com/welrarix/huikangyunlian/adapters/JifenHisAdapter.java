/*
 * Shows JifenHisBean.ListBean history rows: for each item, the task title, the creation time and
 * the points earned. The points text gets a plus sign and "积分" and is drawn in color_4dbcfc.
 */
package com.welrarix.huikangyunlian.adapters;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.beans.JifenHisBean;

import java.util.ArrayList;
import java.util.List;

public class JifenHisAdapter extends BaseQuickAdapter<JifenHisBean.ListBean, BaseViewHolder> {
    /**
     * Holds the list handed to the base adapter; convert receives its items from the base rather
     * than reading this field.
     */
    List<JifenHisBean.ListBean> distanceBeanList = new ArrayList<>();
    private Context context;
    private OnItemClickListener mOnItemClickListener;
    private String chooseId;

    public JifenHisAdapter(Context context, int layoutResId, List<JifenHisBean.ListBean> distanceBeanList) {
        super(layoutResId, distanceBeanList);
        this.context = context;
        this.distanceBeanList = distanceBeanList;
    }

    @Override
    protected void convert(BaseViewHolder helper, JifenHisBean.ListBean item) {
        helper.setText(R.id.tixian_count,item.taskTitle);
        helper.setText(R.id.tixian_day,item.createTime);
        // For example, points 5 gives "+5积分".
        helper.setText(R.id.tixian_status,"+"+item.points+"积分");
        // The color is set on every bind, so reused rows always show it.
        helper.setTextColor(R.id.tixian_status,context.getResources().getColor(R.color.color_4dbcfc));
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClicked(View v, int position);
    }
}
