/*
 * Runs a one-connection TCP server on the loopback interface that sends one NMEA line. It points
 * the client at that server and checks that the first item on the client's data flow is the
 * sentence without its CRLF.
 */
package com.quanoria.android.barometer.coretcpip

import com.quanoria.android.apps.webcam.coremodel.tcp.TcpServerConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetAddress
import java.net.ServerSocket
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class TcpClientImplTest {
    private val sentence = "\$GPGGA,123519,4807.038,N,01131.000,E,1,08,0.9,545.4,M,46.9,M,,*47"

    @Test
    fun readsLinesFromTheConfiguredServer() {
        // Port 0 lets the system pick a free port, which is read back through localPort.
        ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { server ->
            val serverThread = thread {
                server.accept().use { socket ->
                    socket.getOutputStream().write("$sentence\r\n".toByteArray())
                    socket.getOutputStream().flush()
                    // Keeps the connection open for a while after the write, so the client can
                    // read the line before the socket closes.
                    Thread.sleep(1500)
                }
            }
            val client = TcpClientImpl(Dispatchers.IO)
            val line = runBlocking {
                client.setConfig(TcpServerConfig("127.0.0.1", server.localPort))
                withTimeout(10_000) { client.dataFlow.first() }
            }
            assertEquals(sentence, line)
            serverThread.join(5_000)
            client.setConfig(null)
        }
    }

}
