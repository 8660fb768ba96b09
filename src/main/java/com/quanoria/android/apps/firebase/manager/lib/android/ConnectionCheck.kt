/*
 * Probes a URL with a HEAD request on the IO dispatcher; any exception along the way becomes a
 * failed Result instead of being thrown.
 */
package com.quanoria.android.apps.firebase.manager.lib.android

import java.net.HttpURLConnection
import java.net.URL
import kotlin.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Succeeds when the url answers within the timeout. */
suspend fun checkConnection(url: URL, timeout: Duration): Result<Unit> = withContext(Dispatchers.IO) {
    runCatching {
        val connection = url.openConnection() as HttpURLConnection
        try {
            connection.connectTimeout = timeout.inWholeMilliseconds.toInt()
            connection.readTimeout = timeout.inWholeMilliseconds.toInt()
            connection.requestMethod = "HEAD"
            // Reading the code sends the request; any HTTP status, 404 included, counts as
            // success.
            connection.responseCode
            Unit
        } finally {
            connection.disconnect()
        }
    }
}
