/*
 * Holds the two composable lambdas that LockContent passes as button content: lockContainerLambda1
 * for the premium button and lockContainerLambda2 for the watch button.
 */
package com.quanoria.android.apps.uiads;

public abstract class LockContainerLambdasKt {
    public static final androidx.compose.runtime.internal.a_2 lockContainerLambda1 = new androidx.compose.runtime.internal.a_2(1144036003, BuyPremiumLabelLambda.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a_2 lockContainerLambda2 = new androidx.compose.runtime.internal.a_2(374381018, WatchAdLockContentLambda.INSTANCE, false);
}
