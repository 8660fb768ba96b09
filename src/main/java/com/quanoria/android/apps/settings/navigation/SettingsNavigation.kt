package com.quanoria.android.apps.settings.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.quanoria.android.apps.settings.SettingsRoute
import com.quanoria.android.apps.settings.additionalsensors.AdditionalDevicesRoute
import com.quanoria.android.apps.settings.additionalsensors.cadenceandspeed.CadenceAndSpeedRoute

public fun NavGraphBuilder.settingsGraph(
  onShowUser: () -> Unit,
  onShowNavMenu: () -> Unit,
  onShowOfflineMaps: () -> Unit,
  onGoToPremium: () -> Unit,
  onAdditionalDevices: () -> Unit,
  nestedGraphs: Function1<NavGraphBuilder, Unit>,
) {
  // Nested graph starting at the settings screen.
  val settingsGraphBuilder = NavGraphBuilder(provider, "settings_destination", "settings_route")
  settingsGraphBuilder.composable("settings_destination") {
    SettingsRoute(onShowNavMenu, onShowUser, onShowOfflineMaps, onGoToPremium, onAdditionalDevices)
  }
  // Nested graphs must be added before destination() builds the graph, or they are left out of it.
  nestedGraphs.invoke(settingsGraphBuilder)
  destination(settingsGraphBuilder)
}

public fun NavGraphBuilder.additionalDevicesGraph(onCadenceAndSpeed: () -> Unit, onBackClick: () -> Unit) {
  // Navigating to this destination uses this route string.
  composable("additional_devices_route") {
    AdditionalDevicesRoute(onCadenceAndSpeed, onBackClick)
  }
}

public fun NavGraphBuilder.cadenceAndSpeedGraph(onBackClick: () -> Unit) {
  // Navigating to this destination uses this route string.
  composable("cadence_and_speed_route") {
    CadenceAndSpeedRoute(onBackClick)
  }
}
