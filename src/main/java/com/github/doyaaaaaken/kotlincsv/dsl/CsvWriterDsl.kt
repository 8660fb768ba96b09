// Stand-in for kotlin-csv's writer DSL (csvWriter(), CsvWriter.openAndGetRawWriter, and
// CsvFileWriter.writeRow in its source form). The library's CsvFileWriter itself is in the tree in
// compiled form (a = writeRow); these hand on to it.
package com.github.doyaaaaaken.kotlincsv.dsl

import com.github.doyaaaaaken.kotlincsv.client.CsvFileWriter
import csvconfig.CsvWriteConfig
import java.io.File
import java.io.FileOutputStream
import java.io.PrintWriter

class CsvWriter(private val ctx: CsvWriteConfig) {
    /** Opens the file (UTF-8) for writing rows; the caller closes the writer. */
    fun openAndGetRawWriter(targetFile: File, append: Boolean = false): CsvFileWriter =
        CsvFileWriter(ctx, PrintWriter(FileOutputStream(targetFile, append).writer(Charsets.UTF_8)))
}

fun csvWriter(): CsvWriter = CsvWriter(CsvWriteConfig())

fun CsvFileWriter.writeRow(vararg cells: Any?) = a(*cells)

fun CsvFileWriter.writeRow(row: List<Any?>) = a(*row.toTypedArray())
