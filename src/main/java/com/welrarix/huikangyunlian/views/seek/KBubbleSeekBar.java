package com.welrarix.huikangyunlian.views.seek;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.SeekBar;

/**
 * SeekBar that draws its progress number on the thumb (the health test shows the question number
 * there). Changes reach an OnProgressChangedListener: onProgressChanged on every change,
 * getProgressOnActionUp when a drag ends, and getProgressOnFinally once a change is complete.
 */
public class KBubbleSeekBar extends SeekBar {

    private KBubbleConfigBuilder builder = new KBubbleConfigBuilder();
    private OnProgressChangedListener listener;
    private Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public KBubbleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
        builder.max = getMax();
        super.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (listener != null) {
                    listener.onProgressChanged(KBubbleSeekBar.this, progress, progress, fromUser);
                    // A change made from code is complete at once; a drag completes on release.
                    if (!fromUser) {
                        listener.getProgressOnFinally(KBubbleSeekBar.this, progress, progress, false);
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (listener != null) {
                    int progress = getProgress();
                    listener.getProgressOnActionUp(KBubbleSeekBar.this, progress, progress);
                    listener.getProgressOnFinally(KBubbleSeekBar.this, progress, progress, true);
                }
            }
        });
    }

    public KBubbleConfigBuilder getConfigBuilder() {
        builder.max = getMax();
        return builder;
    }

    public void config(KBubbleConfigBuilder builder) {
        this.builder = builder;
        setMax(builder.max);
        if (builder.thumbTextColor != 0) {
            textPaint.setColor(ContextCompat.getColor(getContext(), builder.thumbTextColor));
        }
        invalidate();
    }

    public void setOnProgressChangedListener(OnProgressChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getThumb() == null) {
            return;
        }
        Rect thumb = getThumb().getBounds();
        float x = getPaddingLeft() - getThumbOffset() + thumb.exactCenterX();
        float y = getPaddingTop() + thumb.exactCenterY() - (textPaint.ascent() + textPaint.descent()) / 2;
        canvas.drawText(String.valueOf(getProgress()), x, y, textPaint);
    }

    public interface OnProgressChangedListener {
        void onProgressChanged(KBubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);

        void getProgressOnActionUp(KBubbleSeekBar bubbleSeekBar, int progress, float progressFloat);

        void getProgressOnFinally(KBubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);
    }
}
