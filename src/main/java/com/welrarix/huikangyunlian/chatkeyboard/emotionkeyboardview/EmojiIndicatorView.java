package com.welrarix.huikangyunlian.chatkeyboard.emotionkeyboardview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Row of page dots under the emoji pager; the dot of the shown page is dark.
 */
public class EmojiIndicatorView extends LinearLayout {

    private static final int COLOR_SELECTED = 0xFF999999;
    private static final int COLOR_NORMAL = 0xFFDDDDDD;

    public EmojiIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    /**
     * Builds count dots with the first one selected.
     */
    public void initIndicator(int count) {
        removeAllViews();
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            dot.setLayoutParams(params);
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.OVAL);
            drawable.setColor(i == 0 ? COLOR_SELECTED : COLOR_NORMAL);
            dot.setBackground(drawable);
            addView(dot);
        }
    }

    /**
     * Moves the selection from the dot of oldPagerPos to the dot of position.
     */
    public void playByStartPointToNext(int oldPagerPos, int position) {
        setDotColor(oldPagerPos, COLOR_NORMAL);
        setDotColor(position, COLOR_SELECTED);
    }

    private void setDotColor(int index, int color) {
        if (index >= 0 && index < getChildCount()) {
            ((GradientDrawable) getChildAt(index).getBackground()).setColor(color);
        }
    }
}
