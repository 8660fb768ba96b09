/*
 * Sets filtersVisibleDelegate to true; ShowFiltersClick passes this action to showAdThen.
 */
package com.quanoria.android.apps.activities

import androidx.compose.runtime.MutableState

class ShowFiltersAction(
    private val filtersVisibleDelegate: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        filtersVisibleDelegate.value = true
    }
}
