/*
 * Holds one static a_2 pairing a fixed int key with DataSourceDialogLambda1.INSTANCE.
 */
package com.quanoria.android.barometer.datasource;

import androidx.compose.runtime.internal.a_2;

public abstract class DataSourceDialogLambdas {

    public static final a_2 lambda1 = new a_2(317419245, DataSourceDialogLambda1.INSTANCE, false);
}
