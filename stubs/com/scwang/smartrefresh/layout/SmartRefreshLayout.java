package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Stand-in for SmartRefreshLayout 1.1.0 (com.scwang.smartrefresh.layout.SmartRefreshLayout).
 * Children are stacked top to bottom in child order: a RefreshHeader child (shown only while
 * refreshing), the content (the first other child, given the remaining height) and the
 * RefreshFooter (shown while loading more or when there is no more data). No drag gestures:
 * refreshing starts with autoRefresh(), loading more with autoLoadMore() or when a RecyclerView
 * (or a NestedScrollView content) found in the content at inflation is scrolled down to its end.
 * The listeners are called through the main looper (tests idle it). Refresh is enabled by
 * default; load more is enabled by setting its listener unless setEnableLoadMore was called.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private RefreshState mState = RefreshState.None;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore;
    private boolean mManualLoadMore;
    private boolean mEnableAutoLoadMore = true;
    private boolean mNoMoreData;

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        View content = content();
        if (content instanceof NestedScrollView) {
            ((NestedScrollView) content).setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener)
                    (v, x, y, oldX, oldY) -> {
                        if (y > oldY) checkAutoLoadMore(v);
                    });
            return;
        }
        RecyclerView recyclerView = findRecyclerView(content);
        if (recyclerView != null) {
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView view, int dx, int dy) {
                    if (dy > 0) checkAutoLoadMore(view);
                }
            });
        }
    }

    private RecyclerView findRecyclerView(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findRecyclerView(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private void checkAutoLoadMore(View scrolled) {
        if (mEnableAutoLoadMore && !scrolled.canScrollVertically(1)) autoLoadMore();
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            if (!(getChildAt(i) instanceof RefreshInternal)) return getChildAt(i);
        }
        return null;
    }

    private RefreshInternal part(Class<? extends RefreshInternal> type) {
        for (int i = 0; i < getChildCount(); i++) {
            if (type.isInstance(getChildAt(i))) return (RefreshInternal) getChildAt(i);
        }
        return null;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        applyVisibility();
    }

    private void applyVisibility() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader) {
                boolean shown = mState == RefreshState.Refreshing || mState == RefreshState.RefreshFinish;
                child.setVisibility(shown ? VISIBLE : GONE);
            } else if (child instanceof RefreshFooter) {
                boolean shown = mState == RefreshState.Loading || mState == RefreshState.LoadFinish || mNoMoreData;
                child.setVisibility(shown ? VISIBLE : GONE);
            }
        }
    }

    private void setState(RefreshState state) {
        RefreshState old = mState;
        mState = state;
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof RefreshInternal) {
                ((RefreshInternal) getChildAt(i)).onStateChanged(this, old, state);
            }
        }
        applyVisibility();
    }

    /** Tells the part it is finished and goes back to None once the delay it asks for is over. */
    private void finish(RefreshInternal part, boolean success, final RefreshState finishing) {
        int delay = part == null ? 0 : part.onFinish(this, success);
        if (delay > 0) {
            setState(finishing);
            mHandler.postDelayed(() -> {
                if (mState == finishing) setState(RefreshState.None);
            }, delay);
        } else {
            setState(RefreshState.None);
        }
    }

    private void setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        RefreshInternal footer = part(RefreshFooter.class);
        if (footer != null) ((RefreshFooter) footer).setNoMoreData(noMoreData);
        applyVisibility();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View content = content();
        int used = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == content || child.getVisibility() == GONE) continue;
            measureChild(child, widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            used += child.getMeasuredHeight();
        }
        int width = 0;
        if (content != null && content.getVisibility() != GONE) {
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
                int rest = Math.max(0, MeasureSpec.getSize(heightMeasureSpec) - used);
                measureChild(content, widthMeasureSpec, MeasureSpec.makeMeasureSpec(rest, MeasureSpec.EXACTLY));
            } else {
                measureChild(content, widthMeasureSpec, heightMeasureSpec);
            }
            used += content.getMeasuredHeight();
            width = content.getMeasuredWidth();
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(used, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int top = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            child.layout(0, top, child.getMeasuredWidth(), top + child.getMeasuredHeight());
            top += child.getMeasuredHeight();
        }
    }

    @Override
    public RefreshLayout setRefreshFooter(RefreshFooter footer) {
        RefreshInternal old = part(RefreshFooter.class);
        if (old != null) removeView(old.getView());
        footer.setNoMoreData(mNoMoreData);
        addView(footer.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        if (!mManualLoadMore) mEnableLoadMore = true;
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mManualLoadMore = true;
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableAutoLoadMore(boolean enabled) {
        mEnableAutoLoadMore = enabled;
        return this;
    }

    /** Nothing to do here: the footer is placed below the content, never over it. */
    @Override
    public RefreshLayout setEnableScrollContentWhenLoaded(boolean enabled) {
        return this;
    }

    /** Starts refreshing when enabled and idle; onRefresh follows through the main looper. */
    @Override
    public boolean autoRefresh() {
        if (!mEnableRefresh || mState != RefreshState.None) return false;
        setState(RefreshState.Refreshing);
        RefreshInternal header = part(RefreshHeader.class);
        if (header != null) {
            int height = header.getView().getMeasuredHeight();
            header.onStartAnimator(this, height, height);
        }
        mHandler.post(() -> {
            if (mState == RefreshState.Refreshing && mRefreshListener != null) mRefreshListener.onRefresh(this);
        });
        return true;
    }

    /** Starts loading more when enabled, idle and not at no-more-data; onLoadMore follows through the main looper. */
    @Override
    public boolean autoLoadMore() {
        if (!mEnableLoadMore || mNoMoreData || mState != RefreshState.None) return false;
        setState(RefreshState.Loading);
        RefreshInternal footer = part(RefreshFooter.class);
        if (footer != null) {
            int height = footer.getView().getMeasuredHeight();
            footer.onStartAnimator(this, height, height);
        }
        mHandler.post(() -> {
            if (mState == RefreshState.Loading && mLoadMoreListener != null) mLoadMoreListener.onLoadMore(this);
        });
        return true;
    }

    /** A finished refresh starts the list anew, so it also clears no-more-data. */
    @Override
    public RefreshLayout finishRefresh() {
        if (mState == RefreshState.Refreshing) {
            finish(part(RefreshHeader.class), true, RefreshState.RefreshFinish);
            setNoMoreData(false);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        return finishLoadMore(true);
    }

    @Override
    public RefreshLayout finishLoadMore(boolean success) {
        if (mState == RefreshState.Loading) finish(part(RefreshFooter.class), success, RefreshState.LoadFinish);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        finishLoadMore(true);
        setNoMoreData(true);
        return this;
    }

    @Override
    public RefreshLayout resetNoMoreData() {
        setNoMoreData(false);
        return this;
    }

    @Override
    public ViewGroup getLayout() {
        return this;
    }
}
