/*
 * Streams text lines from a TCP server chosen by the latest config, shares them among subscribers
 * and publishes a connection status. setConfig pushes a value into a state flow, and dataFlow
 * restarts on each new value: it stops the previous client, opens a socket and emits each line it
 * reads. If end of stream lasts 10 seconds, or a socket error occurs and the status is still
 * ConnectionError 10 seconds later, reconnect emits null and then the same config again to force a
 * fresh connection. isRunning, mBufferIn and lastMessageNullTime are shared between the read loop
 * and the reconnect and stop paths.
 */
package com.quanoria.android.barometer.coretcpip

import com.quanoria.android.apps.webcam.coremodel.tcp.TcpConnectionStatus
import com.quanoria.android.apps.webcam.coremodel.tcp.TcpServerConfig
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.InetAddress
import java.net.Socket
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.transformLatest

internal class TcpClientImpl(
    ioDispatcher: CoroutineDispatcher
) : TcpClient {
    /**
     * SupervisorJob keeps one failed launch from cancelling the others, and the empty handler
     * swallows exceptions that escape launched jobs.
     */
    private val externalScope = CoroutineScope(
        ioDispatcher + SupervisorJob() + CoroutineExceptionHandler { _, _ -> }
    )
    /**
     * Holds the requested config, where null means disconnect.
     */
    private val _config: MutableStateFlow<TcpServerConfig?> = MutableStateFlow(null)
    private val _connectionStatusFlow: MutableStateFlow<TcpConnectionStatus> =
        MutableStateFlow(TcpConnectionStatus.NotConnected)

    /**
     * Last config the data flow acted on, compared with each new value to decide whether to
     * restart.
     */
    private var config: TcpServerConfig? = null
    /**
     * Time of the first null read in the current run of nulls, where 0 means no run is in
     * progress.
     */
    private var lastMessageNullTime: Long = 0
    private var reconnectJob: Job? = null

    /**
     * Keeps the read loop going and makes getTcpFlow return at once while a loop is already
     * active.
     */
    private var isRunning = false
    private var isReconnecting = false
    private var mBufferIn: BufferedReader? = null

    /**
     * transformLatest cancels the block for the previous config when a new one arrives.
     * WhileSubscribed(5000) keeps the connection alive for 5 seconds after the last subscriber
     * leaves, and replay 1 gives new subscribers the last line.
     */
    override val dataFlow: Flow<String> =
        _config
            .transformLatest { config ->
                if (config == null) {
                    log("Data flow flat map merge config null")
                    this@TcpClientImpl.config = null
                    stopClient()
                    emitAll(emptyFlow)
                } else {
                    log("Data flow flat map merge config not null")
                    if (config.isDifferent(this@TcpClientImpl.config)) {
                        log("Data flow config is different")
                        this@TcpClientImpl.config = config
                        stopClient()
                        // Waits 500 ms after stopping the old client before opening the new one.
                        delay(500)
                    }
                    log("Data flow flat map merge get config")
                    emitAll(getTcpFlow(config))
                }
            }
            .flowOn(Dispatchers.IO)
            .onStart {
                log("Data flow start")
            }
            .onCompletion {
                log("Data flow completion")
            }
            .catch {
                log("Data flow error")
            }
            .shareIn(
                scope = externalScope,
                started = SharingStarted.WhileSubscribed(5000),
                replay = 1
            )
    private val emptyFlow = flow<String> { }

    private fun getTcpFlow(config: TcpServerConfig) = flow {
        // Emits nothing if a loop is already running or the config is empty.
        if (isRunning) return@flow
        if (config.isEmpty()) return@flow
        _connectionStatusFlow.emit(TcpConnectionStatus.Connecting)
        isRunning = true
        try {
            val socket = Socket(InetAddress.getByName(config.ipAddress), config.port)
            log("Run 4")

            try {
                mBufferIn = BufferedReader(InputStreamReader(socket.getInputStream()))
                log("Run 5555555 $isRunning")
                while (isRunning) {
                    val data = mBufferIn!!.readLine()
                    if (data != null) {
                        lastMessageNullTime = 0
                        emit(data)
                        // Connected is emitted only on the first line of a connection, not on
                        // every line.
                        if (_connectionStatusFlow.value !is TcpConnectionStatus.Connected) {
                            _connectionStatusFlow.emit(TcpConnectionStatus.Connected(config))
                        }
                    } else {
                        // End of stream: reconnect once it has lasted 10 seconds
                        val now = System.currentTimeMillis()
                        // With a first null at t=1000, the marker is set, and a null at t=11000
                        // gives 10000 ≥ 10000, which triggers a reconnect.
                        if (lastMessageNullTime == 0L) {
                            lastMessageNullTime = now
                        } else if (now - lastMessageNullTime >= 10_000) {
                            lastMessageNullTime = 0
                            reconnect()
                        }
                    }
                }
            } catch (e: Exception) {
                // Rethrows cancellation so it is not reported as a connection error.
                if (e is CancellationException) throw e
                handleTcpException(e)
            } finally {
                // Closes the socket whether the loop ends normally or by an exception.
                socket.close()
            }
        } catch (e: Exception) {
            // This outer handler covers failures in the host lookup or the socket connect.
            if (e is CancellationException) throw e
            handleTcpException(e)
        }
    }.onCompletion { log("Tcp flow completion") }

    private suspend fun handleTcpException(e: Exception) {
        // A stopped client stays NotConnected, so the reconnect job at the end of the delay then
        // does nothing.
        if (_connectionStatusFlow.value != TcpConnectionStatus.NotConnected) {
            _connectionStatusFlow.emit(TcpConnectionStatus.ConnectionError)
        }
        runReconnectJob(10000)
        log("Tcp error2 $e")
    }

    private fun reconnect() {
        log("Reconnect start")
        // Does nothing when no config is set.
        val mConfig = _config.value ?: return
        isRunning = false
        mBufferIn = null
        log("Reconnect start 2")
        externalScope.launch(Dispatchers.IO) {
            isReconnecting = true
            withContext(Dispatchers.Main) {
                // The null makes dataFlow call stopClient, and 1 s later the same config starts a
                // new connection.
                _config.emit(null)
            }
            delay(1000)
            withContext(Dispatchers.Main) {
                _config.emit(mConfig)
            }
            log("Reconnect end")
        }
    }

    private fun runReconnectJob(timeInMillis: Long) {
        log("Reconnect job")
        // Cancels any pending timer so that only one reconnect job waits at a time.
        reconnectJob?.cancel()
        reconnectJob = null
        reconnectJob = externalScope.launch {
            delay(timeInMillis)
            // Skips the reconnect if the status changed during the wait.
            if (_connectionStatusFlow.value != TcpConnectionStatus.ConnectionError) return@launch
            reconnect()
            log("Reconnect job done")
        }
    }

    /**
     * Only clears flags; the read loop stops when it next checks isRunning.
     */
    private suspend fun stopClient() {
        isRunning = false
        mBufferIn = null
        _connectionStatusFlow.emit(TcpConnectionStatus.NotConnected)
        log("Data flow stop client")
    }

    override val connectionStatusFlow: Flow<TcpConnectionStatus>
        get() = _connectionStatusFlow

    override val currentConnectionStatus: TcpConnectionStatus
        get() = _connectionStatusFlow.value

    /**
     * StateFlow ignores a value equal to the current one, so setting an equal config again does
     * not restart the connection.
     */
    override fun setConfig(config: TcpServerConfig?) {
        externalScope.launch {
            _config.emit(config)
        }
    }
}
