/*
 * Shows LevelBean rows as a selectable list. The checked row gets a left marker, a gray_f4
 * background and the checked text color. type decides what a tap does: type 1 toggles the tapped
 * row and unchecks all others, so zero or one row is checked. Any other type always checks the
 * tapped row and records its id in chooseId. In both cases every row is redrawn and the listener
 * set through setOnItemClickListener gets the position.
 */
package com.welrarix.huikangyunlian.adapters;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.beans.FoundLevelBean;
import com.welrarix.huikangyunlian.beans.FoundTypeBean;
import com.welrarix.huikangyunlian.beans.LevelBean;

import java.util.ArrayList;
import java.util.List;

public class LevelChooseAdapter extends BaseQuickAdapter<LevelBean, BaseViewHolder> {
    List<LevelBean> levelBeanList = new ArrayList<>();
    private Context context;
    private OnItemClickListener mOnItemClickListener;
    private String chooseId;
    private int type;

    public LevelChooseAdapter(Context context, int layoutResId, List<LevelBean> levelBeanList) {
        super(layoutResId, levelBeanList);
        this.context = context;
        this.levelBeanList = levelBeanList;
    }

    /**
     * type is read when each tap happens, not at bind time, so a change applies from the next tap.
     */
    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, LevelBean item) {
        if (item.isChecked()) {
            helper.setVisible(R.id.view_left, true);
            helper.setBackgroundColor(R.id.ll_container, context.getResources().getColor(R.color.gray_f4));
            helper.setTextColor(R.id.tv_name, context.getResources().getColor(R.color.found_text_color_checked));
        } else {
            helper.setVisible(R.id.view_left, false);
            helper.setBackgroundColor(R.id.ll_container, context.getResources().getColor(R.color.white));
            helper.setTextColor(R.id.tv_name, context.getResources().getColor(R.color.found_text_color_unchecked));
        }

        // The label depends on the runtime subclass: FoundTypeBean uses fetchTypeName,
        // FoundLevelBean uses fetchLevelName, and a plain LevelBean gets no text here. The two
        // non-FoundTypeBean branches force gray_f4, so only FoundTypeBean rows show the white
        // unchecked background.
        if (item instanceof FoundTypeBean) {
            helper.setText(R.id.tv_name, item.fetchTypeName());
        } else if (item instanceof FoundLevelBean) {
            helper.setText(R.id.tv_name, item.fetchLevelName());
            helper.setBackgroundColor(R.id.ll_container, context.getResources().getColor(R.color.gray_f4));
        } else {
            helper.setBackgroundColor(R.id.ll_container, context.getResources().getColor(R.color.gray_f4));
        }

        helper.setOnClickListener(R.id.ll_container, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // For example, tapping an already checked row in type 1 unchecks it and leaves
                // nothing checked; in other types the same tap keeps it checked.
                if (type == 1) {
                    for (int i = 0; i < levelBeanList.size(); i++) {
                        // helper.getPosition is read at tap time, so it matches the row's current
                        // place in levelBeanList.
                        if (i == helper.getPosition()) {
                            levelBeanList.get(i).setChecked(!levelBeanList.get(i).isChecked());
                        } else {
                            levelBeanList.get(i).setChecked(false);
                        }
                    }

                    notifyDataSetChanged();
                } else {
                    for (LevelBean usageBean : levelBeanList) {
                        usageBean.setChecked(false);
                    }
                    // chooseId changes only in this branch; selections made with type 1 leave it
                    // as it was.
                    chooseId = item.getId();
                    item.setChecked(true);

                    notifyDataSetChanged();
                }
                // Called without a null check, so setOnItemClickListener must be called before any
                // row can be tapped.
                mOnItemClickListener.onItemClicked(v, helper.getPosition());
            }
        });

    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClicked(View v, int position);
    }
}
