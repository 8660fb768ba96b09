/*
 * Turns stored trips into the state of the activities list and handles the list's actions. The
 * view model keeps the chosen filters and an ad-unlock flag in state flows. It filters the
 * repository's trip stream by those filters and combines the result with the lock state.
 * activitiesUiStateStream then maps each trip to a card whose values come from tripCardItems.
 * Delete and export first load the full trip on the IO dispatcher and act only when that load
 * succeeds; export then hands the trip to exportTrip, which writes the file and opens a share
 * chooser.
 */
package com.quanoria.android.apps.activities

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.activity.ui.FiltersUI
import app.filter.span.AllTimeSpan
import app.filter.span.CustomTimeSpan
import app.filter.span.Filters
import app.filter.span.MonthTimeSpan
import app.filter.span.WeekTimeSpan
import app.filter.span.YearTimeSpan
import com.quanoria.android.apps.datatrip.BillingRepository
import com.quanoria.android.apps.datatrip.BillingRepositoryImpl
import com.quanoria.android.apps.datatrip.ExportManager
import com.quanoria.android.apps.datatrip.ExportManagerImpl
import com.quanoria.android.apps.datatrip.FileManager
import com.quanoria.android.apps.datatrip.TripsRepository
import com.quanoria.android.apps.tracker.coremodel.ActivityType
import com.quanoria.android.apps.tracker.coremodel.base.ApplicationType
import com.quanoria.android.apps.uishare.ExternalIntentLauncher
import java.io.ByteArrayOutputStream
import java.util.Calendar
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import loadstate.mapResult
import app.activity.ui.ActivityListUI
import com.facebook.internal.m0_2
import com.quanoria.android.apps.tracker.coredatastore.PreferencesStore
import com.quanoria.android.apps.tracker.coremodel.trip.DataItemType
import com.quanoria.android.apps.uitrip.TripCardConstants
import com.tallelix.coreui.ComposeFileProvider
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
import trip.TripWithData
import kotlin.NoWhenBranchMatchedException

/**
 * Loading and failure pass straight through as their own states; a successful load becomes one
 * content state with a card per trip, in list order. Because it recomputes whenever either the
 * trips or the lock flag emits, the units are read from the preferences again on each emission.
 * Every card carries the same lock flag.
 */
fun activitiesUiStateStream(
	tripsFlow: Flow<LoadState<List<Trip>>>,
	isLockedFlow: Flow<Boolean>,
	context: Context,
	display: Display,
	preferences: PreferencesStore,
	isBoat: Boolean,
): Flow<ActivitiesState> = combine(tripsFlow, isLockedFlow) { tripsData, isLocked ->

	val trips = when (tripsData) {
		is Loading -> return@combine ActivitiesLoading.instance
		is Failure -> return@combine ActivitiesError(tripsData.error?.errorMessage() ?: "Error")
		is Success -> tripsData.data
	}

	// Get the ordered list of items
	val itemTypes = TripCardConstants.tripCardData.activitiesPreviewData

	// Boat units are only read for boat activities
	val distUnit = preferences.getDistanceUnit()
	// Null outside boat mode; tripCardItems passes these on to the display formatting calls
	// unchanged.
	val boatDistUnit = if (isBoat) preferences.getAdditionalDistanceUnit() else null
	val speedUnit = preferences.getSpeedUnit()
	val boatSpeedUnit = if (isBoat) preferences.getAdditionalSpeedUnit() else null
	val elevationUnit = preferences.getElevationUnit()

	val contentList = trips.map { activity ->

		// Logic to determine name for UI
		val displayName = activity.name.ifEmpty {
			val cal = java.util.Calendar.getInstance().apply { timeInMillis = activity.date.time }
			val hour = cal.get(java.util.Calendar.HOUR_OF_DAY)
			// An unnamed trip is named by the local hour it started at. For example, 14:30 falls
			// in 12..16 and reads as an afternoon trip, while 05:00 and 20:00 both reach the night
			// branch.
			when (hour) {
				in 6..11 -> context.getString(StringRes.morning_trip)
				in 12..16 -> context.getString(StringRes.afternoon_trip)
				in 17..19 -> context.getString(StringRes.evening_trip)
				else -> context.getString(StringRes.night_trip)
			}
		}

		val tripItemsList = tripCardItems(activity, itemTypes, context, display, distUnit, boatDistUnit, speedUnit, boatSpeedUnit, elevationUnit)

		// In boat mode the card gets no activity type.
		ActivityListUI(
			activity.id,
			displayName,
			display.formatDateTime(activity.date.time),
			if (isBoat) null else activity.activityType,
			activity.fromWatch,
			ArrayList(tripItemsList),
			activity.previewImageLocalPath?.let { FileUris.toUri(context, it) },
			activity.fromWatch,
			isLocked
		)
	}

	ActivitiesContent(ArrayList(contentList))
}

