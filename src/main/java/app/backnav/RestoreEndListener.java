/*
 * Runs when the restore animation ends. It resets the side container's translation and re-applies
 * zero progress with the stored gravity and direction, so the container and its children's pivots
 * and scales return to their rest values.
 */
package app.backnav;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

@SuppressWarnings("deprecation")
public final class RestoreEndListener extends AnimatorListenerAdapter {
    public final SideBackAnimator owner;
    public final boolean forward;
    public final int gravity;

    public RestoreEndListener(SideBackAnimator sideBackAnimator, boolean forward, int gravity) {
        this.owner = sideBackAnimator;
        this.forward = forward;
        this.gravity = gravity;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        SideBackAnimator sideBackAnimator = this.owner;
        sideBackAnimator.view.setTranslationX(0.0f);
        sideBackAnimator.applyProgress(0.0f, this.gravity, this.forward);
    }
}
