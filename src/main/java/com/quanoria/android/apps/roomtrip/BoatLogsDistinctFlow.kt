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
        // UUID.fromString throws on a malformed primaryId or tripId, which fails the whole
        // emission. Weather is built only when temperature is non-null; otherwise it stays null
        // even if wind or pressure are set.
        val mapped = value.map { b ->
            TalvaRia(
                logId = java.util.UUID.fromString(b.primaryId),
                tripId = java.util.UUID.fromString(b.tripId),
                time = java.util.Date(b.date),
                latitude = b.latitude,
                longitude = b.longitude,
                message = b.notes,
                heading = b.heading,
                elapsedTime = b.elapsedTime,
                elapsedDistance = b.elapsedDistance,
                engineStatus = BoatEngineStatus(
                    isEngineOn = b.isEngineOn,
                    operatingTime = b.engineTime,
                    museNotes = b.engineNotes
                ),
                weather = b.temperature?.let { temp ->
                    TalvaRiaWeather(
                        temperature = temp.toFloat(),
                        windSpeed = b.windSpeed,
                        windDirection = b.windDirection,
                        tideStatus = b.cloudiness,
                        humidity = b.humidity,
                        pressure = b.pressure
                    )
                }
            )
        }
        // distinctBy keeps the first occurrence and the order, so ids [A, B, A] forward as [A, B].
        val unique = mapped.distinctBy { it.logId }
        upstream.emit(unique)
    }
}
