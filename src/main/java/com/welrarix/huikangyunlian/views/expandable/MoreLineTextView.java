package com.welrarix.huikangyunlian.views.expandable;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Second description text of the play screen; the screen only binds it, so it behaves as a plain
 * TextView.
 */
public class MoreLineTextView extends TextView {

    public MoreLineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
