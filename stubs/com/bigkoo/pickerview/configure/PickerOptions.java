package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * Stand-in for Android-PickerView 4.1.x com.bigkoo.pickerview.configure.PickerOptions: the
 * settings a builder collects for its picker view. A colour or size of 0 means "not set".
 */
public class PickerOptions {

    public final Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;

    public String textContentTitle = "";
    public String textContentConfirm = "确定";
    public String textContentCancel = "取消";
    public int textSizeTitle;
    public int textSizeSubmitCancel;
    public int textColorTitle;
    public int bgColorTitle;
    public int textColorConfirm;
    public int textColorCancel;
    public boolean cancelable = true;

    public int option1;

    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;

    public PickerOptions(Context context) {
        this.context = context;
    }
}
