/*
 * Captures the arguments of a TcpDialogContentConnecting call so Compose can replay it when that
 * scope restarts.
 */
package com.quanoria.android.barometer.datasource

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class TcpDialogContentConnectingLambda(
    private val onDismiss: () -> Unit,
    private val modifier: Modifier,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Sets the force bit on the saved flags so the replayed call recomposes instead of
        // skipping; the defaults mask passes through unchanged.
        TcpNmeaSourceDialogKt.TcpDialogContentConnecting(
            onDismiss,
            modifier,
            composer,
            updateChangedFlags(changedFlags or 1),
            defaultFlags,
        )
    }
}
