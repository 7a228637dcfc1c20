package com.welrarix.lib_base.views.refrushRecyclerView;

/**
 * What RefreshRecyclerView runs on pull-to-refresh and on reaching the end of the list.
 */
public interface Action {
    void onAction();
}
