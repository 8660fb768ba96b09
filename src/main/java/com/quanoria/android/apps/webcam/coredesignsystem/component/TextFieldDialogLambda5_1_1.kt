/*
 * Writes each String it receives into valueState.value, replacing the previous text. An empty
 * string is stored like any other.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

internal class TextFieldDialogLambda5_1_1(
    private val valueState: MutableState<String>
) : Lambda<Unit>(1), (String) -> Unit {

    override fun invoke(it: String) {
        valueState.value = it
    }
}
