/*
 * Reads the current import result from State. When it is non-null, stores a localized string
 * chosen by its type into importResultDialogVisible. HistoryRouteDismissImport later resets that
 * value to null.
 */
package com.quanoria.android.apps.history

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

// Turns the latest import result into the message shown in the result dialog.
internal class HistoryRouteImportMessage(
    private val importResult: State<HistoryState?>,
    private val context: Context,
    private val importResultDialogVisible: MutableState<String?>,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The CoroutineScope argument is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val result = importResult.value
        // A null result leaves the current message untouched.
        if (result != null) {
            // The when has no else branch, so each HistoryState subtype needs a branch here.
            importResultDialogVisible.value = when (result) {
                is Success -> context.getString(R.string.successfully_imported_trips)
                is NoTrips -> context.getString(R.string.no_trips_to_import)
                is CouldNotRead -> context.getString(R.string.could_not_read_file)
            }
        }
    }
}
