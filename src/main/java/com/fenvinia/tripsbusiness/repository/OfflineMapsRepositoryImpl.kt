/*
 * Persists offline maps as one string set of paths in private preferences; reads rebuild
 * OfflineMap values sorted by path, since a set keeps no order.
 */
package com.fenvinia.tripsbusiness.repository

import android.content.Context
import entities.OfflineMap

/**
 * Keeps the paths of the downloaded offline maps in the app's preferences; a path is listed once.
 */
class OfflineMapsRepositoryImpl(context: Context) : OfflineMapsRepository {

    private val prefs = context.applicationContext.getSharedPreferences(FILE, Context.MODE_PRIVATE)

    override suspend fun getOfflineMaps(): List<OfflineMap> =
        prefs.getStringSet(KEY_PATHS, emptySet()).orEmpty().sorted().map { OfflineMap(it) }

    override suspend fun insertOfflineMap(map: OfflineMap) {
        // Set plus skips a repeated path and builds a new set rather than changing the one
        // preferences returned.
        val paths = prefs.getStringSet(KEY_PATHS, emptySet()).orEmpty() + map.path
        prefs.edit().putStringSet(KEY_PATHS, paths).apply()
    }

    override suspend fun clearOfflineMaps() {
        prefs.edit().remove(KEY_PATHS).apply()
    }

    private companion object {
        const val FILE = "offline_maps"
        const val KEY_PATHS = "paths"
    }
}
