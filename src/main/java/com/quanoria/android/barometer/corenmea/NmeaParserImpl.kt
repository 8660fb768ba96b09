/*
 * Turns NMEA sentence strings into NmeaData. The sentence id picks a helper, which validates the
 * frame and decodes it; only GGA and RMC replace the stored location. After every frame,
 * parseFrame pushes the current data into a StateFlow from a background coroutine and returns the
 * same snapshot. GGA and RMC each copy over, from the previous location, the fields the other
 * sentence lacks, so the stored location merges both.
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

class NmeaParserImpl(
    private val unitsConverter: NmeaUnitsConverter,
    ioDispatcher: CoroutineDispatcher,
) : NmeaParser {

    /**
     * Emissions run here. The SupervisorJob keeps one failed launch from cancelling later ones,
     * and the handler swallows their exceptions.
     */
    private val externalScope = CoroutineScope(
        ioDispatcher + SupervisorJob() + CoroutineExceptionHandler { _, _ ->
            // errors are ignored
        }
    )

    /**
     * Only parseGGA and parseRMC reassign this; a failed or unknown frame leaves it as it was.
     */
    override var data: NmeaData = NmeaData.empty()
        private set

    private val _nmeaDataFlow = MutableStateFlow(data)

    /**
     * The id is read from the trimmed text, but the helpers get the frame as passed. Any exception
     * in a helper becomes null, so a bad frame still reaches the emit below with the old data.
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
        // The emit runs asynchronously, so the flow may update after this method returns;
        // StateFlow skips a value equal to its current one.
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
        // GGA carries no speed or heading, so they come from the last location, or are null if
        // there is none.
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
        // Accuracy and altitude are kept from the last location; with no prior location,
        // isAccurateAltitude is false.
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
