/*
 * Opens the TCP NMEA source dialog in a Robolectric activity and types an address and port into
 * it. One test runs against a local server that streams a GGA sentence, and the other uses a port
 * that is not a number. The same TcpClientImpl goes to both the location repository and the view
 * model, so the dialog's connection is the one the repository reads, and the client's status can
 * be checked directly. Messages the view model posts are read from the messenger.
 */
package com.quanoria.android.barometer.datasource

import com.quanoria.android.apps.history.locationRepository
import com.quanoria.android.apps.history.filePreferences
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.standin.ComposeHost
import androidx.compose.runtime.standin.Node
import com.quanoria.android.apps.webcam.coremodel.tcp.TcpConnectionStatus
import com.quanoria.android.barometer.coretcpip.TcpClientImpl
import com.tallelix.coreui.UiMessengerImpl
import java.net.InetAddress
import java.net.ServerSocket
import kotlin.concurrent.thread
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import y9.MessageType

@RunWith(RobolectricTestRunner::class)
class TcpNmeaSourceDialogTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Used for the preferences and the location collector; cancelled after each test to stop both.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private val sentence = "\$GPGGA,123519,4807.038,N,01131.000,E,1,08,0.9,545.4,M,46.9,M,,*47"
    private val tcpClient = TcpClientImpl(Dispatchers.IO)
    private val repository = locationRepository(context, tcpClient = tcpClient)
    private val messenger = UiMessengerImpl()

    @After
    fun tearDown() = scope.cancel()

    private fun openDialog(): Node {
        // Each dialog gets fresh preferences and a new view model, while the client, repository
        // and messenger are fields of the test instance.
        val preferences = filePreferences(context, scope, "tcp_dialog_test")
        val viewModel = TcpNmeaViewModel(repository, tcpClient, preferences, messenger)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            TcpNmeaSourceDialogKt.TcpNmeaSourceDialog(true, {}, null, viewModel, currentComposer, 0, 4)
        }
        ComposeHost.settle()
        return ComposeHost.rootOf(activity)
    }

    private fun typeAndConnect(root: Node, ipAddress: String, port: String) {
        // The dialog must have exactly two editable fields, with the address first and the port
        // second in tree order.
        val fields = root.findAll { it.onValueChange != null }
        assertEquals(2, fields.size)
        fields[0].input(ipAddress)
        // Settling after each input lets the dialog recompose with the typed value before the next
        // step.
        ComposeHost.settle()
        fields[1].input(port)
        ComposeHost.settle()
        root.findByText("Connect")!!.click()
        ComposeHost.settle()
    }

    @Test
    fun connectsToTcpNmeaServerAndShowsConnected() {
        val server = ServerSocket(0, 5, InetAddress.getByName("127.0.0.1"))
        // Sends the sentence every 100 ms until the socket fails. runCatching then ends the thread
        // quietly, and as a daemon thread it cannot keep the JVM alive.
        thread(isDaemon = true) {
            runCatching {
                server.accept().use { socket ->
                    val out = socket.getOutputStream().bufferedWriter()
                    while (true) {
                        out.write(sentence + "\r\n")
                        out.flush()
                        Thread.sleep(100)
                    }
                }
            }
        }
        // The app's location consumer: the TCP client reads only while locations are collected.
        scope.launch { repository.locationFlow.collect { } }
        val root = openDialog()

        typeAndConnect(root, "127.0.0.1", server.localPort.toString())

        var shown: Node? = null
        // Polls up to 200 times with 50 ms pauses, about 10 seconds in all, and settles before
        // each look.
        repeat(200) {
            if (shown == null) {
                ComposeHost.settle()
                shown = root.findByText("Ip address: 127.0.0.1")
                if (shown == null) Thread.sleep(50)
            }
        }
        // The tree dump is the failure message, so a failure shows what was on screen instead.
        assertNotNull(root.dump(), shown)
        assertNotNull(root.findByText("Port: ${server.localPort}"))
        assertNull(messenger.message.value)
        server.close()
    }

    @Test
    fun wrongAddressShowsErrorAndKeepsSource() {
        val root = openDialog()

        // 80a is not a valid port, so the view model posts an error instead of connecting.
        typeAndConnect(root, "127.0.0.1", "80a")

        val message = messenger.message.value!!
        assertEquals(MessageType.error, message.type)
        // Both sides are resolved to text, so the check compares the message's string with the
        // tcp_wrong_address string.
        assertEquals(context.getString(jg.StringRes.tcp_wrong_address), context.getString(message.message))
        assertEquals(TcpConnectionStatus.NotConnected, tcpClient.currentConnectionStatus)
        assertTrue(root.findByText("Connect") != null)
    }
}
