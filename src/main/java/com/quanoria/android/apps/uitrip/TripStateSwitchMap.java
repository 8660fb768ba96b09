package com.quanoria.android.apps.uitrip;

import com.quanoria.android.apps.tracker.coremodel.trip.TripState;

/**
 * Maps {@link TripState} constants to the case numbers used by switches over them.
 */
public abstract class TripStateSwitchMap {
    public static final int[] $SwitchMap$com$freemium$android$apps$tracker$coremodel$trip$TripState;

    static {
        // Sized to the enum, so every ordinal is a valid index. States other than PAUSED and
        // AUTOPAUSED stay 0 and fall to the default branch.
        int[] is = new int[TripState.values().length];
        try {
            is[TripState.PAUSED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[TripState.AUTOPAUSED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$freemium$android$apps$tracker$coremodel$trip$TripState = is;
    }
}
