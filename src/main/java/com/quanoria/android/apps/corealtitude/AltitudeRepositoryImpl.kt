/*
 * Derives altitude from GPS, a network lookup and the barometer, exposing each source as a shared
 * flow that stores its latest value in altitudeData and then recomputes an average published on
 * averageAltitudeFlow. The GPS and network flows react to location emissions merged with
 * weatherCriteria, while the barometer flow combines time-averaged pressure with location and
 * weatherCriteria. Each shared flow replays one value, keeps its upstream running for 5 seconds
 * after the last subscriber leaves, and re-emits its cached value on start. getAverageAltitudeFlow
 * resets the start time used by the averaging fallback and merges all four flows for its caller.
 */
package com.quanoria.android.apps.corealtitude

import altitude.AltitudeData
import altitude.AltitudeOffset
import altitude.MslPressure
import altitude.MslPressureChecker
import android.content.Context
import android.hardware.SensorManager
import com.quanoria.android.apps.activities.IndexedFlowDispatcher
import com.quanoria.android.apps.corealtitudenetwork.AltitudeNetworkApi
import com.quanoria.android.apps.corebarometersensor.BarometerDataSource
import com.quanoria.android.apps.corebarometersensor.BarometerSensorDataSourceImpl
import com.quanoria.android.apps.corelocation.LocationRepository
import com.quanoria.android.apps.coreweatherbusiness.WeatherProvider
import com.quanoria.android.apps.coreweatherbusiness.WeatherRepositoryImpl
import com.quanoria.android.apps.webcam.coremodel.Altitude
import com.quanoria.android.apps.webcam.coremodel.AltitudeType
import com.quanoria.android.apps.webcam.coremodel.LabLocation
import com.quanoria.android.apps.webcam.coremodel.WeatherCriteria
import com.quanoria.android.apps.webcam.coremodel.utils.ConvertUtils
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn
import logging.logInfo
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

/**
 * barometerSource and weatherSource must be BarometerSensorDataSourceImpl and
 * WeatherRepositoryImpl instances, because the barometer code casts them to those types.
 */
