package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Android-PickerView 4.1.x com.bigkoo.pickerview.view.OptionsPickerView: one column
 * of options (each shown as its toString()), starting at the builder's setSelectOptions index.
 * Submit calls onOptionsSelect(selected index, 0, 0, submit button) when the list is not empty.
 */
public class OptionsPickerView<T> extends BasePickerView {

    private List<T> items = new ArrayList<>();
    private NumberPicker picker;

    public OptionsPickerView(PickerOptions options) {
        super(options);
    }

    public void setPicker(List<T> optionsItems) {
        items = optionsItems;
    }

    @Override
    protected View createContent() {
        picker = new NumberPicker(mPickerOptions.context);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        if (!items.isEmpty()) {
            String[] texts = new String[items.size()];
            for (int i = 0; i < texts.length; i++) {
                texts[i] = String.valueOf(items.get(i));
            }
            picker.setMinValue(0);
            picker.setMaxValue(texts.length - 1);
            picker.setDisplayedValues(texts);
            picker.setWrapSelectorWheel(false);
            picker.setValue(Math.max(0, Math.min(mPickerOptions.option1, texts.length - 1)));
        }
        return picker;
    }

    @Override
    protected void onSubmit(View submitView) {
        if (!items.isEmpty() && mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(picker.getValue(), 0, 0, submitView);
        }
    }
}
