package locationfields

import android.content.Context
import app.belnolix.GpsDetailsUI
import res.StringRes

/**
 * The GPS details of the ongoing trip, each a label read from resources paired with its value text,
 * every value null until known. The view model fills the values in place as readings arrive.
 */
fun buildLocationFields(context: Context): GpsDetailsUI =
    GpsDetailsUI(
        Pair(context.getString(StringRes.latitude), null),
        Pair(context.getString(StringRes.longitude), null),
        Pair(context.getString(StringRes.bearing), null),
        Pair(context.getString(StringRes.accuracy), null),
        Pair(context.getString(StringRes.speed), null),
        Pair(context.getString(StringRes.average_elevation), null),
        Pair(context.getString(StringRes.gps_elevation), null),
        Pair(context.getString(StringRes.network_elevation), null),
        Pair(context.getString(StringRes.barometer_elevation), null),
    )
