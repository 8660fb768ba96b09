package com.tallelix.coreui

import kotlinx.coroutines.flow.Flow

/** Writes the boat log of a trip while it is recorded. */
interface TripLogger {
    /** Appends each row of boat data to the log until the flow ends or is cancelled. */
    suspend fun collectBoatData(rows: Flow<List<String>>)
}
