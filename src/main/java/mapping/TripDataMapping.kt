/*
 * Converts a trip between the trips web API's form and the app's TripWithData. Reading, toTripData
 * first rebuilds the trip header through TripApi.toTrip and returns null when that fails, then
 * maps points, quick rides, waypoints, segments and boat logs, with any missing list becoming
 * empty. Writing, toTripWithDataApi turns milliseconds back into seconds, takes the uphill and
 * downhill figures from the trip's geoData, and always sends pauses, intertimes and weather
 * conditions as empty lists.
 */
package mapping

import app.talvaria.BoatEngineStatus
import app.talvaria.TalvaRia
import app.talvaria.TalvaRiaWeather
import com.quanoria.android.apps.networktrip.model.BoatEngineStatusApi
import com.quanoria.android.apps.networktrip.model.QuickRideApi
import com.quanoria.android.apps.networktrip.model.SegmentApi
import com.quanoria.android.apps.networktrip.model.TalvaRiaApi
import com.quanoria.android.apps.networktrip.model.TalvaRiaWeatherApi
import com.quanoria.android.apps.networktrip.model.TripApi
import com.quanoria.android.apps.networktrip.model.TripPointApi
import com.quanoria.android.apps.networktrip.model.TripWithDataApi
import com.quanoria.android.apps.networktrip.model.WaypointApi
import com.quanoria.android.apps.tracker.coremodel.trip.SegmentType
import time.TimeConverter
import trip.Photo2
import trip.QuickRide
import trip.Segment
import trip.TripPoint2
import trip.TripWithData
import trip.Waypoint
import util.NetworkUtils.toTrip
import java.util.Date
import java.util.UUID

/*
 * The trip with its lists as the trips web API sends and takes it (the same mapping as
 * AppHelpers.toTripData / toTripWithDataApi, which stay out of the build with the rest of that
 * merged class). Times go as seconds, dates as ISO text, boat log times as epoch milliseconds.
 */

/** The trip of the answer for [user]; null when the trip itself can't be read. Points come sorted by id. */
fun TripWithDataApi.toTripData(user: Int): TripWithData? {
    // A null from toTrip(user) ends the conversion here, before any child list is read.
    val trip = TripApi(
        applicationType, id, name, fromWatch, modifyTime, activityType, timeElapsed,
        downhillTimeElapsed, uphillTimeElapsed, restTimeElapsed, totalDistance, uphillDistance,
        downhillDistance, caloriesBurned, averageSpeed, maxSpeed,
        lowestElevation = lowestElevation, highestElevation = highestElevation,
    ).toTrip(user) ?: return null
    // A trip id that is not a UUID gives each child a random one, as the Room mappers do.
    fun tripUuid(): UUID = try { UUID.fromString(id) } catch (e: Exception) { UUID.randomUUID() }
    // Each photo's first field is its 0-based position in its point's photo list, so the same
    // values repeat across points.
    val points = tripPoints?.map { point ->
        val photos = point.photos.mapIndexed { index, photo ->
            Photo2(index.toLong(), photo.id, id, photo.tripPointId.toLong(), null, photo.photoUrl, true)
        }
        // The API sends totalTime in seconds and the app keeps milliseconds, so 12.5 becomes
        // 12500. An unreadable timestamp falls back to the current time, and a missing altitude or
        // speed falls back to 0.
        TripPoint2(
            point.id.toLong(), tripUuid(), point.quickTripId?.toLong(),
            TimeConverter.parseDate(point.timestamp) ?: Date(), (point.totalTime * 1000).toLong(),
            point.latitude, point.longitude, point.altitude ?: 0f, point.speed ?: 0f, point.distance,
            ArrayList(photos), point.horizontalAccuracy, point.verticalAccuracy
        )
    }?.sortedBy { it.pointId } ?: emptyList()
    // Ride time is converted the same way, for example 90.25 s to 90250 ms.
    val rides = quickRides?.map {
        QuickRide(it.id.toLong(), tripUuid(), (it.timeElapsed * 1000).toLong(), it.distance, it.maxSpeed, it.avgSpeed, false)
    } ?: emptyList()
    // A waypoint with an unreadable timestamp also gets the current time.
    val marks = waypoints?.map {
        Waypoint(
            it.id.toLong(), tripUuid(), it.description, it.tripPointId.toLong(),
            TimeConverter.parseDate(it.timestamp) ?: Date(), it.latitude, it.longitude, it.altitude
        )
    } ?: emptyList()
    val parts = segments?.map { segment ->
        // The type is sent by its value ("downhill"); an unknown one reads as DOWNHILL.
        val type = SegmentType.values().firstOrNull { it.value == segment.type || it.name == segment.type }
            ?: SegmentType.DOWNHILL
        // Start and end point ids are converted to Long without any other change.
        Segment(type, segment.startPointId.toLong(), segment.endPointId.toLong())
    } ?: emptyList()
    // Unlike points, rides and waypoints, the boat logs call tripUuid once and share its result,
    // so a non-UUID trip id still gives all logs the same random id; log timestamps are epoch
    // milliseconds, and a missing weather block stays null.
    val logs = boatLogs?.let { apis ->
        val tripId = tripUuid()
        apis.map {
            TalvaRia(
                it.id, tripId, Date(it.timestamp), it.latitude, it.longitude, it.notes, it.heading,
                it.elapsedTime, it.elapsedDistance,
                BoatEngineStatus(it.engineStatus.isOn, it.engineStatus.elapsedTime, it.engineStatus.fuelNotes),
                it.weather?.let { w ->
                    TalvaRiaWeather(w.temperature, w.windSpeed, w.windDirection, w.cloudiness, w.humidity, w.pressure)
                }
            )
        }
    } ?: emptyList()
    // Every child list is non-null by this point, since each missing one was replaced by an empty
    // list.
    return TripWithData(trip, points, rides, marks, parts, logs)
}