/**
 * The activities list: the stored trips as cards, narrowed by the filters (activity types and
 * time span), with export, delete and unlocking by a rewarded ad.
 */
class ActivitiesViewModel(
	private val tripsRepository: TripsRepository,
	private val billingRepository: BillingRepository,
	private val exportManager: ExportManager,
	private val fileManager: FileManager,
	private val externalIntentLauncher: ExternalIntentLauncher,
	private val preferences: PreferencesStore,
	val display: Display,
	private val context: Context,
) : ViewModel() {

	/**
	 * Starts with the activity types from TripCardConstants and the all-time span, which excludes
	 * no trip by date.
	 */
	private val filtersState = MutableStateFlow(FiltersUI(TripCardConstants.activityTypes, AllTimeSpan.INSTANCE))

	/**
	 * Read-only view of the filters; only onSetFilters changes them.
	 */
	val filters: StateFlow<FiltersUI> = filtersState

	/** Set once a rewarded ad was watched to the end; unlocks the list for this view model. */
	private val unlockedByAd = MutableStateFlow(false)

	/**
	 * Locked unless a purchase is reported or an ad was watched; a null purchase value counts as
	 * not purchased.
	 */
	private val isLocked: Flow<Boolean> =
		combine((billingRepository as BillingRepositoryImpl).purchased, unlockedByAd) { purchased, unlocked ->
			purchased != true && !unlocked
		}

	/**
	 * Filtering runs here, on each emission of the trip stream and on each filter change, applied
	 * through mapResult to the loaded list.
	 */
	@Suppress("UNCHECKED_CAST")
	private val filteredTrips: Flow<LoadState<List<Trip>>> =
		combine(tripsRepository.getAllTripsFlow() as Flow<LoadState<List<Trip>>>, filtersState) { trips, filters ->
			trips.mapResult { list -> list.filter { filters.matches(it) } }
		}

	/**
	 * isBoat is true only when the boat application type's value equals "altimeter". stateIn
	 * starts with the loading state and keeps the upstream alive for 5 seconds after the last
	 * collector leaves. A quick resubscribe, such as after a configuration change, therefore
	 * reuses it instead of recomputing.
	 */
	val activities: StateFlow<ActivitiesState> =
		activitiesUiStateStream(filteredTrips, isLocked, context, display, preferences, "altimeter" == ApplicationType.BOAT.value)
			.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), ActivitiesLoading.instance)

	fun onSetFilters(filters: FiltersUI) {
		// The local state drives filteredTrips; the repository is also handed the same types and
		// span.
		filtersState.value = filters
		tripsRepository.updateFilters(Filters(filters.activityTypes, filters.timeSpan))
	}

	fun onFeatureUnlocked() {
		// Nothing sets it back to false, so the unlock lasts as long as this view model.
		unlockedByAd.value = true
	}

	/** Deletes the trip behind [activity] from the device and the server. */
	fun delete(activity: ActivityListUI) {
		// Room refuses the main thread.
		viewModelScope.launch(Dispatchers.IO) {
			// If the load does not succeed, the delete is dropped without any message.
			val trip = tripsRepository.getTripWithDetails(activity.id.toString())
			if (trip is Success) {
				tripsRepository.removeTrip(trip.data)
			}
		}
	}

	/**
	 * Writes the trip behind [activity] as GPX, KML or KMZ (the KML zipped) to the exports folder
	 * and offers it to other apps. Returns the job, which ends once the file is written.
	 */
	internal fun export(activity: ActivityListUI, type: ExportType): Job = viewModelScope.launch {
		// Only the load runs here on IO; exportTrip moves its own file writing to IO.
		val trip = withContext(Dispatchers.IO) { tripsRepository.getTripWithDetails(activity.id.toString()) }
		if (trip !is Success) return@launch
		// An unnamed trip is exported under its id, e.g. id 42 gives 42.gpx.
		exportTrip(trip.data, activity.name.ifEmpty { activity.id.toString() }, type, exportManager, fileManager, externalIntentLauncher, context)
	}

	/** A trip passes when its type is among the chosen ones and its date lies in the time span. */
	private fun FiltersUI.matches(trip: Trip): Boolean {
		// A null type list means no type restriction.
		@Suppress("UNCHECKED_CAST")
		val types = activityTypes as List<ActivityType>?
		if (types != null && trip.activityType !in types) return false
		val now = Calendar.getInstance()
		val date = Calendar.getInstance().apply { time = trip.date }
		// Week, month and year compare calendar fields of the trip date with today's, using the
		// device's default calendar. So the month span keeps trips dated in the current calendar
		// month, not the last 30 days. Custom bounds are inclusive epoch milliseconds and a null
		// bound is open, e.g. from 1000 to 2000 keeps a trip at exactly 2000. Any other span, such
		// as all time, keeps every trip.
		return when (val span = timeSpan) {
			is WeekTimeSpan -> date.get(Calendar.YEAR) == now.get(Calendar.YEAR) && date.get(Calendar.WEEK_OF_YEAR) == now.get(Calendar.WEEK_OF_YEAR)
			is MonthTimeSpan -> date.get(Calendar.YEAR) == now.get(Calendar.YEAR) && date.get(Calendar.MONTH) == now.get(Calendar.MONTH)
			is YearTimeSpan -> date.get(Calendar.YEAR) == now.get(Calendar.YEAR)
			is CustomTimeSpan -> (span.from == null || trip.date.time >= span.from) && (span.to == null || trip.date.time <= span.to)
			else -> true
		}
	}
}

