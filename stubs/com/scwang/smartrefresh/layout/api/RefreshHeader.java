package com.scwang.smartrefresh.layout.api;

/**
 * Stand-in for SmartRefreshLayout 1.1.0 com.scwang.smartrefresh.layout.api.RefreshHeader: a view
 * child of the layout shown above the content while refreshing.
 */
public interface RefreshHeader extends RefreshInternal {
}
