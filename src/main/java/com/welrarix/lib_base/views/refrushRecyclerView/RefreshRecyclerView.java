package com.welrarix.lib_base.views.refrushRecyclerView;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A RecyclerView inside a SwipeRefreshLayout. Pulling down runs the refresh action; scrolling to
 * the end of the list runs the load-more action once, again after the adapter's data changes,
 * until disableNoMore() says there is no further page (a pull-to-refresh allows it again).
 */
public class RefreshRecyclerView extends FrameLayout {

    /**
     * Told about each scroll state change of the list (RecyclerView.SCROLL_STATE_*).
     */
    public interface IScrollListener {
        void scroll(RecyclerView recyclerView, int newState);
    }

    private final SwipeRefreshLayout swipeRefreshLayout;
    private final RecyclerView recyclerView;
    private RecyclerAdapter<?> adapter;
    private Action refreshAction;
    private Action loadMoreAction;
    private IScrollListener scrollListener;
    private boolean loadMoreAble = true;
    private boolean noMore;
    private boolean loadingMore;

    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            loadingMore = false;
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            loadingMore = false;
        }
    };

    public RefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        swipeRefreshLayout = new SwipeRefreshLayout(context);
        recyclerView = new RecyclerView(context);
        swipeRefreshLayout.addView(recyclerView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(swipeRefreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        swipeRefreshLayout.setOnRefreshListener(() -> {
            noMore = false;
            loadingMore = false;
            if (refreshAction != null) {
                refreshAction.onAction();
            } else {
                swipeRefreshLayout.setRefreshing(false);
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView rv, int newState) {
                if (scrollListener != null) {
                    scrollListener.scroll(rv, newState);
                }
            }

            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                if (dy > 0 && !rv.canScrollVertically(1)) {
                    loadMore();
                }
            }
        });
    }

    private void loadMore() {
        if (loadMoreAction == null || !loadMoreAble || noMore || loadingMore
                || swipeRefreshLayout.isRefreshing()) {
            return;
        }
        loadingMore = true;
        loadMoreAction.onAction();
    }

    public void setAdapter(RecyclerAdapter<?> adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterAdapterDataObserver(dataObserver);
        }
        this.adapter = adapter;
        adapter.registerAdapterDataObserver(dataObserver);
        recyclerView.setAdapter(adapter);
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setRefreshAction(Action action) {
        refreshAction = action;
    }

    public void setLoadMoreAction(Action action) {
        loadMoreAction = action;
    }

    public void setRefreshAble(boolean refreshAble) {
        swipeRefreshLayout.setEnabled(refreshAble);
    }

    public void setLoadMoreAble(boolean loadMoreAble) {
        this.loadMoreAble = loadMoreAble;
    }

    /**
     * Hides the refresh spinner; called when a page has been answered.
     */
    public void dismissSwipeRefresh() {
        swipeRefreshLayout.setRefreshing(false);
        loadingMore = false;
    }

    /**
     * There is no further page: load-more stops and the list ends with 没有更多了.
     */
    public void disableNoMore() {
        noMore = true;
        loadingMore = false;
        if (adapter != null) {
            adapter.showNoMore();
        }
    }

    public void setScrolled(IScrollListener listener) {
        scrollListener = listener;
    }
}
