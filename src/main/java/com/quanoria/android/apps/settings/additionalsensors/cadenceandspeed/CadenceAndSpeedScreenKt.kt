/*
 * Shows the connection flow for a Bluetooth cadence-and-speed sensor as Compose UI.
 * CadenceAndSpeedRoute reads deviceName and state from the view model and hands them to
 * CadenceAndSpeedScreen. That screen picks a body from the state: a tappable device list, a
 * connecting spinner, or the data and no-data views. Tapping a device row sends that
 * BluetoothDevice back through onConnect to viewModel.connect. Disconnect goes through the view
 * model's bleAppRepository and then navigates back after a short pause.
 */
package com.quanoria.android.apps.settings.additionalsensors.cadenceandspeed

import android.bluetooth.BluetoothDevice
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.icons.MaterialIcons
import resources.R
import com.quanoria.android.apps.uiads.AdsScreen
import com.quanoria.android.apps.webcam.coredesignsystem.component.topAppBarTextable
import sensordata.CadenceAndSpeedData
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun CadenceAndSpeedRoute(
    onGoBack: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: CadenceAndSpeedViewModel
) {
    // The scope is tied to this composition. If the route leaves composition before the pause
    // ends, the launched coroutine is cancelled and onGoBack never runs.
    val scope = rememberCoroutineScope()

    CadenceAndSpeedScreen(
        deviceName = viewModel.deviceName,
        state = viewModel.state,
        onConnect = viewModel::connect,
        onDisconnect = {
            viewModel.bleAppRepository.disconnect()
            // Navigate back shortly after disconnecting
            scope.launch {
                // delay suspends without blocking the UI thread, so the screen keeps drawing
                // during the 100 ms.
                delay(100)
                onGoBack()
            }
        },
        onBack = onGoBack,
        modifier = modifier
    )
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun CadenceAndSpeedScreen(
    deviceName: String?,
    state: CadenceAndSpeedState,
    onConnect: (BluetoothDevice) -> Unit,
    onDisconnect: () -> Unit,
    onBack: () -> Unit,
    modifier: Modifier = Modifier
) {
    // A null deviceName gives an empty title. The app bar's own modifier pads only the top
    // safe-drawing inset.
    Scaffold(
        topBar = {
            topAppBarTextable(
                title = deviceName ?: "",
                icon = MaterialIcons.ArrowBack,
                null,
                Modifier.windowInsetsPadding(WindowInsets.safeDrawing.only(WindowInsetsSides.Top)),
                onBack = onBack
            )
        }
    ) { padding ->
        Box(
            modifier = modifier
                .padding(top = padding.calculateTopPadding())
                .consumeWindowInsets(padding)
                .fillMaxSize()
        ) {
            // The Box applies only the scaffold's top padding. consumeWindowInsets marks that
            // padding as used, so inset-aware descendants do not add it a second time.
            AdsScreen {
                // The caller's modifier is applied to this Column as well as to the outer Box.
                Column(modifier = modifier.fillMaxSize()) {
                    // The state type chooses the body. Any state not matched here falls to else
                    // and draws nothing below the top bar.
                    when (state) {
                        is PairingState -> PairingScreen(state, onConnect)
                        is Connecting -> ConnectingScreen(state.device)
                        is Connected -> DataScreen(state.data, onDisconnect)
                        is CadenceAndSpeedState.NoData -> NoDataScreen(onDisconnect)
                        else -> {}
                    }
                }
            }
        }
    }
}

/**
 * Draws one device row. The whole row is clickable and passes its own device to onSelect. The name
 * and address are stacked and centred on the left, and a forward arrow sits on the right.
 */
@Composable
private fun BluetoothItem(
    device: BluetoothDevice,
    onSelect: (BluetoothDevice) -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(vertical = 24.dp)
            .clickable { onSelect(device) }
    ) {
        Column {
            // On Android 12 and later, reading BluetoothDevice.name can throw SecurityException
            // without the BLUETOOTH_CONNECT permission. Both a throw and a null name show "-".
            val name = try {
                device.name ?: "-"
            } catch (e: Exception) {
                "-"
            }

            Text(
                text = name,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleMedium
            )

            // The address read is guarded the same way. A failed read renders as "(-)" because of
            // the parentheses added below.
            val mac = try {
                device.address
            } catch (e: Exception) {
                "-"
            }

            Text(
                text = "($mac)",
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium
            )
        }

        // weight(1f) gives this inner Row all the width the text column leaves over.
        // Arrangement.End then pins the arrow to the row's right edge.
        Row(
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.weight(1f)
        ) {
            Image(
                MaterialIcons.ArrowForwardIos,
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                contentScale = ContentScale.FillHeight,
                colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onBackground)
            )
        }
    }
}

@Composable
private fun PairingScreen(
    data: PairingState,
    onConnect: (BluetoothDevice) -> Unit,
    modifier: Modifier = Modifier
) {
    LazyColumn(
        modifier = modifier
    ) {
        // One BluetoothItem is emitted per device, in list order. An empty devices list gives an
        // empty, scrollable column.
        items(data.devices) {
            BluetoothItem(it, onConnect)
        }
    }
}

@Composable
private fun ConnectingScreen(device: BluetoothDevice, modifier: Modifier = Modifier) {
    // The Column fills the width and centres its children. The spinner, the label and the device
    // name are spaced 12 dp apart, and the label gets an extra 24 dp above it.
    Box(modifier = modifier) {
        Surface {
            Column(
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(24.dp)
            ) {
                CircularProgressIndicator()

                Text(
                    text = stringResource(R.string.connecting_with),
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleMedium,
                    modifier = Modifier.padding(top = 24.dp)
                )

                // A null name falls back to "-" here, just as in the device list.
                Text(
                    text = device.name ?: "-",
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleLarge
                )
            }
        }
    }
}

@Composable
private fun DataScreen(
    data: CadenceAndSpeedData,
    onDisconnect: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier.fillMaxWidth()) {
    }
}

/**
 * Shows a bold title above one value with its unit. data.first is the value and data.second is the
 * unit. For example, Pair("85", "rpm") renders "85 rpm": the "85" is 40 sp Black and the " rpm" is
 * 24 sp Normal, both within a single Text.
 */
@Composable
private fun DataItem(title: String, data: Pair<String, String>, modifier: Modifier = Modifier) {
    Surface(modifier = modifier) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(12.dp),
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
        ) {
            Text(
                text = title,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.bodyMedium,
                modifier = Modifier.padding(top = 24.dp)
            )

            // Bottom alignment and horizontal centring place the whole annotated line in the
            // middle of the card.
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Bottom,
                modifier = Modifier.fillMaxWidth()
            ) {
                Text(
                    buildAnnotatedString {
                        // Both styles start from theme typography and override only size and
                        // weight. toSpanStyle keeps just the character-level attributes that an
                        // AnnotatedString span can carry.
                        val valueStyle = MaterialTheme.typography.titleLarge
                            .copy(fontSize = 40.sp, fontWeight = FontWeight.Black)
                        val unitStyle = MaterialTheme.typography.titleSmall
                            .copy(fontSize = 24.sp, fontWeight = FontWeight.Normal)
                        withStyle(style = valueStyle.toSpanStyle()) {
                            append(data.first)
                        }
                        withStyle(style = unitStyle.toSpanStyle()) {
                            // The leading space keeps the unit from touching the value, since both
                            // spans sit in one string.
                            append(" " + data.second)
                        }
                    }
                )
            }
        }
    }
}

@Composable
private fun NoDataScreen(
    onDisconnect: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier.fillMaxWidth()) {

    }
}
