/*
 * Builds the map screen's state from several input flows and merges them into one MapState for the
 * view to observe. Public setters launch coroutines in viewModelScope and emit into private
 * MutableStateFlows, and mapDataFlow combines those flows, turning route, photo, waypoint and
 * trail records into map types. Camera positions feed cameraPointFlow, which drives the
 * park-resort query. Location updates edit the shared mapState working copy and then emit a copy
 * of it. The derived flows stay active while collected and for five seconds after the last
 * collector leaves.
 */
package com.quanoria.android.apps.map

import android.content.Context
import android.location.Location
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanoria.android.apps.corelocation.LocationRepository
import com.quanoria.android.apps.datamap.MapRepository
import com.quanoria.android.apps.datatrip.TripRepository
import com.quanoria.android.apps.tracker.coredatastore.PreferencesStore
import com.quanoria.android.apps.tracker.coremodel.MapDownloadMode
import com.quanoria.android.apps.webcam.coremodel.LabLocation
import com.tallelix.coreui.Display
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import mapstate.MapCenter
import mapstate.MapData
import mapstate.MapState
import mapstate.ParkMarker
import mapstate.RouteData
import mapstate.TrailGroup
import mapstate.TrailPoint
import org.osmdroid.util.GeoPoint
import app.tracker.mapmodel.ParkResort
import trip.MapRouteData
import trip.PhotoMarker
import trip.WaypointMarker
import app.tracker.mapmodel.ParkTrail

