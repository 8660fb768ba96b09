/*
 * Reads NMEA sentences into NmeaData for the NmeaParserLocation contract: the sentence id chooses
 * a helper that checks the frame with FrameValidator and decodes it. Only GGA and RMC frames
 * rebuild the stored location, each stamped with the current time and filled with the previous
 * location's values for the fields that sentence does not carry. After every frame, valid or not,
 * the current data is emitted on a StateFlow from a coroutine and also returned directly.
 */
package com.quanoria.android.barometer.corenmea

import com.quanoria.android.apps.webcam.coremodel.NmeaData
import com.quanoria.android.apps.webcam.coremodel.nmea.NmeaFrame
import com.quanoria.android.barometer.corenmea.extension.readGGA
import com.quanoria.android.barometer.corenmea.extension.readHDT
import com.quanoria.android.barometer.corenmea.extension.readMTW
import com.quanoria.android.barometer.corenmea.extension.readMWD
import com.quanoria.android.barometer.corenmea.extension.readRMC
import com.quanoria.android.barometer.corenmea.extension.readVHW
import com.quanoria.android.barometer.corenmea.extension.toLabLocation
import frames.FrameValidator
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import net.sf.marineapi.nmea.sentence.SentenceId

class NmeaParserLocationImpl(
    private val unitsConverter: NmeaUnitsConverter,
    ioDispatcher: CoroutineDispatcher,
) : NmeaParserLocation {

    /**
     * Coroutine scope on the given dispatcher for flow emissions; a supervisor job and a
     * do-nothing handler keep a failing emit from affecting others.
     */
    private val externalScope = CoroutineScope(
        ioDispatcher + SupervisorJob() + CoroutineExceptionHandler { _, _ ->
            // errors are ignored
        }
    )

    /**
     * Starts as NmeaData.empty(), which also seeds the flow below; only the GGA and RMC helpers
     * overwrite it.
     */
    override var data: NmeaData = NmeaData.empty()
        private set

    private val _nmeaDataFlow = MutableStateFlow(data)

    /**
     * SentenceId.parse failures map to null and fall into the else branch. Helper exceptions,
     * including validation failures, are caught in each branch, so parsing errors do not escape.
     */
    override fun parseFrame(frame: String): NmeaData {
        // unknown or malformed sentence ids yield null
        when (runCatching { SentenceId.parse(frame.trim()) }.getOrNull()) {
            SentenceId.GGA -> try { parseGGA(frame) } catch (e: Exception) { null }
            SentenceId.RMC -> try { parseRMC(frame) } catch (e: Exception) { null }
            SentenceId.MWD -> try { parseMWD(frame) } catch (e: Exception) { null }
            SentenceId.VHW -> try { parseVHW(frame) } catch (e: Exception) { null }
            SentenceId.HDT -> try { parseHDT(frame) } catch (e: Exception) { null }
            SentenceId.MTW -> try { parseMTW(frame) } catch (e: Exception) { null }
            else -> {
                // NOP
            }
        }
        // Fire-and-forget: a caller reading the flow right after this call can still see the
        // previous value.
        externalScope.launch {
            _nmeaDataFlow.emit(data)
        }
        return data
    }

    override fun nmeaDataFlow(): StateFlow<NmeaData> = _nmeaDataFlow

    private fun parseGGA(frame: String): NmeaFrame.GGA? {
        FrameValidator.validate(frame)
        val gga = readGGA(frame, unitsConverter)
        val last = data.location
        // GGA has no speed or heading, so the last location's values, or null, are reused.
        data = NmeaData(gga.toLabLocation(System.currentTimeMillis(), last?.speed, last?.heading))
        return gga
    }

    private fun parseHDT(frame: String): NmeaFrame.HDT? {
        FrameValidator.validate(frame)
        return readHDT(frame)
    }

    private fun parseMTW(frame: String): NmeaFrame.MTW? {
        FrameValidator.validate(frame)
        return readMTW(frame)
    }

    private fun parseMWD(frame: String): NmeaFrame.MWD? {
        FrameValidator.validate(frame)
        return readMWD(frame)
    }

    private fun parseRMC(frame: String): NmeaFrame.RMC? {
        FrameValidator.validate(frame)
        val rmc = readRMC(frame, unitsConverter)
        val last = data.location
        // RMC lacks horizontal accuracy and altitude; these come from the last location, and
        // isAccurateAltitude defaults to false when there is none.
        data = NmeaData(
            rmc.toLabLocation(last?.horizontalAccuracy, System.currentTimeMillis(), last?.altitude, last?.isAccurateAltitude ?: false)
        )
        return rmc
    }

    private fun parseVHW(frame: String): NmeaFrame.VHW? {
        FrameValidator.validate(frame)
        return readVHW(frame, unitsConverter)
    }

}
