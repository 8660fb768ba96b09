package com.quanoria.android.apps.corealtitude

import altitude.MslPressureChecker
import android.hardware.SensorManager
import android.net.ConnectivityManager
import com.quanoria.android.apps.corealtitudenetwork.AltitudeApi
import com.quanoria.android.apps.corealtitudenetwork.AltitudeNetworkDataSource
import com.quanoria.android.apps.corebarometersensor.BarometerSensorDataSourceImpl
import com.quanoria.android.apps.corelocation.LocationRepositoryImpl
import com.quanoria.android.apps.corelocation.SharedLocationManager
import com.quanoria.android.apps.coreweatherbusiness.WeatherRepositoryImpl
import com.quanoria.android.apps.coreweathernetwork.WeatherApi
import com.quanoria.android.apps.coreweathernetwork.WeatherNetworkDataSource
import com.quanoria.android.apps.tracker.corenetwork.ApiHosts
import com.quanoria.android.apps.webcam.coremodel.Altitude
import com.quanoria.android.apps.webcam.coremodel.AltitudeType
import com.quanoria.android.apps.webcam.coremodel.LabLocation
import com.quanoria.android.barometer.corebluetooth.BluetoothDataSourceImpl
import com.quanoria.android.barometer.corenmea.NmeaParserImpl
import com.quanoria.android.barometer.corenmea.NmeaParserLocationImpl
import com.quanoria.android.barometer.corenmea.NmeaUnitsConverterImpl
import com.quanoria.android.barometer.coretcpip.TcpClientImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import localapi.LocalApiServer
import okhttp3.OkHttpClient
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
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@RunWith(RobolectricTestRunner::class)
class BarometerAltitudeTest {
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var server: LocalApiServer
    private lateinit var weather: WeatherRepositoryImpl
    private lateinit var altitude: AltitudeRepositoryImpl
    private val place = LabLocation(46.0, 7.0, null, null, null, false, System.currentTimeMillis(), 5f, null)

    @Before
    fun setUp() {
        server = LocalApiServer.start(0)
        val address = java.net.URI(server.baseUrl())
        System.setProperty(ApiHosts.HOST_PROPERTY, address.host)
        System.setProperty(ApiHosts.PORT_PROPERTY, address.port.toString())
        val retrofit = Retrofit.Builder().baseUrl("https://forecast-api.example/")
            .client(OkHttpClient.Builder().addInterceptor(ApiHosts.interceptor).build())
            .addConverterFactory(GsonConverterFactory.create()).build()
        val locations = LocationRepositoryImpl(
            SharedLocationManager(context, NmeaParserLocationImpl(NmeaUnitsConverterImpl(), Dispatchers.IO), Dispatchers.IO),
            BluetoothDataSourceImpl(context, Dispatchers.IO),
            NmeaParserImpl(NmeaUnitsConverterImpl(), Dispatchers.IO),
            TcpClientImpl(Dispatchers.IO),
            Dispatchers.IO,
        )
        weather = WeatherRepositoryImpl(WeatherNetworkDataSource(retrofit.create(WeatherApi::class.java), context), Dispatchers.IO)
        altitude = AltitudeRepositoryImpl(
            locations,
            AltitudeNetworkDataSource(retrofit.create(AltitudeApi::class.java), context),
            BarometerSensorDataSourceImpl(context),
            weather,
            MslPressureChecker(),
            context,
            Dispatchers.IO,
        )
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty(ApiHosts.HOST_PROPERTY)
        System.clearProperty(ApiHosts.PORT_PROPERTY)
    }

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
        assertEquals(SensorManager.getAltitude(SensorManager.PRESSURE_STANDARD_ATMOSPHERE, 899.0f), reading.value, 0.01f)
        assertEquals(AltitudeType.BAROMETER, reading.type)
        assertFalse(reading.isAccurate)
    }

    @Test
    fun weatherPressureAndANetworkAltitudeCalibrateTheBarometer() = runBlocking {
        putWeather(temperature = 15f, seaLevelPressure = 1020f)
        assertEquals(1020f, weather.getWeather(place.latitude, place.longitude).getOrNull()!!.pressure!!, 0f)

        // The weather's sea-level pressure is the reference while no ground altitude is known.
        val fromWeather = altitude.calculateBarometerAltitude(960f, place)
        assertEquals(SensorManager.getAltitude(1020f, 960f), fromWeather.value, 0.01f)
        assertTrue(fromWeather.isAccurate)

        // An accurate network altitude of 500 m calibrates the barometer: the same reading gives
        // back 500 m, and a lower pressure later gives a higher altitude.
        altitude.altitudeData.latestNetworkAltitude = Altitude.withValue(500f, true, AltitudeType.NETWORK)
        val calibrated = altitude.calculateBarometerAltitude(960f, place)
        assertEquals(500f, calibrated.value, 0.5f)
        assertEquals(true, calibrated.hasAndIsAdditionallyAccurate)
        val higher = altitude.calculateBarometerAltitude(950f, place)
        assertEquals(589.4f, higher.value, 1f)
    }

    @Test
    fun offlineWeatherIsAFailureAndNothingIsCached() = runBlocking {
        putWeather(temperature = 15f, seaLevelPressure = 1020f)
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setActiveNetworkInfo(null)
        assertTrue(weather.getWeather(place.latitude, place.longitude).isFailure)
        assertNull(weather.peekWeather(place.latitude, place.longitude))
    }
}
