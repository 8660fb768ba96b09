/*
 * Builds the app's main map screen. MainRoute collects the state flows of MainViewModel and hands
 * them down as plain values, passing view-model methods as callbacks. MainScreen wraps MainContent
 * in a Scaffold whose top bar opens an activity-type picker. MainContent stacks the map, the
 * weather and park/resort overlays, the trip or follow buttons and a speed or altitude strip, and
 * sends user actions back up through those lambdas. MainRoute also owns the location, GPS,
 * notification and trip-restore dialogs, and gates trip start on the location permission checks.
 */
package com.quanoria.android.apps.main

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AddCircle
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.MyLocation
import androidx.compose.material.icons.filled.Place
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.quanoria.android.apps.corelocation.PermissionHandler
import com.quanoria.android.apps.map.MapView
import com.quanoria.android.apps.tracker.coremodel.ActivityType
import com.quanoria.android.apps.tracker.coremodel.TripUIDisplayType
import com.quanoria.android.apps.tracker.coremodel.base.ApplicationType
import com.quanoria.android.apps.webcam.coredesignsystem.component.RoundedButton
import com.quanoria.android.apps.webcam.coredesignsystem.component.BackgroundCard
import com.quanoria.android.apps.webcam.coredesignsystem.component.TitledInfoDialog
import com.quanoria.android.apps.webcam.coredesignsystem.component.messageConfirmationDialog
import com.quanoria.android.apps.webcam.coredesignsystem.component.textFieldDialog
import com.quanoria.android.apps.webcam.coredesignsystem.component.titledConfirmationDialog
import com.quanoria.android.apps.webcam.coredesignsystem.component.CircleButton
import com.quanoria.android.apps.webcam.coredesignsystem.theme.AppColors
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import kotlinx.coroutines.launch
import resources.StringRes
import trip.MapRouteData
import app.model.AltitudeUiState
import app.model.CurrentParkResortUI as ParkResortUiState
import app.model.SpeedUiState
import user.UserProfile

/**
 * Shows the weather value from WeatherViewModel as text in a background card. It emits nothing
 * while the collected value is null, so callers can place it without a null check of their own.
 */
@Composable
fun WeatherView(modifier: Modifier = Modifier, model: WeatherViewModel = hiltViewModel()) {
    val weather = model.weatherData.collectAsStateWithLifecycle().value

    weather?.let {
        // Both arguments that BackgroundCard passes into its content lambda are ignored; only the
        // weather text is drawn.
        BackgroundCard(
            { _, _ ->
                Text(text = it.toString(), modifier = Modifier.padding(8.dp))
            },
            modifier,
            false, currentComposer, 0, 0
        )
    }
}

/**
 * Holds only the picker-open flag as local state. Everything it shows arrives as parameters and
 * every user action leaves through a callback, so it can be driven without a view model.
 */
