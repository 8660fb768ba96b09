/*
 * Tests that the trips repository and the network source talk to a local API server for a
 * signed-in user. The init block registers a user over plain HTTP, reads its bearer token and
 * numeric id, and stores the id as the current user in preferences. It then builds ApiTrips with
 * an interceptor that adds the token to every call. Kotlin runs property initializers and init
 * blocks in declaration order, so network is declared after init. The repository is created
 * lazily, so a test controls whether its first sync happens before or after the server holds data.
 */
package com.quanoria.android.apps.datatrip

import android.content.Context
import androidx.room.Room
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.quanoria.android.apps.networktrip.ApiTrips
import com.quanoria.android.apps.networktrip.ApiTripsDataSource
import com.quanoria.android.apps.room.AppDatabase
import com.quanoria.android.apps.tracker.coremodel.ActivityType
import com.quanoria.android.apps.tracker.coremodel.trip.TripState
import com.quanoria.android.apps.history.LocalBackend
import com.quanoria.android.apps.history.backendRetrofit
import com.quanoria.android.apps.history.moduleStore
import com.quanoria.android.apps.history.trackerPreferences
import com.quanoria.android.apps.history.tripsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import loadstate.LoadState
import mapping.toTripWithDataApi
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import result.MapResultSuccess
import trip.Trip
import trip.TripPoint2
import trip.TripWithData
import java.util.Date
import java.util.UUID

