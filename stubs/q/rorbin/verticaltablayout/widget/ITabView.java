/*
 * Stand-in for VerticalTabLayout 1.2.5 (q.rorbin.verticaltablayout.widget.ITabView): the title of
 * a tab, and the icon and badge types (the app gives its tabs neither).
 */
package q.rorbin.verticaltablayout.widget;

public interface ITabView {

    class TabTitle {
        String content = "";
        int textSize = 16;
        int colorSelected;
        int colorNormal;

        public static class Builder {
            private final TabTitle title = new TabTitle();

            public Builder setContent(String content) {
                title.content = content;
                return this;
            }

            /**
             * @param textSize in sp
             */
            public Builder setTextSize(int textSize) {
                title.textSize = textSize;
                return this;
            }

            public Builder setTextColor(int colorSelected, int colorNormal) {
                title.colorSelected = colorSelected;
                title.colorNormal = colorNormal;
                return this;
            }

            public TabTitle build() {
                return title;
            }
        }
    }

    class TabIcon {
    }

    class TabBadge {
    }
}
