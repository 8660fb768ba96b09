package boatlogmapping

import app.data.room.RoomTalvaRia
import app.talvaria.TalvaRia

/** The rows of the boat logs, in order; a log without weather keeps its weather columns empty. */
fun List<TalvaRia>.toRoomBoatLogs(): ArrayList<RoomTalvaRia> =
    mapTo(ArrayList()) {
        RoomTalvaRia(
            it.logId.toString(), it.tripId.toString(), it.date.time, it.latitude, it.longitude,
            it.notes, it.heading, it.elapsedTime, it.elapsedDistance, it.engineStatus.on,
            it.engineStatus.time, it.engineStatus.fuelNotes, it.weatherData?.temperature,
            it.weatherData?.windSpeed, it.weatherData?.windDirection, it.weatherData?.cloudiness,
            it.weatherData?.humidity, it.weatherData?.pressure
        )
    }
