/*
 * Four shared a_2 values, each created once at class load around one of the OsmMapContent1 to
 * OsmMapContent4 singletons, with false as the last argument.
 */
package com.quanoria.android.apps.map;

import androidx.compose.runtime.internal.a_2;

public abstract class OSMMapLambdas {
    public static final a_2 osmLambda1 = new a_2(572919859, OsmMapContent1.INSTANCE, false);
    public static final a_2 osmLambda2 = new a_2(1985610067, OsmMapContent2.INSTANCE, false);
    public static final a_2 osmLambda3 = new a_2(262579336, OsmMapContent3.INSTANCE, false);
    public static final a_2 osmLambda4 = new a_2(-531715169, OsmMapContent4.INSTANCE, false);
}
