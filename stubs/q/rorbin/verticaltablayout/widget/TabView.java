/*
 * Stand-in for VerticalTabLayout 1.2.5 (q.rorbin.verticaltablayout.widget.TabView): one tab, a
 * frame holding its title text.
 */
package q.rorbin.verticaltablayout.widget;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TabView extends FrameLayout {

    private final TextView titleView;
    private ITabView.TabTitle title;

    public TabView(Context context) {
        super(context);
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        titleView.setPadding(padding, padding, padding, padding);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setTitle(ITabView.TabTitle title) {
        this.title = title;
        titleView.setText(title.content);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, title.textSize);
        setChecked(false);
    }

    public void setChecked(boolean checked) {
        titleView.setTextColor(checked ? title.colorSelected : title.colorNormal);
    }

    public View getTabView() {
        return this;
    }

    public TextView getTitleView() {
        return titleView;
    }
}
