package ranges

import timestamp.Timestamp

/** The times from [start] to [end], both included. */
class TimeRange(@JvmField val start: Timestamp, @JvmField val end: Timestamp)
