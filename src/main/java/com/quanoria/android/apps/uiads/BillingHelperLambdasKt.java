/*
 * Holds one composable lambda wrapping BillingHelperPreviewLambda.INSTANCE under a fixed key.
 */
package com.quanoria.android.apps.uiads;

public abstract class BillingHelperLambdasKt {
    public static final androidx.compose.runtime.internal.a_2 billingHelperLambda1 = new androidx.compose.runtime.internal.a_2(-827929494, BillingHelperPreviewLambda.INSTANCE, false);
}
