package com.welrarix.huikangyunlian;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * Item callbacks of CommonRecycleAdapter; o is the item's data object.
 */
public interface OnItemClickListener {
    void onItemClick(ViewGroup parent, View view, Object o, int position);

    boolean onItemLongClick(ViewGroup parent, View view, Object o, int position);

    /**
     * Gets every touch event on the item view; returning true consumes it, so no click follows.
     */
    boolean onTouchClick(ViewGroup parent, MotionEvent view, Object o, int position);
}
