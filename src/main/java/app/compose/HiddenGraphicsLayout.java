/*
 * Draws graphics layers through the ViewGroup drawing path while taking no part in layout. The
 * constructor turns off child and padding clipping so drawn content can spread past the bounds,
 * and sets a true tag under the inspector-hiding id. Measure, layout and invalidation are all
 * stubbed out, and the child count is reported as zero.
 */
package app.compose;

import android.content.Context;
import android.graphics.Rect;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.compose.ui.graphics.d_2;
import androidx.compose.ui.graphics.r0_2;
import androidx.compose.ui.graphics.s_2;

import layer.DrawingView;

// A view group used only for drawing children; it never lays out or measures them.
public abstract class HiddenGraphicsLayout extends ViewGroup {
    public HiddenGraphicsLayout(Context context) {
        super(context);
        setClipChildren(false);
        setClipToPadding(false);
        setTag(r0_2.hide_graphics_layer_in_inspector_tag, true);
    }

    /**
     * Hands d_2.a(graphicsLayer) straight to ViewGroup.drawChild, so drawing still works even
     * though getChildCount reports none.
     */
    public final void drawGraphicsLayer(s_2 graphicsLayer, DrawingView canvas, long drawingTime) {
        super.drawChild(d_2.a(graphicsLayer), canvas, drawingTime);
    }

    @Override
    public final void onLayout(boolean ancestorLayoutsMayAffectThis, int newLeft, int newTop, int newRight, int newBottom) {
    }

    @Override
    public final void forceLayout() {
    }

    @Override
    public final void requestLayout() {
    }

    @Override
    public final ViewParent invalidateChildInParent(int[] array, Rect dirty) {
        // Returning null ends ViewGroup's upward invalidation walk here, so invalidations from
        // drawn layers do not reach ancestors through this view.
        return null;
    }

    @Override
    public final void onMeasure(int localWidthMeasureSpec, int localHeightMeasureSpec) {
        int standardWidth = 0;
        int standardHeight = 0;
        setMeasuredDimension(standardWidth, standardHeight);
    }

    @Override
    public int getChildCount() {
        return 0;
    }
}