class AltitudeRepositoryImpl(
    val locationSource: LocationRepository,
    val networkSource: AltitudeNetworkApi,
    private val barometerSource: BarometerDataSource,
    val weatherSource: WeatherProvider,
    private val mslPressureChecker: MslPressureChecker,
    private val context: Context,
    dispatcher: CoroutineDispatcher,
) : AltitudeRepository {

    // uncaught exceptions of the shared flows are dropped
    private val scope = CoroutineScope(dispatcher + SupervisorJob() + CoroutineExceptionHandler { _, _ -> })

    /**
     * Holds the latest reading of each source, the manual calibration pressure and the location of
     * the last successful network fetch; the three flows and NetworkAltitudeCollector all read and
     * write it.
     */
    val altitudeData = AltitudeData()

    var altitudeOffset = AltitudeOffset(0f)

    private val defaultWeatherCriteria = WeatherCriteria.default()

    /**
     * Starts in the loading state and changes only through calculateAndEmitAverage.
     */
    val averageAltitudeFlow =
        MutableStateFlow(Altitude.loading(AltitudeType.AVERAGE))

    /**
     * Each new value reruns the barometer combine with the latest pressure and location; the GPS
     * and network flows also merge it, but they keep only LabLocation values.
     */
    private val weatherCriteria = MutableStateFlow(AltitudeData())


    /**
     * Publishes averageAltitude(true) when it is non-null; otherwise it falls back to
     * averageAltitude(false) once 8 seconds have passed since lastStartTime. For example, after a
     * start at t=0, a null result at t=3 s emits nothing, while one at t=9 s uses the fallback.
     */
    private suspend fun calculateAndEmitAverage() {
        altitudeData.averageAltitude(true).let {
            println("=================== calculateAndEmitAveragoeeee $it")
            if (it != null) {
                averageAltitudeFlow.emit(it)
            } else if (System.currentTimeMillis() - lastStartTime >= TimeUnit.SECONDS.toMillis(8)) {
                altitudeData.averageAltitude(false)?.run {
                    averageAltitudeFlow.emit(this)
                }
            }
        }
    }

    /**
     * Locations without an altitude map to null and are dropped, so only real GPS readings reach
     * altitudeData.
     */
    val gpsAltitudeFlow: SharedFlow<Altitude> = merge(locationSource.locationFlow, weatherCriteria)
        .mapNotNull { value ->
            (value as? LabLocation)?.let { location -> getGpsAltitude(location) }
        }
        .catch {
            // An upstream error ends this flow's collection; the not-available value still passes
            // through onEach, so it is stored and averaged.
            emit(Altitude.notAvailable(AltitudeType.GPS))
        }
        .onEach { gpsAltitude ->
            altitudeData.gpsAltitude = gpsAltitude
            calculateAndEmitAverage()
        }
        .onStart {
            // Sits downstream of onEach, so the replayed cached value is not stored or averaged
            // again.
            altitudeData.gpsAltitude?.let { emit(it) }
        }
        .shareIn(scope, SharingStarted.WhileSubscribed(5000), 1)


    /**
     * NetworkAltitudeCollector receives either a reused Altitude or a LabLocation and emits its
     * result into this flow's collector.
     */
    val networkAltitudeFlow: SharedFlow<Altitude> = flow<Altitude> {
        merge(locationSource.locationFlow, weatherCriteria)
            .mapNotNull { value ->
                val location = value as? LabLocation ?: return@mapNotNull null
                // the same location reuses its last network altitude
                altitudeData.latestNetworkAltitude
                    ?.takeIf { location == altitudeData.latestNetworkAltitudeLocation }
                    ?: location
            }
            .collect(NetworkAltitudeCollector(this, this@AltitudeRepositoryImpl))
    }
        .catch {
            // A failure that escapes the collector ends the stream with a not-available value,
            // which onEach stores.
            emit(Altitude.notAvailable(AltitudeType.NETWORK))
        }
        .onEach { networkAltitude ->
            altitudeData.latestNetworkAltitude = networkAltitude
            calculateAndEmitAverage()
        }
        .onStart {
            altitudeData.latestNetworkAltitude?.let { emit(it) }
        }
        .shareIn(scope, SharingStarted.WhileSubscribed(5000), 1)

    /**
     * When there is no barometer, the flow emits one not-available value. Otherwise combine waits
     * until pressure and location have each emitted, since weatherCriteria already holds a value.
     */
    val barometerAltitudeFlow: SharedFlow<Altitude> = run {
        @Suppress("UNCHECKED_CAST")
        val averagePressureFlow = ((barometerSource as BarometerSensorDataSourceImpl).distinctUpdates(null) as Flow<Float>).averageFromTimespan(1400L)
        if (!(barometerSource as BarometerSensorDataSourceImpl).hasBarometer) {
            flow {
                emit(Altitude.notAvailable(AltitudeType.BAROMETER))
            }
                .shareIn(scope, SharingStarted.WhileSubscribed(5000), 1)
        } else {
            combine(averagePressureFlow, locationSource.locationFlow, weatherCriteria) { pressure, location, _ ->
                calculateBarometerAltitude(
                    pressure = pressure,
                    location = location
                )
            }
                .catch {
                    emit(Altitude.notAvailable(AltitudeType.BAROMETER))
                }
                .onEach {
                    altitudeData.barometerAltitude = it
                    calculateAndEmitAverage()
                }
                .onStart {
                    altitudeData.barometerAltitude?.let { emit(it) }
                }
                .shareIn(scope, SharingStarted.WhileSubscribed(5000), 1)
        }
    }

    /**
     * Picks the sea-level reference pressure in this order: manual calibration, a cached or newly
     * derived MSL pressure, the weather pressure, then standard atmosphere. Using an MSL value
     * yields a calibrated-GPS barometer altitude.
     */
    fun calculateBarometerAltitude(pressure: Float, location: LabLocation): Altitude {
        var isAccurate = true
        var isAccurateGPS = false
        val altitude = altitudeData.manualBarometerCalibrationPressure?.let { manualBarometerCalibrationPressure ->
            isAccurate = false
            // getAltitude turns a reference and a measured pressure into metres, e.g. 1013.25 and
            // 900 hPa give about 989 m; manual calibration marks the result inaccurate.
            SensorManager.getAltitude(
                /* p0 = */ manualBarometerCalibrationPressure,
                /* p1 = */ pressure
            )
        } ?: run {
            // A null weather pair means no weather data, so the standard-atmosphere branch below
            // applies.
            val weatherPair = (weatherSource as WeatherRepositoryImpl).peekWeather(location.latitude, location.longitude)
            if (weatherPair != null) {
                val now = Date()
                // A network altitude counts only if it is accurate and at most 4 seconds old; one
                // fetched 3 s ago qualifies, one fetched 5 s ago does not.
                val isLatestNetworkAltitudeInTimeFrame = altitudeData.latestNetworkAltitude?.let { latestNetworkAltitude ->
                    latestNetworkAltitude.isAccurate &&
                            now.time - latestNetworkAltitude.time.time <= TimeUnit.SECONDS.toMillis(
                        4
                    )
                } == true

                val msl =
                    if (isLatestNetworkAltitudeInTimeFrame) {
                        altitudeData.latestNetworkAltitude!!.value
                    } else null

                // Holds the weather temperature, which the MSL conversion and pressureToElevation
                // both need.
                val pressureShpeg2Xml = weatherPair.first?.temperature
                val mslCachedValue =  mslPressureChecker.cached
                // A cached MSL pressure always wins. Only when the cache is empty and both a fresh
                // network altitude and a temperature exist is a new value derived and cached with
                // the current time; this method never clears the cache.
                val mslValue: MslPressure? =
                    (mslCachedValue ?: run {
                        if (msl != null && pressureShpeg2Xml != null) {
                            println("==================== mslPressureFromChecker check2 $msl $pressureShpeg2Xml")
                            println("==================== mslPressureFromChecker average ${pressure.toDouble()} ${msl.toDouble()}")
                            val average = ConvertUtils.pressureAtGroundLevelToSeaLevelPressure(
                                pressure.toDouble(),
                                msl.toDouble(),
                                pressureShpeg2Xml
                            )
                            mslPressureChecker.cached = MslPressure(
                                average.toFloat(),
                                now
                            )
                        }
                        mslPressureChecker.cached
                    })?.also {
                        isAccurateGPS = true
                    }

                // Without an MSL value, accuracy comes from the boolean in the weather pair.
                isAccurate = mslValue != null || weatherPair.second
                println("==================== mslPressureFromChecker ${mslValue?.value}")
                // A missing temperature makes this block yield null, which sends the calculation
                // to the getAltitude fallback.
                mslValue?.let { mslValue ->
                    ConvertUtils.pressureToElevation(
                        pressure.toDouble(),
                        mslValue.value.toDouble(),
                        pressureShpeg2Xml ?: return@let null
                    ).toFloat()
                } ?: run {
                    // Uses the weather pressure as the sea-level reference, or standard atmosphere
                    // when it is missing.
                    SensorManager.getAltitude(
                        /* p0 = */ weatherPair.first?.pressure ?: SensorManager.PRESSURE_STANDARD_ATMOSPHERE,
                        /* p1 = */ pressure
                    )
                }
            } else {
                isAccurate = false
                SensorManager.getAltitude(
                    /* p0 = */ SensorManager.PRESSURE_STANDARD_ATMOSPHERE,
                    /* p1 = */ pressure
                )
            }
        }

        return if (isAccurateGPS) {
            Altitude.barometerWithCalibratedGpsValue(altitude)
        } else {
            Altitude.withValue(altitude, isAccurate, AltitudeType.BAROMETER)
        }
    }

    /**
     * The accuracy flag comes straight from the location; a null altitude returns null, which
     * gpsAltitudeFlow drops.
     */
    private fun getGpsAltitude(location: LabLocation): Altitude? {
        logInfo(
            "2@2@345345 get gps altitude HaaaaaaaasALT",
            location.altitude.toString()
        )
        return location.altitude?.let { al ->
           val altitude = al.toFloat()
           val isAccurate =
                location.isAccurateAltitude
           logInfo(
                "2@2@345345 get gps altitude HaaaaaaaasMSL isAccurate",
               altitude.toString()
            )
            Altitude.withValue(altitude, isAccurate, AltitudeType.GPS
            )
        }
    }

    /**
     * Stays 0 until getAverageAltitudeFlow runs, so the 8-second fallback applies immediately
     * before that.
     */
    private var lastStartTime: Long = 0
    /**
     * Each call restarts the 8-second fallback window and returns a new merged view of the four
     * flows.
     */
    fun getAverageAltitudeFlow(): IndexedFlowDispatcher {
        lastStartTime = System.currentTimeMillis()
        println("======================== getAverageAltitudeFlow onStart $lastStartTime")

        return IndexedFlowDispatcher(
            merge(gpsAltitudeFlow, networkAltitudeFlow, barometerAltitudeFlow, averageAltitudeFlow),
            1
        )
    }
}

// Emits the average of the values collected since the last emission, at most once per timespan
fun Flow<Float>.averageFromTimespan(timespanMillis: Long): Flow<Float> = flow {
    // Each collection gets a fresh buffer and a sync time of 0, so the first value is emitted at
    // once.
    val samplingValues = Ref.ObjectRef<MutableList<Float>>().apply { element = mutableListOf() }
    val lastSyncTime = Ref.LongRef()
    collect(AverageAltitudeCollector(samplingValues, lastSyncTime, timespanMillis, this))
}
