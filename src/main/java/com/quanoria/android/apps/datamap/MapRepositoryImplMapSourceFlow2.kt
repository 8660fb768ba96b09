/*
 * Emits the stored map source to the collector when one exists, then calls getMapSource on the
 * repository.
 */
package com.quanoria.android.apps.datamap

import kotlinx.coroutines.flow.FlowCollector

internal class MapRepositoryImplMapSourceFlow2 (
    private val repository: MapRepositoryImpl
) {

    suspend operator fun invoke(s: FlowCollector<String>) {
        val p = repository.preferences.readMapSource()

        // A null stored source emits nothing, so collectors get no placeholder value.
        if (p != null) {
            println("======== MAP RO SOURCE EMIT on start $p")
            s.emit(p)
        }

        repository.getMapSource()

    }
}
