/*
 * Checks the weather card's view model and the weather repository against a local backend. Each
 * card test puts a forecast on the backend's server, or none, and points the location repository
 * at a Bluetooth source. It then collects the view model's weather on the main dispatcher, queues
 * a fix and pumps the main looper until a value shows or five seconds pass. The last test calls
 * the repository directly, to show that a fetch cut off by a timeout does not stop a later fetch
 * from succeeding.
 */
package com.quanoria.android.apps.main

import com.quanoria.android.apps.history.LocalBackend
import com.quanoria.android.apps.history.backendRetrofit
import com.quanoria.android.apps.history.weatherRepository
import com.quanoria.android.apps.history.trackerPreferences
import com.quanoria.android.apps.history.moduleStore
import android.bluetooth.BluetoothManager
import android.os.Looper
import app.model.WeatherUI
import com.quanoria.android.apps.corelocation.LocationRepositoryImpl
import com.quanoria.android.apps.corelocation.SharedLocationManager
import com.quanoria.android.apps.webcam.coremodel.BluetoothLocalDevice
import com.quanoria.android.apps.webcam.coremodel.LocationSource
import com.quanoria.android.barometer.corebluetooth.BluetoothDataSourceImpl
import com.quanoria.android.apps.corelocation.PlainFixParser
import com.quanoria.android.barometer.corenmea.NmeaParserLocationImpl
import com.quanoria.android.barometer.corenmea.NmeaUnitsConverterImpl
import com.quanoria.android.barometer.coretcpip.TcpClientImpl
import com.tallelix.coreui.UnitFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The weather card's data: the forecast for the place of the latest location reading. */
@RunWith(RobolectricTestRunner::class)
class WeatherViewModelTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The backend owns the server that putWeather fills; tearDown closes it after every test.
     */
    private val backend = LocalBackend()
    private val server = backend.server

    /**
     * The store name is specific to this test class, so these preferences are kept apart from
     * other tests' files.
     */
    private val preferences = trackerPreferences(context, moduleStore(context), "weather_view_model_test")
    /**
     * Kept as a field because it serves twice: the location repository reads from it, and
     * weatherShown queues the fix into it.
     */
    private val bluetooth = BluetoothDataSourceImpl(context, Dispatchers.IO)
    private val locations = LocationRepositoryImpl(
        SharedLocationManager(context, NmeaParserLocationImpl(NmeaUnitsConverterImpl(), Dispatchers.IO), Dispatchers.IO),
        bluetooth,
        PlainFixParser(),
        TcpClientImpl(Dispatchers.IO),
        Dispatchers.IO,
    )
    /**
     * The tests expect the forecast put on the local backend's server to come back through this
     * repository, not from the host named here.
     */
    private val weather = weatherRepository(context, backendRetrofit(baseUrl = "https://forecast-api.example/"))

    @After
    fun tearDown() = backend.close()

    /**
     * Builds a one-entry timeseries. Only the temperature and the cloud fraction vary; pressure,
     * humidity, wind and the symbol stay fixed.
     */
    private fun putWeather(temperature: Float, clouds: Int) = server.setForecast(
        """{"properties":{"timeseries":[{"time":"2026-12-16T12:00:00Z","data":{
            "instant":{"details":{"air_pressure_at_sea_level":1013,"air_temperature":$temperature,
              "cloud_area_fraction":$clouds,"relative_humidity":60,"wind_from_direction":270,"wind_speed":3.5}},
            "next_1_hours":{"summary":{"symbol_code":"fair_day"}}}}]}}"""
    )

    /** Shows the weather as the card does, collecting while a location reading comes in. */
    private fun weatherShown(): WeatherUI? {
        val adapter = context.getSystemService(BluetoothManager::class.java).adapter
        // The remote device and the source descriptor below are given the same address.
        val device = adapter.getRemoteDevice("00:11:22:33:44:55")
        locations.setSource(LocationSource.BluetoothSource(BluetoothLocalDevice("GPS puck", "00:11:22:33:44:55", device)))
        val model = WeatherViewModel(weather, locations, preferences, UnitFormatter(context), context)
        // Dispatchers.Main posts to the main looper, so this collector runs only while the loop
        // below idles that looper; collecting is what keeps weatherData fed.
        val collecting = kotlinx.coroutines.CoroutineScope(Dispatchers.Main).launch { model.weatherData.collect { } }
        // The GPS puck sends a fix.
        Thread.sleep(500)
        // The fix is at 46.0, 7.0, the same coordinates the last test fetches for directly.
        bluetooth.enqueue("46.0,7.0,500")
        // The loop polls every 10 ms and stops at the first non-null value or after five seconds,
        // whichever comes first.
        val deadline = System.currentTimeMillis() + 5_000
        while (model.weatherData.value == null && System.currentTimeMillis() < deadline) {
            // Each idle runs whatever the view model has posted to the main thread since the
            // previous pass.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // The collector is cancelled before the value is read, and no collector is left behind;
        // the value returned is null if the deadline passed first.
        collecting.cancel()
        return model.weatherData.value
    }

    @Test
    fun forecastOfTheReadingsPlaceIsShown() {
        // Worked case: 14.6 °C rounds to "15°C", and the cloud fraction 20 shows as "20%".
        putWeather(temperature = 14.6f, clouds = 20)
        // Celsius while no unit is chosen, rounded to the degree.
        assertEquals(WeatherUI("15°C", "20%", null), weatherShown())
    }

    @Test
    fun withoutAForecastNoWeatherIsShown() {
        // No forecast is put, so weatherShown runs until its five-second deadline and returns
        // null.
        assertNull(weatherShown())
    }

    @Test
    fun aFetchGivenUpWhileWaitingToRetryLeavesTheNextFetchFree() = runBlocking {
        // No forecast yet: the first attempt fails, and the fetch is given up while it waits to retry.
        assertNull(withTimeoutOrNull(1_500) { weather.fetchWeather(46.0, 7.0) })
        putWeather(temperature = 14.6f, clouds = 20)
        // getOrNull()!! fails the test if the second fetch returns a failure; the temperature must
        // match 14.6 to within 0.01.
        assertEquals(14.6, weather.fetchWeather(46.0, 7.0).getOrNull()!!.temperature!!, 0.01)
    }
}
