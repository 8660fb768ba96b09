/*
 * Holds three a_2 values, each built once at class initialisation from its own singleton lambda
 * INSTANCE, a distinct fixed int key and false.
 */
package com.quanoria.android.apps.ongoingtrip;

import androidx.compose.runtime.internal.a_2;

public abstract class OngoingTripScreenLambdas {

    public static final a_2 lambda1;

    public static final a_2 lambda2;

    public static final a_2 lambda3;

    static {
        lambda1 = new a_2(1658238337, OngoingTripScreenLambda1.INSTANCE, false);
        lambda2 = new a_2(-1144366428, OngoingTripScreenLambda2.INSTANCE, false);
        lambda3 = new a_2(2110309029, OngoingTripScreenLambda3.INSTANCE, false);
    }
}
