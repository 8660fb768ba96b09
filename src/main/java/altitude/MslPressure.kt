package altitude

import java.util.Date

/** A sea-level pressure (hPa) worked out at a place, and when. */
class MslPressure(val value: Float, val time: Date)
