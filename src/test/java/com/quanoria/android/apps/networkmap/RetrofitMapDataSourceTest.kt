package com.quanoria.android.apps.networkmap

import com.quanoria.android.apps.tracker.corenetwork.ApiHosts
import functional.Either
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.net.InetAddress
import java.net.ServerSocket
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class RetrofitMapDataSourceTest {
    private val server = ServerSocket(0, 5, InetAddress.getLoopbackAddress())
    private val requests = mutableListOf<String>()

    /** Answers one HTTP request with the given JSON body and records its request line. */
    private fun answerOnce(json: String) = thread {
        server.accept().use { socket ->
            val reader = socket.getInputStream().bufferedReader()
            requests.add(reader.readLine())
            while (reader.readLine().orEmpty().isNotEmpty()) Unit
            val body = json.toByteArray()
            socket.getOutputStream().write(
                ("HTTP/1.1 200 OK\r\nContent-Type: application/json\r\nContent-Length: ${body.size}\r\nConnection: close\r\n\r\n").toByteArray() + body,
            )
        }
    }

    private fun api(): MapSourceApi {
        System.setProperty(ApiHosts.HOST_PROPERTY, server.inetAddress.hostAddress)
        System.setProperty(ApiHosts.PORT_PROPERTY, server.localPort.toString())
        return Retrofit.Builder()
            .baseUrl("https://backend.example/")
            .client(OkHttpClient.Builder().addInterceptor(ApiHosts.interceptor).build())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(MapSourceApi::class.java)
    }

    @After
    fun tearDown() {
        server.close()
        System.clearProperty(ApiHosts.HOST_PROPERTY)
        System.clearProperty(ApiHosts.PORT_PROPERTY)
    }

    @Test
    fun mapSourceComesFromTheApiOnThisMachine() {
        val answer = answerOnce("""[{"id":1,"url":"https://tiles.example/b","priority":2},{"id":2,"url":"https://tiles.example/a","priority":1}]""")
        val source = RetrofitMapDataSource(api(), RuntimeEnvironment.getApplication())
        val result = runBlocking { source.loadMapSource() }
        answer.join(5_000)
        assertEquals(Either.Right("https://tiles.example/a"), result)
        assertEquals("GET /map-source/ HTTP/1.1", requests.single())
    }

    @Test
    fun otherHostsAreLeftAlone() {
        val url = "https://www.openstreetmap.org/x?y=1".toHttpUrl()
        assertEquals(url, ApiHosts.resolve(url))
        System.setProperty(ApiHosts.HOST_PROPERTY, "example-host")
        assertEquals("http://example-host:8080/api/upload?a=b".toHttpUrl(), ApiHosts.resolve("https://fileapi.example/api/upload?a=b".toHttpUrl()))
    }
}
