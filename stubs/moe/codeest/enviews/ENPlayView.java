/*
 * Stand-in for ENViews' ENPlayView (moe.codeest.enviews), the animated play button bundled with
 * GSYVideoPlayer. The app only checks for this type and sets its background.
 */
package moe.codeest.enviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ENPlayView extends View {

    public ENPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
