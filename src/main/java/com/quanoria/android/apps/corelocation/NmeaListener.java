/*
 * Handles each incoming NMEA sentence in two separate passes. First, the manager's nmeaParser
 * parses the frame, and its altitude and accuracy flag are logged. Second, a numeric value is read
 * from $GPGGA sentences. When that value parses, it is paired with the message timestamp, stored
 * on the manager as criteriaPair and sent to the channel.
 */
package com.quanoria.android.apps.corelocation;

import android.location.OnNmeaMessageListener;

import com.quanoria.android.apps.webcam.coremodel.LabLocation;
import com.quanoria.android.apps.webcam.coremodel.NmeaData;
import com.google.android.gms.internal.wearable.v0_2;

import java.util.List;

import kotlin.Pair;
import kotlin.text.p_2;

import logging.LogMessagesKt;

public final class NmeaListener implements OnNmeaMessageListener {
    public final SharedLocationManager owner;
    public final kotlinx.coroutines.channels.o_2 channel;

    public NmeaListener(SharedLocationManager sharedLocationManager, kotlinx.coroutines.channels.o_2 channel) {
        this.owner = sharedLocationManager;
        this.channel = channel;
    }

    @Override
    public final void onNmeaMessage(String str, long j) {
        Object altitude;
        SharedLocationManager manager = this.owner;
        kotlinx.coroutines.channels.o_2 channel = this.channel;
        try {
            v0_2.k(str);
            NmeaData parseFrame = manager.nmeaParser.parseFrame(str);
            StringBuilder stringBuilder = new StringBuilder("NMEA PARSER data ");
            LabLocation location = parseFrame.getLocation();
            stringBuilder.append(location != null ? location.getAltitude() : null);
            stringBuilder.append(' ');
            LabLocation location2 = parseFrame.getLocation();
            stringBuilder.append(location2 != null ? Boolean.valueOf(location2.isAccurateAltitude()) : null);
            LogMessagesKt.logMessage("nmeaupdatess", stringBuilder.toString());
            if (p_2.A0(str, "$", false)) {
                // Index 9 of a GGA sentence is the altitude field. For example,
                // "$GPGGA,101500,5130.000,N,00007.000,W,1,07,1.1,62.3,M,..." yields parts[9] =
                // "62.3".
                List parts = kotlin.text.q_2.X0(str, new String[]{","}, 0, 6);
                // Takes the value from field 9 of a $GPGGA sentence
                if (!parts.isEmpty() && p_2.A0((String)parts.get(0), "$GPGGA", false) && parts.size() >= 10 && ((CharSequence)parts.get(9)).length() > 0 ? true : false) {
                    try {
                        LogMessagesKt.logMessage("nmeaupdatess", "got nmea from nmea gpgga " + (float) Double.parseDouble((String)parts.get(9)));
                        altitude = Float.valueOf((float) Double.parseDouble((String)parts.get(9)));
                    } catch (Exception e) {
                        altitude = null;
                    }
                } else {
                    altitude = null;
                }
            } else {
                altitude = null;
            }
            if (altitude != null) {
                float floatValue = ((Number)altitude).floatValue();
                LogMessagesKt.logMessage("nmeaupdatess", "got nmea from nmea " + floatValue);
                // The value is narrowed to float and then widened to double, so 62.3 arrives as
                // roughly 62.29999923706055.
                Pair<Double, Long> criteriaPair = new Pair<>((double) floatValue, j);
                manager.criteriaPair = criteriaPair;
                ((kotlinx.coroutines.channels.n_2)channel).o(criteriaPair);
            }
        } catch (Exception e) {}
    }
}
