/*
 * Loads one trip and turns it into LiveData for a details screen: header name, details, summary,
 * photos, map state, segments and quick rides. loadData drives the flow. On the IO dispatcher it
 * fetches the account, the trip, the photos attached to trip points and the offline map names,
 * then on Main it builds the details and the map state. trip is lateinit and is set only when
 * getTrip succeeds, so downloadTrip, saveScreenshot, refreshTripEvent and updateQuickRides need a
 * successful load first. updateDetails stores geoData, which updateSegments reads, and both post
 * nothing while config holds no value.
 */
package com.fenvinia.tripsui.details

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Handler
import android.text.SpannableString

import androidx.lifecycle.MutableLiveData

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import app.dravivia.labtrackercore.core.entities.trip.LABGeoData
import app.dravivia.labtrackercore.core.entities.trip.LABTrip
import app.dravivia.labtrackercore.module.photo.Photo

import entities.OfflineMap
import entities.TripPhoto
import entities.Trip
import entities.User2

import com.fenvinia.downloadui.DownloadUI
import com.fenvinia.tripsbusiness.repository.AccountsRepository
import com.fenvinia.tripsbusiness.repository.OfflineMapsRepository
import com.fenvinia.tripsbusiness.repository.PhotosRepository
import com.fenvinia.tripsbusiness.repository.TripsRepository
import com.fenvinia.tripsui.dialog.Dialog
import com.fenvinia.tripsui.model.ActivityDetailsUI
import com.fenvinia.tripsui.model.MapLayer
import com.fenvinia.tripsui.model.QuickRideUI
import com.fenvinia.tripsui.model.SegmentUI
import com.fenvinia.tripsui.model.TripsUIConfig
import com.quanoria.android.apps.maps.views.LabLatLng

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import resources.R

import base.BaseViewModel

import providers.DisplayProvider
import providers.TextProvider

import presentation.ActivityDetailsMapper
import presentation.MapMarker
import presentation.MapState
import presentation.PolylineUI
import presentation.QuickRideMapper
import presentation.SegmentMapper
import presentation.TripBroadcast

import livedata.SingleLiveEvent

import mapping.TripMapper
import mapping.TripPhotoMapper

import result.Result

import geo.GeoDataConverter
import imaging.PhotoDecoder
import settings.Preferences

import java.io.ByteArrayOutputStream

