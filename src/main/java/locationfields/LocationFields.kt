package locationfields

import android.content.Context
import app.belnolix.GpsDetailsUI
import app.events.ViewLoggingHelper

/**
 * The GPS details of the ongoing trip, each a label read from resources paired with its value text,
 * every value null until known. The view model fills the values in place as readings arrive.
 */
fun buildLocationFields(context: Context): GpsDetailsUI =
    ViewLoggingHelper.buildLocationFields(context).run {
        GpsDetailsUI(
            latitude, longitude, bearing, accuracy, speed, averageElevation, gpsElevation, networkElevation,
            barometerElevation,
        )
    }
