package app.wearable.parcel;

import android.animation.TimeInterpolator;
import android.content.Context;
import com.google.android.material.motion.MotionUtils;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Motion values from the theme: an easing and durations, each with the value to use when the
 * theme does not set it. Also builds callback flows (kotlinx.coroutines' callbackFlow).
 */
public final class FlowExtensionsKt {
    private FlowExtensionsKt() {}

    public static TimeInterpolator resolveInterpolator(Context context, int attrResId, TimeInterpolator defaultInterpolator) {
        return MotionUtils.resolveThemeInterpolator(context, attrResId, defaultInterpolator);
    }

    public static int resolveDuration(Context context, int attrResId, int defaultDuration) {
        return MotionUtils.resolveThemeDuration(context, attrResId, defaultDuration);
    }

    /** A cold flow whose block runs in a producer scope for each collector (callbackFlow). */
    public static Flow buildFlow(Function2 block) {
        return FlowKt.callbackFlow(block);
    }
}
