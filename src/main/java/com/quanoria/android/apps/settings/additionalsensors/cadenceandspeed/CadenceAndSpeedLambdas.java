/*
 * Holds one static a_2, built once at class load from a fixed int,
 * CadenceAndSpeedScanningIndicator.INSTANCE and false.
 */
package com.quanoria.android.apps.settings.additionalsensors.cadenceandspeed;

public abstract class CadenceAndSpeedLambdas {
    public static final androidx.compose.runtime.internal.a_2 lambda1 = new androidx.compose.runtime.internal.a_2(-431629546, CadenceAndSpeedScanningIndicator.INSTANCE, false);
}
