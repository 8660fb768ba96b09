/*
 * Two shared a_2 values built once at class load, around
 * MapboxAnnotationCloseButtonContent.INSTANCE and MapboxAnnotationTitleText.INSTANCE.
 */
package com.quanoria.android.apps.map;

import androidx.compose.runtime.internal.a_2;

public abstract class MapboxAnnotationLambdas {
    public static final a_2 annotationLambda1 = new a_2(-107045232, MapboxAnnotationCloseButtonContent.INSTANCE, false);
    public static final a_2 annotationLambda2 = new a_2(951945124, MapboxAnnotationTitleText.INSTANCE, false);
}