@Composable
fun MainScreen(
    displayType: TripUIDisplayType,
    showActivityType: Boolean,
    user: UserProfile?,
    isTripActive: Boolean,
    isBike: Boolean,
    isFollowing: Boolean,
    altitudeData: AltitudeUiState,
    speedData: SpeedUiState,
    showSpeed: Boolean,
    routeData: MapRouteData?,
    activityType: ActivityType,
    parkResort: ParkResortUiState?,
    permissionsHandler: PermissionHandler,
    onFollowLocation: () -> Unit,
    onTripButton: () -> Unit,
    onSetActivityType: (ActivityType) -> Unit,
    onSos: () -> Unit,
    onRoute: () -> Unit,
    onImage: (Uri?) -> Unit,
    onWaypoint: (String) -> Unit,
    onGetWaypointPoint: () -> Unit,
    onMapMove: () -> Unit,
    onShowUser: () -> Unit,
    onShowNavMenu: () -> Unit,
    onGoToPremium: () -> Unit,
    onParkTrailsChanged: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // Kept with remember, so the picker's open state survives recomposition but resets to closed
    // if MainScreen leaves composition.
    var showActivityTypePicker by remember { mutableStateOf(false) }
    Scaffold(
        topBar = {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                TextButton(onClick = onShowUser) {
                    // A null user gives an empty label, but the button stays clickable and still
                    // calls onShowUser.
                    Text(text = user?.toString() ?: "")
                }
                IconButton(onClick = onShowNavMenu) {
                    Icon(Icons.Default.Menu, contentDescription = null)
                }
                // The weighted spacer takes all free width, pushing the activity-type button to
                // the trailing edge of the bar.
                Spacer(Modifier.weight(1f))
                // MainRoute passes !showSpeed here, so the activity-type button appears only while
                // the altitude strip, not the speed strip, is shown.
                if (showActivityType) {
                    TextButton(onClick = { showActivityTypePicker = true }) {
                        Text(text = activityType.name)
                    }
                }
            }
        }
    ) { padding ->
        MainContent(
            modifier = modifier.padding(padding),
            displayType = displayType,
            isTripActive = isTripActive,
            isBike = isBike,
            isFollowing = isFollowing,
            altitudeData = altitudeData,
            speedData = speedData,
            parkResort = parkResort,
            showSpeed = showSpeed,
            routeData = routeData,
            permissionsHandler = permissionsHandler,
            onSos = onSos,
            onRoute = onRoute,
            onImage = onImage,
            onWaypoint = onWaypoint,
            onGetWaypointPoint = onGetWaypointPoint,
            onTripButton = onTripButton,
            onMapMove = onMapMove,
            onFollowLocation = onFollowLocation,
            onGoToPremium = onGoToPremium,
            onParkTrailsChanged = onParkTrailsChanged
        )
        // Composed after MainContent inside the Scaffold content, and visible only while the local
        // flag is true.
        if (showActivityTypePicker) {
            AlertDialog(
                onDismissRequest = { showActivityTypePicker = false },
                confirmButton = {},
                text = {
                    Column {
                        // One button per ActivityType constant, in declaration order. Picking one
                        // reports it and closes the dialog. Tapping outside closes it without a
                        // change, since the confirm slot is empty and offers no other way to
                        // choose.
                        ActivityType.values().forEach { type ->
                            TextButton(onClick = {
                                onSetActivityType(type)
                                showActivityTypePicker = false
                            }) {
                                Text(text = type.name)
                            }
                        }
                    }
                }
            )
        }
    }
}

/**
 * The Box takes all height left over after the bottom strip, via weight(1f). Its children are
 * drawn in order, so each later overlay sits above the map and above the overlays before it.
 */
@Composable
fun MainContent(
    displayType: TripUIDisplayType,
    isTripActive: Boolean,
    isBike: Boolean,
    isFollowing: Boolean,
    altitudeData: AltitudeUiState,
    speedData: SpeedUiState,
    parkResort: ParkResortUiState?,
    showSpeed: Boolean,
    routeData: MapRouteData?,
    permissionsHandler: PermissionHandler,
    onSos: () -> Unit,
    onRoute: () -> Unit,
    onImage: (Uri?) -> Unit,
    onWaypoint: (String) -> Unit,
    onGetWaypointPoint: () -> Unit,
    onTripButton: () -> Unit,
    onMapMove: () -> Unit,
    onFollowLocation: () -> Unit,
    onGoToPremium: () -> Unit,
    onParkTrailsChanged: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier.fillMaxSize()) {
        // Clipping keeps the map and its overlays from drawing outside the Box, over the speed or
        // altitude strip below.
        Box(
            modifier = Modifier
                .weight(1f)
                .clipToBounds(),
        ) {
            MapView(
                modifier = Modifier.clipToBounds(),
                showUserLocation = true,
                followLocation = isFollowing,
                onGoToPremium = onGoToPremium,
                onMapMove = onMapMove,
                routeData = routeData,
                showControls = true,
                isBike = isBike,
                onParkTrailsChanged = onParkTrailsChanged,
            )

            // The same showSpeed flag also picks the speed strip at the bottom, so weather and
            // speed appear together.
            if (showSpeed) {
                WeatherView(
                    modifier = Modifier
                        .padding(8.dp)
                        .align(Alignment.TopStart)
                )
            }

            // Uses the same TopStart slot and padding as WeatherView; being composed later, it is
            // drawn above the weather card when both are present.
            parkResort?.let {
                CurrentParkResort(
                    data = it,
                    modifier = Modifier
                        .padding(8.dp)
                        .align(Alignment.TopStart)
                )
            }

            // The full button column needs an active trip and a display type other than MAP. For
            // example, isTripActive=false, or isTripActive=true with MAP, both fall through to the
            // single follow-location button.
            if (displayType != TripUIDisplayType.MAP && isTripActive) {
                MapButtons(
                    visible = true,
                    isFollowing = isFollowing,
                    isRouteActive = routeData?.zoomOnRoute ?: false,
                    onFollowLocation = onFollowLocation,
                    onSos = onSos,
                    onRoute = onRoute,
                    onImage = onImage,
                    onWaypoint = onWaypoint,
                    onGetWaypointPoint = onGetWaypointPoint,
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .padding(24.dp)
                )
            } else {
                // Accent colour marks that the map is following the location; dark grey means it
                // is not.
                CircleButton(
                    Icons.Default.MyLocation,
                    { onFollowLocation() },
                    Modifier
                        .padding(24.dp)
                        .size(42.dp)
                        .align(Alignment.BottomEnd),
                    true,
                    if (isFollowing) AppColors.Accent else Color.DarkGray,
                    Color.Black, currentComposer, 0, 0
                )
            }

            // Shown in every state at the bottom centre; only its label changes with isTripActive.
            TripButton(
                isTripActive = isTripActive,
                onClick = { onTripButton() },
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 24.dp)
            )
        }
        // Exactly one bottom strip is shown: speed when showSpeed is true, otherwise altitude.
        if (showSpeed) {
            Speed(data = speedData)
        } else {
            Altitude(data = altitudeData)
        }
    }
}

