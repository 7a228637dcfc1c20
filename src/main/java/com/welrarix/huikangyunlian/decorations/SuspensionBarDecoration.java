/*
 * Draws group header bars for a RecyclerView whose rows are backed by a list of Suspension beans.
 * getItemOffsets reserves space above the first row and above each row whose suspension text
 * differs from the previous row's. onDraw paints the header band with the text into that space,
 * and onDrawOver then paints a pinned header for the first visible row's group over the children.
 * setDatas must be given the list the adapter shows, in the same order; until then no space is
 * reserved and no headers are drawn. Bar height and text size scale with a font size read from
 * shared preferences through FontCalc.
 */
package com.welrarix.huikangyunlian.decorations;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.utils.FontCalc;
import com.welrarix.lib_base.funinterfaces.Suspension;
import com.welrarix.lib_base.utils.CommonUtils;
import com.welrarix.lib_base.utils.SPUtil;

import java.util.List;

public class SuspensionBarDecoration extends RecyclerView.ItemDecoration {
    /**
     * The default of 80 is always replaced in the constructor.
     */
    private int dividerHeight = 80;
    private Paint mPaint;
    private Context mContext;
    private List<? extends Suspension> mBeans;

    private final Rect mBounds = new Rect();
    private int spaceHeight = 0;
    private int size;

