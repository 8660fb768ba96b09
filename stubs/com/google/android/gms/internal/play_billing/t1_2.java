// Stand-in for an R8-merged class holding Material's AnimationUtils.lerp, outlined as
// start + (stop - start) * fraction + offset.
package com.google.android.gms.internal.play_billing;

public final class t1_2 {
    private t1_2() {}

    public static float a(float stop, float start, float fraction, float offset) {
        return start + (stop - start) * fraction + offset;
    }
}
