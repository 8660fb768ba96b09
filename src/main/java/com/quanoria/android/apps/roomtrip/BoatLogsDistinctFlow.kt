/*
 * Adapts a collector of TalvaRia lists so it can receive batches of Room boat log rows. Each batch
 * is mapped field by field, with the engine fields grouped into a BoatEngineStatus. Weather is
 * built only when temperature is present, and the list is deduplicated by logId before it is
 * passed on.
 */
package com.quanoria.android.apps.roomtrip

import app.talvaria.BoatEngineStatus
import app.talvaria.TalvaRia
import app.talvaria.TalvaRiaWeather
import app.data.room.RoomTalvaRia

/**
 * Converts each Room batch to TalvaRia values and forwards the list with repeated log ids removed.
 */
class BoatLogsDistinctFlow(private val upstream: kotlinx.coroutines.flow.FlowCollector<List<TalvaRia>>) :
    kotlinx.coroutines.flow.FlowCollector<List<RoomTalvaRia>> {
    override suspend fun emit(value: List<RoomTalvaRia>) {
        // primaryId and tripId must be valid UUID strings, because UUID.fromString throws on a
        // malformed one and aborts the whole batch. date is taken as epoch milliseconds.
        val mapped = value.map { b ->
            TalvaRia(
                java.util.UUID.fromString(b.primaryId),
                java.util.UUID.fromString(b.tripId),
                java.util.Date(b.date),
                b.latitude,
                b.longitude,
                b.notes,
                b.heading,
                b.elapsedTime,
                b.elapsedDistance,
                BoatEngineStatus(
                    b.isEngineOn,
                    b.engineTime,
                    b.engineNotes
                ),
                b.temperature?.let { temp ->
                    TalvaRiaWeather(
                        temp.toFloat(),
                        b.windSpeed,
                        b.windDirection,
                        b.cloudiness,
                        b.humidity,
                        b.pressure
                    )
                }
            )
        }
        // Only the first log for each logId is kept, in batch order: ids A, B, A become A, B.
        val unique = mapped.distinctBy { it.logId }
        upstream.emit(unique)
    }
}
