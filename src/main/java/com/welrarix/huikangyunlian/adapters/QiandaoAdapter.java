/*
 * Renders one tile per day in a sign-in sequence using BaseQuickAdapter. Each tile shows the
 * points and a day label, and its colours depend on whether that day is signed. Tapping a tile
 * refreshes every tile and then reports the tapped position to the listener set through
 * setOnItemClickListener.
 */
package com.welrarix.huikangyunlian.adapters;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.beans.QiandaoDayBean;

import java.util.ArrayList;
import java.util.List;

public class QiandaoAdapter extends BaseQuickAdapter<QiandaoDayBean.ListBean, BaseViewHolder> {

    private Context context;
    private OnItemClickListener mOnItemClickListener;
    private String chooseId;
    /**
     * Holds the same list object that was handed to the superclass, not a copy. Edits made through
     * either reference are seen by both.
     */
    List<QiandaoDayBean.ListBean> distanceBeanList = new ArrayList<>();

    public QiandaoAdapter(Context context, int layoutResId, List<QiandaoDayBean.ListBean> data) {
        super(layoutResId, data);
        this.context = context;
        this.distanceBeanList = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, QiandaoDayBean.ListBean item) {
        // A null entry leaves the recycled view as it was last bound.
        if (item == null) return;
        // isSignIn 0 gives the bule10 background with yellow text. Any other value gives the
        // indicator background with white text.
        if (item.getIsSignIn() == 0) {
            helper.setBackgroundColor(R.id.layout_qiandao_count, context.getResources().getColor(R.color.color_bule10));
            helper.setTextColor(R.id.qiandao_count, context.getResources().getColor(R.color.color_yellow));
        } else {
            helper.setBackgroundColor(R.id.layout_qiandao_count, context.getResources().getColor(R.color.color_indicator));
            helper.setTextColor(R.id.qiandao_count, context.getResources().getColor(R.color.white));
        }
        // Concatenating with an empty string turns the numeric points into text. For example, 5
        // becomes "5".
        helper.setText(R.id.qiandao_count, "" + item.getBonusPoints());
        // The day label wraps the number, so a days value of 3 renders as 第3天.
        helper.setText(R.id.qiandao_day, "第" + item.getDays() + "天");
        helper.setOnClickListener(R.id.layout_qiandao_count, new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                for (QiandaoDayBean.ListBean listBean : distanceBeanList) {
                }
                // Rebinds every tile, not just the tapped one.
                notifyDataSetChanged();
                // setOnItemClickListener must have been called before the first tap, because the
                // listener is used without a null check.
                mOnItemClickListener.onItemClicked(v, helper.getPosition());
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClicked(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
}
