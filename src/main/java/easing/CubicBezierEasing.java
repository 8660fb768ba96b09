package easing;

import android.animation.TimeInterpolator;
import androidx.core.view.animation.PathInterpolatorCompat;

/**
 * A cubic Bezier easing curve through (0,0), the two control points and (1,1).
 */
public final class CubicBezierEasing {
    private CubicBezierEasing() {}

    public static TimeInterpolator create(float x1, float y1, float x2, float y2) {
        return PathInterpolatorCompat.create(x1, y1, x2, y2);
    }
}
