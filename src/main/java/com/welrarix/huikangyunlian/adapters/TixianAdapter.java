/*
 * Shows withdrawal amounts as selectable buttons. A tap marks every item whose id matches the
 * tapped item's id, clears the flag on all others, redraws the list and then reports the tap.
 * convert colours each button only from the item's select flag, so that flag is the whole
 * selection state.
 */
package com.welrarix.huikangyunlian.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.beans.TixianBean;

import java.util.ArrayList;
import java.util.List;

public class TixianAdapter extends BaseQuickAdapter<TixianBean.ListBean, BaseViewHolder> {

    private Context context;

    List<TixianBean.ListBean> distanceBeanList = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;
    private Resources mResources;
    private String chooseId;

    public TixianAdapter(Context context, int layoutResId, List<TixianBean.ListBean> data) {
        super(layoutResId, data);
        this.context = context;
        this.distanceBeanList = data;
        // Resources are fetched once here and reused for every bind.
        mResources = context.getResources();
    }

    @Override
    protected void convert(BaseViewHolder helper, final TixianBean.ListBean item) {
        // For an amount of 10 the button reads "10元".
        helper.setText(R.id.five_yuan, item.amount + "元");

        if (item.isSelect()) {
            helper.setBackgroundRes(R.id.five_yuan, R.drawable.shape_bg_blue9);
            helper.setTextColor(R.id.five_yuan, mResources.getColor(R.color.white));
        } else {
            helper.setBackgroundRes(R.id.five_yuan, R.drawable.shape_bg_gray);
            helper.setTextColor(R.id.five_yuan, mResources.getColor(R.color.gray1));
        }

        helper.setOnClickListener(R.id.five_yuan, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (TixianBean.ListBean listBean : distanceBeanList
                ) {

                }

                // Matches on id, not position. With ids 4, 7 and 9, a tap on position 1 selects
                // only the item with id 7. If several items share the tapped id, all of them end
                // up selected.
                for (int i = 0; i < distanceBeanList.size(); i++) {
                    if (distanceBeanList.get(i).id == distanceBeanList.get(helper.getPosition()).id) {
                        distanceBeanList.get(i).setSelect(true);
                    } else {
                        distanceBeanList.get(i).setSelect(false);
                    }
                }
                // Rebinding every row is what recolours both the old and the new selection;
                // without it only the flags would change.
                notifyDataSetChanged();
                // The listener is called without a null check, so setOnItemClickListener must be
                // called before any tap.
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
