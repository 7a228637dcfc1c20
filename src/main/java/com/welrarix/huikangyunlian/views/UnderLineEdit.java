/*
 * Draws underlines beneath the text lines of an EditText, after the normal drawing, using a black
 * stroke of width 2 that setLineColor can change.
 */
package com.welrarix.huikangyunlian.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

public class UnderLineEdit extends AppCompatEditText {

    private Paint paint = new Paint();

    public UnderLineEdit(Context context, AttributeSet attrs) {
        super(context, attrs);

        //初始化画笔宽度、颜色、样式等
        paint.setStrokeWidth(2);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.BLACK);
    }

    public void setLineColor(int color){
        paint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int height = getMeasuredHeight();//EditText的高度
        String etWidth = getText().toString(); //获取EditText的文本
        int count = getLineCount();//获取当前EditText含有行数

        float width = getPaint().measureText(etWidth);//文本长度
        // Each line gets an equal slice of the view height; e.g. height 120 with 3 lines gives row
        // 40 and lines at y 40, 80 and 120, with integer division dropping any remainder.
        int row = height / count;
        //循环遍历画下划线，如果是第一行画通长的下划线
        for (int i = 0; i < count; i++) {
            if (i == 0) {
                canvas.drawLine(0, row * 1f, getMeasuredWidth(), row * 1f, paint);
            } else {
                // Lines after the first end at the width of the whole text measured as one string,
                // not at the width of that line.
                canvas.drawLine(0, row * (i + 1), width, row * (i + 1), paint);
            }

        }
    }
}
