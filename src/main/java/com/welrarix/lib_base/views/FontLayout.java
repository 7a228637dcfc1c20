package com.welrarix.lib_base.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrarix.lib_base.utils.SPUtil;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * LinearLayout (title bars and list rows) whose text follows the font size chosen in settings,
 * stored as SPUtil INFOS/INFOS_SYS_FONT_SIZE (sp, 18 = normal).
 */
public class FontLayout extends LinearLayout {

    /**
     * Each TextView's size in px before any scaling, so repeated changes do not compound. Shared,
     * since FontLayouts can be nested.
     */
    private static final Map<TextView, Float> ORIGINAL_SIZES = new WeakHashMap<>();

    public FontLayout(Context context) {
        super(context);
    }

    public FontLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        change();
    }

    /**
     * Rescales every TextView inside: scale = 1 + (size - 18) * 0.05, so 24 gives 1.3 and 12 gives
     * 0.7; no stored size, 0 or above 36 count as 18.
     */
    public void change() {
        int size = SPUtil.getInt(getContext(), "INFOS", "INFOS_SYS_FONT_SIZE", 18);
        int fontSize = size == 0 || size > 36 ? 18 : size;
        scale(this, 1 + (fontSize - 18) * 0.05f);
    }

    private static void scale(View view, float scale) {
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            Float original = ORIGINAL_SIZES.get(textView);
            if (original == null) {
                original = textView.getTextSize();
                ORIGINAL_SIZES.put(textView, original);
            }
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, original * scale);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                scale(group.getChildAt(i), scale);
            }
        }
    }
}
