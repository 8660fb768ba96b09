/*
 * Exposes the offline maps screen state and handles selection and cache clearing. The state
 * combines the maps flow with the selected id and is shared through stateIn. It shows the loading
 * state first and stops upstream work five seconds after the last subscriber leaves. clearCache
 * deletes the tile cache directory and every stored offline map row on the IO dispatcher.
 */
package com.quanoria.android.apps.offlinemaps

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.quanoria.android.apps.datamap.MapRepository
import com.quanoria.android.apps.datamap.MapRepositoryImpl
import app.offlinemap2.OfflineMapItem
import app.storage.OfflineMapDao

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

import org.osmdroid.config.Configuration

class OfflineMapsViewModel(
    private val context: Context,
    private val mapRepository: MapRepository,
) : ViewModel() {
    /**
     * Stays null until onSelected is called, so until then items keep the selection flags set
     * upstream.
     */
    private val selectedId = MutableStateFlow<Long?>(null)
    val state: StateFlow<OfflineMapsState> =
        OfflineMapsFlow(
            mapRepository.getOfflineMaps(),
            context,
            mapRepository,
        ).combine(selectedId) { state: Any?, id: Long? ->
            if (id != null && state is OfflineMapsContentState) {
                // Items are changed in place: all are cleared first so at most one ends up
                // selected. For maps 3 and 7 with id 7, map 3 becomes false and map 7 true; an id
                // with no match leaves none selected.
                state.data.forEach { (it as OfflineMapItem).selected = false }
                (state.data.find { (it as OfflineMapItem).mapId == id } as OfflineMapItem?)?.selected = true
            }
            // combine passes the state as Any?, so this cast throws if upstream emits something
            // that isn't an OfflineMapsState.
            state as OfflineMapsState
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = OfflineMapsLoadingState.INSTANCE,
        )

    fun clearCache() {
        viewModelScope.launch(Dispatchers.IO) {
            val repository = mapRepository as MapRepositoryImpl
            // Files and database rows are cleared separately, so a failure partway through can
            // leave one cleared without the other.
            Configuration.getInstance().getOsmdroidTileCache(repository.context).deleteRecursively()
            (repository.localDataSource.storage as OfflineMapDao).deleteAll()
        }
    }

    fun onSelected(id: Long) {
        viewModelScope.launch {
            // A MutableStateFlow ignores a value equal to its current one, so choosing the same id
            // twice does not rerun combine.
            selectedId.emit(id)
        }
    }
}
