package com.scwang.smartrefresh.layout.api;

/**
 * Stand-in for SmartRefreshLayout 1.1.0 com.scwang.smartrefresh.layout.api.RefreshFooter: a view
 * child of the layout shown below the content while loading more or when there is no more data.
 */
public interface RefreshFooter extends RefreshInternal {

    /** Shows or clears the no-more-data look; returns whether the footer supports it. */
    boolean setNoMoreData(boolean noMoreData);
}
