/*
 * Holds one a_2, built at class initialisation from PremiumScreenLambda1.INSTANCE.
 */
package com.quanoria.android.apps.premium;

import androidx.compose.runtime.internal.a_2;

public abstract class PremiumScreenLambdas {
    public static final a_2 premiumLambda = new a_2(121379554, PremiumScreenLambda1.INSTANCE, false);
}
