package com.quanoria.android.apps.ongoingtrip

import app.belnolix.GridAdvancedUI
import app.belnolix.GridBasicUI
import app.belnolix.TripUiState
import app.chart.ChartData
import app.chart.chartData
import com.quanoria.android.apps.tracker.coremodel.base.ApplicationType
import com.quanoria.android.apps.tracker.coremodel.chart.ChartMode
import com.quanoria.android.apps.tracker.coremodel.trip.DataItemType
import com.quanoria.android.apps.tracker.coremodel.trip.TripState
import com.quanoria.android.apps.uitrip.TripCardConstants
import com.quanoria.android.apps.webcam.coremodel.LocationSource
import com.tallelix.coreui.UnitFormatter
import mapper.toMapRouteData
import trip.TripWithData
import java.util.UUID

/**
 * The dashboard's state from the latest values of the flows tripStateFlow combines, in their
 * order: the trip, the average altitude, the location, the boat engine, the route flag (isPaused),
 * the follow flag (isResumed), the location source, the services data and the TCP connection.
 * The cards and grids show the items TripCardConstants lists, in the units of the settings; with no
 * trip running they are empty and the state reads HISTORY.
 */
internal suspend fun OngoingTripViewModel.createTripUiState(applicationKey: String, values: Array<Any?>): TripUiState {
    val trip = values[0] as TripWithData?
    val zoomOnRoute = values[4] as Boolean
    val followLocation = values[5] as Boolean
    val locationSource = values[6] as LocationSource
    val displayType = preferences.getTripUIDisplayType()
    val distanceUnit = preferences.getDistanceUnit()
    val elevationUnit = preferences.getElevationUnit()
    val speedUnit = preferences.getSpeedUnit()
    val chartTimeMode = preferences.getChartTimeMode()
    val isBoat = applicationKey == ApplicationType.BOAT.value
    val additionalDistanceUnit = if (isBoat) preferences.additionalDistanceUnit() else null
    val additionalSpeedUnit = if (isBoat) preferences.additionalSpeedUnit() else null
    val formatter = display as UnitFormatter
    val item = { type: DataItemType ->
        formatter.createDataItem(type, trip!!, distanceUnit, speedUnit, elevationUnit, additionalDistanceUnit, additionalSpeedUnit)
    }
    val cards = TripCardConstants.tripCardData
    return TripUiState(
        trip?.trip?.id ?: UUID.randomUUID(),
        displayType,
        followLocation,
        trip?.toMapRouteData(zoomOnRoute),
        if (trip == null) emptyList<Any>() else cards.ongoingTopData.map(item),
        if (trip == null) emptyList<Any>() else cards.ongoingBottomData.map(item),
        if (trip == null) ChartData(chartTimeMode, ChartMode.ELEVATION_OVER_DISTANCE, emptyList<Any>())
        else chartData(trip, ChartMode.ELEVATION_OVER_DISTANCE, chartTimeMode),
        distanceUnit,
        elevationUnit,
        speedUnit,
        additionalDistanceUnit,
        additionalSpeedUnit,
        trip?.trip?.activityType ?: preferences.getActivityType(),
        trip?.trip?.state ?: TripState.HISTORY,
        trip?.let {
            val advanced = cards.ongoingAdvancedGridData
            val first = advanced.firstRow
            val fourth = advanced.fourthRow
            GridAdvancedUI(
                item(first.first as DataItemType) to item(first.second as DataItemType),
                item(advanced.secondRow),
                item(advanced.thirdRow),
                item(fourth.first as DataItemType) to item(fourth.second as DataItemType),
            )
        },
        trip?.let {
            val simple = cards.ongoingSimpleGridData
            GridBasicUI(item(simple.top), item(simple.middle), item(simple.bottom))
        },
        null,
        locationSource,
    )
}
