package tripdata

/** Lowest, highest and mean of a run of speed samples. */
class SpeedStats(
    val min: Float,
    val max: Float,
    val average: Float,
)
