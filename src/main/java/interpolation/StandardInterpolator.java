package interpolation;

import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

/**
 * Material's standard easing (fast out, slow in): the curve (0.4, 0) (0.2, 1).
 */
public final class StandardInterpolator implements Interpolator {
    private final Interpolator curve = new PathInterpolator(0.4f, 0.0f, 0.2f, 1.0f);

    @Override
    public float getInterpolation(float input) {
        return curve.getInterpolation(input);
    }
}
