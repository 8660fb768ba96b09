/*
 * Ad callback that makes the discard confirmation visible by setting the shared Compose state to
 * true.
 */
package com.quanoria.android.apps.ongoingtrip

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

internal class ShowDiscardConfirmation(private val discardConfirmationVisible: MutableState<Boolean>) : Lambda<Unit>(0),
    () -> Unit {
    override fun invoke(): Unit {
        discardConfirmationVisible.value = true
    }
}
