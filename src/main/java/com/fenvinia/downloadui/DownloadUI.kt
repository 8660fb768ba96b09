/*
 * Downloads an offline map for a trip: it checks stored maps and the network setting, asks a data
 * source to prepare a map for the trip's bounding box, polls until a URL is ready, then fetches
 * the file while the dialog shows progress. download is the entry point. The startDownload
 * callback feeds checkDownloadState, and a successful result there leads to downloadMap. The
 * cancelled flag is shared by the dialog's cancel action and the polling loop. dataDownloader must
 * be assigned before download runs, and dialog is created inside download.
 */
package com.fenvinia.downloadui

import android.content.Context
import android.util.Log
import android.widget.Toast
import com.fenvinia.downloadui.model.DownloadStatus
import com.fenvinia.downloadui.utils.ConnectionType
import com.fenvinia.tripsbusiness.repository.OfflineMapsRepository
import com.github.kittinunf.fuel.Fuel
import downloads.BoundingBox
import downloads.DownloadState
import downloads.MapSources
import downloads.TaskResult
import downloads.toCoordinates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import settings.Preferences
import trips.OfflineMap
import trips.Trip
import utils.DistanceUtils
import utils.NetworkUtils
import java.io.File
import java.text.DecimalFormat
import java.util.UUID
import kotlin.math.log10
import kotlin.math.pow

