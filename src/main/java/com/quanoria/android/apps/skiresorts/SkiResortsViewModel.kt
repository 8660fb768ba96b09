/*
 * Backs a ski resort list screen by loading places from the trip repository into searchResults,
 * which items then combines with the stored offline maps. A query of three or more characters
 * replaces the list with search results, and an empty query reloads all places. loadNext publishes
 * the next page through the same flow. loadingState is shared by every load and also decides
 * whether a search may start. A download started by onDownload keeps its target in pendingMapData
 * and streams progress into downloadingState; onCompleted saves that target as an offline map,
 * while onCancel drops it unsaved.
 */
package com.quanoria.android.apps.skiresorts

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanoria.android.apps.datamap.MapRepository
import com.quanoria.android.apps.datamap.offline.OfflineMapDownloader
import com.quanoria.android.apps.datatrip.SkiResortsRepository
import com.quanoria.android.apps.datatrip.SkiResortsRepositoryImplementation
import com.quanoria.android.apps.map.DownloadData
import com.quanoria.android.apps.tracker.coredatastore.PreferencesStore
import com.quanoria.android.apps.tracker.coremodel.MapDownloadMode
import com.quanoria.android.apps.tracker.dataaccount.AccountMarker
import com.tallelix.coreui.Display
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn
import mapbounds.toMapBoundingBox
import app.tracker.mapmodel.SkiResortPlace
import org.osmdroid.util.BoundingBox
import resortmodel.SkiResortItem
import loadstate.Success
import app.tracker.mapmodel.OfflineMap
import com.quanoria.android.apps.datamap.offline.DownloadState
import kotlinx.coroutines.flow.Flow

