/*
 * Tests the park resorts data source from end to end over a local one-shot server, and the mapper
 * from API models to ParkResort directly. The fetch test checks the request path and how the JSON
 * becomes parks and trails. The mapper tests cover a park with null trails and a null body.
 */
package com.quanoria.android.apps.networktrip

import com.quanoria.android.apps.history.OneShotServer
import app.tracker.mapmodel.ParkResort
import app.tracker.mapmodel.ParkTrail
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import remote.Authenticator
import result.MapResultSuccess

@RunWith(RobolectricTestRunner::class)
class ApiParkResortsDataSourceTest {
    private val server = OneShotServer()
    private val requests = server.requests

    private fun answerOnce(json: String) = server.answerOnce(json)

    private fun source(): ApiParkResortsDataSource {
        // Retrofit is built from the one-shot server's client, so the API's calls reach that
        // server.
        val api = server.retrofit()
            .create(ApiParkResorts::class.java)
        val context = RuntimeEnvironment.getApplication()
        return ApiParkResortsDataSource(api, authenticator(), preferencesStore(), context)
    }

    /**
     * A dynamic proxy whose every method returns null; it implements Authenticator without any
     * behaviour.
     */
    private fun authenticator(): Authenticator = java.lang.reflect.Proxy.newProxyInstance(
        Authenticator::class.java.classLoader, arrayOf(Authenticator::class.java),
    ) { _, _, _ -> null } as Authenticator

    /**
     * The same kind of proxy for PreferencesStore, loaded through Authenticator's class loader.
     */
    private fun preferencesStore(): com.quanoria.android.apps.tracker.coredatastore.PreferencesStore =
        java.lang.reflect.Proxy.newProxyInstance(
            Authenticator::class.java.classLoader,
            arrayOf(com.quanoria.android.apps.tracker.coredatastore.PreferencesStore::class.java),
        ) { _, _, _ -> null } as com.quanoria.android.apps.tracker.coredatastore.PreferencesStore

    @After
    fun tearDown() {
        server.close()
    }

    @Test
    fun parksComeFromTheApiWithTheirTrails() {
        val answer = answerOnce(
            """[{"id":7,"latitude":46.5,"longitude":13.7,"region_name":"Valley park","trails":[
              {"id":1,"name":"Red line","start_latitude":46.51,"start_longitude":13.71,"end_latitude":46.49,
               "end_longitude":13.69,"encoded_path":"abc","distance":1200.5,"vertical":300.0,"color":"#FF8000"}]}]""",
        )

        val result = runBlocking { source().fetchParks() }
        // Waits for the server to finish answering before its requests are checked.
        answer.join()

        // Only the path and its first query parameter are checked; anything after format=json is
        // not.
        assertTrue(requests.single().startsWith("GET /api/bike_park?format=json"))
        val parks = (result as MapResultSuccess<List<ParkResort>>).value
        assertEquals(1, parks.size)
        assertEquals("Valley park", parks[0].name)
        val trail = parks[0].trails.single() as ParkTrail
        // Worked case: the color "#FF8000" becomes the components 0xFF, 0x80, 0x00, and the
        // distance and vertical become floats 1200.5 and 300.
        assertEquals(
            ParkTrail(1, "Red line", 46.51, 13.71, 46.49, 13.69, "abc", 1200.5f, 300f, 0xFF, 0x80, 0x00),
            trail,
        )
    }

    @Test
    fun aParkWithoutTrailsHasAnEmptyTrailList() {
        // Trails come in as null here and come out as an empty list.
        val parks = ApiParkResortsMapper(
            listOf(com.quanoria.android.apps.networktrip.model.ParkResortApi(3, 1.0, 2.0, "Empty", null)),
        )
        assertEquals(listOf(ParkResort(3, 1.0, 2.0, "Empty", emptyList<ParkTrail>())), parks)
    }

    @Test(expected = IllegalArgumentException::class)
    fun aMissingBodyIsAnError() {
        // A null body makes the mapper throw IllegalArgumentException, which the test expects.
        ApiParkResortsMapper(null)
    }
}
