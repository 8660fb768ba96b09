/*
 * Holds the same arguments as TcpNmeaSourceDialogLambda and replays TcpNmeaSourceDialog the same
 * way when Compose restarts that scope.
 */
package com.quanoria.android.barometer.datasource

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class TcpNmeaSourceDialogRetry(
    private val isVisible: Boolean,
    private val onDismiss: () -> Unit,
    private val modifier: Modifier,
    private val viewModel: TcpNmeaViewModel,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Sets the low flag bit to force recomposition; isVisible is the value captured at
        // construction, not a live state.
        TcpNmeaSourceDialogKt.TcpNmeaSourceDialog(
            isVisible,
            onDismiss,
            modifier,
            viewModel,
            composer,
            updateChangedFlags(changedFlags or 1),
            defaultFlags,
        )
    }
}
