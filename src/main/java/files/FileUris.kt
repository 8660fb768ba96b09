package files

import android.content.Context
import android.net.Uri
import java.io.File

/**
 * Uris of the app's own files.
 */
object FileUris {
    /** The uri of the file at [path] (an absolute path in the app's storage). */
    @JvmStatic
    fun toUri(context: Context, path: String): Uri = Uri.fromFile(File(path))

    /** A new file for a photo in the app's pictures folder (the folder is made when missing). */
    @JvmStatic
    fun newFile(context: Context): File {
        val folder = File(context.filesDir, "photos").apply { mkdirs() }
        return File(folder, "${java.util.UUID.randomUUID()}.jpg")
    }
}
