/*
 * Stand-in for VerticalTabLayout 1.2.5 (q.rorbin.verticaltablayout.adapter.TabAdapter): what each
 * tab shows.
 */
package q.rorbin.verticaltablayout.adapter;

import q.rorbin.verticaltablayout.widget.ITabView;

public interface TabAdapter {

    int getCount();

    ITabView.TabBadge getBadge(int position);

    ITabView.TabIcon getIcon(int position);

    ITabView.TabTitle getTitle(int position);

    /**
     * @return a drawable or colour resource for the tab's background
     */
    int getBackground(int position);
}