class ActivityDetailsViewModel(
    private val accountsRepository:AccountsRepository,
    private val tripsRepository: TripsRepository,
    private val photosRepository: PhotosRepository,
    private val offlineMapsRepository: OfflineMapsRepository,
    private val download:DownloadUI,
    private val textProvider: TextProvider,
    private val context: Context,
    val dialog: Dialog,
    val display: DisplayProvider,
    val preferences: Preferences) : BaseViewModel() {

    /**
     * Assigned only on a successful getTrip; any read before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var trip:Trip
    private var account:User2?=null
    private var geoData: LABGeoData?=null
    /**
     * Set by markFinished. It suppresses the delayed finishedEvent in updateDetails and lets
     * saveScreenshot post the share event.
     */
    private var finished:Boolean=false
    /**
     * Filled by fetchPhotos and read by buildMarkers for photo markers. It stays empty until
     * photos are fetched.
     */
    private var photoRecords:List<TripPhoto> = listOf()
    /**
     * Names of the offline maps, which become the stops keys of the map state.
     */
    private var stopNames:List<String> = listOf()
    /**
     * Starts with the ski layer url as its only layer.
     */
    private var mapNames: List<String> = listOf(MapLayer.ski.url)

    val loading= MutableLiveData<Boolean>()
    val title= MutableLiveData<String>()
    val downloadPrompt= SingleLiveEvent<Boolean>()
    val finishedEvent= SingleLiveEvent<Boolean>()
    val closeEvent= SingleLiveEvent<Boolean>()
    val headerText= MutableLiveData<String>()
    val shareEvent= SingleLiveEvent<String>()
    val segments= SingleLiveEvent<List<SegmentUI>>()
    val tripEvent= SingleLiveEvent<LABTrip>()
    val quickRides= SingleLiveEvent<List<QuickRideUI>>()
    val details= MutableLiveData<ActivityDetailsUI>()
    val summaryText= MutableLiveData<SpannableString>()
    val photos= MutableLiveData<List<Photo>>()
    val config= MutableLiveData<TripsUIConfig>()
    val mapState= MutableLiveData<MapState>()

    /**
     * Builds one black polyline through every trip point in order, with its width read from a
     * dimension resource. A trip with no points yields a polyline with no points.
     */
    private fun createPolylines(trip:Trip):List<PolylineUI>{
        val latLngs:List<LabLatLng>  = trip.points.map {
            LabLatLng(latitude = it.latitude, longitude = it.longitude)
        }

        return listOf(PolylineUI(points = latLngs, color = Color.BLACK, width = context.resources.getDimensionPixelSize(R.dimen.polyline_width).toFloat()  ))
    }

    /**
     * Decodes the image bytes of each photo that has them. It then replaces every point's photo
     * list with the photos whose tripPointId equals that point's id. Example: points a and b, one
     * photo on b, so a gets an empty list and b gets one photo.
     */
    private suspend fun fetchPhotos(tripId:String){
        photoRecords = photosRepository.getPhotos(tripId)
        val labPhotos:MutableList<Photo> = TripPhotoMapper.toPhotos(photoRecords).toMutableList()
        labPhotos.forEach { p->
            p.photoByteArray?.let { p.photo = PhotoDecoder().decode(it) }
        }

        trip.points.forEach { p->
            val photosAtPoint = labPhotos.filter { p.id == it.tripPointId }
            p.photos = TripPhotoMapper.fromPhotos(photosAtPoint.toMutableList())
        }

        // The decoded list is posted from the Main dispatcher.
        launch(Dispatchers.Main) {
            photos.postValue(labPhotos)
        }

    }

    /**
     * Does nothing at all when config has no value, so geoData stays null and updateSegments posts
     * nothing.
     */
    private fun updateDetails(trip:Trip){
        config.value?.let { tripsConfig ->
            val labTrip = TripMapper.toLabTrip(trip = trip)
            val data = GeoDataConverter().convert(labTrip.geoData)
            geoData = data
            // With no points, start and end both fall back to info.startTime, so the summary spans
            // zero time.
            val startTime = if (trip.points.isNotEmpty()) trip.points.first().timestamp else trip.info.startTime
            val endTime = if (trip.points.isNotEmpty()) trip.points.last().timestamp else trip.info.startTime
            summaryText.postValue(display.formatSummary(startTime = startTime, endTime = endTime))

            val detailsUI = ActivityDetailsMapper.create(trip, tripsConfig.detailItems, tripsConfig.segmentConfig.items, account, textProvider, display, preferences.distanceUnit, preferences.clockFormat, preferences.elevationUnit, data)
            details.postValue(detailsUI)
            title.postValue(detailsUI.title)
            // trip still running: raise the finished event after a delay unless it was finished meanwhile
            if(trip.info.endTime  == null) {
                // Handler() uses the looper of the calling thread, which is Main here because
                // loadData calls this inside a Main launch. The delay is 6000 ms. markFinished
                // posts finishedEvent itself, so the delayed post fires only if that has not
                // happened within 6 seconds.
                Handler().postDelayed({
                    if (!finished) {
                        finishedEvent.postValue(true)
                    }
                }, 6000)
            }
        }
    }

    /**
     * Every layer and every stop starts switched off (false). The state has no note, no photos, no
     * center and no transformation, and all three controls are enabled.
     */
    private fun buildMapState(trip:Trip){
        val layers = mapNames.associate { Pair(it, false) }.toMutableMap()
        val stops = stopNames.associate { Pair(it, false) }.toMutableMap()
        val markers = buildMarkers(trip)
        val polylines = createPolylines(trip)
        mapState.postValue( MapState(layers = layers, stops = stops, hasNote = false, hasPhotos = false, markers = markers, center = null, polylines = polylines, hasLayerControl = true, hasStopsControl = true, hasMapControl = true, transformation = null) )
    }

    /**
     * Markers are added in this order: start, end, waypoints, photos.
     */
    private fun buildMarkers(trip:Trip):MutableList<MapMarker>{
        val markers= mutableListOf<MapMarker>()
        // The start and end markers appear only when there are points. A one-point trip gets both
        // markers at the same position.
        trip.points.firstOrNull()?.let { m->
            val latLng = LabLatLng(latitude = m.latitude, longitude = m.longitude)
            markers.add(MapMarker(position = latLng, image = BitmapFactory.decodeResource(context.resources, R.drawable.map_marker_start)))
            trip.points.lastOrNull()?.let { m2->
                val latLng2 = LabLatLng(latitude = m2.latitude, longitude = m2.longitude)
                markers.add(MapMarker(position = latLng2, image = BitmapFactory.decodeResource(context.resources, R.drawable.map_marker_end)))
            }
        }

        trip.waypoints.forEach { w->
            val latLng = LabLatLng(latitude = w.latitude, longitude = w.longitude)
            markers.add(MapMarker(position = latLng, image = BitmapFactory.decodeResource(context.resources, R.drawable.map_marker_waypoint), prefix = textProvider.get(R.string.waypoint), title = w.name, data = w))
        }

        // Only the first photo record of each point makes a marker, so a point with three photos
        // shows one marker. The marker bitmap is decoded again for each marker.
        trip.points.forEach { p->
            val photo = photoRecords.firstOrNull(){it.tripPointId == p.id}
            photo?.let {
                val latLng = LabLatLng(latitude = p.latitude, longitude = p.longitude)
                val image = BitmapFactory.decodeResource(context.resources, R.drawable.map_marker_photo)
                markers.add(MapMarker(position = latLng, image = image, data = photo))
            }
        }
        return markers
    }

    /**
     * Uses the Context passed in, not the stored one. It needs trip to be loaded.
     */
    fun downloadTrip(context:Context){
        download.download(trip, context)
    }

    /**
     * Sets loading to true, then back to false either when the trip fetch fails or after the map
     * state is built. A failed account fetch is ignored, and the header is posted only when
     * displayName is non-null.
     */
    fun loadData(tripId:String){

        loading.postValue(true)

        launch(Dispatchers.IO) {

            //accounts
            when(val r = accountsRepository.getAccount()){
                is Result.Success->{
                    account = r.value
                    r.value.displayName?.let {
                        launch(Dispatchers.Main) {
                            headerText.postValue(it)
                        }
                    }
                }
                is Result.Failure->{
                }
            }


            //fetch the trip
            when(val result = tripsRepository.getTrip(tripId)){
                is Result.Success->{
                    trip = result.value

                }
                is Result.Failure->{
                    loading.postValue(false)
                    // Leaving here skips photos, offline maps and map state, and trip stays
                    // uninitialized.
                    return@launch
                }
            }

            //fetch photo records
            fetchPhotos(tripId = tripId)

            //fetch offline map names
            val stops:List<OfflineMap> = offlineMapsRepository.getOfflineMaps()
            stopNames = stops.map {
                it.name
            }

            // Runs after fetchPhotos so that buildMarkers sees the filled photoRecords.
            launch(Dispatchers.Main) {
                updateDetails(trip)
                buildMapState(trip)
                loading.postValue(false)
            }


        }


    }

    /**
     * Posts closeEvent only. It does no saving itself.
     */
    fun requestSave(){
        closeEvent.postValue(true)
    }

    fun markFinished(){
        finished = true
        finishedEvent.postValue(true)
    }

    /**
     * Stores the screenshot on the trip, saves the trip with updateParent = true, then sends a
     * local broadcast carrying the trip id under "id". The share event follows only when the trip
     * was marked finished.
     */
    fun saveScreenshot(bitmap:Bitmap){
        launch(Dispatchers.IO) {
            val baos = ByteArrayOutputStream()
            // For PNG, Android ignores the quality value 90 because the format is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, baos);
            val bytes = baos.toByteArray()
            trip.info.screenshot = bytes

            tripsRepository.saveTrip(trip = trip, updateParent = true)
            val broadcast = Intent(TripBroadcast.action())
            broadcast.putExtra("id", trip.info.id)
            LocalBroadcastManager.getInstance(context).sendBroadcast(broadcast)
            if(finished) {
                launch(Dispatchers.Main) {
                    shareEvent.postValue(textProvider.get(R.string.share_title))
                }
            }
        }
    }

    fun showDownloadPrompt(){
        downloadPrompt.postValue(true)
    }

    fun refreshTripEvent(){
        // Maps the current trip to a new LABTrip on every call.
        val labTrip = TripMapper.toLabTrip(trip)
        tripEvent.postValue(labTrip)
    }

    fun updateQuickRides() {

        // A trip without quick rides posts an empty list.
        quickRides.postValue(
                trip.quickRides.map { QuickRideMapper.create(it, display, textProvider, preferences.distanceUnit, preferences.clockFormat, preferences.elevationUnit) })

    }

    fun updateSegments(){
        // Posts only after updateDetails has set geoData and while config has a value. Before
        // loadData finishes, it posts nothing.
        geoData?.let { g->
            config.value?.let { config->
                val start = config.segmentConfig.startIndex
                val end = config.segmentConfig.endIndex
                val details = config.segmentConfig.leftItems
                val details2 = config.segmentConfig.rightItems
                val unit = preferences.distanceUnit
                val clockFormat = preferences.clockFormat
                val evUnit  = preferences.elevationUnit
                segments.postValue(SegmentMapper.create(g, display, textProvider, start, end, details, details2, unit, clockFormat, evUnit))
            }
        }
    }

}
