/*
 * Supplies a pull-to-refresh header for SmartRefreshLayout that shows only a 40dp looping frame
 * animation, centred in a header at least 60dp tall. The layout calls onStartAnimator to start the
 * animation and onFinish to stop it, and the value onFinish returns asks the layout to wait 500 ms
 * before closing the header. Drag progress, theme colours and horizontal drag are ignored. Every
 * constructor runs initView, so the drawable and image view exist before any callback arrives.
 */
package com.welrarix.huikangyunlian.views;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.welrarix.huikangyunlian.R;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.util.SmartUtil;

public class ClassicsHeader extends LinearLayout implements RefreshHeader {
    private ImageView mProgressView;
    /**
     * Holds the frames shown in mProgressView; created once in initView and started and stopped by
     * the refresh callbacks.
     */
    private AnimationDrawable mProgressDrawable;


    public ClassicsHeader(Context context) {
        super(context);
        initView(context);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ClassicsHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        setGravity(Gravity.CENTER);
        mProgressDrawable = new AnimationDrawable();

        // The nine frames are played in array order, so reordering this list changes the
        // animation.
        int[] ganrao = {R.mipmap.loading1, R.mipmap.loading2, R.mipmap.loading3,
                R.mipmap.loading4, R.mipmap.loading5, R.mipmap.loading6,
                R.mipmap.loading7, R.mipmap.loading8, R.mipmap.loading9};
        for (int aGanrao : ganrao) {
            Drawable drawable = getResources().getDrawable(aGanrao);
            // Each frame lasts 100 ms, so one full cycle of nine frames takes 900 ms.
            mProgressDrawable.addFrame(drawable, 100);
        }

        mProgressView = new ImageView(context);
        mProgressView.setImageDrawable(mProgressDrawable);
        // dp2px converts density-independent pixels, so on a screen of density 3 the image is 120
        // by 120 pixels.
        addView(mProgressView, SmartUtil.dp2px(40), SmartUtil.dp2px(40));
        setMinimumHeight(SmartUtil.dp2px(60));
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        // With Translate style the header slides in together with the content instead of being
        // stretched.
        return SpinnerStyle.Translate;
    }

    @Override
    public void setPrimaryColors(@ColorInt int... colors) {

    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {

    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        mProgressDrawable.start();
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        mProgressDrawable.stop();
        // The returned value is the delay in milliseconds before the layout closes the header,
        // giving the stopped animation half a second on screen.
        return 500;
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        // Returning false tells the layout this header takes no horizontal drag, so
        // onHorizontalDrag can stay empty.
        return false;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // Only these three states make the progress image visible, and no state in this switch
        // hides it.
        switch (newState) {
            case None:
            case PullDownToRefresh:
            case Refreshing:
                mProgressView.setVisibility(VISIBLE);
                break;
        }
    }
}
