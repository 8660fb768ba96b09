/*
 * Builds a table indexed by GridItemSize ordinal that gives SMALL, MEDIUM, LARGE and HUGE the case
 * numbers 1 to 4, so a switch can branch on the table entry for a size.
 */
package app.belnolix;

import com.quanoria.android.apps.ongoingtrip.model.GridItemSize;

// Maps each GridItemSize ordinal to its switch case index.
public abstract class GridItemSizeMap {
    public static final int[] $SwitchMap$com$freemium$android$apps$ongoingtrip$model$GridItemSize;

    static {
        // Every slot starts at 0, and each catch leaves its slot at 0 when a constant is missing
        // instead of failing the static initializer.
        int[] cases = new int[GridItemSize.values().length];
        try {
            cases[GridItemSize.SMALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            cases[GridItemSize.MEDIUM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            cases[GridItemSize.LARGE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            cases[GridItemSize.HUGE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$freemium$android$apps$ongoingtrip$model$GridItemSize = cases;
    }
}