class SkiResortsViewModel(
    tripRepository: SkiResortsRepositoryImplementation,
    private val mapRepository: MapRepository,
    accountRepository: AccountMarker,
    private val offlineMapDownloader: OfflineMapDownloader,
    preferences: PreferencesStore,
    display: Display,
    private val context: Context
) : ViewModel() {

    /**
     * Kept as the interface type, so only SkiResortsRepository members are called below.
     */
    private val tripRepository: SkiResortsRepository = tripRepository

    /**
     * Written by onDownload, read by onCompleted, and cleared by both onCompleted and onCancel;
     * null means there is nothing to save.
     */
    private var pendingMapData: DownloadData? = null
    /**
     * Starts true to match the initial load in init; each load sets it true and later sets it
     * false from a separate coroutine on the main dispatcher.
     */
    private val loadingState = MutableStateFlow(true)
    private val searchResults = MutableStateFlow<List<SkiResortPlace>>(listOf())
    private val selectedResort = MutableStateFlow<SkiResortItem?>(null)
    private val downloadingState = MutableStateFlow<DownloadState?>(null)

    /**
     * These aliases expose the same MutableStateFlow instances, so anything holding them can also
     * emit the state this class reads.
     */
    @JvmField
    val downloadingStateAlias: MutableStateFlow<DownloadState?> = downloadingState
    @JvmField
    val loadingStateAlias: MutableStateFlow<Boolean> = loadingState

    /**
     * Holds the coroutine launched by onDownload; cancelling it stops the forwarding of downloader
     * states.
     */
    private var searchJob: Job? = null

    /**
     * The most recent search coroutine, kept so that a newer query can cancel it.
     */
    private var queryJob: Job? = null

    /**
     * Set true after a successful search and false when the query is cleared.
     */
    private var searching: Boolean = false


    // Marks each resort whose offline map has already been downloaded
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val items: StateFlow<List<SkiResortItem>> = searchResults.combine(mapRepository.getOfflineMaps() as Flow<List<OfflineMap>>) { places, offlineMaps ->
        places.map { place ->
            SkiResortItem(
                place = place,
                isDownloaded = offlineMaps.any { it.skiResortId == place.id.toLong() }
            )
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), listOf())


    /**
     * Falls back to WIFI_CELLULAR until the preference flow emits.
     */
    @JvmField
    val downloadMode: StateFlow<MapDownloadMode> = preferences.observeDownloadMap()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), MapDownloadMode.WIFI_CELLULAR)

    @JvmField
    val selectedResortAlias: MutableStateFlow<SkiResortItem?> = selectedResort

    /**
     * Keeps only the data of Success results, so other results leave the last value in place; it
     * stays null until the first success.
     */
    @JvmField
    val accountState = accountRepository.userFlow()
        .mapNotNull { (it as? Success)?.data }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    @JvmField
    val query = MutableStateFlow("")

    init {
        viewModelScope.launch(Dispatchers.IO) {
            loadingState.emit(true)
            val result = tripRepository.getPlaces()
            if (result is Success) {
                searchResults.emit(result.data)
            }
            // Because this runs as its own coroutine, the flag turns false only after the main
            // dispatcher runs it, which comes after the list emission above.
            viewModelScope.launch(Dispatchers.Main) {
                loadingState.emit(false)
            }
        }
        viewModelScope.launch {
            // collectLatest cancels the handler for an older query, but coroutines that handler
            // launched keep running in viewModelScope. Queries of one or two characters, such as
            // "ab", change nothing, and the current list stays.
            query.asStateFlow().collectLatest { queryString ->
                if (queryString.length >= 3) {
                    // Queries of three or more characters are skipped while loadingState is true,
                    // including during the initial place load. A search still running for an
                    // older query is cancelled and replaced by one for the latest query.
                    if (loadingState.value.not() || queryJob?.isActive == true) {
                        // If a cancelled search never reaches its own reset, the flag is still
                        // cleared, because the new job sets it true and then false itself.
                        queryJob?.cancel()
                        queryJob = viewModelScope.launch(Dispatchers.IO) {
                            loadingState.emit(true)
                            val result = tripRepository.search(queryString)
                            if (result is Success) {
                                searching = true
                                searchResults.emit(result.data)
                            }
                            viewModelScope.launch(Dispatchers.Main) {
                                loadingState.emit(false)
                            }
                        }
                    }
                } else if (queryString.isEmpty()) {
                    // This full reload is not stored in queryJob, so a later query cannot cancel
                    // it.
                    searching = false
                    viewModelScope.launch(Dispatchers.IO) {
                        loadingState.emit(true)
                        val result = tripRepository.getPlaces()
                        if (result is Success) {
                            searchResults.emit(result.data)
                        }
                        viewModelScope.launch(Dispatchers.Main) {
                            loadingState.emit(false)
                        }
                    }
                }
            }
        }
    }


    /**
     * Runs on viewModelScope's default dispatcher and ignores loadingState, so it can overlap a
     * search or another page load.
     */
    fun loadNext() {
        viewModelScope.launch {
            loadingState.emit(true)
            val result = tripRepository.getNextPlaces()
            if (result is Success) {
                searchResults.emit(result.data)
            }
            viewModelScope.launch(Dispatchers.Main) {
                loadingState.emit(false)
            }
        }
    }


    /**
     * Stops the downloader, ends the collecting coroutine and emits null so the progress state is
     * cleared; no offline map is stored.
     */
    fun onCancel() {
        viewModelScope.launch {
            offlineMapDownloader.cancel()
            searchJob?.cancel()
            pendingMapData = null
            downloadingState.emit(null)
        }
    }

    /**
     * The inner launch captures data before pendingMapData is nulled below, so the insert still
     * uses the downloaded target. A missing resort id is saved as -1 and a missing name as an
     * empty string.
     */
    fun onCompleted() {
        viewModelScope.launch {
            pendingMapData?.let { data ->
                viewModelScope.launch {
                    mapRepository.insertOfflineMap(
                        skiResortId = data.skiResortId ?: -1,
                        name = data.name ?: "",
                        box = data.boundingBox
                    )
                }
            }
            // Unlike onCancel, this resets the downloader instead of cancelling it.
            offlineMapDownloader.reset()
            searchJob?.cancel()
            pendingMapData = null
            downloadingState.emit(null)
        }
    }

    /**
     * The place bounds are reordered into osmdroid's north, east, south, west constructor order.
     */
    fun onDownload(skiResort: SkiResortItem) {
        searchJob = viewModelScope.launch {
            val mapBox = skiResort.place.toMapBoundingBox()
            val boundingBox = BoundingBox(mapBox.latNorth, mapBox.lonEast, mapBox.latSouth, mapBox.lonWest)
            pendingMapData = DownloadData(boundingBox, skiResort.place.name, null, skiResort.place.id.toLong())
            // collect suspends until the downloader flow ends or searchJob is cancelled, and
            // forwards each state as it arrives.
            offlineMapDownloader.download(boundingBox).collect { state ->
                downloadingState.emit(state)
            }
        }
    }

    /**
     * Matches by place id, not object equality, so an item that items rebuilt with a changed
     * isDownloaded flag still counts as the selected one.
     */
    fun onSelected(skiResort: SkiResortItem) {
        viewModelScope.launch {
            // Selecting the already selected resort clears the selection
            if (selectedResort.value?.place?.id == skiResort.place.id) {
                selectedResort.emit(null)
            } else {
                selectedResort.emit(skiResort)
            }
        }
    }

}
