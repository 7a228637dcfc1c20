package com.welrarix.lib_base.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

/**
 * A list row that slides left to uncover buttons behind it. Its one child is a horizontal
 * LinearLayout: the first view inside is the row content and gets this view's width, the rest is
 * the menu. On release it snaps open when dragged past half the menu, else closed.
 */
public class SlidingItem extends HorizontalScrollView {

    public SlidingItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (getChildCount() > 0 && getChildAt(0) instanceof ViewGroup) {
            ViewGroup row = (ViewGroup) getChildAt(0);
            if (row.getChildCount() > 0) {
                row.getChildAt(0).getLayoutParams().width = MeasureSpec.getSize(widthMeasureSpec);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean handled = super.onTouchEvent(ev);
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            int menuWidth = menuWidth();
            smoothScrollTo(getScrollX() > menuWidth / 2 ? menuWidth : 0, 0);
            return true;
        }
        return handled;
    }

    public void close() {
        smoothScrollTo(0, 0);
    }

    private int menuWidth() {
        if (getChildCount() == 0) {
            return 0;
        }
        View row = getChildAt(0);
        return Math.max(0, row.getWidth() - getWidth());
    }
}
