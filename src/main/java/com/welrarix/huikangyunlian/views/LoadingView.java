package com.welrarix.huikangyunlian.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Spinning loading mark shown while a video prepares; the caller hides it with setVisibility.
 */
public class LoadingView extends ProgressBar {

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Starts the spinning animation.
     */
    public void start() {
        setIndeterminate(true);
    }
}
