/*
 * On each click, it reads valueState.value at that moment, passes it to onSet, then calls
 * onDismiss. If onSet throws, onDismiss is skipped.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

internal class TextFieldDialogLambda2_1_1(
    private val onSet: (String) -> Unit,
    private val onDismiss: () -> Unit,
    private val valueState: MutableState<String>,
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        onSet.invoke(valueState.value)
        onDismiss.invoke()
    }
}
