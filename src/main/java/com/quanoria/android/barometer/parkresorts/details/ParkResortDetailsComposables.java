package com.quanoria.android.barometer.parkresorts.details;

/**
 * Held once as a static, so every composition of the header reuses this content.
 */
public abstract class ParkResortDetailsComposables {

    // Content of the "select all" icon button
    public static final androidx.compose.runtime.internal.a_2 selectAllButtonContent = new androidx.compose.runtime.internal.a_2(1160156515, ComposableSingletonsParkResortDetailsScreenKtLambda1.INSTANCE, false);
}
