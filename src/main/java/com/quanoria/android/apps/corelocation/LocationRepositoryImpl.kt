/*
 * Merges three location producers (the fused and platform provider through SharedLocationManager,
 * a Bluetooth callback and a TCP client) behind one repository driven by the selected
 * LocationSource. setSource stores the source at once and then runs SetSourceEmitter in the
 * repository scope. locationFlow reacts to each sourceFlow value and cancels the previous source's
 * flow before following the new one. TCP text frames pass through NmeaParsingCollector, which
 * updates locationState, and then through TcpLocationLogCollector, which throttles them. The
 * timestamp fields hold the throttle windows those collectors read and write.
 */
package com.quanoria.android.apps.corelocation

import com.quanoria.android.apps.corelocation.model.LocationFetchType
import com.quanoria.android.apps.webcam.coremodel.LabLocation
import com.quanoria.android.apps.webcam.coremodel.LocationSource
import com.quanoria.android.apps.webcam.coremodel.NmeaData
import com.quanoria.android.barometer.corebluetooth.BluetoothConnectionCallback
import com.quanoria.android.barometer.corenmea.NmeaParser
import com.quanoria.android.barometer.coretcpip.TcpClient
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

@OptIn(ExperimentalCoroutinesApi::class)
class LocationRepositoryImpl(
    internal val sharedLocationManager: SharedLocationManager,
    internal val bluetoothSource: BluetoothConnectionCallback,
    val nmeaParser: NmeaParser,
    internal val tcpClient: TcpClient,
    dispatcher: CoroutineDispatcher,
) : LocationRepository {

    /**
     * Start of the one-second window used by NmeaThrottleCollector; it lives here, so every
     * collector of nmeaDataFlow shares it, and starting at 0 lets the first frame through.
     */
    var lastGpsEmitMillis = 0L
    var lastUpdateMillis = 0L
    /**
     * Start of the TCP log window; because the TCP flow is shared, one upstream collector reads
     * and writes it.
     */
    var lastTcpLogMillis = 0L

    /**
     * SupervisorJob keeps one failed child from cancelling the others, and the empty handler
     * silently drops any uncaught exception from launched work.
     */
    internal val scope =
        CoroutineScope(dispatcher + SupervisorJob() + CoroutineExceptionHandler { _, _ -> })

    /**
     * Read directly by currentLocation and getLastKnownLocation; setSource writes it before
     * launching anything, so those reads see the new source at once, and sourceFlow is seeded from
     * it only here.
     */
    internal var source: LocationSource = LocationSource.GPSSource
    override val sourceFlow = MutableStateFlow(source)
    /**
     * Latest parsed NMEA frame; as a StateFlow it drops a value equal to the current one and keeps
     * only the newest for slow collectors.
     */
    val locationState = MutableStateFlow<NmeaData?>(null)

    // Parsed NMEA data, forwarded at most once per second
    val nmeaDataFlow: Flow<NmeaData> = flow<NmeaData> {
        locationState.collect(NmeaThrottleCollector(this, this@LocationRepositoryImpl))
    }

    // Follows the currently selected location source
    override val locationFlow: Flow<LabLocation> = sourceFlow.transformLatest { locationSource ->
        emitAll(LocationFlowSwitch(this@LocationRepositoryImpl)(locationSource).catch { })
    }.flowOn(Dispatchers.IO)

    init {
        println("============ BLUETOOTH TEST ======== LOCATION REPOSITORY INIT")
    }

    // Frames from the TCP client parsed into locations, shared between collectors
    private val _tcpNmeaLocationFlow: SharedFlow<LabLocation> = run {
        // Only String items from the client are parsed; frames without a location still update
        // locationState but emit nothing here.
        val parsedLocations = flow<LabLocation> {
            tcpClient.dataFlow.filterIsInstance<String>().collect(NmeaParsingCollector(this, this@LocationRepositoryImpl))
        }
        // onStart emits the parser's current location, if any, before the first TCP frame; shareIn
        // with replay 1 gives late subscribers the latest location and stops the TCP collection 5
        // s after the last subscriber leaves.
        flow<LabLocation> {
            parsedLocations.collect(TcpLocationLogCollector(this, this@LocationRepositoryImpl))
        }
            .flowOn(Dispatchers.IO)
            .onStart { nmeaParser.data.location?.let { emit(it) } }
            .shareIn(scope, SharingStarted.WhileSubscribed(5_000), 1)
    }

    val tcpNmeaLocationFlow: SharedFlow<LabLocation>
        get() = _tcpNmeaLocationFlow

    override fun updateCriteria(criteria: LocationFetchType) {
        sharedLocationManager.changeCriteria(criteria)
    }

    /**
     * For GPS this reads the manager's cached fix, which stays null until the first fused update
     * arrives; Bluetooth and TCP both return the shared parser's location.
     */
    override fun currentLocation(): LabLocation? {
        return when (source) {
            is LocationSource.GPSSource -> {
                sharedLocationManager.lastLocation?.toLabLocation()
            }

            is LocationSource.BluetoothSource -> nmeaParser.data.location
            is LocationSource.TcpNmeaSource -> nmeaParser.data.location
        }
    }

    /**
     * Unlike currentLocation, the GPS branch asks the fused client, so it can return a fix even
     * when no updates have run.
     */
    override suspend fun getLastKnownLocation(): LabLocation? {
        return when (source) {
            is LocationSource.GPSSource -> {
                sharedLocationManager.getLastKnownLocation()?.toLabLocation()
            }

            is LocationSource.BluetoothSource -> nmeaParser.data.location
            is LocationSource.TcpNmeaSource -> nmeaParser.data.location
        }
    }

    override fun onExternalPermissionGranted() {
        sharedLocationManager.onExternalPermissionGranted()
    }

    override fun setSource(locationSource: LocationSource) {
        source = locationSource
        scope.launch {
            SetSourceEmitter(locationSource, this@LocationRepositoryImpl)()
        }

        println("=============== TCP_IP CLIENT ===============  set source3 $locationSource")
    }
}
