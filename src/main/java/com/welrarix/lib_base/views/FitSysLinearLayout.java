package com.welrarix.lib_base.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Root LinearLayout of a chat screen that keeps clear of the system bars; the chat board looks it
 * up as its root view to measure the space the keyboard leaves.
 */
public class FitSysLinearLayout extends LinearLayout {

    public FitSysLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFitsSystemWindows(true);
    }
}
