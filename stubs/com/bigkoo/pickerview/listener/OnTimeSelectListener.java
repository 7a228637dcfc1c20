package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/**
 * Stand-in for Android-PickerView 4.1.x OnTimeSelectListener: the chosen date on submit; v is the
 * submit button.
 */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
