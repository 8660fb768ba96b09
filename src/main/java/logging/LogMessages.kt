package logging

import android.util.Log

/** Debug log line under the given tag. */
fun logMessage(tag: String, message: String) {
    Log.d(tag, message)
}

/** Info log line under the given tag. */
fun logInfo(tag: String, message: String) {
    Log.i(tag, message)
}
