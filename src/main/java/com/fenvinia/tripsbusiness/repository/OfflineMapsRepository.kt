package com.fenvinia.tripsbusiness.repository

import entities.OfflineMap

/**
 * The offline maps that have been downloaded, by file.
 */
interface OfflineMapsRepository {
    suspend fun getOfflineMaps(): List<OfflineMap>
    suspend fun insertOfflineMap(map: OfflineMap)
    suspend fun clearOfflineMaps()
}
