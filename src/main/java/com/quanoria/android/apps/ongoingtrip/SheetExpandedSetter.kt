/*
 * Function object that writes each reported expanded flag into shared state, so the most recent
 * call wins.
 */
package com.quanoria.android.apps.ongoingtrip

import androidx.compose.runtime.MutableState

internal class SheetExpandedSetter(
    private val isSheetExpanded: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(expanded: Boolean) {
        isSheetExpanded.value = expanded
    }
}
