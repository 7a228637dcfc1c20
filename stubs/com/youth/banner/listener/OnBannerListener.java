package com.youth.banner.listener;

/**
 * Stand-in for Banner 1.4.x com.youth.banner.listener.OnBannerListener: a tap on the page at
 * position (0-based index into the images given to setImages).
 */
public interface OnBannerListener {
    void OnBannerClick(int position);
}
