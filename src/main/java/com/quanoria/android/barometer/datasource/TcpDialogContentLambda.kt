/*
 * Stores a TcpDialogContent call, including the connection status it was built with, so Compose
 * can replay it on restart.
 */
package com.quanoria.android.barometer.datasource

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.quanoria.android.apps.webcam.coremodel.tcp.TcpConnectionStatus

/**
 * The status is kept as a plain value rather than a State, so a replay renders the status captured
 * when this object was built.
 */
internal class TcpDialogContentLambda(
    private val status: TcpConnectionStatus,
    private val onConnect: (String, String) -> Unit,
    private val onDisconnect: () -> Unit,
    private val onDismiss: () -> Unit,
    private val modifier: Modifier,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // ORing 1 into the saved flags forces the replay to recompose.
        TcpNmeaSourceDialogKt.TcpDialogContent(
            status,
            onConnect,
            onDisconnect,
            onDismiss,
            modifier,
            composer,
            updateChangedFlags(changedFlags or 1),
            defaultFlags,
        )
    }
}
