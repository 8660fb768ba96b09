package com.quanoria.android.barometer.talvaria;

import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public abstract class TalvaRiaScreenComposables {
    /**
     * Static holders, so each composition reuses the same two instances: the labels of the notes
     * and fuel notes fields (the source-level hints, composed in the caller's composition).
     */
    public static final androidx.compose.runtime.internal.a_2 lambda1 = new androidx.compose.runtime.internal.a_2(-1384605018, (Function2<k_2, Integer, Unit>) (composer, changed) -> TalvaRiaScreenNotesHintKt.getTalvaRiaScreenNotesHint().invoke(), false);
    public static final androidx.compose.runtime.internal.a_2 lambda2 = new androidx.compose.runtime.internal.a_2(1016296611, (Function2<k_2, Integer, Unit>) (composer, changed) -> TalvaRiaScreenFuelNotesHintKt.getTalvaRiaScreenFuelNotesHint().invoke(), false);
}
