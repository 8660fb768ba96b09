package com.quanoria.android.apps.tracker.corenetwork

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Where the web APIs the app names under `.example` hosts are reached. The setting is the system
 * property `api.host` (default `localhost`) with `api.port` (default 8080), plain HTTP: every
 * `*.example` request goes to that one server, path and query unchanged. Other hosts are left as
 * they are.
 */
object ApiHosts {
    const val HOST_PROPERTY = "api.host"
    const val PORT_PROPERTY = "api.port"

    /** The server that stands for the `.example` hosts. */
    fun baseUrl(): HttpUrl {
        val host = System.getProperty(HOST_PROPERTY)?.takeIf { it.isNotBlank() } ?: "localhost"
        val port = System.getProperty(PORT_PROPERTY)?.toIntOrNull() ?: 8080
        return "http://$host:$port/".toHttpUrl()
    }

    fun resolve(url: HttpUrl): HttpUrl {
        if (!url.host.endsWith(".example")) return url
        val base = baseUrl()
        return url.newBuilder().scheme(base.scheme).host(base.host).port(base.port).build()
    }

    /** Sends each `.example` request to the configured server. */
    val interceptor: Interceptor = Interceptor { chain ->
        val request = chain.request()
        val target = resolve(request.url)
        val response: Response =
            if (target == request.url) chain.proceed(request)
            else chain.proceed(request.newBuilder().url(target).build())
        response
    }
}
