/*
 * Builds, once when the class initializes, an int table indexed by AudioCuesDistance ordinal that
 * holds the case numbers 1 to 8 for the eight listed constants, for example EVERY_500_M maps to 4.
 * Each store sits in its own try that swallows NoSuchFieldError, so a constant absent from the
 * enum at run time leaves its slot at 0 instead of failing class initialization.
 */
package app.tracker.mapmodel;

import com.quanoria.android.apps.tracker.coremodel.AudioCuesDistance;

// Maps AudioCuesDistance ordinals to the case numbers used by switches over that enum.
public abstract class AudioCuesDistanceSwitchMap {
    public static final int[] $SwitchMap$com$freemium$android$apps$tracker$coremodel$AudioCuesDistance;

    static {
        // Sized from values().length, so every current ordinal is a valid index; entries not
        // assigned below keep the default 0, which is distinct from the numbers 1 to 8.
        int[] map = new int[AudioCuesDistance.values().length];
        try {
            map[AudioCuesDistance.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[AudioCuesDistance.EVERY_100_M.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[AudioCuesDistance.EVERY_200_M.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[AudioCuesDistance.EVERY_500_M.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[AudioCuesDistance.EVERY_1_KM.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[AudioCuesDistance.EVERY_2_KM.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[AudioCuesDistance.EVERY_5_KM.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            map[AudioCuesDistance.EVERY_10_KM.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        // Published only after all stores are done, since the static final field can be written
        // just once in this block.
        $SwitchMap$com$freemium$android$apps$tracker$coremodel$AudioCuesDistance = map;
    }
}
