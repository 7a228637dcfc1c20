package com.welrarix.huikangyunlian.adapters;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.beans.DistanceBean;

import java.util.List;

/**
 * Distance ranges of the hospital filter; a tap selects exactly one range, then calls the
 * listener.
 */
public class DistanceChooseAdapter extends BaseQuickAdapter<DistanceBean, BaseViewHolder> {

    private Context context;
    private List<DistanceBean> distanceBeans;
    private OnItemClickListener mOnItemClickListener;

    public DistanceChooseAdapter(Context context, int layoutResId, List<DistanceBean> distanceBeans) {
        super(layoutResId, distanceBeans);
        this.context = context;
        this.distanceBeans = distanceBeans;
    }

    @Override
    protected void convert(BaseViewHolder helper, DistanceBean item) {
        helper.setVisible(R.id.view_left, item.isChecked());
        helper.setBackgroundColor(R.id.ll_container, context.getResources().getColor(item.isChecked() ? R.color.gray_f4 : R.color.white));
        helper.setTextColor(R.id.tv_name, context.getResources().getColor(item.isChecked() ? R.color.found_text_color_checked : R.color.found_text_color_unchecked));
        helper.setText(R.id.tv_name, item.getContent());

        helper.setOnClickListener(R.id.ll_container, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (DistanceBean bean : distanceBeans) {
                    bean.setChecked(false);
                }
                item.setChecked(true);
                notifyDataSetChanged();
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClicked(v, helper.getPosition());
                }
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClicked(View view, int position);
    }
}
