/*
 * Sets the shared data source visibility flag to false when invoked, as a no-argument callback.
 */
package com.quanoria.android.apps.settings

import androidx.compose.runtime.MutableState

internal class HideDataSource(
    private val dataSourceVisible: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        this.hide()
    }

    fun hide() {
        dataSourceVisible.value = false
    }
}
