/*
 * Turns a chosen Bluetooth device into a stream of text lines. connect stores the device and
 * announces it; the first collection of dataFlow then launches a coroutine that opens an RFCOMM
 * socket to the device's SPP service and pushes each line it reads into a state flow. A failed
 * connection is retried every second. When collection ends, onCompletion clears the flags, cancels
 * the job and forgets the device, so connect must be called again before the next collection.
 */
package com.quanoria.android.barometer.corebluetooth

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothSocket
import android.content.Context
import com.quanoria.android.apps.webcam.coremodel.BluetoothLocalDevice
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BluetoothDataSourceImpl(
  private val context: Context,
  dispatcher: CoroutineDispatcher
): BluetoothConnectionCallback {

  /**
   * SupervisorJob keeps a failed reading coroutine from cancelling the scope, and the empty
   * handler swallows its uncaught exceptions.
   */
  private val scope = CoroutineScope(dispatcher + SupervisorJob() + CoroutineExceptionHandler { _, _ -> })

  private var job: Job? = null
  /**
   * The read loop checks this flag on an IO thread, while onCompletion clears it from the
   * collector's side.
   */
  @Volatile
  private var reading: Boolean = false
  private var localDevice: BluetoothLocalDevice? = null

  /**
   * Stops a second collection of dataFlow from launching another reader while one is already
   * running.
   */
  private var connected: Boolean = false


  private val bluetoothManager: BluetoothManager =
    context.getSystemService(BluetoothManager::class.java)

  /** The device on connect, null on disconnect; a new collector gets no earlier value. */
  private val connectedDevice = MutableSharedFlow<BluetoothLocalDevice?>(extraBufferCapacity = 1)

  override val connectedDeviceFlow: Flow<BluetoothLocalDevice?> get() = connectedDevice

  override fun connect(device: BluetoothLocalDevice) {
    localDevice = device
    // tryEmit never suspends, and with no subscriber the value is simply dropped.
    connectedDevice.tryEmit(device)
  }

  fun disconnect() {
    localDevice = null
    connectedDevice.tryEmit(null)
  }

  private suspend fun connectToSocket(device: BluetoothDevice): BluetoothSocket =
    withContext(Dispatchers.IO) {
      val socket = device.createRfcommSocketToServiceRecord(BluetoothSppProfile.SPP_UUID)
      try {
        // If connect fails, the socket is closed before the error is rethrown, so a failed attempt
        // leaves no socket open.
        socket.connect()
      } catch (exception: Throwable) {
        socket.close()
        throw exception
      }
      socket
    }

  /**
   * A StateFlow skips a value equal to the current one, so two identical lines in a row reach
   * collectors only once.
   */
  private val dataState = MutableStateFlow<String>("")

  override val dataFlow: Flow<String> = dataState.onStart {
    println("============ BLUETOOTH TEST ======== DATA SOURCE START")
    localDevice?.let { localDevice ->
      if (!connected) {
        connected = true
        println("============ BLUETOOTH TEST ======== connect with device ${localDevice.name}")
        val device = localDevice.androidDevice
        job = scope.launch {
          startReading(device)
        }
      }
    }
  }.onCompletion {
    println("============ BLUETOOTH TEST ======== DATA SOURCE COMPLETION")
    println("============ BLUETOOTH TEST ======== disconnect from device")
    connected = false
    reading = false
    job?.cancel()
    job = null
    localDevice = null
  }

  fun enqueue(value: String) {
    dataState.value = value
  }

  @SuppressLint("UseKtx", "MissingPermission")
  private suspend fun startReading(device: BluetoothDevice) {
    try {
      println("============ BLUETOOTH TEST ======== connecting")
      val connectedSocket = connectToSocket(device)
      reading = true
      withContext(Dispatchers.IO) {
        readInLoop(connectedSocket)
      }
    } catch (exception: Throwable) {
      // Failures are ignored; the connection is retried below unless reading had started
    }

    // reading is true only once a socket has connected, so a loop that ended after connecting is
    // not retried.
    if (reading) {
      return
    }

    println("======= got blueto startReading not reading")
    delay(1000)
    // Each retry replaces job, so onCompletion cancels the newest attempt.
    job = scope.launch {
      startReading(device)
    }



  }


  @SuppressLint("MissingPermission")
  private suspend fun readInLoop(socket: BluetoothSocket) = socket.use {
    val reader = socket.inputStream.bufferedReader()
    while (reading) {
      // readLine returns null at end of stream, which ends the loop, and use then closes the
      // socket.
      val response = reader.readLine() ?: break
      dataState.emit(response)
    }
  }

}
