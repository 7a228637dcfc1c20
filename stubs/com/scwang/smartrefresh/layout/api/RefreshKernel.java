package com.scwang.smartrefresh.layout.api;

/**
 * Stand-in for SmartRefreshLayout 1.1.0 com.scwang.smartrefresh.layout.api.RefreshKernel: only a
 * parameter type of RefreshInternal.onInitialized, which this stand-in never calls.
 */
public interface RefreshKernel {
}
