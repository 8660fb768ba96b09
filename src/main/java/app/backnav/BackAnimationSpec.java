/*
 * Base for back-gesture animators. It keeps the target view, an easing curve and three durations,
 * all read from the view's theme when the object is built. The easing and durations are fixed
 * after construction. lastBackEvent is a public mutable slot that subclasses and callers can set.
 */
package app.backnav;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.view.View;

import androidx.activity.BackEventCompat;

import app.res.AttrIds;
import app.wearable.parcel.FlowExtensionsKt;

import easing.CubicBezierEasing;

public abstract class BackAnimationSpec {
    public BackEventCompat lastBackEvent;
    public final View view;
    public final TimeInterpolator easing;
    public final int mediumDuration;
    public final int shortDuration;
    public final int quickDuration;

    public BackAnimationSpec(View view)
    {
        this.view = view;
        Context context = view.getContext();
        // Each lookup passes a theme attribute together with a built-in value: the cubic curve (0,
        // 0, 0, 1) here, and 300, 150 and 100 for the three durations.
        this.easing = FlowExtensionsKt.resolveInterpolator(context, AttrIds.motionEasingStandardDecelerateInterpolator, CubicBezierEasing.create(0.0F, 0.0F, 0.0F, 1.0F));
        this.mediumDuration = FlowExtensionsKt.resolveDuration(context, AttrIds.motionDurationMedium2, 300);
        this.shortDuration = FlowExtensionsKt.resolveDuration(context, AttrIds.motionDurationShort3, 150);
        this.quickDuration = FlowExtensionsKt.resolveDuration(context, AttrIds.motionDurationShort2, 100);
    }
}
