package com.quanoria.android.barometer.talvaria;

public abstract class TalvaRiaEmojiPickerComposables {
    /**
     * Held in a static field so every composition reuses this one lambda holder.
     */
    public static final androidx.compose.runtime.internal.a_2 lambda1 = new androidx.compose.runtime.internal.a_2(1507387299, ComposableSingletons$TalvaRiaEmojiPickerDialogKt$lambda_1$1.INSTANCE, false);
}
