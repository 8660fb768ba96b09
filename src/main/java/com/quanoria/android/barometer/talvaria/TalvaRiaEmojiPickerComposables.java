package com.quanoria.android.barometer.talvaria;

import androidx.compose.foundation.layout.v0_2;
import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public abstract class TalvaRiaEmojiPickerComposables {
    /**
     * Held in a static field so every composition reuses this one lambda holder: the close
     * button's label (the source-level one, composed in the button's row).
     */
    public static final androidx.compose.runtime.internal.a_2 lambda1 = new androidx.compose.runtime.internal.a_2(1507387299, (Function3<v0_2, k_2, Integer, Unit>) (row, composer, changed) -> TalvaRiaEmojiPickerCloseButtonKt.getTalvaRiaEmojiPickerCloseButton().invoke(row), false);
}