/** The trip as the API takes it, marked with [applicationType]; points go without their photos. */
fun TripWithData.toTripWithDataApi(applicationType: String): TripWithDataApi {
    // Without geoData, uphill and downhill times go as 0.0 and their distances as 0, and a modify
    // time that can't be formatted goes as empty text. Times are divided by 1000.0, so 5400000 ms
    // becomes 5400.0 s.
    val trip = trip
    val geoData = trip.geoData
    return TripWithDataApi(
        applicationType,
        trip.id.toString(),
        trip.name,
        trip.fromWatch,
        TimeConverter.formatDate(trip.modifyTime, false) ?: "",
        trip.activityType.value,
        trip.timeElapsed / 1000.0,
        (geoData?.downhillTime ?: 0L) / 1000.0,
        (geoData?.uphillTime ?: 0L) / 1000.0,
        trip.restTimeElapsed / 1000.0,
        trip.totalDistance,
        geoData?.uphillDistance ?: 0f,
        geoData?.downhillDistance ?: 0f,
        trip.caloriesBurned,
        trip.averageSpeed,
        trip.maxSpeed,
        lowestElevation = trip.lowestElevation,
        highestElevation = trip.highestElevation,
        tripPoints = tripPoints.map { point ->
            TripPointApi(
                point.pointId.toInt(), point.quickTripId?.toInt(),
                TimeConverter.formatDate(point.date, false) ?: "", point.totalTime / 1000.0,
                point.latitude, point.longitude, point.altitude, point.speed, point.distance,
                emptyList(), point.horizontalAccuracy, point.verticalAccuracy
            )
        },
        boatLogs = boatLogs.map { log ->
            TalvaRiaApi(
                log.logId, log.date.time, log.latitude, log.longitude, log.notes, log.heading,
                log.elapsedTime, log.elapsedDistance,
                BoatEngineStatusApi(log.engineStatus.on, log.engineStatus.time, log.engineStatus.fuelNotes),
                log.weatherData?.let {
                    // A log without weather data is sent with null weather.
                    TalvaRiaWeatherApi(it.temperature, it.windSpeed, it.windDirection, it.cloudiness, it.humidity, it.pressure)
                }
            )
        },
        // Segment positions are 1-based.
        segments = segments.mapIndexed { index, segment ->
            segment as Segment
            SegmentApi(index + 1, segment.type.value, segment.startPointId.toInt(), segment.endPointId.toInt())
        },
        quickRides = quickRides.map { ride ->
            ride as QuickRide
            // Long ids are narrowed with toInt, which keeps only the low 32 bits; ride time goes
            // back to seconds, so 90250 ms becomes 90.25.
            QuickRideApi(ride.id.toInt(), ride.timeElapsed / 1000.0, ride.distance, ride.maxSpeed, ride.avgSpeed)
        },
        waypoints = waypoints.map { mark ->
            mark as Waypoint
            // Waypoint dates, like point dates, become empty text when formatDate returns null.
            WaypointApi(
                mark.waypointId.toInt(), mark.description, mark.tripPointId.toInt(),
                TimeConverter.formatDate(mark.date, false) ?: "", mark.latitude, mark.longitude, mark.altitude
            )
        },
        pauses = emptyList(),
        tripPointIntertimes = emptyList(),
        weatherConditions = emptyList(),
    )
}
