/*
 * Checks the map source data source against a local one-shot server and ApiHosts' rewriting of
 * request URLs. The first test lets the data source choose among several sources and checks the
 * single request sent. The second test calls ApiHosts.resolve directly, with and without the host
 * system property set.
 */
package com.quanoria.android.apps.networkmap

import com.quanoria.android.apps.history.OneShotServer
import com.quanoria.android.apps.tracker.corenetwork.ApiHosts
import functional.Either
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RetrofitMapDataSourceTest {
    private val server = OneShotServer()
    /**
     * The request lines the server has received, in the form "GET /path HTTP/1.1".
     */
    private val requests = server.requests

    private fun answerOnce(json: String) = server.answerOnce(json)

    private fun api(): MapSourceApi {
        return server.retrofit()
            .create(MapSourceApi::class.java)
    }

    @After
    fun tearDown() {
        server.close()
    }

    @Test
    fun mapSourceComesFromTheApiOnThisMachine() {
        // Worked case: the sources have priorities 2 (…/b) and 1 (…/a), and the result is …/a, so
        // the lower priority number wins.
        val answer = answerOnce("""[{"id":1,"url":"https://tiles.example/b","priority":2},{"id":2,"url":"https://tiles.example/a","priority":1}]""")
        val source = RetrofitMapDataSource(api(), RuntimeEnvironment.getApplication())
        val result = runBlocking { source.loadMapSource() }
        // Waits up to five seconds for the server to finish answering before its requests are
        // checked.
        answer.join(5_000)
        assertEquals(Either.Right("https://tiles.example/a"), result)
        assertEquals("GET /map-source/ HTTP/1.1", requests.single())
    }

    @Test
    fun otherHostsAreLeftAlone() {
        val url = "https://www.openstreetmap.org/x?y=1".toHttpUrl()
        // A URL on a host ApiHosts does not rewrite comes back unchanged.
        assertEquals(url, ApiHosts.resolve(url))
        System.setProperty(ApiHosts.HOST_PROPERTY, "example-host")
        assertEquals("http://example-host:8080/api/upload?a=b".toHttpUrl(), ApiHosts.resolve("https://fileapi.example/api/upload?a=b".toHttpUrl()))
    }
}
