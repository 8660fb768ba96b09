/*
 * Builds the body of the TCP NMEA source dialog: a dimmed column with a title row, followed by the
 * status-dependent content from TcpDialogContent. The status is read from a State on each
 * composition, so a status change redraws the content. Connect and disconnect are bound to the
 * view model. A valid address switches the location repository to a TCP NMEA source and configures
 * the TCP client, an invalid one shows an error message, and disconnect puts the repository back
 * on GPS. Dismissal is passed through unchanged.
 */
package com.quanoria.android.barometer.datasource

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quanoria.android.apps.corelocation.LocationRepositoryImpl
import com.quanoria.android.apps.webcam.coremodel.LocationSource
import com.quanoria.android.apps.webcam.coremodel.tcp.TcpConnectionStatus
import com.quanoria.android.apps.webcam.coremodel.tcp.TcpServerConfig
import com.quanoria.android.barometer.datasource.TcpNmeaSourceDialogKt.TcpDialogContent
import com.tallelix.coreui.UiMessengerImpl
import jg.StringRes
import kotlin.text.toIntOrNull
import y9.MessageType

internal class TcpNmeaSourceDialogContent(
    private val connectionStatus: State<TcpConnectionStatus>,
    private val viewModel: TcpNmeaViewModel,
    private val onDismiss: () -> Unit
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Nothing changed since the last composition: skip this group
        if ((changed and 0xB) == 2) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // Black at 0.3 alpha dims what lies behind the content, and the top padding (28dp) is
        // larger than the bottom (12dp).
        Column(
            modifier = Modifier
                .background(Color.Black.copy(alpha = 0.3f))
                .padding(
                    start = 20.dp,
                    top = 28.dp,
                    end = 20.dp,
                    bottom = 12.dp
                ), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Row(modifier = Modifier.fillMaxWidth()) {
                Text(
                    stringResource(StringRes.tcp_nmea),
                    modifier = Modifier.padding(start = 16.dp).padding(bottom = 16.dp),
                    style = MaterialTheme.typography.titleLarge,
                )
                // The weighted spacer takes the rest of the row width, so the title stays at the
                // start.
                Spacer(Modifier.weight(1f))
            }
            // Modifier is left at its default (default mask 16)
            TcpDialogContent(
                connectionStatus.value,
                TcpNmeaSourceDialogConnect(viewModel),
                TcpNmeaSourceDialogDisconnect(viewModel),
                onDismiss,
                Modifier,
                composer,
                8,
                16,
            )
        }
    }
}

/**
 * Checks a user-entered address and port and, if they pass, applies them to both the location
 * repository and the TCP client.
 */
private class TcpNmeaSourceDialogConnect(
    private val viewModel: TcpNmeaViewModel
) : (String, String) -> Unit {

    override fun invoke(ipAddress: String, port: String) {
        // Accepts only a non-empty address with a numeric port from 0 to 65535
        if (!ipAddress.isEmpty() && port.toIntOrNull() in 0..65535) {
            // toInt cannot throw here, because the check above has already parsed the port as an
            // Int.
            val config = TcpServerConfig(ipAddress, port.toInt())
            val source = LocationSource.TcpNmeaSource(config)
            (viewModel.locationRepository as LocationRepositoryImpl).setSource(source)
            // The repository source is switched first, then the same config is handed to the TCP
            // client.
            viewModel.tcpClient.setConfig(config)
        } else {
            (viewModel.alerter as UiMessengerImpl).showMessage(
                StringRes.error,
                StringRes.tcp_wrong_address,
                MessageType.error,
                null as (() -> Unit)?
            )
        }
    }
}

/**
 * The disconnect action only sets the repository source to GPS; tcpClient is not called here.
 */
private class TcpNmeaSourceDialogDisconnect(
    private val viewModel: TcpNmeaViewModel
) : () -> Unit {

    override fun invoke() {
        // Writes a marker line to standard output each time disconnect runs.
        System.out.println("=============== TCP_IP CLIENT =============== disconnect dialog")
        val source = LocationSource.GPSSource
        (viewModel.locationRepository as LocationRepositoryImpl).setSource(source)
    }
}
