// Stand-in for an R8-merged class holding Material's AnimationUtils.lerp, outlined as
// start + (stop - start) * fraction + offset, an outlined three-part string concatenation (f), and
// the null check R8 leaves before a call on a type with no instances (w).
package com.google.android.gms.internal.play_billing;

public final class t1_2 {
    private t1_2() {}

    public static float a(float stop, float start, float fraction, float offset) {
        return start + (stop - start) * fraction + offset;
    }

    /** first + second + third */
    public static String f(String first, String second, String third) {
        return first + second + third;
    }

    /** Null check of a receiver (throws NullPointerException for null). */
    public static void w(Object receiver) {
        receiver.getClass();
    }

    /** A string builder holding first + second (Kotlin's outlined string template). */
    public static StringBuilder m(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    /** A string builder holding first + number + second (Kotlin's outlined string template). */
    public static StringBuilder l(String first, long number, String second) {
        return new StringBuilder().append(first).append(number).append(second);
    }

    /** String concatenation of three parts (a template "a$b c"). */
    public static String y(String first, Object second, String third) {
        return first + second + third;
    }
}
