/*
 * Clears the import-result message to null, then calls viewModel.dismissImport. This undoes the
 * message that HistoryRouteImportMessage stores.
 */
package com.quanoria.android.apps.history

import androidx.compose.runtime.MutableState

internal class HistoryRouteDismissImport(
    private val viewModel: HistoryViewModel,
    private val importResultDialogVisible: MutableState<String?>,
) : () -> Unit {
    override fun invoke() {
        importResultDialogVisible.value = null
        viewModel.dismissImport()
    }
}