@Suppress("unused")
class DownloadUI(
    private val context: Context,
    private val preferences: Preferences,
    private val offlineMapsRepository: OfflineMapsRepository
) {
    /**
     * Reset to false when a download starts and set to true by the dialog's cancel action. Once it
     * is true, checkDownloadState stops polling without ever calling onResult.
     */
    private var cancelled = false
    private val job = Job()
    /**
     * Every coroutine launched here is a child of the single job, and code runs on the main thread
     * unless a launch names another dispatcher.
     */
    private val scope = CoroutineScope(Dispatchers.Main + job)
    /**
     * Assigned only in download, so the helpers that touch it throw
     * UninitializedPropertyAccessException if they run before it.
     */
    lateinit var dialog: Dialog
    /**
     * Never assigned in this class, so the caller must set it before calling download.
     */
    lateinit var dataDownloader: BaseDataSource

    /**
     * Polls recursively. DONE with a URL succeeds with that URL, FAILED fails, and any other state
     * is fetched again and rechecked one second later.
     */
    private fun checkDownloadState(
        downloadState: DownloadState,
        onResult: (TaskResult<String>) -> Unit
    ) {
        if (!cancelled) {
            // DONE with a null or empty URL does not fail here; it falls through to another poll.
            if ((downloadState.status == DownloadStatus.DONE) && (!downloadState.url.isNullOrEmpty())) {
                onResult(TaskResult.success(downloadState.url))
                return
            }

            if (downloadState.status == DownloadStatus.FAILED) {
                onResult(TaskResult.failure(Error()))
                return
            }

            dataDownloader.getDownloadState(downloadState.id) { result ->
                if (result.isSuccess) {
                    scope.launch(Dispatchers.IO) {
                        // The one-second wait runs off the main thread, and cancelled is checked
                        // again after it, so a cancel made during the wait stops the loop.
                        delay(1000L)
                        scope.launch(Dispatchers.Main) {
                            if (!cancelled) {
                                result.data?.let {
                                    checkDownloadState(it, onResult)
                                } ?: run {
                                    onResult(TaskResult.failure(Error()))
                                }
                            }
                        }
                    }
                } else {
                    onResult(TaskResult.failure(Error()))
                }
            }
        }
    }

    /**
     * Download is refused only when downloadNetworkMode returns 1 and the connection is cellular;
     * any other mode or connection allows it.
     */
    private fun isDownloadAllowed():Boolean {
        return !(preferences.downloadNetworkMode() == 1 &&
                NetworkUtils.getConnectionType(context) == ConnectionType.CELLULAR)
    }

    private fun formatBytes(bytes: Long): String {
        if (bytes <= 0) return "0"
        val units = arrayOf("B", "kB", "MB", "GB", "TB")
        // digitGroups is the whole power of 1024. For 1,572,864 bytes, log base 1024 is about
        // 2.06, giving 2, so the result is 1572864 / 1048576 = 1.5, shown as "1.5 MB".
        val digitGroups = (log10(bytes.toDouble()) / log10(1024.0)).toInt()
        return DecimalFormat("#,##0.#").format(bytes / 1024.0.pow(digitGroups.toDouble())) + " " + units[digitGroups]
    }

    private fun downloadComplete() {
        scope.launch(Dispatchers.Main) {
            dialog.hideDownloadProgress()
        }
    }

    private fun downloadMap(url: String, baseName: String?) {
        val localBasePath =
            File("${context.filesDir}/${"offline_maps"}")
        if (!localBasePath.exists()) localBasePath.mkdir()

        // The base map URL is always stored as base.mbtiles. Any other map is named after
        // baseName, or a random UUID when baseName is null.
        val localBaseMap = File(
            localBasePath,
            if (url == MapSources.baseMapUrl) "base.mbtiles" else "${baseName
                ?: UUID.randomUUID()}.mbtiles"
        )

        Fuel.download(url).fileDestination { _, _ ->
            localBaseMap }
            .progress { readBytes, totalBytes ->
                val progress = readBytes.toFloat() / totalBytes
                Log.w("Progress", progress.toString())
                // Completion is detected in the progress callback, not in the response. At full
                // progress the map path is recorded on IO and the progress view is hidden.
                if ((progress * 100) >= 100) {
                    scope.launch(Dispatchers.IO) {
                        offlineMapsRepository.insert(OfflineMap(localBaseMap.path))
                    }
                    downloadComplete()
                    if (url != MapSources.baseMapUrl) {
                        scope.launch(Dispatchers.Main) {
                            Toast.makeText(context, R.string.map_downloaded, Toast.LENGTH_SHORT).show()
                        }
                    }
                } else {
                    onProgressUpdate(progress * 100, readBytes, totalBytes)
                }
            }.response { request, response, result ->
                Log.w("Request", request.toString())
                Log.w("Response", response.toString())
                Log.w("Result", result.toString())
                // Only the error half of the result is used. Any error replaces the dialog with a
                // download failure message.
                val (_, error) = result
                if (error != null) {
                    scope.launch(Dispatchers.Main) {
                        dialog.dismissDialog()
                        dialog.showDialog(R.string.download_failed)
                    }
                }
            }

    }

    private fun onProgressUpdate(progress: Float, bytesReceived: Long, bytesToLoad: Long) {
        // For example, "512 kB/1 MB".
        val downloadInfo = "${formatBytes(bytesReceived)}/${formatBytes(bytesToLoad)}"
        scope.launch(Dispatchers.Main) {
            dialog.updateProgress(progress, downloadInfo)
        }
    }

    fun download(trip: Trip, windowContext: Context) {
        dialog = Dialog(windowContext)
        scope.launch(Dispatchers.IO) {
            // The match is by substring, so any stored path that contains the destination name
            // counts as already downloaded.
            val currentMaps = offlineMapsRepository.getAll()
            currentMaps.any {
                it.path.contains(trip.destination.name)
            }.apply {
                if (this) {
                    scope.launch(Dispatchers.Main) {
                        dialog.showDialog(R.string.map_already_downloaded)
                    }
                    return@launch
                }
            }
            if (!isDownloadAllowed()) {
                scope.launch(Dispatchers.Main) {
                    dialog.showDialog(R.string.download_requires_wifi)
                }
                return@launch
            }

            // Cleared before a new attempt, so a cancel from an earlier attempt does not stop this
            // one.
            cancelled = false

            // When no bounding box can be built, the attempt ends silently with no dialog.
            val coordinates = BoundingBox.from(toCoordinates(trip.locations)) ?: return@launch

            // The distance between the box's minimum and maximum corners, which is its diagonal.
            val range = DistanceUtils.distance(
                coordinates.minLatitude,
                coordinates.minLongitude,
                coordinates.maxLatitude,
                coordinates.maxLongitude
            )

            // Areas whose extent exceeds 30000 are rejected as too large.
            if (range > 30000) {
                scope.launch(Dispatchers.Main) {
                    dialog.showDialog(R.string.area_too_large)
                }
                return@launch
            } else {
                scope.launch(Dispatchers.Main) {
                    // The cancel action sets cancelled and dismisses the dialog.
                    dialog.showDownloadingMapDialog(R.string.downloading_map_title, R.string.downloading_map_message) {
                        cancelled = true
                        scope.launch(Dispatchers.Main) {
                            dialog.dismissDialog()
                        }
                    }
                }
            }

            // A success with data starts polling. A success without data does nothing further. A
            // failure replaces the dialog with a failure message.
            dataDownloader.startDownload(coordinates) {
                if (it.isSuccess) {
                    it.data?.let { _ ->
                        checkDownloadState(it.data!!) { result ->
                            if (result.isSuccess) {
                                scope.launch(Dispatchers.Main) {
                                    // Switches the dialog to its progress view, and that view's
                                    // action dismisses the dialog.
                                    dialog.showDownloadProgressState {
                                        scope.launch(Dispatchers.Main) {
                                            dialog.dismissDialog()
                                        }
                                    }
                                }
                                // Called directly from the polling callback, so the Fuel request
                                // is started on whichever thread that callback runs on.
                                downloadMap(result.data ?: "", trip.destination.name)
                            } else {
                                scope.launch(Dispatchers.Main) {
                                    dialog.dismissDialog()
                                    dialog.showDialog(R.string.download_failed)
                                }
                            }
                        }
                    }
                } else {
                    scope.launch(Dispatchers.Main) {
                        dialog.dismissDialog()
                        dialog.showDialog(R.string.download_failed)
                    }
                }
            }
        }
    }
}
