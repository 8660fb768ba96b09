/*
 * RowScope content showing one Text, whose string is obtained from g0_2.f0 with Strings.close and
 * the current composer.
 */
package com.quanoria.android.barometer.talvaria

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.google.android.gms.internal.consent_sdk.g0_2
import res.Strings

internal val TalvaRiaEmojiPickerCloseButton: @Composable RowScope.() -> Unit = {
    Text(text = g0_2.f0(Strings.close, currentComposer))
}
