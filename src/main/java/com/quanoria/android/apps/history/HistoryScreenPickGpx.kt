package com.quanoria.android.apps.history

import androidx.activity.compose.i_2
import androidx.compose.runtime.MutableState

internal class HistoryScreenPickGpx(
    private val pickFileLauncher: i_2<String, *>,
    private val pickGpx: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // The flag is set before the launcher call because the result callback reads it to choose
        // the GPX importer.
        pickGpx.value = true
        pickFileLauncher.a("*/*")
    }
}
