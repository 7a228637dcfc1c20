package com.welrarix.huikangyunlian.interfaces;

/**
 * Told by HomePageExposeUtil when a list item becomes at least half visible (visible true).
 */
public interface OnItemExposeListener {
    void onItemViewVisible(boolean visible, int position);
}
