/*
 * Builds a tab bar from caller-supplied RadioButtons placed in a RadioGroup inside a horizontal
 * scroll view, with a separate indicator view that slides under the checked tab. addRBs runs
 * initScoll, which applies the current layout mode through setScrollMode and attaches a click
 * listener to every button. After the next layout it records the scroll view width, then checks
 * and centers the starting tab. Each selection, by tap or by scrollTo, goes through
 * scrollToTarget, which scrolls the tab to the middle and moves the indicator before a tab index
 * is reported to the ITabClickListener. In WEIGHT_EXCLUDE_BOTH_ENDS_SCROLL mode, Space views sit
 * between tabs, so child indexes are twice the tab indexes and are halved before reporting.
 */
package com.welrarix.huikangyunlian.views;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Space;

import com.welrarix.huikangyunlian.R;
import com.welrarix.lib_base.views.FontLayout;
import com.welrarix.lib_base.views.RoundCornerTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:自定义Tab
 */

public class TabsLayout extends LinearLayout {
    public static final int LEFT_SCROLL = 0;// 一个Tab向左对齐
    public static final int CENTER_SCROLL = 1;// 每个Tab中心对齐
    public static final int WEIGHT_NOT_SCROLL = 2;// 平分的Tab
    /**
     * Keeps tabs at their natural width and spreads the leftover width evenly between them, so the
     * first and last tabs sit at the ends.
     */
    public static final int WEIGHT_EXCLUDE_BOTH_ENDS_SCROLL = 3;// 中间平分的Tab

    private RadioGroup radioGroup;
    private HorizontalScrollView horizontalScrollView;
    private FontLayout fontLayout;

    private Rect rect = new Rect();
    /**
     * Mode applied by initScoll; setScrollMode stores it even when no tabs exist yet.
     */
    private int normalScoll = WEIGHT_NOT_SCROLL;

    /**
     * Viewport width read after layout in initScoll; until then it is 0 and scrollToTarget centers
     * against 0.
     */
    private int scrollViewWidth;
    private List<RadioButton> radioButtons = new ArrayList<>();
    /**
     * Currently selected button; listeners compare against it to ignore a tap on the tab that is
     * already selected.
     */
    private RadioButton checkedButton;
    private RoundCornerTextView indicator;
    private Context context;
    private LayoutInflater layoutInflater;
    /**
     * When nonzero, the indicator width is this fraction of the selected tab's width; 0 keeps the
     * indicator's own width.
     */
    private float widthRadio = 0;

