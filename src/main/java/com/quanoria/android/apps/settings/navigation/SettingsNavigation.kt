package com.quanoria.android.apps.settings.navigation

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.quanoria.android.apps.settings.SettingsRoute
import com.quanoria.android.apps.settings.additionalsensors.AdditionalDevicesScreenKt
import com.quanoria.android.apps.settings.additionalsensors.cadenceandspeed.CadenceAndSpeedScreenKt

public fun NavGraphBuilder.settingsGraph(
  navigateToAccount: () -> Unit,
  onShowNavMenu: () -> Unit,
  navigateToOfflineMaps: () -> Unit,
  onShowAnalytics: () -> Unit,
  navigateToAdditionalDevices: () -> Unit,
  nestedGraphs: Function1<NavGraphBuilder, Unit>,
  onGoToPremium: () -> Unit = {},
) {
  // Nested graph starting at the settings screen.
  val settingsGraphBuilder = NavGraphBuilder(provider, "settings_destination", "settings_route")
  settingsGraphBuilder.composable("settings_destination") {
    // The screen view is logged once each time the destination is shown.
    LaunchedEffect(Unit) { onShowAnalytics() }
    SettingsRoute(onShowNavMenu, navigateToAccount, navigateToOfflineMaps, onGoToPremium, navigateToAdditionalDevices)
  }
  // Nested graphs must be added before destination() builds the graph, or they are left out of it.
  nestedGraphs.invoke(settingsGraphBuilder)
  destination(settingsGraphBuilder)
}

public fun NavGraphBuilder.additionalDevicesGraph(navigateToCadenceSpeedSettings: () -> Unit, onBack: () -> Unit) {
  // Navigating to this destination uses this route string.
  composable("additional_devices_route") {
    // Modifier and view model are left to their defaults (bits 4 and 8).
    AdditionalDevicesScreenKt.AdditionalDevicesRoute(navigateToCadenceSpeedSettings, onBack, null, null, currentComposer, 0, 12)
  }
}

public fun NavGraphBuilder.cadenceAndSpeedGraph(onBack: () -> Unit) {
  // Navigating to this destination uses this route string.
  composable("cadence_and_speed_route") {
    // Modifier and view model are left to their defaults (bits 2 and 4).
    CadenceAndSpeedScreenKt.CadenceAndSpeedRoute(onBack, null, null, currentComposer, 0, 6)
  }
}
