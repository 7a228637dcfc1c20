/*
 * ViewGroup that places children left to right and starts a new row when the next child, margins
 * included, would pass the available width. onMeasure measures the children and then calls
 * compute. compute stores each child's bounds as a Rect in the child's tag and returns the total
 * width and height. onLayout only reads those tags back, so it depends on a measure pass over the
 * current children.
 */
package com.welrarix.huikangyunlian.views;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

public class FlowLayout extends ViewGroup {

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Children inflated from XML get MarginLayoutParams, which compute casts to; children
        // added from code need MarginLayoutParams as well.
        return new MarginLayoutParams(getContext(), attrs);
    }



    @Override
    protected void onMeasure(int widthMeasureSpec,int heightMeasureSpec){

        //1、测量子View
        measureChildren(widthMeasureSpec,heightMeasureSpec);

        //2、获取指定的mode
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        //3、计算宽和高
        int width = widthSize-getPaddingRight();    //除去padding
        //通过计算得到总的高度
        Map<String, Integer> value = compute(width);
        int totalHeight = value.get("allChildHeight");
        int allChildWidth = value.get("allChildWidth");
        int widthReal = 0;
        //实际宽度：wrap_content 时为计算出的allChildWidth
        if (widthMode == MeasureSpec.EXACTLY){
            widthReal = widthSize;
        }else if (widthMode != MeasureSpec.EXACTLY){
            if (widthMode == MeasureSpec.AT_MOST){
                widthReal = allChildWidth;
            }
        }
        int heightReal = 0;
        // Both AT_MOST and UNSPECIFIED take the computed total height.
        if (heightMode == MeasureSpec.EXACTLY){
            heightReal = heightSize;
        }else if (heightMode != MeasureSpec.EXACTLY) {
            if (heightMode == MeasureSpec.AT_MOST || heightMode == MeasureSpec.UNSPECIFIED) {
                heightReal = totalHeight;
            }
        }

        setMeasuredDimension(widthReal,heightReal);
    }

    @Override
    protected void onLayout(boolean b, int i, int i1, int i2, int i3) {
        //绘制显示
        for (int s = 0; s < getChildCount(); s++) {
            View kid = getChildAt(s);
            // The tag must be the Rect written by compute in the latest measure pass; the layout
            // arguments are not used.
            Rect tag = (Rect) getChildAt(s).getTag();
            int left =  tag.left;
            int top  =  tag.top;
            int right  =  tag.right;
            int bottom =  tag.bottom;
            kid.layout(left,top,right,bottom);

        }
    }


    /**
     * 计算每个子View的位置，返回总宽度和总高度
     */
    private Map<String,Integer> compute(int width) {
        Map<String, Integer> stringIntegerMap = new HashMap<>();

        //初始化
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int maxHei = 0;
        boolean firstLine = true;
        for (int i = 0; i < getChildCount(); i++) {
            View kid = getChildAt(i);
            int itemWidth = kid.getMeasuredWidth();
            int itemHeight = kid.getMeasuredHeight();

            //注意子view的layoutPara有可能是空或者其他的子类
            MarginLayoutParams lParams =(MarginLayoutParams) kid.getLayoutParams();
            int LPWidth = lParams.leftMargin + lParams.rightMargin + itemWidth;
            int LPHeight = lParams.topMargin + lParams.bottomMargin + itemHeight;

            //在容器中布局的左上角坐标
            int left = x;
            int up = y;

            // Example: with width 300, x at 250 and a child that needs 80 with margins, 330 > 300,
            // so the row wraps. x goes back to the left padding and y moves down by the row's
            // tallest item. A first child wider than the width still wraps, but y stays put since
            // maxHei is 0.
            if (x+LPWidth>width){
                //换行
                x = getPaddingLeft();
                y += maxHei;
                firstLine = false;  //换行了

                left = x;
                up = y;
                maxHei = LPHeight;  //新的一行
            }
            //记录每行最大的高度
            maxHei = Math.max(maxHei,LPHeight);
            x += LPWidth;
            //记录已经布局的childView左上右下位置
            Rect rect = new Rect(left+lParams.leftMargin,up+lParams.topMargin
                    ,(x-lParams.rightMargin),(y+LPHeight-lParams.bottomMargin));
            kid.setTag(rect);

        }
        // A single row reports x, the right edge of its last slot measured from the left edge. Two
        // or more rows report the full row width.
        if (firstLine){
            stringIntegerMap.put("allChildWidth",x);    //就一行
        }
        else{
            stringIntegerMap.put("allChildWidth",width);    //超过一行都充满屏幕宽度
        }

        // Top of the last row plus its tallest item plus the bottom padding. Example: paddingTop
        // 10, rows of height 40 and 30, paddingBottom 10 gives y = 50, then 50 + 30 + 10 = 90.
        stringIntegerMap.put("allChildHeight",y+maxHei+getPaddingBottom());
        return stringIntegerMap;
    }

}
