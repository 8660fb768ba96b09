/*
 * Checks how the altitude repository turns a barometer pressure into an altitude. Without weather
 * it uses the standard atmosphere and marks the result inaccurate. With weather, the forecast's
 * sea-level pressure is the reference and the result is marked accurate. Once an accurate network
 * altitude is set, later readings are calibrated to it. Each test gets a fresh LocalBackend, whose
 * server returns the forecast set by putWeather, and repositories built through the shared
 * helpers; tearDown closes the backend.
 */
package com.quanoria.android.apps.corealtitude

import com.quanoria.android.apps.history.LocalBackend
import com.quanoria.android.apps.history.altitudeRepository
import com.quanoria.android.apps.history.backendRetrofit
import com.quanoria.android.apps.history.weatherRepository
import com.quanoria.android.apps.history.locationRepository
import android.hardware.SensorManager
import android.net.ConnectivityManager
import com.quanoria.android.apps.coreweatherbusiness.WeatherRepositoryImpl
import com.quanoria.android.apps.webcam.coremodel.Altitude
import com.quanoria.android.apps.webcam.coremodel.AltitudeType
import com.quanoria.android.apps.webcam.coremodel.LabLocation
import kotlinx.coroutines.runBlocking
import localapi.LocalApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BarometerAltitudeTest {
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var backend: LocalBackend
    private lateinit var server: LocalApiServer
    private lateinit var weather: WeatherRepositoryImpl
    private lateinit var altitude: AltitudeRepositoryImpl
    /**
     * The fix is stamped with the current time.
     */
    private val place = LabLocation(46.0, 7.0, null, null, null, false, System.currentTimeMillis(), 5f, null)

    @Before
    fun setUp() {
        backend = LocalBackend()
        server = backend.server
        val retrofit = backendRetrofit(baseUrl = "https://forecast-api.example/")
        val locations = locationRepository(context)
        weather = weatherRepository(context, retrofit)
        altitude = altitudeRepository(context, locations, weather, retrofit)
    }

    @After
    fun tearDown() = backend.close()

    /**
     * Serves one forecast step in which only the sea-level pressure and temperature vary.
     */
    private fun putWeather(temperature: Float, seaLevelPressure: Float) = server.setForecast(
        """{"properties":{"timeseries":[{"time":"2026-12-16T12:00:00Z","data":{
            "instant":{"details":{"air_pressure_at_sea_level":$seaLevelPressure,"air_temperature":$temperature,
              "cloud_area_fraction":20,"cloud_area_fraction_high":0,"cloud_area_fraction_low":20,
              "cloud_area_fraction_medium":0,"dew_point_temperature":2,"relative_humidity":60,
              "ultraviolet_index_clear_sky":1,"wind_from_direction":270,"wind_speed":3.5}},
            "next_1_hours":{"summary":{"symbol_code":"fair_day"}}}}]}}"""
    )

    @Test
    fun withoutWeatherTheStandardAtmosphereIsTheReference() {
        val reading = altitude.calculateBarometerAltitude(899.0f, place)
        // SensorManager.getAltitude(p0, p) is 44330 × (1 − (p / p0)^(1 / 5.255)). With p0 =
        // 1013.25 hPa and p = 899 hPa, that gives about 998 m.
        assertEquals(SensorManager.getAltitude(SensorManager.PRESSURE_STANDARD_ATMOSPHERE, 899.0f), reading.value, 0.01f)
        assertEquals(AltitudeType.BAROMETER, reading.type)
        assertFalse(reading.isAccurate)
    }

    @Test
    fun weatherPressureAndANetworkAltitudeCalibrateTheBarometer() = runBlocking {
        putWeather(temperature = 15f, seaLevelPressure = 1020f)
        // Fetching the weather once makes its pressure available to the altitude repository.
        assertEquals(1020f, weather.getWeather(place.latitude, place.longitude).getOrNull()!!.pressure!!, 0f)

        // The weather's sea-level pressure is the reference while no ground altitude is known.
        val fromWeather = altitude.calculateBarometerAltitude(960f, place)
        // For 960 over 1020 hPa: 44330 × (1 − 0.94118^0.19030) ≈ 508.5 m.
        assertEquals(SensorManager.getAltitude(1020f, 960f), fromWeather.value, 0.01f)
        assertTrue(fromWeather.isAccurate)

        // An accurate network altitude of 500 m calibrates the barometer: the same reading gives
        // back 500 m, and a lower pressure later gives a higher altitude.
        altitude.altitudeData.latestNetworkAltitude = Altitude.withValue(500f, true, AltitudeType.NETWORK)
        val calibrated = altitude.calculateBarometerAltitude(960f, place)
        assertEquals(500f, calibrated.value, 0.5f)
        assertEquals(true, calibrated.hasAndIsAdditionallyAccurate)
        val higher = altitude.calculateBarometerAltitude(950f, place)
        // A lower pressure must read higher than the calibrated 500 m.
        assertEquals(589.4f, higher.value, 1f)
    }

    @Test
    fun offlineWeatherIsAFailureAndNothingIsCached() = runBlocking {
        // The server still has a forecast, so the failure follows only from there being no active
        // network.
        putWeather(temperature = 15f, seaLevelPressure = 1020f)
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setActiveNetworkInfo(null)
        assertTrue(weather.getWeather(place.latitude, place.longitude).isFailure)
        // peekWeather returning null shows the failed fetch left nothing cached.
        assertNull(weather.peekWeather(place.latitude, place.longitude))
    }
}
