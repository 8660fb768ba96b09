/*
 * Stretches or squeezes a side-anchored container horizontally and shrinks it vertically as a back
 * gesture progresses, keeping the edge given by gravity fixed. Children get pivots on the opposite
 * parent edge and counter-scales. RestoreEndListener calls applyProgress with 0 after the restore
 * animation ends.
 */
package app.backnav;

import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import app.res2.DimenIds;

import com.google.android.gms.internal.play_billing.t1_2;

public final class SideBackAnimator extends BackAnimationSpec {
    public final float maxShrinkScaleX;
    public final float maxGrowScaleX;
    public final float maxScaleY;

    public SideBackAnimator(View view) {
        super(view);
        Resources resources = view.getResources();
        this.maxShrinkScaleX = resources.getDimension(DimenIds.m3_back_progress_side_container_max_scale_x_distance_shrink);
        this.maxGrowScaleX = resources.getDimension(DimenIds.m3_back_progress_side_container_max_scale_x_distance_grow);
        this.maxScaleY = resources.getDimension(DimenIds.m3_back_progress_side_container_max_scale_y_distance);
    }

    public final void applyProgress(float rawProgress, int gravity, boolean forward) {
        float progress = this.easing.getInterpolation(rawProgress);
        View view = this.view;
        // Relative START and END gravity are resolved against the layout direction, and & 3 keeps
        // only the horizontal bits. LEFT (3) stays 3. RIGHT (5) becomes 1, so START in a
        // right-to-left layout is not treated as left.
        int horizontalGravity = Gravity.getAbsoluteGravity(gravity, view.getLayoutDirection()) & 3;
        boolean isLeft;
        if (horizontalGravity == 3) {
            isLeft = true;
        } else {
            isLeft = false;
        }
        // The container grows when the swipe direction matches its edge, else shrinks.
        boolean grows = forward == isLeft;
        int width = view.getWidth();
        int height = view.getHeight();
        // A view with no size is left as it is, which also avoids dividing by zero.
        if ((float) width <= 0.0f || ((float) height) <= 0.0f) {
            return;
        }
        float shrinkDelta = this.maxShrinkScaleX / ((float) width);
        float growDelta = this.maxGrowScaleX / ((float) width);
        float scaleYDelta = this.maxScaleY / ((float) height);
        // With the pivot on the anchored edge, that edge stays in place while the width changes.
        float pivotX = isLeft ? 0.0f : ((float) width);
        view.setPivotX(pivotX);
        float targetDelta;
        if (grows) {
            targetDelta = growDelta;
        }
        else {
            // A negative delta narrows the container. For example, a 24 px limit over a 400 px
            // width gives ±0.06.
            targetDelta = -shrinkDelta;
        }

        float scaleXDelta = t1_2.a(targetDelta, 0.0f, progress, 0.0f);
        float scaleX = scaleXDelta + 1.0f;
        view.setScaleX(scaleX);
        // This works out to 1 - scaleYDelta × progress. For example, 16 px over an 800 px height
        // gives 0.02, and at progress 0.5 the Y scale is 0.99.
        float scaleY = 1.0f - (0.0f + ((scaleYDelta - 0.0f) * progress + 0.0f));
        view.setScaleY(scaleY);
        if (view instanceof ViewGroup) {
            int childCount = ((ViewGroup) view).getChildCount();
            for (int i = 0; i < childCount; ++i) {
                View child = ((ViewGroup) view).getChildAt(i);
                // For a left-anchored container, width - right + childWidth equals width - left,
                // which in child coordinates is the parent's right edge. For a right-anchored one,
                // -left is the parent's left edge.
                float childPivotX = isLeft ? ((float) (width - child.getRight() + child.getWidth())) : ((float) (-child.getLeft()));
                child.setPivotX(childPivotX);
                child.setPivotY(((float) (-child.getTop())));
                float childScaleX = 1.0f;
                if (grows) {
                    // Only a growing container narrows its children, by the same delta. When the
                    // container shrinks, the children keep an X scale of 1.
                    childScaleX -= scaleXDelta;
                }

                child.setScaleX(childScaleX);
                // This makes the child's net vertical scale equal its net horizontal scale. For
                // example, scaleX 1.06, child X 0.94 and scaleY 0.99 give 1.06 / 0.99 × 0.94 ≈
                // 1.0065, and 0.99 × 1.0065 ≈ 0.9964 = 1.06 × 0.94.
                float childScaleY = scaleY == 0.0f ? 1.0f : scaleX / scaleY * childScaleX;
                child.setScaleY(childScaleY);
            }
        }
    }
}
