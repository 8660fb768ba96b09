/*
 * Routes a picked Uri by the pickGpx value read at callback time. True goes to onImportGpx and
 * false to onImportKml.
 */
package com.quanoria.android.apps.history

import android.net.Uri
import androidx.compose.runtime.MutableState

internal class HistoryScreenPickLauncherCallback(
    private val onImportGpx: (Uri) -> Unit,
    private val onImportKml: (Uri) -> Unit,
    private val pickGpx: MutableState<Boolean>,
) : (Uri?) -> Unit {
    override fun invoke(it: Uri?) {
        // A null Uri calls neither import callback.
        it?.let {
            if (pickGpx.value) {
                onImportGpx(it)
            } else {
                onImportKml(it)
            }
        }
    }
}