/** The card values of [activity], one per item type, in the chosen units (also the details' card). */
internal fun tripCardItems(
	activity: Trip,
	itemTypes: List<DataItemType>,
	context: Context,
	display: Display,
	distUnit: com.quanoria.android.apps.tracker.coremodel.base.Unit,
	boatDistUnit: com.quanoria.android.apps.tracker.coremodel.base.DistanceUnit?,
	speedUnit: com.quanoria.android.apps.tracker.coremodel.base.Unit,
	boatSpeedUnit: com.quanoria.android.apps.tracker.coremodel.base.SpeedUnit?,
	elevationUnit: com.quanoria.android.apps.tracker.coremodel.base.Unit,
): List<TripItem> {
	// Helper to get label for this specific item type
	fun getLabel(type: DataItemType) = m0_2.z(type, context)
	// When a trip has no geo data, the geo-based cards below show "-" with an empty unit or no
	// unit.
	val geo = activity.geoData

	// Build list of trip item string values formatted for display
	val tripItemsList: List<TripItem> = itemTypes.map { type ->
		val label = getLabel(type)
		// Branches follow the declaration order of DataItemType
		when (type.ordinal) {
			// Matched on the ordinal, so reordering or inserting DataItemType entries changes
			// which value each card shows. Ordinals in one branch, such as 6 and 18, share it and
			// show the same value.
			0 -> {
				val timeStr = UnitFormatter.formatDuration(activity.timeElapsed)
				TripItem(label, timeStr, null)
			}
			1 -> {
				val (valStr, unitStr) = display.distanceAndUnit(distUnit, activity.totalDistance, boatDistUnit)
				TripItem(label, valStr, unitStr)
			}

			2 -> {
				val (valStr, unitStr) = display.formatPace(speedUnit, activity.pace)
				TripItem(label, valStr, unitStr)
			}

			3 -> {
				val (valStr, unitStr) = display.speedAndUnit(speedUnit, activity.maxSpeed, boatSpeedUnit)
				TripItem(label, valStr, unitStr)
			}

			6, 18 -> {
				val pair = geo?.let { display.distanceAndUnit(elevationUnit, it.skiVertical, boatDistUnit) }
				TripItem(label, pair?.first ?: "-", pair?.second ?: "")
			}

			7 -> {
				val pair = geo?.let { display.distanceAndUnit(elevationUnit, it.ascentVertical, boatDistUnit) }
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
				val pair = geo?.let { display.distanceAndUnit(distUnit, it.downhillDistance, boatDistUnit) }
				TripItem(label, pair?.first ?: "-", pair?.second ?: "")
			}

			12, 22 -> {
				val pair = geo?.let { display.distanceAndUnit(distUnit, it.uphillDistance, boatDistUnit) }
				TripItem(label, pair?.first ?: "-", pair?.second ?: "")
			}

			13 -> {
				val (valStr, unitStr) = display.speedAndUnit(speedUnit, activity.averageSpeed, boatSpeedUnit)
				TripItem(label, valStr, unitStr)
			}

			14 -> {
				val (valStr, unitStr) = display.altitudeAndUnit(elevationUnit, activity.highestElevation, true)
				TripItem(label, valStr, unitStr)
			}

			15 -> {
				val (valStr, unitStr) = display.altitudeAndUnit(elevationUnit, activity.lowestElevation, true)
				TripItem(label, valStr, unitStr)
			}

			23 -> {
				// Truncated, not rounded: 312.9 calories shows as 312.
				TripItem(label, activity.caloriesBurned.toInt().toString(), null)
			}

			// Types without a value on the card
			in 24..32 -> TripItem(label, "-", null)

			else -> throw NoWhenBranchMatchedException()
		}
	}
	return tripItemsList
}

