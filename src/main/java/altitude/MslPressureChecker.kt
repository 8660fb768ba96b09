package altitude

/**
 * Keeps the sea-level pressure last worked out from an accurate altitude, so later barometer
 * readings can use it as their reference.
 */
class MslPressureChecker {
    var cached: MslPressure? = null
}
