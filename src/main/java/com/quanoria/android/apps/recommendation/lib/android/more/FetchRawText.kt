package com.quanoria.android.apps.recommendation.lib.android.more

import com.quanoria.android.apps.tracker.corenetwork.ApiHosts
import java.net.HttpURLConnection
import java.net.URL
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * The body of a GET of [url] as text (blocking); an answer other than 2xx throws. A `.example` host
 * is reached where the app's API setting points ([ApiHosts]).
 */
internal fun fetchRawText(url: String): String {
    val connection = URL(ApiHosts.resolve(url.toHttpUrl()).toString()).openConnection() as HttpURLConnection
    try {
        val code = connection.responseCode
        check(code in 200..299) { "HTTP $code for $url" }
        return connection.inputStream.bufferedReader().use { it.readText() }
    } finally {
        connection.disconnect()
    }
}