class MapViewModel(
    mapRepository: MapRepository,
    private val locationRepository: LocationRepository,
    preferences: PreferencesStore,
    private val parkResortsRepository: TripRepository,

    private val display: Display,
    private val context: Context?
) :
    ViewModel() {

    /** The working copy, changed in place; the flow gets a copy of it at each change. */
    private val mapState: MapState = MapState()
    private val mapStateFlow = MutableStateFlow<MapState>(mapState.copy())
    private val routeDataFlow = MutableStateFlow<MapRouteData?>(null)
    private val selectedPointFlow = MutableStateFlow<GeoPoint?>(null)
    private val zoomLocationFlow = MutableStateFlow<Pair<Double, Double>?>(null)
    private val cameraPointFlow = MutableStateFlow<GeoPoint?>(null)
    /**
     * Stays null until setParkResortTrails is called; after that its list replaces the trail
     * groups built from the resorts.
     */
    private val parkTrailsFlow = MutableStateFlow<List<MapData>?>(null)
    /**
     * Set to true by onMapMove and cleared by touch interaction or a route that asks for zoom;
     * while true, mapDataFlow forces zoomOnRoute to false.
     */
    private val mapMoveLocked = MutableStateFlow<Boolean>(false)

    val routeReadyFlow = MutableStateFlow<Boolean>(false)

    var following: Boolean = false
    /**
     * The camera point that last triggered a resort query, used as the anchor for the 1000 m
     * distance check.
     */
    var lastParkCheckPoint: GeoPoint? = null

    /**
     * Set by updateRoute and cleared by the next onMapMove.
     */
    var pendingZoom: Boolean = false
    /**
     * flatMapLatest cancels the running query whenever a new camera point arrives, and a null
     * point yields an empty flow.
     */
    val parkResortsFlow = cameraPointFlow.flatMapLatest { geoPoint ->
        geoPoint?.run {
            parkResortsRepository.parkResortsFlow(this.latitude, this.longitude)
        } ?: emptyFlow<List<ParkResort>>()
    }.optimize()
    

    val parkResorts =  parkResortsFlow
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), listOf())


    val mapDownloadMode =
        preferences.observeDownloadMap().stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5_000),
            MapDownloadMode.WIFI_CELLULAR
        )

    /**
     * The inner combine packs three more flows into a nested Pair, so the outer lambda gets five
     * inputs: zoom target, resort list and explicit trail list.
     */
    val mapDataFlow = combine(
        mapStateFlow,
        routeDataFlow,
        selectedPointFlow, mapMoveLocked,
        combine(zoomLocationFlow, parkResorts, parkTrailsFlow){zoomLocation, parkResorts, parktrails ->
            Pair<Pair<Double, Double>?, Pair<List<ParkResort>, List<MapData>?>>(zoomLocation, parkResorts to parktrails )
        }
    ) { state, route, selectedPoint, zoomOn, sourceData ->
        state.copy().apply {
            this.route = route?.let {
                // A locked map move wins over the route's own request, so zoomOn = true gives
                // zoomOnRoute = false whatever the route says.
                RouteData(
                    startPoint = it.startPoint.toGeoPoint(),
                    points = it.points.map { (it as Pair<*, *>).toGeoPoint() },
                    endPoint = it.endPoint?.toGeoPoint(),

                    potos = it.photos.map {
                        it as PhotoMarker
                        TrailPoint(
                            it.point.toGeoPoint(),
                            it.localFilePath,
                            it.photoUrl
                        )
                    },
                    waypoints = it.waypoints.map { waypoint ->
                        waypoint as WaypointMarker
                        ParkMarker(
                            waypoint.point.toGeoPoint(),
                            waypoint.description
                        )
                    },
                    zoomOnRoute = if (zoomOn) false else it.zoomOnRoute
                )

            }
            this.selectedPoint = selectedPoint
            // A resort whose trails list is empty is mapped to null and then dropped, so it adds
            // no group.
            this.trailGroups = sourceData.second.first.map {
                if (it.trails.isEmpty()) null else TrailGroup(
                    name = it.name,
                    points = it.trails.map { (it as ParkTrail).toTrailPoint() })
            }.filterNotNull()
            // Explicit trails override the resort groups entirely and appear as one group with an
            // empty name.
            sourceData.second.second?.let {
                this.trailGroups =  listOf(TrailGroup(name = "", points = it))
            }
            // The last zoom location stays in the flow, so it overrides focusPoint on every later
            // emission, including a focus set by following.
            sourceData.first?.let { zoomLocation ->
                this.focusPoint = zoomLocation.toGeoPoint()
            }
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), mapStateFlow.value)

    /**
     * Starts as null until the repository emits its first map source.
     */
    val mapSourceAndLocation = mapRepository.mapSourceFlow()
        .onEach {
            println("===== MAP ROUUUUUUUUU $it")
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5_000),
            null
        )




    /**
     * Queries are throttled by distance from the anchor, not from the previous camera point. For
     * example, with the anchor at A, a move of 600 m sends nothing; a later point 1200 m from A is
     * emitted and becomes the new anchor.
     */
    fun checkForParksWithCameraLocation(geoPoint: GeoPoint) {
        viewModelScope.launch {
            lastParkCheckPoint?.let { lastGeoPoint ->
                val results = FloatArray(1)
                Location.distanceBetween(
                    lastGeoPoint.latitude, lastGeoPoint.longitude, geoPoint.latitude, geoPoint.longitude,
                    results
                )
                val d = results[0]
                // distanceBetween writes the distance in meters into results[0].
                if (d >= 1000) {
                    lastParkCheckPoint = geoPoint
                    cameraPointFlow.emit(geoPoint)
                }
            } ?: run {
                lastParkCheckPoint = geoPoint
                cameraPointFlow.emit(geoPoint)
            }
        }
    }

    fun onMapMove() {
        viewModelScope.launch {
            // Only the first move after an unlock emits, so repeated moves don't re-emit true.
            if (!mapMoveLocked.value) {
                if (pendingZoom)
                    pendingZoom = false
                mapMoveLocked.emit(true)
            }
        }
    }

    /**
     * Turning follow on reads the current location once. If that is null, the focus is left
     * unchanged until updateMapFromLocation runs with following set.
     */
    fun setFollowMyLocation(follow: Boolean) {
        following = follow
        if (follow) {
            viewModelScope.launch {
                locationRepository.currentLocation()?.let {
                    val geoPoint = GeoPoint(it.latitude, it.longitude)
                    mapState.focusPoint = geoPoint
                    mapStateFlow.emit(mapState.copy())
                }
            }
        } else {
            viewModelScope.launch {
                mapState.focusPoint = null
                mapStateFlow.emit(mapState.copy())
            }
        }

    }

    fun setParkResortTrails(trails: List<MapData>) {
        viewModelScope.launch {
            parkTrailsFlow.emit(trails)
        }
    }

    fun setSelectedPoint(point: GeoPoint?) {
        viewModelScope.launch {
            selectedPointFlow.emit(point)
        }
    }

    /**
     * Uses the last known fix first so the map has a position before the live flow emits. The
     * collector then runs until viewModelScope is cancelled.
     */
    fun setShowMyLocation() {
        viewModelScope.launch {
            locationRepository.getLastKnownLocation()?.let {
                updateMapFromLocation(it)
            }
        }
        viewModelScope.launch {
            locationRepository.locationFlow.collect {
                updateMapFromLocation(it)
            }
        }
    }

    fun setZoomOnLocation(location: Pair<Double, Double>) {
        viewModelScope.launch {
            zoomLocationFlow.emit(location)

        }
    }

    /**
     * Writes the value synchronously, without launching a coroutine, so the unlock takes effect at
     * once.
     */
    fun setOnUserTouchInterractionNow() {
        if (mapMoveLocked.value) {
            mapMoveLocked.value = false
        }
    }

    /**
     * pendingZoom is set before the coroutine runs. The lock is released before the route is
     * emitted so that mapDataFlow keeps the route's zoomOnRoute = true.
     */
    fun updateRoute(data: MapRouteData?) {
        pendingZoom = true
        viewModelScope.launch {
            println("=============== box bound    update route ${data?.zoomOnRoute} ${data?.points?.size}")
            if (data?.zoomOnRoute == true && mapMoveLocked.value)
                mapMoveLocked.value = false
            routeDataFlow.emit(data)
            routeReadyFlow.emit(true)
        }
    }

    /**
     * The center and heading are updated on every fix, but focusPoint only while following, and a
     * copy is emitted so that collectors never hold the working object.
     */
    private suspend fun updateMapFromLocation(location: LabLocation) {
        val geoPoint = GeoPoint(location.latitude, location.longitude)
        if (following) {
            mapState.focusPoint = geoPoint
        }
        mapState.center = MapCenter(geoPoint, location.heading)
        mapStateFlow.emit(mapState.copy())
    }


}
