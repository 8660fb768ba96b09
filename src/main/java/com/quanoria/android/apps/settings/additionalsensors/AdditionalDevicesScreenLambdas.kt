/*
 * Drives the additional devices screen: a chain of permission requests in front of the cadence and
 * speed sensor screen, plus its top bar, body and device row. A tap goes to
 * AdditionalDevicesCadenceAndSpeedClick, which either opens the sensor screen or launches a
 * permission request. The connect request's result class launches the scan request, and the scan
 * result class opens the sensor screen. The two launchers must be registered with these result
 * classes for the chain to carry on, and a denial at any step ends it until the next tap. The
 * Restart classes call their screen function again with the captured arguments and the changed
 * flags with the lowest bit set.
 */
package com.quanoria.android.apps.settings.additionalsensors

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quanoria.android.apps.tracker.app.R

/** The scan permission's answer: once granted, the cadence and speed screen opens. */
internal class AdditionalDevicesScanPermissionResult(
    private val onCadenceAndSpeed: () -> Unit,
) : (Boolean) -> Unit {
    /**
     * A denial does nothing; the user stays on this screen.
     */
    override fun invoke(granted: Boolean) {
        if (granted) onCadenceAndSpeed()
    }
}

/** The connect permission's answer: once granted, the scan permission is asked for next. */
internal class AdditionalDevicesConnectPermissionResult(
    private val context: Context,
    private val scanLauncher: ManagedActivityResultLauncher<String, Boolean>,
) : (Boolean) -> Unit {
    /**
     * Only the scan request follows from here; its own result class decides whether the sensor
     * screen opens.
     */
    override fun invoke(granted: Boolean) {
        if (granted) scanLauncher.launch(Manifest.permission.BLUETOOTH_SCAN)
    }
}

/**
 * A tap on the cadence and speed sensor: from Android 12 on, the connect and then the scan
 * permission are asked for first; with both held the sensor screen opens.
 */
internal class AdditionalDevicesCadenceAndSpeedClick(
    private val context: Context,
    private val onCadenceAndSpeed: () -> Unit,
    private val scanLauncher: ManagedActivityResultLauncher<String, Boolean>,
    private val connectLauncher: ManagedActivityResultLauncher<String, Boolean>,
) : () -> Unit {
    /**
     * Checks the permission now, on each tap, so a permission revoked in system settings is
     * requested again.
     */
    private fun granted(permission: String) =
        context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED

    /**
     * For example, on Android 13 with neither permission held, the first tap asks for connect.
     * Granting it asks for scan, and granting that opens the screen. A later tap, with both
     * permissions held, opens the screen at once.
     */
    override fun invoke() {
        when {
            // Below Android 12 these two Bluetooth permissions are not runtime permissions, so the
            // screen opens with no prompt.
            Build.VERSION.SDK_INT < Build.VERSION_CODES.S -> onCadenceAndSpeed()
            // Connect is checked before scan; when connect is already held, only the scan request
            // is launched.
            !granted(Manifest.permission.BLUETOOTH_CONNECT) -> connectLauncher.launch(Manifest.permission.BLUETOOTH_CONNECT)
            !granted(Manifest.permission.BLUETOOTH_SCAN) -> scanLauncher.launch(Manifest.permission.BLUETOOTH_SCAN)
            else -> onCadenceAndSpeed()
        }
    }
}

/** Replays AdditionalDevicesRoute with its captured arguments. */
internal class AdditionalDevicesRouteRestart(
    private val onCadenceAndSpeed: () -> Unit,
    private val onBack: () -> Unit,
    private val modifier: Modifier?,
    private val viewModel: AdditionalDevicesViewModel?,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : (Composer, Int) -> Unit {
    /**
     * The changed argument is ignored; the captured flags, with the lowest bit set, are passed
     * instead, so the body runs again rather than being skipped.
     */
    override fun invoke(composer: Composer, changed: Int) {
        AdditionalDevicesScreenKt.AdditionalDevicesRoute(
            onCadenceAndSpeed, onBack, modifier, viewModel, composer, updateChangedFlags(changedFlags or 1), defaultFlags,
        )
    }
}

/** The screen's top bar: its title and a back arrow. */
internal class AdditionalDevicesTopBar(private val onBack: () -> Unit) : (Composer, Int) -> Unit {
    /**
     * The title is looked up by stringResource on each call, so it follows the current locale.
     */
    override fun invoke(composer: Composer, changed: Int) = BackTopBar(stringResource(R.string.additional_devices), onBack)
}

/** A top bar with [title] and a back arrow that calls [onBack]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun BackTopBar(title: String, onBack: () -> Unit) {
    // The same bar is used by the cadence and speed screen, which passes its sensor name as the
    // title.
    TopAppBar(
        title = { Text(text = title) },
        navigationIcon = {
            IconButton(onClick = onBack) {
                Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
    )
}

/** The screen's body: the cadence and speed sensor, with the connected device's name under it. */
internal class AdditionalDevicesScreenContent(
    private val modifier: Modifier,
    private val title: String?,
    private val onCadenceAndSpeed: () -> Unit,
) : (PaddingValues, Composer, Int) -> Unit {
    /**
     * The scaffold's padding is applied first, so the 16 dp inset sits inside the space left by
     * the top bar.
     */
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        Column(modifier = modifier.padding(padding).padding(16.dp)) {
            // A null device name reaches DeviceViewContent as a null subtitle, and the row then
            // shows the title alone.
            AdditionalDevicesScreenKt.DeviceView(
                stringResource(R.string.cadence_and_speed_sensor),
                android.R.drawable.stat_sys_data_bluetooth,
                title,
                onCadenceAndSpeed,
                null,
                composer,
                0,
                16,
            )
        }
    }
}

/** Replays AdditionalDevicesScreen with its captured arguments. */
internal class AdditionalDevicesScreenRestart(
    private val title: String?,
    private val onCadenceAndSpeed: () -> Unit,
    private val onBack: () -> Unit,
    private val modifier: Modifier?,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        AdditionalDevicesScreenKt.AdditionalDevicesScreen(
            title, onCadenceAndSpeed, onBack, modifier, composer, updateChangedFlags(changedFlags or 1), defaultFlags,
        )
    }
}

/** One device row: its icon, its name and (when there is one) a subtitle; a tap selects it. */
internal class DeviceViewContent(
    private val modifier: Modifier,
    private val onSelect: () -> Unit,
    private val icon: Int,
    private val title: String,
    private val subtitle: String?,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // clickable comes before padding, so the padded area is also part of the tap target.
        Row(
            modifier = modifier.fillMaxWidth().clickable { onSelect() }.padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(painter = painterResource(icon), contentDescription = null)
            Column {
                Text(text = title, style = MaterialTheme.typography.titleMedium)
                // A second line is drawn only when there is a subtitle, so rows without one are
                // shorter.
                if (subtitle != null) {
                    Text(text = subtitle, style = MaterialTheme.typography.bodyMedium)
                }
            }
        }
    }
}

/** Replays DeviceView with its captured arguments. */
internal class DeviceViewRestart(
    private val title: String,
    private val icon: Int,
    private val subtitle: String?,
    private val onSelect: () -> Unit,
    private val modifier: Modifier?,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        AdditionalDevicesScreenKt.DeviceView(
            title, icon, subtitle, onSelect, modifier, composer, updateChangedFlags(changedFlags or 1), defaultFlags,
        )
    }
}
