/*
 * Builds one static holder when the class loads, wrapping the screen's singleton composable
 * content under a fixed integer key.
 */
package com.quanoria.android.apps.activities;

public abstract class ActivitiesScreenLambdas {

    public static final androidx.compose.runtime.internal.a_2 lambda1;

    static {
        ComposableSingletons$ActivitiesScreenKt$lambda_1$1 content = ComposableSingletons$ActivitiesScreenKt$lambda_1$1.INSTANCE;
        lambda1 = new androidx.compose.runtime.internal.a_2(1127597939, content, false);
    }
}