/**
 * Full-width strip showing the speed state's text form.
 */
@Composable
fun Speed(data: SpeedUiState, modifier: Modifier = Modifier) {
    Surface(modifier.fillMaxWidth()) {
        Text(text = data.toString(), modifier = Modifier.padding(8.dp))
    }
}

/**
 * A null message means the info dialog is hidden. The info button copies the current altitude text
 * into message, which opens the dialog, and dismissing it sets message back to null.
 */
@Composable
fun Altitude(data: AltitudeUiState, modifier: Modifier = Modifier) {
    var message by remember { mutableStateOf<String?>(null) }
    Surface(modifier.fillMaxWidth()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(text = data.toString(), modifier = Modifier.padding(8.dp))
            IconButton(onClick = { message = data.toString() }) {
                Icon(Icons.Default.Info, contentDescription = null)
            }
        }
    }
    // Always composed, with visibility driven by message != null; an empty string stands in for
    // the text while it is hidden.
    TitledInfoDialog(
        stringResource(StringRes.altitude_source),
        message ?: "",
        message != null,
        { message = null }, currentComposer, 0)
}

/**
 * A card at 70% of the available width and 70% opacity, so the map remains partly visible
 * underneath.
 */
@Composable
fun CurrentParkResort(data: ParkResortUiState, modifier: Modifier = Modifier) {
    Card(
        modifier = modifier
            .fillMaxWidth(0.7f)
            .alpha(0.7f),
        shape = RoundedCornerShape(12),
        colors = CardDefaults.cardColors(containerColor = Color.White, contentColor = Color.Black),
        elevation = CardDefaults.cardElevation(defaultElevation = 24.dp)
    ) {
        Text(text = data.toString(), modifier = Modifier.padding(8.dp))
    }
}

/**
 * A vertical column of five circle buttons that fades in and out over 150 ms when visible changes,
 * followed by the waypoint-name dialog. MainContent always passes true, so the fade plays only on
 * first appearance.
 */
@Composable
fun MapButtons(
    visible: Boolean,
    isFollowing: Boolean,
    isRouteActive: Boolean,
    onFollowLocation: () -> Unit,
    onSos: () -> Unit,
    onRoute: () -> Unit,
    onImage: (Uri?) -> Unit,
    onWaypoint: (String) -> Unit,
    onGetWaypointPoint: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    var imageUri by remember { mutableStateOf<Uri?>(null) }
    val cameraLauncher = rememberLauncherForActivityResult(ActivityResultContracts.TakePicture()) { success ->
        if (success) onImage(imageUri)
    }
    var showWpInput by remember { mutableStateOf(false) }

    AnimatedVisibility(
        visible = visible,
        modifier = modifier,
        enter = fadeIn(tween(150, easing = LinearOutSlowInEasing)),
        exit = fadeOut(tween(150, easing = LinearOutSlowInEasing)),
    ) {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            CircleButton(
                Icons.Default.MyLocation,
                onFollowLocation,
                Modifier.size(42.dp),
                true,
                if (isFollowing) AppColors.Accent else Color.DarkGray,
                Color.Black, currentComposer, 0, 0
            )
            // Highlighted only while MainContent reports zoomOnRoute on the current route data.
            CircleButton(
                Icons.Default.Place,
                onRoute,
                Modifier.size(42.dp),
                true,
                if (isRouteActive) AppColors.Accent else Color.DarkGray,
                Color.Black, currentComposer, 0, 0
            )
            CircleButton(
                Icons.Default.Warning,
                onSos,
                Modifier.size(42.dp),
                true,
                Color.Red,
                Color.White, currentComposer, 0, 0
            )
            // Passes null, leaving it to the onImage handler given to MainRoute to decide where an
            // image comes from.
            CircleButton(
                Icons.Default.AddCircle,
                { onImage(null) },
                Modifier.size(42.dp),
                true,
                Color.DarkGray,
                Color.Black, currentComposer, 0, 0
            )
            // Requests the waypoint position and then opens the name dialog.
            CircleButton(
                Icons.Default.LocationOn,
                {
                    // Called first, so the model is asked for the point at the moment of the tap,
                    // before the user spends time typing a name.
                    onGetWaypointPoint()
                    showWpInput = true
                },
                Modifier.size(42.dp),
                true,
                Color.DarkGray,
                Color.Black, currentComposer, 0, 0
            )
        }
    }

    // Always composed, with visibility driven by showWpInput, and starting from an empty value.
    // The typed text goes to onWaypoint, which MainRoute binds to model.addWaypoint. Only
    // onDismiss resets the local flag here.
    textFieldDialog(
        title = stringResource(StringRes.new_waypoint),
        value = "",
        hint = "",
        confirmText = stringResource(StringRes.add),
        dismissText = stringResource(StringRes.cancel),
        isVisible = showWpInput,
        onSet = onWaypoint,
        onDismiss = {
            showWpInput = false
        },
        keyboardType = KeyboardType.Text.value, composer = currentComposer, changed = 0, changed1 = 0
    )
}

