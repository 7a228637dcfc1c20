package com.scwang.smartrefresh.layout.constant;

/**
 * Stand-in for SmartRefreshLayout 1.1.0 com.scwang.smartrefresh.layout.constant.SpinnerStyle: how
 * a header moves; this stand-in's layout always places the header above the content.
 */
public enum SpinnerStyle {
    Translate
}
