package com.quanoria.android.barometer.talvaria;

public abstract class TalvaRiaScreenComposables {
    /**
     * Static holders, so each composition reuses the same two instances.
     */
    public static final androidx.compose.runtime.internal.a_2 lambda1 = new androidx.compose.runtime.internal.a_2(-1384605018, ComposableSingletons$TalvaRiaScreenKt$lambda_1$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a_2 lambda2 = new androidx.compose.runtime.internal.a_2(1016296611, ComposableSingletons$TalvaRiaScreenKt$lambda_2$1.INSTANCE, false);
}
