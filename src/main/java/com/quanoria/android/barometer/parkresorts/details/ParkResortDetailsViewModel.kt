/*
 * Loads one park resort by the id in the saved state and turns it into a ParkResortDetails with
 * formatted distance, vertical and colour for each trail. It publishes the result through
 * selectedItems, which uiState mirrors for observers. onSelected and onSelectAll change isSelected
 * on the trails of the current value in place, then re-emit that same object from a block passed
 * to b0_2.O. Both do nothing until the load has emitted a non-null value.
 */
package com.quanoria.android.barometer.parkresorts.details

import android.location.Location
import androidx.compose.ui.graphics.e0_2
import androidx.lifecycle.c1
import androidx.lifecycle.p0_2
import androidx.lifecycle.u0_2
import androidx.room.c_2
import com.quanoria.android.apps.corelocation.LocationRepository
import com.quanoria.android.apps.datamap.MapRepository
import com.quanoria.android.apps.datatrip.TripRepository
import com.quanoria.android.apps.datatrip.TripRepositoryImpl
import com.quanoria.android.apps.roomtrip.RoomParkResortsDataSource
import com.quanoria.android.apps.tracker.coredatastore.PreferencesStore
import com.quanoria.android.apps.tracker.coredatastore.TrackerPreferencesDataSource
import com.google.android.gms.internal.consent_sdk.b0_2
import com.tallelix.coreui.Display
import com.tallelix.coreui.UnitFormatter
import flowutil.StateFlows
import app.trails.model.ParkResortDetails
import app.trails.model.Trail
import app.tracker.mapmodel.ParkTrail

class ParkResortDetailsViewModel(
    val repository: TripRepository,
    mapRepository: MapRepository,
    locationRepository: LocationRepository,
    preferences: PreferencesStore,
    val display: Display,
    savedStateHandle: u0_2,
) : c1() {

    private val preferences = preferences

    /**
     * The saved state must hold a Long under "id"; otherwise checkNotNull throws
     * IllegalStateException while the view model is constructed.
     */
    private val parkResortId: Long = checkNotNull(savedStateHandle.get<Long>("id"))

    /**
     * Holds null until the load finds the resort, and stays null if it never does.
     */
    val selectedItems = kotlinx.coroutines.flow.j_2.c<ParkResortDetails?>(null)
    /**
     * uiState begins as null and follows selectedItems rather than holding its own copy.
     */
    val uiState = StateFlows.stateIn(
        selectedItems,
        p0_2.h(this),
        kotlinx.coroutines.flow.p0_2.a(5000L, 2),
        null,
    )

    init {
        b0_2.O(
            p0_2.h(this),
            null,
            null,
            {
                // Any repository or data source of another implementation makes these casts throw
                // ClassCastException.
                val parkResort = ((repository as TripRepositoryImpl)
                    .parkResortsDataSource as RoomParkResortsDataSource)
                    .get(parkResortId)

                // A missing resort emits nothing, which leaves onSelected and onSelectAll
                // returning early.
                if (parkResort != null) {
                    // Units are read once per load, so a later unit change shows only after a new
                    // load.
                    val distanceUnit = (preferences as TrackerPreferencesDataSource).getDistanceUnit()
                    val elevationUnit = (preferences as TrackerPreferencesDataSource).getElevationUnit()
                    val resultData = ParkResortDetails(
                        parkResort.id,
                        parkResort.latitude,
                        parkResort.longitude,
                        parkResort.name,
                        ArrayList(parkResort.trails.map { trail ->
                            trail as ParkTrail
                            // mapData is computed for every trail, even one with a stored
                            // distance, because Trail also takes it.
                            val mapData = c_2.u(trail)
                            // A null vertical gives the pair ("-", ""), and each missing colour
                            // channel defaults to 255.
                            Trail(
                                trail.id,
                                trail.name,
                                (display as UnitFormatter).distanceAndUnit(
                                    distanceUnit,
                                    // Without a stored distance, sum the distances between consecutive points
                                    trail.distance ?: mapData.points.let { points ->
                                        points.mapIndexed { index, point ->
                                            if (index + 1 < points.size) {
                                                // Location.distanceBetween writes the metres between
                                                // the two points into results[0].
                                                val results = FloatArray(1)
                                                Location.distanceBetween(
                                                    point.latitude,
                                                    point.longitude,
                                                    points[index + 1].latitude,
                                                    points[index + 1].longitude,
                                                    results,
                                                )
                                                results[0]
                                            } else {
                                                // The last point has no successor and adds 0, so
                                                // points A, B, C sum to d(A,B) + d(B,C), and a list
                                                // of zero or one point gives 0.
                                                0f
                                            }
                                        }.sum()
                                    },
                                    null,
                                ),
                                trail.vertical?.let {
                                    (display as UnitFormatter).distanceAndUnit(elevationUnit, it.toFloat(), null)
                                } ?: ("-" to ""),
                                e0_2.e(
                                    trail.colorR ?: 255,
                                    trail.colorG ?: 255,
                                    trail.colorB ?: 255,
                                ),
                                mapData
                            )
                        }))

                    selectedItems.emit(resultData)
                }
            },
            3,
        )
    }

    /** A trail shows on the map, or no more: its selection flips. */
    fun onSelected(trail: Trail) {
        val details = selectedItems.value ?: return
        // Only the first trail with a matching id flips; if none matches, the details are still
        // re-emitted unchanged.
        details.trails.firstOrNull { it.id == trail.id }?.let { it.isSelected = !it.isSelected }
        b0_2.O(p0_2.h(this), null, null, { emitSelected(details) }, 3)
    }

    /** Every trail shows on the map again. */
    fun onSelectAll() {
        val details = selectedItems.value ?: return
        // Sets every trail to true rather than toggling, so trails already shown stay shown.
        details.trails.forEach { it.isSelected = true }
        b0_2.O(p0_2.h(this), null, null, { emitSelectAll(details) }, 3)
    }
}
