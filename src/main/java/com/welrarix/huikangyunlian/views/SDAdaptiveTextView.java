/*
 * A text view that inserts its own line breaks so each line fits the view's inner width, breaking
 * at any character rather than at spaces. setAdaptiveText sets the raw text, then replaces it with
 * adaptiveText's result, measured with the view's Paint.
 */
package com.welrarix.huikangyunlian.views;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.widget.TextView;

public class SDAdaptiveTextView extends AppCompatTextView
{
    public SDAdaptiveTextView(Context context)
    {
        super(context);
    }

    public SDAdaptiveTextView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public SDAdaptiveTextView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    public void setAdaptiveText(final String str)
    {
        this.setText(str);
        // Width comes from the laid-out view, so before layout it is zero or less and each
        // character of a non-empty line lands on its own line.
        this.setText(adaptiveText(this));
    }

    private String adaptiveText(final TextView textView)
    {
        final String str = textView.getText().toString();
        final Paint textPaint = textView.getPaint();

        final float textViewWidth = textView.getWidth() - textView.getPaddingLeft()
                - textView.getPaddingRight();
        // Carriage returns are dropped and existing newlines kept as line boundaries.
        final String[] strings = str.replaceAll("\r", "").split("\n");
        final StringBuilder builder = new StringBuilder();
        for (final String s : strings)
        {
            if (textPaint.measureText(s) <= textViewWidth)
            {
                // A line that already fits is appended as is.
                builder.append(s);
            }
            else
            {
                float curLength = 0f;
                for (int j = 0; j != s.length(); j++)
                {
                    final char c = s.charAt(j);
                    final float length = textPaint.measureText(String.valueOf(c));
                    curLength += length;
                    // a character wider than the line still goes on its own line
                    if (curLength <= textViewWidth || curLength == length)
                    {
                        builder.append(c);
                    }
                    else
                    {
                        builder.append("\n");
                        curLength = 0f;
                        // Steps back so the same character starts the new line; curLength then
                        // equals its width, so it is appended next pass. Example: width 100,
                        // characters of 40: 40 and 80 fit, the third reaches 120, a break goes in
                        // and it starts the next line.
                        j--;
                    }
                }
            }
            builder.append("\n");
        }
        if (builder.length() > 0)
        {
            // Drops the newline added after the last source line.
            builder.setLength(builder.length() - 1);
        }
        return builder.toString();
    }
}
