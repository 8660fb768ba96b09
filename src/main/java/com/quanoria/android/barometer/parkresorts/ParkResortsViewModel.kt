/*
 * Builds the park resort list for the UI by combining the Room data source's getAllFlow with a
 * location and a search query. On each emission, names are filtered by the query ignoring case,
 * w_2.i1 is applied when a location exists, and each resort becomes a row with its trail count.
 * The init block sets the location once.
 */
package com.quanoria.android.barometer.parkresorts

import android.content.Context
import androidx.compose.ui.platform.f0_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanoria.android.apps.corelocation.LocationRepository
import com.quanoria.android.apps.datamap.MapRepository
import com.quanoria.android.apps.datatrip.TripRepository
import com.quanoria.android.apps.datatrip.TripRepositoryImpl
import com.quanoria.android.apps.roomtrip.RoomParkResortsDataSource
import com.quanoria.android.apps.webcam.coremodel.LabLocation
import com.tallelix.coreui.Display
import kotlin.collections.w_2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.trails.model.ParkResortList
import app.tracker.mapmodel.ParkResort

class ParkResortsViewModel(
    repository: TripRepository,
    mapRepository: MapRepository,
    locationRepository: LocationRepository,
    display: Display,
    val context: Context
) : ViewModel() {

    val locationRepository: LocationRepository = locationRepository
    val locationState = MutableStateFlow<LabLocation?>(null)
    @JvmField
    val searchQuery = MutableStateFlow("")

    /**
     * Both casts throw ClassCastException at construction unless the repository is a
     * TripRepositoryImpl backed by a RoomParkResortsDataSource. The combined list is shared with a
     * 5-second grace period after the last subscriber leaves.
     */
    @JvmField
    val items = combine(
        ((repository as TripRepositoryImpl).parkResortsDataSource as RoomParkResortsDataSource).getAllFlow(),
        locationState,
        searchQuery
    ) { list, location, query ->
            val mapped = list
                .filter { item ->
                    query.isEmpty() ||
                            item.name.lowercase().contains(query.lowercase())
                }
                .let { filtered ->
                    if (location != null) {
                        @Suppress("UNCHECKED_CAST")
                        (w_2.i1(f0_2(location, 2), filtered) as List<ParkResort>)
                    } else filtered
                }
                .map {
                    ParkResortList(it.id, it.name, it.trails.size)
                }

            // A null result, unlike an empty list, means a non-empty query matched nothing. For
            // example, query "xyz" with no matching names gives null, while an empty query over an
            // empty source gives an empty list.
            if (query.isNotEmpty() && mapped.isEmpty()) {
                null
            } else {
                mapped
            }
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    init {
        viewModelScope.launch {
            val currentLocation = locationRepository.getLastKnownLocation()
            // When no location comes back, locationState stays null, so w_2.i1 is never applied.
            if (currentLocation != null) {
                locationState.emit(currentLocation)
            }
        }
    }
}
