/*
 * Extends SmartRefreshLayout so that, when inflated from XML with attributes, it inserts a
 * ClassicsHeader as its first child.
 */
package com.welrarix.huikangyunlian.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CustomSmartRefreshLayout extends SmartRefreshLayout {

    ClassicsHeader mHeaderView;

    public CustomSmartRefreshLayout(Context context) {
        // The context-only constructor adds no header.
        super(context);
    }

    public CustomSmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mHeaderView = new ClassicsHeader(context);
        mHeaderView.setLayoutParams(lp);

        // Index 0 puts the header ahead of any content children.
        addView(mHeaderView, 0);
    }
}
