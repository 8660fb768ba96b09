/*
 * Drives LocationRepositoryImpl through its three sources against real collaborators. GPS uses the
 * platform's last fix, Bluetooth uses a data source fed by enqueue, and TCP uses a client
 * connected to a loopback server socket. One collector gathers locationFlow for the whole test,
 * and after each source switch the test polls until the expected latitude arrives. PlainFixParser
 * reads the plain latitude,longitude lines that both NMEA sources carry. The final checks show
 * that a Bluetooth line sent after the switch to TCP never reached the flow, and that
 * currentLocation falls back to the GPS fix.
 */
package com.quanoria.android.apps.corelocation

import android.Manifest
import android.bluetooth.BluetoothManager
import android.location.Location
import com.quanoria.android.apps.webcam.coremodel.BluetoothLocalDevice
import com.quanoria.android.apps.webcam.coremodel.LabLocation
import com.quanoria.android.apps.webcam.coremodel.LocationSource
import com.quanoria.android.apps.webcam.coremodel.tcp.TcpConnectionStatus
import com.quanoria.android.apps.webcam.coremodel.tcp.TcpServerConfig
import com.quanoria.android.barometer.corebluetooth.BluetoothDataSourceImpl
import com.quanoria.android.barometer.corenmea.NmeaParserLocationImpl
import com.quanoria.android.barometer.corenmea.NmeaUnitsConverterImpl
import com.quanoria.android.barometer.coretcpip.TcpClientImpl
import java.net.InetAddress
import java.net.ServerSocket
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.concurrent.thread
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LocationSourceSwitchTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * The shared location manager gets its own NMEA parser. The repository is given PlainFixParser
     * for the Bluetooth and TCP lines.
     */
    private val shared = SharedLocationManager(
        context,
        NmeaParserLocationImpl(NmeaUnitsConverterImpl(), Dispatchers.IO),
        Dispatchers.IO,
    )
    private val parser = PlainFixParser()
    private val tcpClient = TcpClientImpl(Dispatchers.IO)
    private val bluetooth = BluetoothDataSourceImpl(context, Dispatchers.IO)
    private val repository = LocationRepositoryImpl(shared, bluetooth, parser, tcpClient, Dispatchers.IO)

    /**
     * Builds the device record from the shadow Bluetooth adapter's remote device for the same
     * hardware address the record names.
     */
    private fun bluetoothDevice(): BluetoothLocalDevice {
        val adapter = context.getSystemService(BluetoothManager::class.java).adapter
        return BluetoothLocalDevice("GPS puck", "00:11:22:33:44:55", adapter.getRemoteDevice("00:11:22:33:44:55"))
    }

    /**
     * Polls every 20 ms and fails with a timeout exception after 10 s instead of hanging the test.
     */
    private suspend fun awaitUntil(check: () -> Boolean) =
        withTimeout(10_000) { while (!check()) delay(20) }

    @Test
    fun locationsFollowTheSelectedSource() = runBlocking {
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // GPS, the starting source: the platform's last fix.
        shared.lastLocation = Location("fused").apply { latitude = 46.5; longitude = 7.5 }
        assertEquals(46.5, repository.currentLocation()!!.latitude, 0.0)

        val received = CopyOnWriteArrayList<LabLocation>()
        // The collector adds on an IO thread while the test thread reads, so the list must
        // tolerate concurrent access.
        val collecting = launch(Dispatchers.IO) { repository.locationFlow.collect { received.add(it) } }

        // Bluetooth: the repository connects the chosen device and reads its NMEA lines.
        repository.setSource(LocationSource.BluetoothSource(bluetoothDevice()))
        // A fixed wait lets the repository begin reading the chosen device before the line is
        // enqueued.
        delay(500)
        bluetooth.enqueue("48.1,11.5")
        awaitUntil { received.isNotEmpty() }
        // single() also proves that exactly one location has arrived so far.
        assertEquals(48.1, received.single().latitude, 0.0)
        assertEquals(48.1, repository.currentLocation()!!.latitude, 0.0)

        // TCP: lines from an NMEA server; the Bluetooth device is no longer read.
        ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { server ->
            thread(isDaemon = true) {
                // runCatching keeps the writer thread from failing when the socket is closed at
                // the end of the test while it is still writing.
                runCatching {
                    server.accept().use { socket ->
                        repeat(50) {
                            socket.getOutputStream().write("47.0,8.0\r\n".toByteArray())
                            socket.getOutputStream().flush()
                            Thread.sleep(200)
                        }
                    }
                }
            }
            val config = TcpServerConfig("127.0.0.1", server.localPort)
            repository.setSource(LocationSource.TcpNmeaSource(config))
            // The client is given the same configuration the source names, so it connects to this
            // server.
            tcpClient.setConfig(config)
            // The TCP stream starts with the parser's last data, then the server's lines follow.
            awaitUntil { received.last().latitude == 47.0 }
            // Latitude 49.0 is above 48.5, so the final none check shows this line was not read
            // once TCP was the source.
            bluetooth.enqueue("49.0,10.0")
            assertTrue(tcpClient.currentConnectionStatus is TcpConnectionStatus.Connected)

            // Back to GPS: the TCP client lets its server go.
            repository.setSource(LocationSource.GPSSource)
            // Switching away from TCP must bring the client back to NotConnected within the
            // timeout.
            awaitUntil { tcpClient.currentConnectionStatus == TcpConnectionStatus.NotConnected }
        }
        collecting.cancel()
        // Only the late Bluetooth line has a latitude above 48.5; 48.1 and 47.0 are below.
        assertTrue(received.none { it.latitude > 48.5 })
        assertEquals(46.5, repository.currentLocation()!!.latitude, 0.0)
    }
}
