/*
 * Shows a single-column picker dialog over a list of PickBean items and reports the chosen item to
 * a listener. Callers set the title, initial selection and data, then call show. show reads the
 * saved system font size, scales the dialog's text sizes from it, closes the soft keyboard if it
 * is open over the target view, and builds a fresh picker attached to the target's root view.
 */
package com.welrarix.huikangyunlian.views;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.beans.PickBean;
import com.welrarix.lib_base.funinterfaces.PopDismissListener;
import com.welrarix.lib_base.utils.CommonUtils;
import com.welrarix.lib_base.utils.SPUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 备注说明: 单选对话框
 */
public class SinglePickView<T> {
    private int textSize = 17;// 默认字体大小
    private PopDismissListener<PickBean<T>> dismissListener;
    /**
     * Starts as an empty list so addData works without setDatas; setDatas stores the caller's own
     * list, so later addData calls add to that list.
     */
    private List<PickBean<T>> datas = new ArrayList<>();
    private Context context;
    private String title = "";
    /**
     * Row index preselected when the picker opens.
     */
    private int selection = 0;
    /**
     * Multiplier for textSize, recomputed by calcScale on every show.
     */
    private double scale = 1f;
    private View target;

    /**
     * 构造
     */
    public SinglePickView(Context context, View target) {
        this.context = context;
        this.target = target;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSelection(int selection) {
        this.selection = selection;
    }

    public void setDatas(List<PickBean<T>> datas) {
        this.datas = datas;
    }

    public void addData(PickBean<T> data) {
        this.datas.add(data);
    }


    /**
     * 展示对话框
     */
    public void show() {
        // textSize (17) is the fallback when no font size has been saved.
        int sizeFormSp = SPUtil.getInt(context,"INFOS","INFOS_SYS_FONT_SIZE",textSize);
        calcScale(sizeFormSp);

        if (CommonUtils.isKeyboardShown(target))
            CommonUtils.closeKeyBoard(context);
        OptionsPickerView pickerView = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (dismissListener != null) dismissListener.onClick(datas.get(options1), options1);
            }
        })
                .setTitleText(title)
                .setTitleSize((int) (textSize * scale)) // 标题文字大小
                .setSubmitText("确定")
                .setSubCalSize((int) (textSize * scale))
                .setCancelText("取消")
                .setDividerColor(ContextCompat.getColor(context, R.color.lineColor))// 设置分割线的颜色
                .setTextColorCenter(ContextCompat.getColor(context, R.color.blackText))// 设置选中项的颜色
                .setContentTextSize((int) (textSize * scale))
                .setCancelColor(ContextCompat.getColor(context, R.color.white))
                .setSubmitColor(ContextCompat.getColor(context, R.color.white))
                .setTitleColor(ContextCompat.getColor(context, R.color.white))
                .setTitleBgColor(ContextCompat.getColor(context, R.color.mainColor)) //标题背景颜色
                .setSelectOptions(selection)
                .setDecorView((ViewGroup) target.getRootView())
                .setOutSideCancelable(true)
                .build();
        pickerView.setPicker(datas);
        pickerView.show();
    }

    /**
     * 计算缩放
     */
    private void calcScale(int sizeFromSp) {
        // Sizes of 0 or above 36 fall back to 18, which makes the offset below 0.
        int fontSize = sizeFromSp == 0 || sizeFromSp > 36 ? 18 : sizeFromSp;
        // The offset (fontSize − 18) × 0.5 is turned into a string, e.g. 22 gives "2.0"; it is
        // passed with "10" to CommonUtils.div, and that result with "1" to CommonUtils.add. Sizes
        // are then applied as (int)(textSize × scale), so fractions are dropped.
        scale = CommonUtils.add("1", "" + CommonUtils.div("" + (fontSize - 18) * 0.5f, "10"));
    }

    /**
     * 设置弹窗消失的事件
     */
    public void setDismissListener(PopDismissListener<PickBean<T>> dismiss) {
        dismissListener = dismiss;
    }
}
