/*
 * Holds the arguments of a TcpDialogContentConnected call so Compose can run that composable again
 * with the same values when its scope restarts.
 */
package com.quanoria.android.barometer.datasource

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class TcpDialogContentConnectedLambda(
    private val ipAddress: String,
    private val port: String,
    private val onDisconnect: () -> Unit,
    private val onDismiss: () -> Unit,
    private val modifier: Modifier,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // ORing in 1 sets the low flag bit, which Compose treats as a forced recomposition, so the
        // re-run call does not skip.
        TcpNmeaSourceDialogKt.TcpDialogContentConnected(
            ipAddress,
            port,
            onDisconnect,
            onDismiss,
            modifier,
            composer,
            updateChangedFlags(changedFlags or 1),
            defaultFlags,
        )
    }
}
