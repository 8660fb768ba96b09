/*
 * Lookup tables that map each gravity enum constant's ordinal to a small case number, 1 to 3, for
 * switching on gravity. Each array is sized by values().length, so every ordinal has a slot, and
 * constants not listed keep 0. Each assignment sits in its own NoSuchFieldError handler, so a
 * constant absent at run time leaves its slot 0 instead of failing class initialisation.
 */
package app.image.render;

import com.quanoria.android.apps.image.model.HorizontalGravity;
import com.quanoria.android.apps.image.model.VerticalGravity;

public abstract class GravityMaps {
    public static final int[] $SwitchMap$com$freemium$android$apps$image$model$VerticalGravity;
    public static final int[] $SwitchMap$com$freemium$android$apps$image$model$HorizontalGravity;

    static {
        int[] verticalMap = new int[VerticalGravity.values().length];
        try {
            verticalMap[VerticalGravity.TOP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            verticalMap[VerticalGravity.CENTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            verticalMap[VerticalGravity.BOTTOM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$freemium$android$apps$image$model$VerticalGravity = verticalMap;
        int[] horizontalMap = new int[HorizontalGravity.values().length];
        try {
            horizontalMap[HorizontalGravity.LEADING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            horizontalMap[HorizontalGravity.CENTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            horizontalMap[HorizontalGravity.TRAILING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$freemium$android$apps$image$model$HorizontalGravity = horizontalMap;
    }
}