/** Trips of a signed-in user reach the trips web API (the local server). */
@RunWith(RobolectricTestRunner::class)
class TripsSyncTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val backend = LocalBackend()
    private val server = backend.server
    /**
     * Each test instance gets a fresh in-memory database.
     */
    private val database = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
    private val preferences = trackerPreferences(context, moduleStore(context), "trips_sync_test")

    /**
     * Always reports signed in, so the repository and the network source both take their online
     * paths.
     */
    private val signedIn = object : auth.Authenticator {
        override suspend fun isLoggedIn() = true
    }

    /** A user registered on the server; its token goes with every request, as the app's client sends it. */
    private val token: String
    private val userId: Long
    private val api: ApiTrips

    init {
        val http = OkHttpClient()
        val json = "application/json".toMediaType()
        // Registration answers with JSON whose token field is read next.
        val registered = http.newCall(
            Request.Builder().url(server.baseUrl() + "api/register/regular")
                .post("""{"email":"walker@mail.example","password":"pw","c_password":"pw","name":"W","surname":"K"}""".toRequestBody(json))
                .build()
        ).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
        token = registered.get("token").asString
        // The user's numeric id comes from the accounts endpoint, fetched with the new token.
        userId = http.newCall(Request.Builder().url(server.baseUrl() + "accounts/user").header("Authorization", "Bearer $token").build())
            .execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject.get("id").asLong }
        // runBlocking is needed because init cannot call the suspend setter directly.
        runBlocking { preferences.setCurrentUserId(userId) }
        // backendRetrofit adds this interceptor before ApiHosts.interceptor, which LocalBackend
        // has pointed at the local server.
        api = backendRetrofit(okhttp3.Interceptor { chain -> chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build()) })
            .create(ApiTrips::class.java)
    }

    /**
     * Declared after init so that api is already assigned when this runs.
     */
    private val network = ApiTripsDataSource(api, signedIn, preferences, context)

    /**
     * Built on first use: a new repository syncs at once in the background (lists the server's trips, then
     * uploads the local ones it did not list), so a test that puts a trip on the server first builds it after.
     */
    private val repository by lazy { tripsRepository(context, database, network, preferences, signedIn) }

    @After
    fun tearDown() {
        database.close()
        // Stops the server and clears the host properties that LocalBackend set.
        backend.close()
    }

    private fun <T> io(block: suspend () -> T): T = runBlocking { withContext(Dispatchers.IO) { block() } }

    /**
     * Each call makes a new random id, so several rides in one test stay distinct. Each ride
     * belongs to the registered user and has two points fifteen minutes (900_000 ms) apart.
     */
    private fun ride(name: String): TripWithData {
        val id = UUID.randomUUID()
        val trip = Trip(
            id, userId, name, false, Date(1_700_000_000_000), Date(1_700_000_900_000), ActivityType.MTB,
            900_000L, 0L, 5_000f, 120f, 300f, 5.5f, 11f, 180f, 400f, 520f, TripState.ACTIVE, null, false, null,
        )
        val points = listOf(
            TripPoint2(1, id, null, Date(1_700_000_000_000), 0, 46.0, 7.0, 400f, 0f, 0f, ArrayList<Any>(), 3f, 5f),
            TripPoint2(2, id, null, Date(1_700_000_900_000), 900_000, 46.02, 7.03, 520f, 5.5f, 5_000f, ArrayList<Any>(), 3f, 5f),
        )
        return TripWithData(trip, points, emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), emptyList<app.talvaria.TalvaRia>())
    }

    /**
     * Lists trip names straight from the server, bypassing the repository. A non-success result
     * fails the cast.
     */
    @Suppress("UNCHECKED_CAST")
    private fun onServer(): List<String> =
        (io { network.getAllTrips() } as MapResultSuccess<List<Trip>>).value.map { it.name }

    @Test
    fun aTripSavedOnlineIsOnTheServerAndOneSavedOfflineGoesUpOnTheNextSync() {
        // The repository is first built here, so its background sync starts against an empty
        // server.
        val online = io { repository.addTrip(ride("Online ride"), false) } as LoadState.Success<TripWithData>
        // The server's copy is what is stored, with its points.
        assertEquals(2, online.data.tripPoints.size)
        assertEquals(listOf("Online ride"), onServer())

        // Saved with true, the ride stays local, as the unchanged server list below shows.
        io { repository.addTrip(ride("Offline ride"), true) }
        assertEquals(listOf("Online ride"), onServer())
        // The sync uploads the local trip the server did not list, so it appears after the online
        // one.
        io { repository.synchronizeTrips() }
        assertEquals(listOf("Online ride", "Offline ride"), onServer())
    }

    @Test
    fun aTripDeletedOnTheServerIsGoneAndTheDeleteSucceeds() {
        val online = io { repository.addTrip(ride("Ride to delete"), false) } as LoadState.Success<TripWithData>
        // The server answers a delete with no body (204).
        val deleted = io { network.deleteTrip(online.data.trip) }
        // The result's toString is the failure message.
        assertTrue(deleted.toString(), deleted is MapResultSuccess<*>)
        assertEquals(emptyList<String>(), onServer())
    }

    @Test
    fun aTripKeptOnTheServerUnderItsUpperCaseIdIsFoundByItsId() {
        // Trips recorded elsewhere may sit on the server under the upper-case form of their id.
        val ride = ride("Ride from the watch")
        // The body is the ride's API form with its id replaced by the upper-case string.
        val body = JsonParser.parseString(Gson().toJson(ride.toTripWithDataApi("altimeter"))).asJsonObject
        body.addProperty("id", ride.trip.id.toString().uppercase())
        // Sent as a raw PUT and closed unread, so the server holds the trip before the repository
        // exists.
        OkHttpClient().newCall(
            Request.Builder().url(server.baseUrl() + "api/trip/create_or_replace").header("Authorization", "Bearer $token")
                .put(body.toString().toRequestBody("application/json".toMediaType())).build()
        ).execute().close()
        // Only the trip row is stored here, with no points. This first use also builds the
        // repository after the server holds the ride.
        io { repository.addTripToHistory(ride.trip) }

        // The lookup uses the lower-case id. The points asserted next can only come from the
        // server's upper-case copy.
        val details = io { repository.getTripWithDetails(ride.trip.id.toString()) } as LoadState.Success<TripWithData>
        assertEquals("Ride from the watch", details.data.trip.name)
        assertEquals(listOf(1L, 2L), details.data.tripPoints.map { it.pointId })
    }
}
