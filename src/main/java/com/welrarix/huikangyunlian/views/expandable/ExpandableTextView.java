package com.welrarix.huikangyunlian.views.expandable;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Text of the video description on the play screen; the screen only binds it, so it behaves as a
 * plain TextView.
 */
public class ExpandableTextView extends TextView {

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
