package com.quanoria.android.apps.map;

import androidx.compose.runtime.internal.a_2;

/**
 * Four shared static instances built once at class load, each pairing a singleton INSTANCE with
 * its own fixed key and false.
 */
public abstract class OSMMapLambdas {
    public static final a_2 osmLambda1 = new a_2(572919859, ComposableSingletons$OSMMapKt$lambda_1$1.INSTANCE, false);
    public static final a_2 osmLambda2 = new a_2(1985610067, ComposableSingletons$OSMMapKt$lambda_2$1.INSTANCE, false);
    public static final a_2 osmLambda3 = new a_2(262579336, ComposableSingletons$OSMMapKt$lambda_3$1.INSTANCE, false);
    public static final a_2 osmLambda4 = new a_2(-531715169, ComposableSingletons$OSMMapKt$lambda_4$1.INSTANCE, false);
}
