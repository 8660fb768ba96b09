/*
 * Reads the stored map source from preferences and writes it into the repository's sourceFlow,
 * replacing the value it held before.
 */
package com.quanoria.android.apps.datamap

internal class MapRepositoryImplMapSourceFlow1 (
    private val repository: MapRepositoryImpl
) {

    suspend operator fun invoke() {
        val res = repository.preferences.readMapSource()
        repository.sourceFlow.value = res
    }
}