    public TabsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.tabs_layout, this);
        radioGroup = view.findViewById(R.id.radioGroup);
        fontLayout = view.findViewById(R.id.layout_top);
        indicator = view.findViewById(R.id.indicator);
        horizontalScrollView = view.findViewById(R.id.horizontalScrollView);

        this.context = context;
    }

    /**
     * 设置选择滑条颜色
     *
     * @param itemSelectedColor
     */
    public void setIndicatorColor(int itemSelectedColor) {

        indicator.setSolidColor(ContextCompat.getColor(getContext(), itemSelectedColor));
    }

    public void setIndicatorCorner(int corner) {
        indicator.setCorner(corner);
    }

    /**
     * Fixed pixel size; this width is used as set only while widthRadio is 0.
     */
    public void setIndicatorWH(int indicatorW, int indicatorH) {
        indicator.getLayoutParams().width = indicatorW;
        indicator.getLayoutParams().height = indicatorH;
    }

    /**
     * Here the width is a ratio of the tab width, applied in transIndecator; e.g. 0.5 on a 120 px
     * tab gives 60 px.
     */
    public void setIndicatorWH(float indicatorW, int indicatorH) {
        widthRadio = indicatorW;
        indicator.getLayoutParams().height = indicatorH;
    }

    /**
     * 设置滚动模式
     *
     * @param normalScoll
     */
    public void setScrollMode(final int normalScoll) {
        this.normalScoll = normalScoll;
        // With no children the mode is only stored; initScoll applies it once buttons are added.
        if (radioGroup.getChildCount() == 0) {
            return;
        }

        switch (normalScoll) {
            case CENTER_SCROLL:
                fontLayout.setGravity(Gravity.CENTER);
                radioGroup.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                for (int i = 0; i < radioGroup.getChildCount(); i++) {
                    radioGroup.getChildAt(i).setLayoutParams(new RadioGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }
                break;
            case WEIGHT_NOT_SCROLL:
                radioGroup.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                for (int i = 0; i < radioGroup.getChildCount(); i++) {
                    // Width 0 with weight 1 on each child splits the group's full width equally.
                    radioGroup.getChildAt(i).setLayoutParams(new RadioGroup.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
                }
                break;
            case WEIGHT_EXCLUDE_BOTH_ENDS_SCROLL:
                radioGroup.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;

                // Spaces already present mean this layout was applied before; returning avoids
                // inserting a second set and also skips the fallback check below.
                if (isContainsSpace()) return;

                List<Space> spaceList = new ArrayList<>();
                for (int i = 0; i < radioGroup.getChildCount(); i++) {
                    View childAt = radioGroup.getChildAt(i);
                    childAt.setLayoutParams(new RadioGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    childAt.setOnClickListener(null);
                    // The first tab gets no Space, so n tabs get n − 1 Spaces.
                    if (i == 0) continue;
                    Space space = new Space(context);
                    space.setLayoutParams(new RadioGroup.LayoutParams(0, 1, 1f));
                    spaceList.add(space);
                }

                for (int i = 0; i < spaceList.size(); i++) {
                    // Inserting at 1, 3, 5 … puts one Space after each tab except the last: for
                    // tabs A B C the first insert gives A S B C and the second A S B S C, leaving
                    // tabs at even child indexes.
                    radioGroup.addView(spaceList.get(i), 2 * (i + 1) - 1);
                }

                for (int i = 0; i < radioGroup.getChildCount(); i++) {
                    View childAt = radioGroup.getChildAt(i);
                    if (childAt instanceof RadioButton) {
                        int finalI = i;
                        childAt.setOnClickListener(v -> {
                            if (checkedButton == v) return;
                            if (checkedButton != null) {
                                checkedButton.setChecked(false);
                            }
                            checkedButton = (RadioButton) v;
                            scrollToTarget(finalI);
                            if (iTabClickListener != null) {
                                // Child index 4 is the third tab, reported as 2.
                                iTabClickListener.onTabClick(finalI / 2);
                            }
                        });
                    }
                }

                break;
            case LEFT_SCROLL:
                fontLayout.setGravity(Gravity.START);
                radioGroup.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                for (int i = 0; i < radioGroup.getChildCount(); i++) {
                    radioGroup.getChildAt(i).setLayoutParams(new RadioGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }
                break;
        }

        if (normalScoll == WEIGHT_EXCLUDE_BOTH_ENDS_SCROLL) {


            radioGroup.requestLayout();
            radioGroup.invalidate();

            // 布局后若间隔的Tab宽度为0，则退回左对齐模式
            radioGroup.post(new Runnable() {
                @Override
                public void run() {
                    // The check is deferred through two posts and reads getMeasuredWidth, so it
                    // relies on a measure pass having run by then. The Spaces stay in the group
                    // after a switch to LEFT_SCROLL, so listeners from initScoll keep halving
                    // indexes.
                    fontLayout.post(new Runnable() {
                        @Override
                        public void run() {
                            if (radioGroup.getChildCount() > 1 && radioGroup.getChildAt(1).getMeasuredWidth() == 0) {
                                setScrollMode(LEFT_SCROLL);
                            }
                        }
                    });
                }
            });
        }
    }

    /**
     * True once the WEIGHT_EXCLUDE_BOTH_ENDS_SCROLL layout has inserted Spaces; it is used both to
     * avoid reinserting them and to decide whether listener indexes are halved.
     */
    private boolean isContainsSpace() {
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            if (radioGroup.getChildAt(i) instanceof Space) {
                return true;
            }
        }
        return false;
    }

    /**
     * initPos is a child index of radioGroup, not a tab index; with Spaces present, tab k is child
     * 2k, and an odd index lands on a Space so nothing is checked.
     */
    public void initScoll(final int initPos) {
        setScrollMode(normalScoll);

        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            View childAt = radioGroup.getChildAt(i);
            if (childAt instanceof RadioButton) {
                int finalI = i;
                // These listeners replace any set by setScrollMode; they uncheck the previous
                // button themselves and report the child index, halved when Spaces exist.
                childAt.setOnClickListener(view -> {
                    if (checkedButton == view) return;
                    if (checkedButton != null) {
                        checkedButton.setChecked(false);
                    }
                    checkedButton = (RadioButton) view;
                    scrollToTarget(finalI);
                    if (iTabClickListener != null) {
                        if (isContainsSpace()) {
                            iTabClickListener.onTabClick(finalI / 2);
                        } else {
                            iTabClickListener.onTabClick(finalI);
                        }
                    }
                });
            }
        }

        // Deferred to after layout because the viewport width and child widths used for centering
        // are only known once measured.
        radioGroup.post(new Runnable() {
            @Override
            public void run() {
                fontLayout.change();
                getGlobalVisibleRect(rect);
                scrollViewWidth = horizontalScrollView.getMeasuredWidth();
                // An index outside the children, such as −1 from change with no selection, yields
                // null here and is skipped.
                if (radioGroup.getChildAt(initPos) instanceof RadioButton) {
                    checkedButton = (RadioButton) radioGroup.getChildAt(initPos);
                    checkedButton.setChecked(true);
                    // Scrolling waits for one more post so that it uses the widths after
                    // fontLayout.change.
                    fontLayout.post(new Runnable() {
                        @Override
                        public void run() {
                            scrollToTarget(initPos);
                        }
                    });
                }
            }
        });
    }

    public void scrollTo(int pos) {
        scrollTo(pos, true);
    }

    public void scrollTo(int pos, boolean callback) {
        if (normalScoll == TabsLayout.WEIGHT_EXCLUDE_BOTH_ENDS_SCROLL) {
            // pos arrives as a tab index; in this mode tab 2 becomes child 4.
            pos = pos * 2;
        }
        if (radioGroup.getChildAt(pos) instanceof RadioButton) {
            // Unlike a tap, this path does not uncheck the previous button itself; transIndecator
            // checks the new one. With callback false the selection moves without notifying the
            // listener.
            checkedButton = (RadioButton) radioGroup.getChildAt(pos);
            scrollToTarget(pos);
            if (callback) {
                if (iTabClickListener != null) {
                    if (normalScoll == TabsLayout.WEIGHT_EXCLUDE_BOTH_ENDS_SCROLL) {
                        iTabClickListener.onTabClick(pos / 2);
                    } else {
                        iTabClickListener.onTabClick(pos);
                    }
                }
            }
        }
    }

    public void change() {
        // Re-running initScoll with the selected child's index reapplies the mode, rebinds
        // listeners and re-centers the same tab.
        int pos = radioGroup.indexOfChild(checkedButton);
        initScoll(pos);
    }

    public void addRBs(List<RadioButton> rbs) {
        addRBs(rbs, 0);
    }

    public void addRBs1(List<RadioButton> rbs, int checkedPos) {
        addRBs(rbs, checkedPos);
    }

    public void addRBs(List<RadioButton> rbs, int checkedPos) {
        // Only the tracking list is reset; radioGroup keeps its existing children, and removeAll
        // is what clears them.
        radioButtons.clear();
        for (int i = 0; i < rbs.size(); i++) {
            // Every button starts unchecked; initScoll checks the one at checkedPos.
            rbs.get(i).setChecked(false);
            radioGroup.addView(rbs.get(i));
            radioButtons.add(rbs.get(i));
        }
        initScoll(checkedPos);
    }

    public void removeAll() {
        radioGroup.removeAllViews();
    }

    public void indicatorVisible(int visibility) {
        indicator.setVisibility(visibility);
    }

    /**
     * 滚动到指定TAB的位置
     *
     * @param pos
     */
    private void scrollToTarget(int pos) {
        int target = 0;
        if (radioGroup.getChildCount() == 0) {
            return;
        }
        // Sums the widths plus horizontal margins of children 0 through pos, Spaces included,
        // which gives the right edge of child pos.
        for (int i = 0; i <= pos; i++) {
            View childAt = radioGroup.getChildAt(i);
            LinearLayout.LayoutParams lp = (LayoutParams) childAt.getLayoutParams();
            target += childAt.getMeasuredWidth() + lp.rightMargin + lp.leftMargin;
        }
        // Subtracting half the child's width gives its center; e.g. three 100 px children with pos
        // 1 give 200 − 50 = 150.
        target = target - radioGroup.getChildAt(pos).getMeasuredWidth() / 2;
        // Scrolls so that center sits mid-viewport; with a 200 px viewport the example above
        // scrolls to 50.
        horizontalScrollView.smoothScrollTo(target - (scrollViewWidth / 2), 0);

        transIndecator(pos);
    }

    /**
     * 切换底部滑条位置
     *
     * @param pos
     */
    private void transIndecator(int pos) {
        // pos must point at a RadioButton; every caller passes the index of a button.
        RadioButton childAt = (RadioButton) radioGroup.getChildAt(pos);
        if (widthRadio != 0) {
            indicator.getLayoutParams().width = (int) (childAt.getMeasuredWidth() * widthRadio);
            indicator.requestLayout();
        }

        // Animates from the current offset so the indicator is centered under the tab: tab x 200,
        // width 120 and indicator 60 give 200 + 60 − 30 = 230.
        ObjectAnimator.ofFloat(indicator, "translationX", indicator.getTranslationX(), childAt.getX() + childAt.getMeasuredWidth() / 2f - indicator.getLayoutParams().width / 2f).start();
        childAt.setChecked(true);
    }

    private ITabClickListener iTabClickListener;

    public void setiTabClickListener(ITabClickListener iTabClickListener) {
        this.iTabClickListener = iTabClickListener;
    }

    public interface ITabClickListener {
        void onTabClick(int pos);
    }
}
