/*
 * Replays TcpNmeaSourceDialog with its saved visibility, dismiss callback, modifier and view model
 * when Compose restarts that scope.
 */
package com.quanoria.android.barometer.datasource

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class TcpNmeaSourceDialogLambda(
    private val isVisible: Boolean,
    private val onDismiss: () -> Unit,
    private val modifier: Modifier,
    private val viewModel: TcpNmeaViewModel,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // The force bit is ORed into the saved flags so the replay recomposes, and the defaults
        // mask passes through unchanged.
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
