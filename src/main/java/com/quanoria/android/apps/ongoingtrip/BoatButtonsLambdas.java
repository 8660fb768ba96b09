/*
 * Holds one a_2, built once at class initialisation from the singleton lambda INSTANCE, a fixed
 * int key and false.
 */
package com.quanoria.android.apps.ongoingtrip;

import androidx.compose.runtime.internal.a_2;

public abstract class BoatButtonsLambdas {

    public static final a_2 boatButtonsLambda;

    static {
        ComposableSingletons$BoatButtonsKt$lambda_1$1 lambdaInstance = ComposableSingletons$BoatButtonsKt$lambda_1$1.INSTANCE;
        boatButtonsLambda = new a_2(-1297971573, lambdaInstance, false);
    }
}
