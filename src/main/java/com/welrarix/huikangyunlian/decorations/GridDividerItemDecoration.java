package com.welrarix.huikangyunlian.decorations;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * Even gaps of divider px between the cells of a grid whose width is rvWidth. With includeEdge
 * the outer edges get a gap too. By default every cell also gets a bottom gap of divider px
 * (setBottomUseDivHeight(false) drops it) and its height is set to the cell width, giving square
 * cells (setCalcHeight(false) keeps the item's own height).
 */
public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {

    private int rvWidth;
    private int divider;
    private boolean includeEdge;
    private boolean calcHeight = true;
    private boolean bottomUseDivHeight = true;

    public GridDividerItemDecoration(Context context, int rvWidth, int divider, boolean includeEdge) {
        this.rvWidth = rvWidth;
        this.divider = divider;
        this.includeEdge = includeEdge;
    }

    public void setCalcHeight(boolean calcHeight) {
        this.calcHeight = calcHeight;
    }

    public void setBottomUseDivHeight(boolean bottomUseDivHeight) {
        this.bottomUseDivHeight = bottomUseDivHeight;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position < 0) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        int spanCount = layoutManager instanceof GridLayoutManager ? ((GridLayoutManager) layoutManager).getSpanCount() : 1;
        int column = position % spanCount;
        // Each cell gives up the same total width, so all columns end up equally wide.
        if (includeEdge) {
            outRect.left = divider - column * divider / spanCount;
            outRect.right = (column + 1) * divider / spanCount;
            if (position < spanCount) {
                outRect.top = divider;
            }
        } else {
            outRect.left = column * divider / spanCount;
            outRect.right = divider - (column + 1) * divider / spanCount;
        }
        outRect.bottom = bottomUseDivHeight ? divider : 0;

        if (calcHeight) {
            int gaps = includeEdge ? spanCount + 1 : spanCount - 1;
            // Offsets are asked for just before the child is measured, so the height set here is
            // the one it is measured with.
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.height = (rvWidth - divider * gaps) / spanCount;
        }
    }
}
