package com.welrarix.huikangyunlian.utils;

import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import com.welrarix.huikangyunlian.interfaces.OnItemExposeListener;

/**
 * Reports which list items are on screen, for ad impression tracking. Items are checked when
 * scrolling stops and after a layout changed the visible range; an item counts as visible when at
 * least half of its height shows. The same position can be reported many times.
 */
public class HomePageExposeUtil {

    private OnItemExposeListener listener;

    public void setRecyclerItemExposeListener(RecyclerView recyclerView, OnItemExposeListener listener) {
        this.listener = listener;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView view, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    checkVisibleItems(view);
                }
            }

            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                // RecyclerView reports (0, 0) after a layout pass, e.g. when a page was loaded.
                if (dx == 0 && dy == 0) {
                    checkVisibleItems(view);
                }
            }
        });
    }

    private void checkVisibleItems(RecyclerView recyclerView) {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        int first;
        int last;
        if (manager instanceof LinearLayoutManager) {
            first = ((LinearLayoutManager) manager).findFirstVisibleItemPosition();
            last = ((LinearLayoutManager) manager).findLastVisibleItemPosition();
        } else if (manager instanceof StaggeredGridLayoutManager) {
            int[] firsts = ((StaggeredGridLayoutManager) manager).findFirstVisibleItemPositions(null);
            int[] lasts = ((StaggeredGridLayoutManager) manager).findLastVisibleItemPositions(null);
            first = Integer.MAX_VALUE;
            last = -1;
            for (int i = 0; i < firsts.length; i++) {
                // -1 marks a span without a visible item.
                if (firsts[i] >= 0) {
                    first = Math.min(first, firsts[i]);
                }
                last = Math.max(last, lasts[i]);
            }
        } else {
            return;
        }
        if (first < 0 || last < first) {
            return;
        }
        Rect rect = new Rect();
        for (int position = first; position <= last; position++) {
            View view = manager.findViewByPosition(position);
            if (view == null) {
                continue;
            }
            boolean visible = view.getLocalVisibleRect(rect) && rect.height() * 2 >= view.getHeight();
            listener.onItemViewVisible(visible, position);
        }
    }
}
