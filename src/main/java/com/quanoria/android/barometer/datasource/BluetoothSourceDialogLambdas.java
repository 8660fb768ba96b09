package com.quanoria.android.barometer.datasource;

import androidx.compose.runtime.internal.a_2;

/**
 * Each field wraps one singleton lambda instance, built once at class load, under its own fixed
 * integer key.
 */
public abstract class BluetoothSourceDialogLambdas {

    public static final a_2 lambda1 = new a_2(1485377813, ComposableSingletons$BluetoothSourceDialogKt$lambda_1$1.INSTANCE, false);

    public static final a_2 lambda2 = new a_2(646671097, ComposableSingletons$BluetoothSourceDialogKt$lambda_2$1.INSTANCE, false);

    public static final a_2 lambda3 = new a_2(1376342000, ComposableSingletons$BluetoothSourceDialogKt$lambda_3$1.INSTANCE, false);
}
