package com.quanoria.android.apps.activities

import android.content.Context
import app.activity.ui.ActivityListUI
import com.facebook.internal.m0_2
import com.quanoria.android.apps.tracker.coredatastore.TrackerPreferencesDataSource
import com.quanoria.android.apps.tracker.coremodel.trip.DataItemType
import com.quanoria.android.apps.uitrip.TripCardConstants
import com.tallelix.coreui.Display
import com.tallelix.coreui.UnitFormatter
import errors.errorMessage
import files.FileUris
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import loadstate.Failure
import loadstate.LoadState
import loadstate.Loading
import loadstate.Success
import resources.StringRes
import trip.Trip
import trip.TripItem
import kotlin.NoWhenBranchMatchedException

/**
 * Re-emits whenever either the trips or the lock flow emits, and rebuilds every card each time.
 */
fun activitiesUiStateStream(
	tripsFlow: Flow<LoadState<List<Trip>>>,
	isLockedFlow: Flow<Boolean>,
	context: Context,
	display: Display,
	preferences: TrackerPreferencesDataSource,
	isBoat: Boolean,
): Flow<ActivitiesState> = combine(tripsFlow, isLockedFlow) { tripsData, isLocked ->

	val trips = when (tripsData) {
		// Returning from combine ends only this emission, so preferences are not read while
		// loading or failed.
		Loading -> return@combine ActivitiesState.Loading
		is Failure -> return@combine ActivitiesState.Error(tripsData.error?.errorMessage() ?: "Error")
		is Success -> tripsData.data
	}

	// Get the ordered list of items
	val itemTypes = TripCardConstants.itemTypes

	// Boat units are only read for boat activities
	val distUnit = preferences.getDistanceUnit()
	// Boat units stay null for other activities and are passed alongside the regular unit.
	val boatDistUnit = if (isBoat) preferences.getBoatDistanceUnit() else null
	val speedUnit = preferences.getSpeedUnit()
	val boatSpeedUnit = if (isBoat) preferences.getBoatSpeedUnit() else null
	val elevationUnit = preferences.getElevationUnit()

	// Keeps the order of trips. An empty list yields Content with no cards.
	val contentList = trips.map { activity ->
		// Helper to get label for this specific item type
		fun getLabel(type: DataItemType) = m0_2.z(type, display.context)

		// Logic to determine name for UI
		val displayName = activity.name.ifEmpty {
			// The hour is read in the device's default time zone and only used when the name is
			// empty. For example, 05:30 gives a night trip and 17:00 an evening trip.
			val cal = java.util.Calendar.getInstance().apply { timeInMillis = activity.date.time }
			val hour = cal.get(java.util.Calendar.HOUR_OF_DAY)
			when (hour) {
				in 6..11 -> context.getString(StringRes.morning_trip)
				in 12..16 -> context.getString(StringRes.afternoon_trip)
				in 17..19 -> context.getString(StringRes.evening_trip)
				else -> context.getString(StringRes.night_trip)
			}
		}

		// When geo data is missing, its values show "-" with an empty unit, or a null unit for
		// counts and durations.
		val geo = activity.geoData

		// Build list of trip item string values formatted for display
		val tripItemsList: List<TripItem> = itemTypes.map { type ->
			val label = getLabel(type)
			// Branches follow the declaration order of DataItemType
			when (type.ordinal) {
				// Ordinals outside 0..32 throw, which fails the whole emission, so adding or
				// reordering DataItemType entries needs these branches updated to match.
				0 -> {
					val timeStr = UnitFormatter.formatDuration(activity.timeElapsed)
					TripItem(label, timeStr, null)
				}
				1 -> {
					val (valStr, unitStr) = display.formatDistanceAndUnit(distUnit, activity.totalDistance, boatDistUnit)
					TripItem(label, valStr, unitStr)
				}

				2 -> {
					val (valStr, unitStr) = display.formatPace(speedUnit, activity.pace)
					TripItem(label, valStr, unitStr)
				}

				3 -> {
					val (valStr, unitStr) = display.formatSpeedAndUnit(speedUnit, activity.maxSpeed, boatSpeedUnit)
					TripItem(label, valStr, unitStr)
				}

				6, 18 -> {
					val pair = geo?.let { display.formatDistanceAndUnit(elevationUnit, it.inclineUphill, boatDistUnit) }
					TripItem(label, pair?.first ?: "-", pair?.second ?: "")
				}

				7 -> {
					val pair = geo?.let { display.formatDistanceAndUnit(elevationUnit, it.declineDownhill, boatDistUnit) }
					TripItem(label, pair?.first ?: "-", pair?.second ?: "")
				}

				10 -> {
					val timeStr = UnitFormatter.formatDuration(activity.restTimeElapsed)
					TripItem(label, timeStr, null)
				}

				4, 16 -> {
					val ridesStr = geo?.rides?.toString() ?: "-"
					TripItem(label, ridesStr, null)
				}

				5, 17 -> {
					val liftsStr = geo?.lifts?.toString() ?: "-"
					TripItem(label, liftsStr, null)
				}

				8, 19 -> {
					val dTimeStr = geo?.let { UnitFormatter.formatDuration(it.downhillTime) } ?: "-"
					TripItem(label, dTimeStr, null)
				}

				9, 20 -> {
					val uTimeStr = geo?.let { UnitFormatter.formatDuration(it.uphillTime) } ?: "-"
					TripItem(label, uTimeStr, null)
				}

				11, 21 -> {
					val pair = geo?.let { display.formatDistanceAndUnit(distUnit, it.downhillDistance, boatDistUnit) }
					TripItem(label, pair?.first ?: "-", pair?.second ?: "")
				}

				12, 22 -> {
					val pair = geo?.let { display.formatDistanceAndUnit(distUnit, it.uphillDistance, boatDistUnit) }
					TripItem(label, pair?.first ?: "-", pair?.second ?: "")
				}

				13 -> {
					val (valStr, unitStr) = display.formatSpeedAndUnit(speedUnit, activity.averageSpeed, boatSpeedUnit)
					TripItem(label, valStr, unitStr)
				}

				14 -> {
					val (valStr, unitStr) = display.formatAltitudeAndUnit(elevationUnit, activity.highestElevation, true)
					TripItem(label, valStr, unitStr)
				}

				15 -> {
					val (valStr, unitStr) = display.formatAltitudeAndUnit(elevationUnit, activity.lowestElevation, true)
					TripItem(label, valStr, unitStr)
				}

				23 -> {
					// toInt truncates, so 152.9 calories shows as "152".
					TripItem(label, activity.caloriesBurned.toInt().toString(), null)
				}

				// Types without a value on the card
				in 24..32 -> TripItem(label, "-", null)

				else -> throw NoWhenBranchMatchedException()
			}
		}

		// Boat activities get no sport type.
		ActivityListUI(
			id = activity.id,
			name = displayName,
			date = display.formatDateTime(activity.date.time),
			showWatchIco = activity.fromWatch,
			sportType = if (isBoat) null else activity.sportType,
			data = tripItemsList,
			previewImageUri = activity.previewImageLocalPath?.let { FileUris.toUri(context, it) },
			isFromWatch = activity.fromWatch,
			isLocked = isLocked
		)
	}

	ActivitiesState.Content(contentList)
}
