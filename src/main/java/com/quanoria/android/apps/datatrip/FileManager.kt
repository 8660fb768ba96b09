package com.quanoria.android.apps.datatrip

import android.content.Context
import java.io.File

/**
 * Files the app writes for the user to share: exported trips and summaries, kept in the cache
 * folder "exports" and replaced on the next export of the same name.
 */
class FileManager(private val context: Context) {
    /** Writes [content] to [fileName] in the exports folder and returns the file. */
    fun writeExport(fileName: String, content: ByteArray): File {
        val folder = File(context.cacheDir, "exports").apply { mkdirs() }
        return File(folder, fileName).apply { writeBytes(content) }
    }
}
