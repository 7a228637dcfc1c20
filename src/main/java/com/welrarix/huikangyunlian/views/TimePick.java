/*
 * Wraps a date picker builder that the constructor configures with year, month and day columns,
 * and that setters can adjust before show. Each show closes the soft keyboard if it is open over
 * the target view, then shows a picker attached to the target's root view. The chosen Date goes to
 * the dismiss listener.
 */
package com.welrarix.huikangyunlian.views;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.apkfuns.logutils.LogUtils;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.welrarix.huikangyunlian.R;
import com.welrarix.lib_base.funinterfaces.PopDismissListener;
import com.welrarix.lib_base.utils.CommonUtils;

import java.util.Calendar;
import java.util.Date;

/**
 * 备注说明: 时间选择
 */
public class TimePick {
    private PopDismissListener<Date> dismissListener;
    private TimePickerBuilder builder;
    private TextView tvTitle;
    private Button btCancel;
    private Button btSubmit;
    private TimePickerView timeView;
    private Context context;
    private TextView targe;

    public TimePick(Context context, TextView targe) {
        this.context = context;
        this.targe = targe;
        builder = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                LogUtils.e("=======TimePickerBuilder========");
                // Passes 0 as the index; only the Date carries the choice.
                if (dismissListener != null) dismissListener.onClick(date, 0);
            }
        }).setSubmitText("确定")
                .setCancelText("取消")
                .setType(new boolean[]{true, true, true, false, false, false})
                .setDividerColor(ContextCompat.getColor(context, R.color.lineColor))// 设置分割线的颜色
                .setTextColorCenter(ContextCompat.getColor(context, R.color.orenge))// 设置选中项的颜色
                .setSubmitColor(ContextCompat.getColor(context, R.color.blackText3))
                .setCancelColor(ContextCompat.getColor(context, R.color.gray_d9))
                .setLabel("", "", "", "", "", "")
                .setDecorView((ViewGroup)targe.getRootView());
    }

    /**
     * 设置显示的时间单位
     */
    public void setType(boolean year, boolean month, boolean day, boolean hour, boolean minute, boolean second) {
        // Changes made here and in the other setters reach the builder, so they affect only
        // pickers built afterwards.
        builder.setType(new boolean[]{year, month, day, hour, minute, second});
    }

    /**
     * 设置当前日期
     */
    public void setCurrentDate(Calendar start) {
        if (builder != null) builder.setDate(start);
    }

    /**
     * 设置日期范围
     */
    public void setRang(Calendar start, Calendar end) {
        builder.setRangDate(start, end);
    }

    /**
     * 展示组件
     */
    public void show() {
        if (CommonUtils.isKeyboardShown(targe)) CommonUtils.closeKeyBoard(context);
        // A new view is built on each call, so settings changed since the last show apply.
        timeView = builder.build();
        timeView.show();
    }

    /**
     * 设置关闭时事件
     */
    public void setDismissListener(PopDismissListener<Date> dismiss) {
        dismissListener = dismiss;
    }


}
