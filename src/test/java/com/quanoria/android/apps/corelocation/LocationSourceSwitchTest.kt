package com.quanoria.android.apps.corelocation

import android.Manifest
import android.bluetooth.BluetoothManager
import android.location.Location
import com.quanoria.android.apps.webcam.coremodel.BluetoothLocalDevice
import com.quanoria.android.apps.webcam.coremodel.LabLocation
import com.quanoria.android.apps.webcam.coremodel.LocationSource
import com.quanoria.android.apps.webcam.coremodel.NmeaData
import com.quanoria.android.apps.webcam.coremodel.tcp.TcpServerConfig
import com.quanoria.android.barometer.corebluetooth.BluetoothDataSourceImpl
import com.quanoria.android.barometer.corenmea.NmeaParserImpl
import com.quanoria.android.barometer.corenmea.NmeaParserLocationImpl
import com.quanoria.android.barometer.corenmea.NmeaUnitsConverterImpl
import com.quanoria.android.barometer.coretcpip.TcpClientImpl
import java.net.InetAddress
import java.net.ServerSocket
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.concurrent.thread
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LocationSourceSwitchTest {
    private val context = RuntimeEnvironment.getApplication()
    private val sentence = "\$GPGGA,123519,4807.038,N,01131.000,E,1,08,0.9,545.4,M,46.9,M,,*47"

    private val shared = SharedLocationManager(
        context,
        NmeaParserLocationImpl(NmeaUnitsConverterImpl(), Dispatchers.IO),
        Dispatchers.IO,
    )
    private val parser = NmeaParserImpl(NmeaUnitsConverterImpl(), Dispatchers.IO)
    private val tcpClient = TcpClientImpl(Dispatchers.IO)
    private val repository = LocationRepositoryImpl(
        shared,
        BluetoothDataSourceImpl(context, Dispatchers.IO),
        parser,
        tcpClient,
        Dispatchers.IO,
    )

    private fun labLocation(latitude: Double, longitude: Double) =
        LabLocation(latitude, longitude, 500f, 3f, 90f, true, System.currentTimeMillis(), 4f, null)

    private fun bluetoothDevice(): BluetoothLocalDevice {
        val adapter = context.getSystemService(BluetoothManager::class.java).adapter
        val device = adapter.getRemoteDevice("00:11:22:33:44:55")
        return BluetoothLocalDevice("GPS puck", "00:11:22:33:44:55", device)
    }

    @Test
    fun locationsFollowTheSelectedSource() = runBlocking {
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)

        // GPS, the starting source: the platform's last fix.
        shared.lastLocation = Location("fused").apply {
            latitude = 46.5
            longitude = 7.5
        }
        assertEquals(46.5, repository.currentLocation()!!.latitude, 0.0)

        // Bluetooth: the NMEA data the device sends.
        repository.setSource(LocationSource.BluetoothSource(bluetoothDevice()))
        val received = CopyOnWriteArrayList<LabLocation>()
        val collecting = launch(Dispatchers.IO) { repository.locationFlow.collect { received.add(it) } }
        // The first (empty) state opens the one-second window.
        delay(1_200)
        val fromBluetooth = labLocation(47.1, 8.2)
        BluetoothDataEmitter(repository, NmeaData(fromBluetooth)).invoke()
        withTimeout(5_000) { while (received.isEmpty()) delay(20) }
        assertEquals(fromBluetooth, received.single())
        // For Bluetooth, the current location is what the parser holds: nothing parsed yet.
        assertNull(repository.currentLocation())

        // TCP: lines from an NMEA server; Bluetooth data no longer gets through.
        ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { server ->
            val serverThread = thread {
                server.accept().use { socket ->
                    repeat(10) {
                        socket.getOutputStream().write("$sentence\r\n".toByteArray())
                        socket.getOutputStream().flush()
                        Thread.sleep(300)
                    }
                }
            }
            val config = TcpServerConfig("127.0.0.1", server.localPort)
            tcpClient.setConfig(config)
            repository.setSource(LocationSource.TcpNmeaSource(config))
            delay(1_200)
            BluetoothDataEmitter(repository, NmeaData(labLocation(48.0, 9.0))).invoke()
            // The frame from the server reaches the parser, whose data replaces the state.
            withTimeout(10_000) { repository.locationState.first { it == parser.data } }
            serverThread.join(5_000)
            tcpClient.setConfig(null)
        }
        collecting.cancel()
        assertEquals(listOf(fromBluetooth), received.toList())
    }

    @Test
    fun bluetoothFixesWithinOneSecondAreDropped() = runBlocking {
        repository.setSource(LocationSource.BluetoothSource(bluetoothDevice()))
        val received = CopyOnWriteArrayList<LabLocation>()
        val collecting = launch(Dispatchers.IO) { repository.locationFlow.collect { received.add(it) } }
        delay(1_200)
        val first = labLocation(47.1, 8.2)
        BluetoothDataEmitter(repository, NmeaData(first)).invoke()
        delay(100)
        BluetoothDataEmitter(repository, NmeaData(labLocation(47.2, 8.3))).invoke()
        delay(500)
        collecting.cancel()
        assertTrue(received.isNotEmpty())
        assertEquals(listOf(first), received.toList())
    }
}
