/*
 * Composable content showing one Text, whose string comes from g0_2.f0 with
 * Strings.write_your_notes and the current composer.
 */
package com.quanoria.android.barometer.talvaria

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.google.android.gms.internal.consent_sdk.g0_2
import res.Strings

internal val TalvaRiaScreenNotesHint: @Composable () -> Unit = {
    Text(text = g0_2.f0(Strings.write_your_notes, currentComposer))
}
