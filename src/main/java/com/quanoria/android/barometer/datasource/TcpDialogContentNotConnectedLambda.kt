/*
 * Replays TcpDialogContentNotConnected with its saved callbacks, modifier and flags when Compose
 * restarts that scope.
 */
package com.quanoria.android.barometer.datasource

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class TcpDialogContentNotConnectedLambda(
    private val onDismiss: () -> Unit,
    private val onConnect: (String, String) -> Unit,
    private val modifier: Modifier,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Unlike the sibling restart classes, this call passes flags, defaults, composer and
        // modifier before the callbacks, so this order must stay in line with that function's
        // parameters.
        TcpNmeaSourceDialogKt.TcpDialogContentNotConnected(
            updateChangedFlags(changedFlags or 1),
            defaultFlags,
            composer,
            modifier,
            onDismiss, onConnect
        )
    }
}
