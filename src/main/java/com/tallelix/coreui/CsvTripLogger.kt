package com.tallelix.coreui

import com.github.doyaaaaaken.kotlincsv.client.CsvFileWriter
import com.github.doyaaaaaken.kotlincsv.dsl.writeRow
import java.io.File
import kotlinx.coroutines.flow.Flow

/**
 * The boat log as a CSV file. The trip recorder opens the file and writes the header when a boat
 * trip starts, and closes it when the trip ends.
 */
class CsvTripLogger : TripLogger {
    var file: File? = null
    var writer: CsvFileWriter? = null

    override suspend fun collectBoatData(rows: Flow<List<String>>) {
        rows.collect { row -> writer?.writeRow(row) }
    }
}
