package timestamp

import java.time.Instant

/**
 * A point in time, as the summaries compute month and week bounds.
 */
class Timestamp(private val instant: Instant) : Comparable<Timestamp> {
    fun toEpochMillis(): Long = instant.toEpochMilli()

    /** The same as [toEpochMillis], under the name the ads' time windows use. */
    fun toEpochMilli(): Long = instant.toEpochMilli()

    override fun compareTo(other: Timestamp): Int = instant.compareTo(other.instant)

    override fun equals(other: Any?): Boolean = other is Timestamp && other.instant == instant

    override fun hashCode(): Int = instant.hashCode()

    override fun toString(): String = instant.toString()

    companion object {
        /** The latest and earliest times an Instant holds. */
        @JvmField
        val MAX = Timestamp(Instant.MAX)

        @JvmField
        val MIN = Timestamp(Instant.MIN)
    }
}