    public SuspensionBarDecoration(Context mContext) {
        this.mContext = mContext;
        // The stored font size defaults to 18 and feeds the scale factor for both the bar height
        // and the text size.
        size=SPUtil.getInt(mContext,"INFOS","INFOS_SYS_FONT_SIZE",18);
        // 44dp times the FontCalc scale, truncated to an int.
        dividerHeight=(int)(CommonUtils.dp2px(mContext,44)*FontCalc.calcScale(size));
        // A 10dp gap, painted in mainBg above each header bar that is drawn inside the list.
        spaceHeight = CommonUtils.dp2px(mContext,10);
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setDatas(List<? extends Suspension> mBeans) {
        this.mBeans = mBeans;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (parent.getLayoutManager() == null) {
            return;
        }
        c.save();
        final int count = parent.getChildCount();
        // Only attached child views are visited, and each one's layout position indexes mBeans.
        for (int layoutPos = 0; layoutPos < count; layoutPos++) {
            final View child = parent.getChildAt(layoutPos);
            int itemPos = ((RecyclerView.LayoutParams) child.getLayoutParams()).getViewLayoutPosition();
            // Skips the row when there is no data or its position falls outside the list.
            if (mBeans == null || mBeans.size() == 0 || mBeans.size() <= itemPos || itemPos < 0) {
                continue;
            }
            // Row 0 always gets a header, and later rows get one only when their text is non-empty
            // and differs from the previous row's; for texts A, A, B the headers go on rows 0 and
            // 2.
            if (itemPos == 0) {
                drawTitleBar(c, parent, child, mBeans.get(itemPos));
            } else if (itemPos > 0 && !TextUtils.isEmpty(mBeans.get(itemPos).getSuspensionText()) && !mBeans.get(itemPos).getSuspensionText().equals(mBeans.get(itemPos - 1).getSuspensionText())) {
                drawTitleBar(c, parent, child, mBeans.get(itemPos));
            }
        }
        c.restore();
    }

    private void drawTitleBar(Canvas c, RecyclerView parent, View child, Suspension bean) {
        final int right = parent.getWidth();
        // These bounds include the offsets set in getItemOffsets, so mBounds.top is the start of
        // the reserved space; adding translationY keeps the header moving with item animations.
        parent.getDecoratedBoundsWithMargins(child, mBounds);
        final int top = mBounds.top + Math.round( ViewCompat.getTranslationY(child));
        final int bottom = top + dividerHeight;
        mPaint.setColor(ContextCompat.getColor(mContext,R.color.mainBg));
        // The band runs from top: first the gap [top, top+spaceHeight), then the white bar up to
        // bottom+spaceHeight.
        c.drawRect(0, top, right, top + spaceHeight, mPaint);

        mPaint.setColor(ContextCompat.getColor(mContext,R.color.white));
        c.drawRect(0, top + spaceHeight, right, bottom + spaceHeight, mPaint);
        // 15sp is converted to pixels, then scaled like the bar height.
        float mtreH=TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, mContext.getResources().getDisplayMetrics());
        mPaint.setTextSize((float) (mtreH* FontCalc.calcScale(size)));
        mPaint.setColor(ContextCompat.getColor(mContext,R.color.blackText));
        String text=bean.getSuspensionText();
        // With CENTER alignment, centring at 15dp plus half the text width puts the text's left
        // edge at 15dp; the baseline sits one descent above bottom.
        c.drawText(text, CommonUtils.dp2px(mContext,15)+mPaint.measureText(text) / 2, bottom - Math.abs(+mPaint.getFontMetrics().descent), mPaint);
        mPaint.setColor(ContextCompat.getColor(mContext,R.color.lineColor));
        // The divider sits on the band's last pixel row, inset 15dp from the left.
        c.drawLine(CommonUtils.dp2px(mContext,15),bottom+spaceHeight-1,right,bottom+spaceHeight-1,mPaint);
    }
    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // The layout manager must be a LinearLayoutManager or a subclass of it; with no visible
        // rows the position is -1, which the range check below rejects.
        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        int pos = layoutManager.findFirstVisibleItemPosition();
        if (mBeans == null || mBeans.size() == 0 || mBeans.size() <= pos || pos < 0) {
            return;
        }
        String curGroupName = mBeans.get(pos).getSuspensionText();
        // The pinned bar spans from the top padding down by dividerHeight and covers whatever rows
        // lie beneath it.
        int bottom = parent.getPaddingTop() + dividerHeight;
        mPaint.setColor(ContextCompat.getColor(mContext,R.color.white));
        c.drawRect(parent.getLeft(), parent.getPaddingTop(), parent.getRight() - parent.getPaddingRight(), parent.getPaddingTop() + dividerHeight, mPaint);
        float mtreH=TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, mContext.getResources().getDisplayMetrics());
        mPaint.setTextSize((float) (mtreH* FontCalc.calcScale(size)));
        mPaint.setColor(ContextCompat.getColor(mContext,R.color.blackText));
        // The baseline is offset by half of (|ascent| − descent) below bottom/2; for example, with
        // bottom=132, ascent=−40 and descent=10 it lands at 66 + 15 = 81.
        c.drawText(curGroupName, CommonUtils.dp2px(mContext,15)+mPaint.measureText(curGroupName) / 2, bottom / 2 + (Math.abs(mPaint.getFontMetrics().ascent) - mPaint.getFontMetrics().descent) / 2, mPaint);
        mPaint.setColor(ContextCompat.getColor(mContext,R.color.lineColor));
        c.drawLine(CommonUtils.dp2px(mContext,15),bottom-1,parent.getWidth(),bottom-1,mPaint);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The adapter position can be -1 for a row being removed, and that case falls to the
        // default offsets.
        int pos = parent.getChildAdapterPosition(view);
        if (mBeans == null || mBeans.size() == 0 || mBeans.size() <= pos || pos < 0) {
            super.getItemOffsets(outRect, view, parent, state);
        } else {
            if (pos == 0) {
                // The first row reserves only dividerHeight, with no extra gap.
                outRect.set(0, dividerHeight, 0, 0);
            } else if (pos > 0) {
                if (TextUtils.isEmpty(mBeans.get(pos).getSuspensionText())) {
                    // RecyclerView zeroes outRect before calling this method, so returning here
                    // leaves a row with empty text without any offset.
                    return;
                }
                if (!mBeans.get(pos).getSuspensionText().equals(mBeans.get(pos - 1).getSuspensionText())) {
                    // The start of a new group reserves the bar plus the gap that onDraw paints
                    // above it.
                    outRect.set(0,dividerHeight+spaceHeight, 0, 0);
                }
            }
        }
    }
}
