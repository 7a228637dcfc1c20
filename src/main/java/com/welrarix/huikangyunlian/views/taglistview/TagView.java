package com.welrarix.huikangyunlian.views.taglistview;

import android.content.Context;
import android.widget.TextView;

/**
 * The view of one Tag inside a TagListView.
 */
public class TagView extends TextView {

    public TagView(Context context) {
        super(context);
    }
}
