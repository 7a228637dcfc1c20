/*
 * Lists JifenBean.ListBean tasks. Each row has a title, the points for one completion, an optional
 * progress bar and a status button whose background, label and color follow the completion state.
 * Task type 3 is shown as uncapped, both in a label and in the progress text. The status button
 * ends up with one click handler, which sends each tap to the invite listener or the item listener
 * depending on the completion state. Both listeners are set through the setters.
 */
package com.welrarix.huikangyunlian.adapters;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.beans.JifenBean;
import com.welrarix.lib_base.funinterfaces.IClickListener;
import com.welrarix.lib_base.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class JifenAdapter extends BaseQuickAdapter<JifenBean.ListBean, BaseViewHolder> {
    /**
     * This is the same list handed to the base adapter; convert receives its items from the base.
     */
    List<JifenBean.ListBean> distanceBeanList = new ArrayList<>();
    private Context context;
    private OnItemClickListener mOnItemClickListener;
    private String chooseId;
    private IClickListener<JifenBean.ListBean> iYaoQiClickListener;

    public JifenAdapter(Context context, int layoutResId, List<JifenBean.ListBean> distanceBeanList) {
        super(layoutResId, distanceBeanList);
        this.context = context;
        this.distanceBeanList = distanceBeanList;
    }

    @Override
    protected void convert(BaseViewHolder helper, JifenBean.ListBean item) {
        helper.setText(R.id.five_yuan1,item.getTaskTitle());
        // Points are shown as the number followed by "积分", so 10 gives "10积分".
        helper.setText(R.id.five_yuan11,item.getSinglePoints() + "积分");
        // Type 3 shows the "无上限" label and every other type hides it, which is needed because rows
        // are reused.
        if (item.getTaskType() == 3){
            helper.setText(R.id.five_yuan111,"无上限");
            helper.setVisible(R.id.five_yuan111, true);
        }else {
            helper.setVisible(R.id.five_yuan111, false);
        }
        // The progress views are written only for limit type 1. For other limit types they keep
        // whatever a reused row last showed.
        if (item.getLimitType() == 1) {
            // For type 3 this max is replaced right away by Integer.MAX_VALUE below; for other
            // types it is set again to the same value.
            helper.setMax(R.id.progress_view1, item.getLimitCount());
            helper.setText(R.id.ten_yuan1, item.getCompletedCount() + "");
            if (item.getTaskType() == 3) {
                // With a max of Integer.MAX_VALUE any realistic count fills almost none of the
                // bar, and the text reads the count followed by "/无上限".
                helper.setMax(R.id.progress_view1, Integer.MAX_VALUE);
                helper.setProgress(R.id.progress_view1, item.getCompletedCount());
                helper.setText(R.id.ten_yuan11, "/无上限");
            } else {
                helper.setMax(R.id.progress_view1, item.getLimitCount());
                helper.setProgress(R.id.progress_view1, item.getCompletedCount());
                // For example, 2 completed against a limit of 5 shows "2" and "/5", with the bar
                // at 2 of 5.
                helper.setText(R.id.ten_yuan11, "/" + item.getLimitCount());
            }
        }
        // States 0 and 2 share the shape_bg_jifen background and font_blue1 text, and state 1 uses
        // shape_bg_jifen_333 with color_333. Any other value leaves the button as a reused row
        // last set it.
        if (item.getIsComplete() == 0) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) helper.getView(R.id.fif_yuan1).getLayoutParams();
            helper.setBackgroundRes(R.id.fif_yuan1, R.drawable.shape_bg_jifen);
            // Padding is applied after the background on every bind, so the button has the same
            // 15dp by 7dp insets whichever state a recycled row was last in.
            helper.getView(R.id.fif_yuan1).setPadding(CommonUtils.dp2px(context, 15), CommonUtils.dp2px(context, 7), CommonUtils.dp2px(context, 15), CommonUtils.dp2px(context, 7));
            helper.setText(R.id.fif_yuan1, "去完成");
            helper.setTextColor(R.id.fif_yuan1, context.getResources().getColor(R.color.font_blue1));
        } else if (item.getIsComplete() == 1) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) helper.getView(R.id.fif_yuan1).getLayoutParams();
            helper.setBackgroundRes(R.id.fif_yuan1, R.drawable.shape_bg_jifen_333);
            helper.getView(R.id.fif_yuan1).setPadding(CommonUtils.dp2px(context, 15), CommonUtils.dp2px(context, 7), CommonUtils.dp2px(context, 15), CommonUtils.dp2px(context, 7));
            helper.setText(R.id.fif_yuan1, "已完成");
            helper.setTextColor(R.id.fif_yuan1, context.getResources().getColor(R.color.color_333));
        } else if (item.getIsComplete() == 2) {
            helper.setBackgroundRes(R.id.fif_yuan1, R.drawable.shape_bg_jifen);
            helper.getView(R.id.fif_yuan1).setPadding(CommonUtils.dp2px(context, 15), CommonUtils.dp2px(context, 7), CommonUtils.dp2px(context, 15), CommonUtils.dp2px(context, 7));
            helper.setText(R.id.fif_yuan1, "去邀请");
            helper.setTextColor(R.id.fif_yuan1, context.getResources().getColor(R.color.font_blue1));
        }
        helper.setOnClickListener(R.id.fif_yuan1, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iYaoQiClickListener != null) {
                    iYaoQiClickListener.onClick(item, helper.getPosition());
                }
            }
        });
        // This listener replaces the one above on the same view id, so it hands a "去邀请" button
        // to the invite listener itself.
        helper.setOnClickListener(R.id.fif_yuan1, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only state 2 goes to the invite listener. If that listener is unset, or the
                // state is anything else, the tap goes to mOnItemClickListener, and nothing
                // happens when that is unset too.
                if (item.getIsComplete() == 2 && iYaoQiClickListener != null) {
                    iYaoQiClickListener.onClick(item, helper.getPosition());
                } else if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClicked(item, helper.getPosition());
                }
            }
        });

    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public void setiYaoQiClickListener(IClickListener<JifenBean.ListBean> iYaoQiClickListener) {
        this.iYaoQiClickListener = iYaoQiClickListener;
    }

    public interface OnItemClickListener {
        void onItemClicked(JifenBean.ListBean item, int position);
    }
}