/**
 * Writes [trip] as GPX, KML or KMZ (the KML zipped) named [name] to the exports folder and offers
 * it to other apps through the app's file provider, which lets the chosen app read it.
 */
internal suspend fun exportTrip(
	trip: TripWithData,
	name: String,
	type: ExportType,
	exportManager: ExportManager,
	fileManager: FileManager,
	externalIntentLauncher: ExternalIntentLauncher,
	context: Context,
) {
	val exporter = exportManager as ExportManagerImpl
	// Building the content and writing the file both run on IO; the result is the written file,
	// which the share intent points to.
	val file = withContext(Dispatchers.IO) {
		when (type) {
			ExportType.GPX -> fileManager.writeExport("$name.gpx", exporter.exportToGpx(trip).toByteArray())
			ExportType.KML -> fileManager.writeExport("$name.kml", exporter.exportToKml(trip, name).toByteArray())
			ExportType.KMZ -> {
				// KMZ is built in memory as a zip with one entry, doc.kml, holding the same KML
				// that the KML export writes.
				val zipped = ByteArrayOutputStream()
				ZipOutputStream(zipped).use { zip ->
					zip.putNextEntry(ZipEntry("doc.kml"))
					zip.write(exporter.exportToKml(trip, name).toByteArray())
					zip.closeEntry()
				}
				// Read only after use has closed the zip stream, since closing writes the zip's
				// trailing directory; bytes taken inside the block would form an incomplete
				// archive.
				fileManager.writeExport("$name.kmz", zipped.toByteArray())
			}
		}
	}
	// The MIME type follows the export type, so the chooser offers apps that accept that format.
	val send = Intent(Intent.ACTION_SEND)
		.setType(
			when (type) {
				ExportType.GPX -> "application/gpx+xml"
				ExportType.KML -> "application/vnd.google-earth.kml+xml"
				ExportType.KMZ -> "application/vnd.google-earth.kmz"
			}
		)
		.putExtra(Intent.EXTRA_STREAM, ComposeFileProvider.getShareUri(context, file))
		.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
	// The new-task flag lets the chooser start from a context that is not an activity. The read
	// grant on the send intent lets the receiving app open the provider's URI.
	externalIntentLauncher.startActivity(Intent.createChooser(send, name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
