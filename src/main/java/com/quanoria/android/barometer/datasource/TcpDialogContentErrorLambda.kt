/*
 * Replays TcpDialogContentError with its saved dismiss and disconnect callbacks, modifier and
 * flags when Compose restarts that scope.
 */
package com.quanoria.android.barometer.datasource

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class TcpDialogContentErrorLambda(
    private val onDismiss: () -> Unit,
    private val onDisconnect: () -> Unit,
    private val modifier: Modifier,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Callbacks are passed in the saved order, dismiss before disconnect, and the low flag bit
        // forces the replayed call to recompose.
        TcpNmeaSourceDialogKt.TcpDialogContentError(
            onDismiss,
            onDisconnect,
            modifier,
            composer,
            updateChangedFlags(changedFlags or 1),
            defaultFlags,
        )
    }
}
