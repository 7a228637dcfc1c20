package com.welrarix.huikangyunlian.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Small animation helpers.
 */
public class AnimUtil {

    /**
     * Animates one float property of the view (e.g. "translationY") from start to end over 300 ms
     * and runs onEnd once the animation has finished.
     */
    public static void objectAnimator(View view, String propertyName, Runnable onEnd, float start, float end) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, propertyName, start, end);
        animator.setDuration(300);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                onEnd.run();
            }
        });
        animator.start();
    }
}
