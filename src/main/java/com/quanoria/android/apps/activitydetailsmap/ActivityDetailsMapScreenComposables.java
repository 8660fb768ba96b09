/*
 * Holds the static lambda1, built once at class load, which MapDetailsContent passes to
 * trackerBottomSheet as its first argument.
 */
package com.quanoria.android.apps.activitydetailsmap;

public abstract class ActivityDetailsMapScreenComposables {
    public static final androidx.compose.runtime.internal.a_2 lambda1 = new androidx.compose.runtime.internal.a_2(-432492475,
            new ActivityDetailsMapScreenLambda1(), false);
}
