/*
 * Sets the shared filtersVisibleDelegate to false; ShowFiltersAction sets the same state to true.
 */
package com.quanoria.android.apps.activities

import androidx.compose.runtime.MutableState

class HideFiltersAction(
    private val filtersVisibleDelegate: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        filtersVisibleDelegate.value = false
    }
}
