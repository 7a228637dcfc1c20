package com.welrarix.lib_base.funinterfaces;

/**
 * Implemented by activities that host fragments; true means their fragments load their data only
 * when first shown.
 */
public interface FragmentLazyLoadListener {
    boolean isUseLazyLoad();
}
