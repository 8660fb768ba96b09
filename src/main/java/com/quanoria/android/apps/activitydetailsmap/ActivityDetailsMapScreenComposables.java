package com.quanoria.android.apps.activitydetailsmap;

public abstract class ActivityDetailsMapScreenComposables {
    /**
     * Shared lambda that MapDetailsContent passes as the bottom sheet handle.
     */
    public static final androidx.compose.runtime.internal.a_2 lambda1 = new androidx.compose.runtime.internal.a_2(-432492475,
            ComposableSingletons$ActivityDetailsMapScreenKt$lambda_1$1.INSTANCE, false);
}
