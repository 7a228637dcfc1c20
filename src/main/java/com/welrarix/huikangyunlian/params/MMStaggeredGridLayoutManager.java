package com.welrarix.huikangyunlian.params;

import android.support.v7.widget.StaggeredGridLayoutManager;

/**
 * Staggered grid layout manager of the essence feed.
 */
public class MMStaggeredGridLayoutManager extends StaggeredGridLayoutManager {

    public MMStaggeredGridLayoutManager(int spanCount, int orientation) {
        super(spanCount, orientation);
    }
}
