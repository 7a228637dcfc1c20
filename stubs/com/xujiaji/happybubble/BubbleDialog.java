/*
 * Stand-in for HappyBubble 1.1.x (com.xujiaji.happybubble.BubbleDialog): a dialog that shows its
 * content view beside the view that was clicked (to its left for Position.LEFT), vertically
 * centred on it.
 */
package com.xujiaji.happybubble;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class BubbleDialog extends Dialog {

    private View contentView;
    private View clickedView;
    private boolean calBar;

    public BubbleDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public BubbleDialog addContentView(View view) {
        contentView = view;
        setContentView(view);
        return this;
    }

    public BubbleDialog setClickedView(View view) {
        clickedView = view;
        return this;
    }

    /**
     * Only LEFT exists, so the bubble always goes to the left of the clicked view.
     */
    public BubbleDialog setPosition(Position... positions) {
        return this;
    }

    public BubbleDialog setTransParentBackground() {
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        return this;
    }

    /**
     * @param calBar true when the window's y starts below the status bar, so its height is taken
     *               off the clicked view's screen position
     */
    public BubbleDialog calBar(boolean calBar) {
        this.calBar = calBar;
        return this;
    }

    @Override
    public void show() {
        if (clickedView != null && contentView != null) {
            int[] location = new int[2];
            clickedView.getLocationOnScreen(location);
            contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            int y = location[1] + (clickedView.getHeight() - contentView.getMeasuredHeight()) / 2;
            if (calBar) {
                int id = getContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
                y -= id == 0 ? 0 : getContext().getResources().getDimensionPixelSize(id);
            }
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.gravity = Gravity.TOP | Gravity.START;
            params.x = Math.max(0, location[0] - contentView.getMeasuredWidth());
            params.y = Math.max(0, y);
            getWindow().setAttributes(params);
        }
        super.show();
    }

    public enum Position {
        LEFT
    }
}
