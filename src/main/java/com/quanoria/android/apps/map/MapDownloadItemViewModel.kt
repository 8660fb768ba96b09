/*
 * Tracks one offline map download for a screen and, once it finishes, saves a record of the
 * downloaded area. download remembers the request and copies the downloader's progress into
 * downloadState. onCompleted uses that remembered request to choose where the record is stored,
 * then resets the downloader and clears the state. onCancel stops the downloader and the
 * collecting job and clears the state. The shared request and job mean a record is saved only when
 * download ran before onCompleted and onCancel did not come between them.
 */
package com.quanoria.android.apps.map

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanoria.android.apps.datamap.offline.DownloadState
import app.naming.generateMapName
import app.offlinemap.OfflineMapEntity
import app.storage.OfflineMapDao
import com.quanoria.android.apps.datamap.MapRepository
import com.quanoria.android.apps.datamap.MapRepositoryImpl
import com.quanoria.android.apps.datamap.offline.OfflineMapDownloader
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.osmdroid.util.BoundingBox

class MapDownloadItemViewModel(
    private val repository: MapRepository,
    private val offlineMapDownloader: OfflineMapDownloader,
) : ViewModel() {

    /**
     * Null means no download is shown; both onCancel and onCompleted set it back to null.
     */
    private val mutableState = MutableStateFlow<DownloadState?>(null)
    val downloadState: StateFlow<DownloadState?> = mutableState

    private var downloadJob: Job? = null
    /**
     * It is assigned inside the launched coroutine, so it holds a value only once that coroutine
     * has started.
     */
    private var pendingRequest: DownloadData? = null

    fun download(
        boundingBox: BoundingBox,
        name: String?,
        tripId: String?,
        skiResortId: Long?,
    ) {
        downloadJob = viewModelScope.launch {
            pendingRequest = DownloadData(boundingBox, name, tripId, skiResortId)
            // Each progress value is forwarded until the flow ends or downloadJob is cancelled.
            offlineMapDownloader
                .download(boundingBox)
                .collect { mutableState.emit(it) }
        }
    }

    /**
     * The downloader is cancelled before the collecting job, then the remembered request is
     * dropped.
     */
    fun onCancel() {
        viewModelScope.launch {
            offlineMapDownloader.cancel()
            downloadJob?.cancel()
            pendingRequest = null
            mutableState.emit(null)
        }
    }

    fun onCompleted() {
        viewModelScope.launch {
            pendingRequest?.let {
                // The save runs in its own coroutine on the captured request, so nulling
                // pendingRequest below does not affect it and the reset does not wait for the
                // insert.
                viewModelScope.launch {
                    val boundingBox = it.boundingBox
                    val tripId = it.tripId
                    val name = it.name ?: ""
                    // A trip id takes precedence: with both ids set, the record is stored under
                    // the trip.
                    if (tripId != null) {
                        val offlineMapDao = (repository as MapRepositoryImpl).localDataSource.storage as OfflineMapDao
                        offlineMapDao.insert(
                            OfflineMapEntity(
                                // An empty name is replaced by a generated one
                                name.ifEmpty { generateMapName() },
                                boundingBox.lonWest,
                                boundingBox.latNorth,
                                boundingBox.lonEast,
                                boundingBox.latSouth,
                                tripId,
                                null,
                            ),
                        )
                    } else if (it.skiResortId != null) {
                        // The name is passed unchanged here, even when empty.
                        repository.insertOfflineMap(
                            it.skiResortId,
                            name,
                            boundingBox,
                        )
                    } else {
                        // With neither id, any given name is ignored and a generated one is always
                        // used.
                        val offlineMapDao = (repository as MapRepositoryImpl).localDataSource.storage as OfflineMapDao
                        offlineMapDao.insert(
                            OfflineMapEntity(
                                generateMapName(),
                                boundingBox.lonWest,
                                boundingBox.latNorth,
                                boundingBox.lonEast,
                                boundingBox.latSouth,
                                null,
                                null,
                            ),
                        )
                    }
                }
            }
            // This cleanup runs even when no request was pending.
            offlineMapDownloader.reset()
            downloadJob?.cancel()
            pendingRequest = null
            mutableState.emit(null)
        }
    }
}