/**
 * Uses the same click callback for "start trip" and "back to trip"; MainRoute's onTripButton
 * decides what the click does.
 */
@Composable
fun TripButton(
    isTripActive: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    RoundedButton(
        text = stringResource(if (isTripActive) StringRes.back_to_trip else StringRes.start_trip),
        onClick = onClick, modifier = modifier
    )
}

/**
 * The stateful entry point. It turns the view model's flows into Compose state, binds the model's
 * methods as MainScreen callbacks, and runs the permission, GPS and trip-restore dialogs around
 * the screen.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun MainRoute(
    permissionsHandler: PermissionHandler,
    onImage: (Uri?) -> Unit,
    onShowOngoingTrip: () -> Unit,
    onShowUser: () -> Unit,
    onShowNavMenu: () -> Unit,
    onGoToPremium: () -> Unit,
    modifier: Modifier = Modifier,
    model: MainViewModel = hiltViewModel(),
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val lifecycle = LocalLifecycleOwner.current.lifecycle

    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so these
    // values stop updating in the background.
    val user by model.user.collectAsStateWithLifecycle()
    val displayType by model.displayType.collectAsStateWithLifecycle()
    val isTripActive by model.isTripActive.collectAsStateWithLifecycle()
    val altitudeData by model.altitudeData.collectAsStateWithLifecycle()
    val speedData by model.speedData.collectAsStateWithLifecycle()
    val showSpeed by model.showSpeed.collectAsStateWithLifecycle()
    val routeData by model.routeData.collectAsStateWithLifecycle()
    val isFollowing by model.isFollowing.collectAsStateWithLifecycle()
    val activityType by model.activityType.collectAsStateWithLifecycle()
    val tripToRestore by model.tripToRestore.collectAsStateWithLifecycle()
    // Kept as the State object rather than a delegate; the GPS effect and dialog below read it
    // through .value.
    var gpsEnabled = model.isGpsEnabled.collectAsStateWithLifecycle()
    val parkResort by model.parkResort.collectAsStateWithLifecycle()

    var showRationale by remember { mutableStateOf(false) }
    val fineLocationPermission = rememberPermissionState(Manifest.permission.ACCESS_FINE_LOCATION)
    var showLocationDenied by remember { mutableStateOf(false) }
    var showLocationNotPrecise by remember { mutableStateOf(false) }
    // Bike mode holds when the model's applicationType equals the value of ApplicationType.BIKE;
    // it flows down to MapView.
    val isBike = model.applicationType == ApplicationType.BIKE.value

    MainScreen(
        displayType = displayType,
        showActivityType = !showSpeed,
        user = user,
        isTripActive = isTripActive,
        isBike = isBike,
        isFollowing = isFollowing,
        altitudeData = altitudeData,
        speedData = speedData,
        showSpeed = showSpeed,
        routeData = routeData,
        activityType = activityType,
        parkResort = parkResort,
        permissionsHandler = permissionsHandler,
        onSetActivityType = model::setActivityType,
        onFollowLocation = model::followLocation,
        onSos = model::sos,
        onRoute = model::route,
        onWaypoint = model::addWaypoint,
        onGetWaypointPoint = model::getWaypointPoint,
        onMapMove = model::onMapMove,
        onParkTrailsChanged = model::setParkTrails,
        onTripButton = {
            val fineGranted = ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
            val coarseGranted = ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
            when {
                // Branches in order. With neither permission granted, the denied dialog opens.
                // With only coarse granted, the not-precise dialog opens. With fine granted,
                // whatever coarse says, the trip starts.
                !fineGranted && !coarseGranted -> showLocationDenied = true
                !fineGranted -> showLocationNotPrecise = true
                else -> {
                    // Starts the trip in the model before navigating, so the ongoing-trip
                    // destination opens after the start has been requested.
                    model.startTrip()
                    onShowOngoingTrip()
                }
            }
        },
        onShowUser = { onShowUser() },
        onGoToPremium = { onGoToPremium() },
        onImage = onImage,
        onShowNavMenu = onShowNavMenu,
        modifier = modifier,
    )

    var showGpsOff by remember { mutableStateOf(false) }
    // Keyed on the GPS value, so it reruns on every change. Using == false means a null value
    // never opens the dialog, and a change to true hides it again.
    LaunchedEffect(gpsEnabled.value) {
        showGpsOff = gpsEnabled.value == false
    }
    messageConfirmationDialog(
        stringResource(StringRes.gps_off_info),
        showGpsOff,
        {
            // Opens the system location-source settings screen and closes the dialog in the same
            // tap.
            context.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            showGpsOff = false
        },
        { showGpsOff = false }, currentComposer, 0
    )

    // Visibility comes only from tripToRestore being non-null. Neither button changes local state,
    // so the dialog closes only once the model clears tripToRestore after restoreTrip or
    // dismissRestoreTrip.
    titledConfirmationDialog(
        stringResource(StringRes.restore_trip),
        "${tripToRestore?.second}\n\n ${stringResource(StringRes.restore_trip_desc)}",
        tripToRestore != null,
        { tripToRestore?.let { model.restoreTrip(it) } },
        { model.dismissRestoreTrip() }, currentComposer, 0
    )

    LaunchedEffect(Unit) { }

    // Becomes true after the first permission result arrives. From then on, confirming either
    // location dialog only closes it and does not request permissions again.
    var permissionRequested by remember { mutableStateOf(false) }
    val requestPermissionLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            // The result map is not read. Fine location is checked again through ContextCompat,
            // and only a fine grant reaches the model.
            permissionRequested = true
            if (ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                model.onLocationPermissionGranted()
            }
        }

    // Confirming closes the dialog and, if no permission result has come back yet, asks for fine
    // and coarse location together.
    messageConfirmationDialog(
        stringResource(StringRes.location_denied),
        showLocationDenied,
        {
            showLocationDenied = false
            if (!permissionRequested) {
                requestPermissionLauncher.launch(
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    )
                )
            }
        },
        { showLocationDenied = false }, currentComposer, 0
    )

    // Uses the same launcher and the same one-time rule as the denied dialog, so the request made
    // from either dialog counts for both.
    messageConfirmationDialog(
        stringResource(StringRes.location_not_precise),
        showLocationNotPrecise,
        {
            showLocationNotPrecise = false
            if (!permissionRequested) {
                requestPermissionLauncher.launch(
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    )
                )
            }
        },
        { showLocationNotPrecise = false }, currentComposer, 0
    )

    // Re-check the location permission whenever the lifecycle event fires
    LifecycleEventEffect {
        val fineGranted = ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
        // This path does not check permissionRequested, so the request is launched every time the
        // effect runs while fine location is missing.
        if (!fineGranted) {
            requestPermissionLauncher.launch(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            )
        } else {
            // Reports the grant and closes both location dialogs, because the permission they ask
            // for is already held.
            model.onLocationPermissionGranted()
            showLocationDenied = false
            showLocationNotPrecise = false
        }
    }

    //ask notification
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        // Reached only on API 33 and above, where POST_NOTIFICATIONS exists as a runtime
        // permission. The remember call inside the if is stable because SDK_INT is fixed for the
        // whole process.
        val notificationPermission = rememberPermissionState(Manifest.permission.POST_NOTIFICATIONS)
        // Keyed on the remembered permission state object, so the request is made once when that
        // state is created, not on every recomposition. A denial is not asked again while this
        // composition lives.
        LaunchedEffect(notificationPermission) {
            if (!notificationPermission.status.isGranted) {
                notificationPermission.launchPermissionRequest()
            }
        }
    }

    LifecycleEventEffect {
        // Runs in the composition-bound scope, so an unfinished refresh is cancelled when
        // MainRoute leaves composition.
        scope.launch { model.refresh() }
    }
}
