/*
 * Checks that a URL answers with a 2xx HTTP status, either blocking the caller or suspending while
 * the same work runs on the IO dispatcher, and returns every failure as a Result instead of
 * throwing.
 */
package com.quanoria.android.apps.base.ui.lib.android.util

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.HttpURLConnection
import java.net.URL
import kotlin.time.Duration

suspend fun URL.ping(timeout: Duration): Result<Unit> = withContext(Dispatchers.IO) {
    pingBlocking(timeout)
}

fun URL.pingBlocking(timeout: Duration): Result<Unit> = runCatching {
    val connection = openConnection() as HttpURLConnection
    try {
        connection.setRequestProperty("User-Agent", "Test")
        connection.setRequestProperty("Connection", "close")
        connection.connectTimeout = timeout.inWholeMilliseconds.toInt()
        connection.readTimeout = timeout.inWholeMilliseconds.toInt()
        connection.connect()
        // A non-2xx code makes require throw, and runCatching turns that into a failed Result.
        require(connection.responseCode in 200..299) { "Response code is ${connection.responseCode}" }
    } finally {
        connection.disconnect()
    }
}
