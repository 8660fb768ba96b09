/*
 * Ordinal-indexed table over MapboxAnnotationPlacement: BOTTOM_START maps to 1, TOP_END maps to 2
 * and any other constant maps to 0. Each store catches NoSuchFieldError, so a constant absent at
 * run time leaves its slot at 0 instead of failing class initialization.
 */
package com.quanoria.android.apps.map;

public abstract class MapboxAnnotationPlacementMapping {
    public static final int[] $SwitchMap$com$freemium$android$apps$map$MapboxAnnotationPlacement;

    static {
        int[] iArr = new int[MapboxAnnotationPlacement.values().length];
        try {
            iArr[MapboxAnnotationPlacement.BOTTOM_START.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[MapboxAnnotationPlacement.TOP_END.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$com$freemium$android$apps$map$MapboxAnnotationPlacement = iArr;
    }
}
