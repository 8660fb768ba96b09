/*
 * Shrinks a bottom sheet as a back gesture progresses and builds an animation that returns it to
 * full size. applyProgress eases the raw progress and turns the pixel shrink limits into scale
 * fractions of the view's current size. It then scales the container around its bottom edge and
 * counter-scales each direct child vertically. createRestoreAnimator brings the scales touched by
 * applyProgress back to 1 together.
 */
package app.backnav;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.util.Property;
import android.view.View;
import android.view.ViewGroup;

import app.res2.DimenIds;

import com.google.android.gms.internal.play_billing.t1_2;

import interpolation.StandardInterpolator;

public final class BottomSheetBackAnimator extends BackAnimationSpec {

    public final float maxScaleXDistance;
    public final float maxScaleYDistance;

    public BottomSheetBackAnimator(View view) {
        super(view);
        Resources resources = view.getResources();
        this.maxScaleXDistance = resources.getDimension(DimenIds.m3_back_progress_bottom_container_max_scale_x_distance);
        this.maxScaleYDistance = resources.getDimension(DimenIds.m3_back_progress_bottom_container_max_scale_y_distance);
    }

    public final AnimatorSet createRestoreAnimator() {
        // Each playTogether call adds to the same set. The container gets X and Y animators and
        // every direct child gets a Y animator, because applyProgress only changes the children's
        // Y scale. The caller must start the returned set.
        AnimatorSet animatorSet = new AnimatorSet();
        View view = this.view;
        Property X = View.SCALE_X;
        Property Y = View.SCALE_Y;
        animatorSet.playTogether(ObjectAnimator.ofFloat(view, X, new float[]{1.0f}), ObjectAnimator.ofFloat(view, Y, new float[]{1.0f}));
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            if (viewGroup.getChildCount() > 0) {
                int childCount = ((ViewGroup) view).getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View childAt = ((ViewGroup) view).getChildAt(i);
                    Property Y2 = View.SCALE_Y;
                    animatorSet.playTogether(ObjectAnimator.ofFloat(childAt, Y2, new float[]{1.0f}));
                }
            }
        }
        // An interpolator set on an AnimatorSet applies to every animator it holds.
        animatorSet.setInterpolator(new StandardInterpolator());
        return animatorSet;
    }

    public final void applyProgress(float rawProgress) {
        float progress = this.easing.getInterpolation(rawProgress);
        View view = this.view;
        float width = (float) view.getWidth();
        float height = (float) view.getHeight();
        // Before layout the width or height is 0. Returning here leaves the scales unchanged and
        // avoids dividing by zero below.
        if (width <= 0.0f || height <= 0.0f) {
            return;
        }
        // The limits are in pixels, and dividing by the size turns them into scale fractions. For
        // example, a 24 px limit over a 400 px width gives 0.06.
        float maxScaleXDelta = this.maxScaleXDistance / width;
        float maxScaleYDelta = this.maxScaleYDistance / height;
        float scaleXDelta = t1_2.a(maxScaleXDelta, 0.0f, progress, 0.0f);
        float scaleYDelta = t1_2.a(maxScaleYDelta, 0.0f, progress, 0.0f);
        float scaleX = 1.0f - scaleXDelta;
        float scaleY = 1.0f - scaleYDelta;
        view.setScaleX(scaleX);
        // With the pivot at the bottom edge, the sheet shrinks toward the bottom of the screen.
        view.setPivotY(height);
        view.setScaleY(scaleY);
        if (view instanceof ViewGroup) {
            int childCount = ((ViewGroup) view).getChildCount();
            if (childCount > 0) {
                int i = 0;
                do {
                    int next = i + 1;
                    View childAt = ((ViewGroup) view).getChildAt(i);
                    // A pivot at -top places each child's pivot on the parent's top edge.
                    childAt.setPivotY((float) (-childAt.getTop()));
                    // Children end up scaled by scaleX on both axes.
                    float childScaleY;
                    // This guard avoids dividing by zero. For example, scaleX 0.94 and scaleY 0.97
                    // give a child Y scale of about 0.969. Then 0.97 × 0.969 ≈ 0.94 vertically.
                    if (scaleY != 0.0f) {
                        childScaleY = scaleX / scaleY;
                    } else {
                        childScaleY = 1.0f;
                    }
                    childAt.setScaleY(childScaleY);
                    i = next;
                } while (i < childCount);
            }
        }
    }
}
