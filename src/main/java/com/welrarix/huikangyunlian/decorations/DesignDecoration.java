/*
 * Adds spacing between RecyclerView items: every item gets a 3dp top offset, and items at even
 * layout positions (0, 2, 4…) also get a 3dp right offset, while odd ones get none.
 */
package com.welrarix.huikangyunlian.decorations;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.welrarix.lib_base.utils.CommonUtils;

public class DesignDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildLayoutPosition(view) % 2==0){
            outRect.right= CommonUtils.dp2px(parent.getContext(),3);
        }else {
            outRect.right=0;
        }
        outRect.top=CommonUtils.dp2px(parent.getContext(),3);
    }
}
