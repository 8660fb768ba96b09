/*
 * Writes take whole lists and suspend; one trip's logs, looked up by UUID, come back as a Flow
 * instead.
 */
package com.quanoria.android.apps.roomtrip

import app.talvaria.TalvaRia
import kotlinx.coroutines.flow.Flow
import java.util.UUID

/**
 * The stored boat logs of trips.
 */
interface TripMarkerInterface {
    suspend fun addBoatLogs(logs: List<TalvaRia>)

    fun getBoatLogsForTrip(tripId: UUID): Flow<List<TalvaRia>>

    suspend fun deleteBoatLogs(logs: List<TalvaRia>)
}
