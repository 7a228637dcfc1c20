package com.welrarix.lib_base.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * TextView on a rounded, filled background. The layout's background is kept until setCorner or
 * setSolidColor is called; a plain colour background is taken as the starting fill.
 */
public class RoundCornerTextView extends AppCompatTextView {

    private int corner;
    private int solidColor = Color.TRANSPARENT;

    public RoundCornerTextView(Context context) {
        super(context);
    }

    public RoundCornerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getBackground() instanceof ColorDrawable) {
            solidColor = ((ColorDrawable) getBackground()).getColor();
        }
    }

    /**
     * Corner radius in px.
     */
    public void setCorner(int corner) {
        this.corner = corner;
        applyBackground();
    }

    public void setSolidColor(int color) {
        this.solidColor = color;
        applyBackground();
    }

    private void applyBackground() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(corner);
        drawable.setColor(solidColor);
        setBackground(drawable);
    }
}
