package sensors

/** Readings of a cadence and speed sensor as shown: each a (value, unit label) pair. */
data class CadenceAndSpeedData(
    @JvmField val cadence: Pair<String, String>,
    @JvmField val speed: Pair<String, String>,
)
