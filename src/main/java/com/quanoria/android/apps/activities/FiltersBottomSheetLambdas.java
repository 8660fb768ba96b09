/*
 * Creates two static holders when the class loads, each wrapping one singleton composable content
 * object of the filters bottom sheet under its own fixed integer key.
 */
package com.quanoria.android.apps.activities;

public abstract class FiltersBottomSheetLambdas {

    public static final androidx.compose.runtime.internal.a_2 lambda1;
    public static final androidx.compose.runtime.internal.a_2 lambda2;

    static {
        // The content objects are shared INSTANCE singletons, so no new content object is created
        // here.
        ComposableSingletons$FiltersBottomSheetKt$lambda_1$1 content = ComposableSingletons$FiltersBottomSheetKt$lambda_1$1.INSTANCE;
        lambda1 = new androidx.compose.runtime.internal.a_2(-1193852462, content, false);
        ComposableSingletons$FiltersBottomSheetKt$lambda_2$1 content2 = ComposableSingletons$FiltersBottomSheetKt$lambda_2$1.INSTANCE;
        lambda2 = new androidx.compose.runtime.internal.a_2(-1048935109, content2, false);
    }
}
