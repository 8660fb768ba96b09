/*
 * Builds one shared wrapper at class load around BleDevicesDialogLambda1's singleton, with a fixed
 * integer key and the flag false.
 */
package com.quanoria.android.barometer.datasource.ble;

import androidx.compose.runtime.internal.a_2;

public abstract class BleDevicesDialogLambdas {

    public static final a_2 bleDevicesLambda1;

    static {
        BleDevicesDialogLambda1 composableSingletons$BleDevicesDialogKt$lambda_1$1 = BleDevicesDialogLambda1.INSTANCE;
        bleDevicesLambda1 = new a_2(-1214038236, composableSingletons$BleDevicesDialogKt$lambda_1$1, false);
    }
}
