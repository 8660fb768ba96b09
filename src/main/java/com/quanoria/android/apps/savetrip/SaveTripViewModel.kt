/*
 * Ends the running trip, turns it into a SaveTripEvent of formatted data items and a map route,
 * and lets the screen override its name and activity type before the trip is saved or deleted. The
 * data flow calls tripHandler.endTrip each time its upstream starts, then folds the latest
 * nameFlow and activityTypeFlow values into that event. onSave reads data.value, so it relies on
 * data having been collected first. Saving writes an optional JPEG preview to the cache directory,
 * stores and syncs the trip, then raises saveComplete and shows an ad whose callback sets
 * deleting.
 */
package com.quanoria.android.apps.savetrip

import android.content.Context
import android.graphics.Bitmap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanoria.android.apps.ads.lib.android.helpers.AdvertHelper
import com.quanoria.android.apps.datatrip.TripFlowRepositoryImpl
import com.quanoria.android.apps.datatrip.TripsRepository
import com.quanoria.android.apps.tracker.coredatastore.PreferencesStore
import com.quanoria.android.apps.tracker.coredatastore.TrackerPreferencesDataSource
import com.quanoria.android.apps.tracker.coremodel.ActivityType
import com.quanoria.android.apps.tracker.coremodel.base.ApplicationType
import com.quanoria.android.apps.uitrip.TripCardConstants
import com.quanoria.android.apps.uitrip.TripHandler
import com.tallelix.coreui.Display
import app.featureflags.IntegrityChecker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import mapper.toMapRouteData
import trip.TripWithData
import tripevent.SaveTripEvent
import java.io.File
import java.io.FileOutputStream

class SaveTripViewModel(
    private val preferences: PreferencesStore,
    tripFlowRepository: TripFlowRepositoryImpl,
    private val tripsRepository: TripsRepository,
    private val tripHandler: TripHandler,
    private val display: Display,
    integrityChecker: IntegrityChecker,
    private val context: Context
) :
    ViewModel() {

    /**
     * Compared with ApplicationType.BOAT.value below; that comparison decides whether boat units
     * are read and sets the last SaveTripEvent argument.
     */
    val applicationType = "altimeter"
    private val nameFlow = MutableStateFlow<String?>(null)
    private val activityTypeFlow = MutableStateFlow<ActivityType?>(null)
    /**
     * Set true both after a removal and from the ad callback at the end of onSave.
     */
    val deleting = MutableStateFlow(false)
    private val _deletedFlow = MutableStateFlow(false)
    private val _processingFlow = MutableStateFlow(false)
    val saving = MutableStateFlow(false)
    val saveComplete = MutableStateFlow(false)

    // Read-only views of the state flows above.
    val deletingState: StateFlow<Boolean> = deleting
    val processing: StateFlow<Boolean> = _processingFlow
    val savingState: StateFlow<Boolean> = saving
    val saveCompleteState: StateFlow<Boolean> = saveComplete
    val deleted: StateFlow<Boolean> = _deletedFlow

    /**
     * When endTrip returns null, the null is dropped by mapNotNull, so data keeps the placeholder
     * event from stateIn.
     */
    val data: StateFlow<SaveTripEvent> = flow<SaveTripEvent?> {
        val tripWithData = tripHandler.endTrip()
        if (tripWithData == null) {
            emit(null)
            return@flow
        }

        // preferences must be a TrackerPreferencesDataSource at runtime; the cast then smart-casts
        // it for the following unit reads.
        val distanceUnit = (preferences as TrackerPreferencesDataSource).distanceUnit()
        val speedUnit = preferences.speedUnit()
        val elevationUnit = preferences.elevationUnit()
        val boatDistanceUnit =
            if (applicationType == ApplicationType.BOAT.value) preferences.boatDistanceUnit() else null
        val boatSpeedUnit =
            if (applicationType == ApplicationType.BOAT.value) preferences.boatSpeedUnit() else null

        // Format trip data for UI consumption.
        val itemTypes = TripCardConstants.tripCardData.saveData
        val mapRoute = tripWithData.toMapRouteData(true)

        // One data item per entry of saveData, in the same order.
        val dataItems = itemTypes.map {
            display.createDataItem(
                it,
                tripWithData,
                distanceUnit,
                speedUnit,
                elevationUnit,
                boatDistanceUnit,
                boatSpeedUnit
            )
        }

        emit(
            SaveTripEvent(
                tripWithData,
                mapRoute,
                dataItems,
                tripWithData.trip.name,
                tripWithData.trip.activityType,
                applicationType != ApplicationType.BOAT.value
            )
        )
    }
        .mapNotNull { it }
        .combine(nameFlow) { saveTripEvent, name ->
            if (name != null) {
                // A null name leaves the event's current name; the event object is changed in
                // place rather than copied.
                saveTripEvent.name = name
            }
            saveTripEvent
        }
        .combine(activityTypeFlow) { saveTripEvent, activityType ->
            if (activityType != null) {
                saveTripEvent.activityType = activityType
            }
            saveTripEvent
        }
        .stateIn(
            viewModelScope, SharingStarted.WhileSubscribed(5000),
            SaveTripEvent(null, null, emptyList(), null, ActivityType.WALKING, true)
        )

    fun onSetName(name: String) = viewModelScope.launch { nameFlow.emit(name) }
    /**
     * Passing null leaves the event's current activity type as it is.
     */
    fun onSetActivityType(activityType: ActivityType?) = viewModelScope.launch { activityTypeFlow.emit(activityType) }
    fun onDelete(trip: TripWithData) {
        viewModelScope.launch(Dispatchers.IO) {
            tripsRepository.removeTrip(trip)
            // The flag is emitted on Main only after removeTrip has returned on IO.
            viewModelScope.launch(Dispatchers.Main) { deleting.emit(true) }
        }
    }

    var previewBitmap: Bitmap? = null

    fun onSave(trip: TripWithData) {
        viewModelScope.launch(Dispatchers.IO) {
            saving.emit(true)

            // Takes the user's edits from the current event; a null name is stored as an empty
            // string.
            trip.trip.name = data.value.name ?: ""
            trip.trip.activityType = data.value.activityType

            // A preview is written only if previewBitmap was set before onSave.
            previewBitmap?.let { bitmap ->
                val imageFileName = "activity_preview_${System.currentTimeMillis()}.jpeg"
                val imageLocation = try {
                    val imageDirectory = File(context.cacheDir, "images")
                    imageDirectory.mkdirs()
                    val imageFile = File(imageDirectory, imageFileName)
                    // use closes the stream even if compress throws; JPEG quality is 80.
                    FileOutputStream(imageFile).use { outputStream ->
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, outputStream)
                    }

                    // The image is now stored in the private directory of your app
                    imageFile.path
                } catch (e: Exception) {
                    // Any failure while writing leaves previewImageLocalPath unchanged.
                    null
                }

                if (imageLocation != null) {
                    trip.trip.previewImageLocalPath = imageLocation
                }
            }

            // The trip is stored first and then synced, in sequence on the IO coroutine.
            tripsRepository.addTrip(trip, true)
            tripsRepository.syncTrip(trip)
            viewModelScope.launch(Dispatchers.Main) {
                saveComplete.emit(true)
                saving.emit(false)
                // requireNotNull throws if AdvertHelper.adsMain is unset, so the ad step needs it
                // initialised beforehand.
                requireNotNull(AdvertHelper.adsMain).showAd("always", 0) {
                    viewModelScope.launch(Dispatchers.Main) {
                        deleting.emit(true)
                    }
                }
            }
        }
    }
}
