/*
 * Reads the current text from valueState and builds keyboard options from keyboardType with t_2.a.
 * It keeps a value-change handler in the composer slot and passes text, handler and options to
 * f2_2.a.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.foundation.text.t_2
import androidx.compose.material3.f2_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.j_2
import kotlin.jvm.internal.Lambda

internal class TextFieldDialogLambda5(
    private val keyboardType: Int,
    private val valueState: MutableState<String>,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 0b1011 != 0b0010 || !(composer as ComposerImpl).A()) {
            // Reading valueState.value during composition gives f2_2.a the text last written by
            // the stored handler.
            val value = valueState.value
            val defaultOptions = t_2.g
            // keyboardType is the only varying argument to t_2.a and the other three are fixed, so
            // each pass rebuilds the options from the captured Int.
            val keyboardOptions = t_2.a(false, keyboardType, 0, 121)
            val composerImpl = composer as ComposerImpl
            composerImpl.V(1100211334)
            // The value-change handler is created once and then remembered.
            var block = composerImpl.K()
            // The handler captures only valueState, and no g check is made, so once stored it is
            // reused for as long as the slot keeps it. j_2.a in the slot marks the first pass.
            if (block == j_2.a) {
                block = TextFieldDialogLambda5_1_1(valueState)
                composerImpl.f0(block)
            }
            composerImpl.r(false)
            @Suppress("UNCHECKED_CAST")
            f2_2.a(
                value, block as (String) -> Unit, null, false, false, null, null, null, null, null, null,
                null, null, false, null, keyboardOptions, null, true, 0, 0, null, null, null,
                composerImpl, 48, 12582912, 0, 8224764,
            )
        } else {
            (composer as ComposerImpl).P()
        }
    }
}
