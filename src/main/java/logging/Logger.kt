package logging

import android.util.Log

/** Debug log lines under a tag. */
object Logger {
    fun debug(tag: String, message: String) {
        Log.d(tag, message)
    }
}
