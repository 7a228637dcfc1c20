package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.DatePicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

/**
 * Stand-in for Android-PickerView 4.1.x com.bigkoo.pickerview.view.TimePickerView: a year/month/day
 * picker starting at the builder's date (else today), limited to its range. Submit calls
 * onTimeSelect with that day (time of day kept from the start date).
 */
public class TimePickerView extends BasePickerView {

    private DatePicker picker;

    public TimePickerView(PickerOptions options) {
        super(options);
    }

    @Override
    protected View createContent() {
        PickerOptions o = mPickerOptions;
        picker = new DatePicker(o.context);
        if (o.startDate != null) picker.setMinDate(o.startDate.getTimeInMillis());
        if (o.endDate != null) picker.setMaxDate(o.endDate.getTimeInMillis());
        Calendar start = o.date != null ? o.date : Calendar.getInstance();
        picker.init(start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH), null);
        return picker;
    }

    @Override
    protected void onSubmit(View submitView) {
        PickerOptions o = mPickerOptions;
        Calendar chosen = (Calendar) (o.date != null ? o.date : Calendar.getInstance()).clone();
        chosen.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
        if (o.startDate != null && chosen.before(o.startDate)) chosen = (Calendar) o.startDate.clone();
        if (o.endDate != null && chosen.after(o.endDate)) chosen = (Calendar) o.endDate.clone();
        if (o.timeSelectListener != null) o.timeSelectListener.onTimeSelect(chosen.getTime(), submitView);
    }
}
