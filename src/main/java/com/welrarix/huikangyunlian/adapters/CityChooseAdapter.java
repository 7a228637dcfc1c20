package com.welrarix.huikangyunlian.adapters;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.beans.ChooseBean;

import java.util.List;

/**
 * One column of the province / city / area picker. Type 0 (province) always selects the tapped
 * row; types 1 and 2 (city, area) toggle it, so a second tap leaves nothing selected. The checked
 * flags are changed before the listener runs.
 */
public class CityChooseAdapter extends BaseQuickAdapter<ChooseBean, BaseViewHolder> {

    private Context context;
    private List<ChooseBean> chooseBeans;
    private OnItemClickListener mOnItemClickListener;
    private int type;

    public CityChooseAdapter(Context context, int layoutResId, List<ChooseBean> chooseBeans) {
        super(layoutResId, chooseBeans);
        this.context = context;
        this.chooseBeans = chooseBeans;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, ChooseBean item) {
        helper.setVisible(R.id.view_left, item.isChecked());
        helper.setBackgroundColor(R.id.ll_container, context.getResources().getColor(item.isChecked() ? R.color.gray_f4 : R.color.white));
        helper.setTextColor(R.id.tv_name, context.getResources().getColor(item.isChecked() ? R.color.found_text_color_checked : R.color.found_text_color_unchecked));
        if (type == 0) {
            helper.setText(R.id.tv_name, item.fetchProvinceName());
        } else if (type == 1) {
            helper.setText(R.id.tv_name, item.fetchCityName());
        } else {
            helper.setText(R.id.tv_name, item.fetchAreaName());
        }

        helper.setOnClickListener(R.id.ll_container, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = helper.getPosition();
                for (int i = 0; i < chooseBeans.size(); i++) {
                    ChooseBean bean = chooseBeans.get(i);
                    if (i != position) {
                        bean.setChecked(false);
                    } else {
                        bean.setChecked(type == 0 || !bean.isChecked());
                    }
                }
                notifyDataSetChanged();
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClicked(v, position);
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
