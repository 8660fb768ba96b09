/*
 * Holds three shared static a_2 instances, each pairing a fixed int key with a lambda class's
 * INSTANCE and false.
 */
package com.quanoria.android.barometer.datasource;

import androidx.compose.runtime.internal.a_2;

public abstract class BluetoothSourceDialogLambdas {

    public static final a_2 lambda1 = new a_2(1485377813, BluetoothSourceDialogLambda1.INSTANCE, false);

    public static final a_2 lambda2 = new a_2(646671097, BluetoothSourceDialogLambda2.INSTANCE, false);

    public static final a_2 lambda3 = new a_2(1376342000, BluetoothSourceDialogLambda3.INSTANCE, false);
}
