/*
 * Drives the whole app under Robolectric against a local backend and checks the outcome on that
 * server. Each test first registers Ann directly through the account repository that the app's
 * component provides, and may store a ride through the trips repository. It then launches the UI
 * and clicks through settings to the account screen. The server's trip names are read back through
 * the trip network source and polled with run.await. Registration must come before saveRide,
 * because the ride's owner is the signed-in user id read from preferences.
 */
package com.quanoria.android.apps.tracker.dataaccount

import com.quanoria.android.apps.datatrip.TripsRepository
import com.quanoria.android.apps.history.LocalBackend
import com.quanoria.android.apps.networktrip.TripNetworkSource
import com.quanoria.android.apps.tracker.app.AppRun
import com.quanoria.android.apps.tracker.app.R
import com.quanoria.android.apps.tracker.app.TrackerApp
import com.quanoria.android.apps.tracker.coredatastore.TrackerPreferencesDataSource
import com.quanoria.android.apps.tracker.coremodel.ActivityType
import com.quanoria.android.apps.tracker.coremodel.trip.TripState
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import profile.UserProfile
import result.MapResultSuccess
import trip.Trip
import trip.TripWithData

/** The account as a user of the app meets it, on the local web API. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TrackerApp::class)
class AccountAppTest {
    private val backend = LocalBackend()
    private val run = AppRun()
    /**
     * A getter, so each use looks the repository up in the component again; the cast throws if the
     * component supplies some other implementation.
     */
    private val account get() = run.component.accountMarker.get() as AccountRepositoryImpl
    private val preferences get() = run.component.preferencesStore.get() as TrackerPreferencesDataSource

    @After
    fun tearDown() {
        run.close()
        backend.close()
    }

    /**
     * Runs a suspend block on the IO dispatcher, blocking the test thread until it finishes, and
     * hands back the block's result.
     */
    private fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    /** Ann, on an earlier start of the app (its first-start setup done), registers: that signs her in. */
    private fun register() = io {
        preferences.initDefaults()
        // register gives a flow, and collecting it to the end makes io wait until registration is
        // through.
        account.register(UserProfile(0, "Ann", "Hill", "ann@mail.test", null, null, null, null, null, null), "Ann", "pw").collect()
    }

    /** A finished ride of hers, stored as the save screen stores it. */
    private fun saveRide() = io {
        // The `!!` throws if no one is signed in. The end time is 900_000 ms after the start,
        // which is the same 900_000L duration passed further on.
        val ride = Trip(
            UUID.randomUUID(), preferences.getCurrentUserId()!!, "Ride", false, Date(1_700_000_000_000), Date(1_700_000_900_000),
            ActivityType.MTB, 900_000L, 0L, 5_000f, 120f, 300f, 5.5f, 11f, 180f, 400f, 520f, TripState.ACTIVE, null, false, null,
        )
        (run.component.tripsRepository.get() as TripsRepository).addTrip(TripWithData(ride, emptyList(), emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), emptyList<Any>()), true)
    }

    /**
     * The generic cast is unchecked because of erasure. The function returns null when getAllTrips
     * yields anything but MapResultSuccess, and otherwise the names of the trips on the server.
     */
    @Suppress("UNCHECKED_CAST")
    private fun onServer(): List<String>? = io {
        ((run.component.tripNetworkSource.get() as TripNetworkSource).getAllTrips() as? MapResultSuccess<List<Trip>>)?.value?.map { it.name }
    }

    private fun openAccount() {
        run.click(run.string(R.string.settings))
        run.clickIcon("Filled.AccountCircle")
    }

    @Test
    fun aRideSavedWhileSignedInIsOnTheServerAfterLogin() {
        register()
        saveRide()
        io { account.logout() }
        run.launch()
        openAccount()
        // Picks the editable node whose subtree holds the given label text; first throws if no
        // such field exists.
        fun field(label: String) = run.root.findAll { it.onValueChange != null }.first { it.findByText(label) != null }
        field("E-mail").input("ann@mail.test")
        field("Password").input("pw")
        run.click("Login")
        // Polls, with a limit of 20, until exactly one trip named Ride is on the server.
        assertTrue(run.await(20) { onServer() == listOf("Ride") })
    }

    @Test
    fun theAppsStartUploadsTheSignedInUsersRide() {
        register()
        saveRide()
        // Shows that saving alone uploads nothing, so the upload seen afterwards comes from the
        // app's start. The `!!` fails if the server call was not a success.
        assertTrue(onServer()!!.isEmpty())
        run.launch()
        assertTrue(run.await(20) { onServer() == listOf("Ride") })
    }

    @Test
    fun accountDeletionReachesItsSuccessDialogAndSignsOut() {
        register()
        run.launch()
        openAccount()
        run.click(run.string(R.string.request_account_delete))
        run.click(run.string(R.string.yes))
        run.awaitText(run.string(R.string.request_account_delete_succ))
        // single throws unless exactly one dialog is showing.
        run.root.findAll { it.kind == "Dialog" }.single().findByText("OK")!!.click()
        run.awaitText("Login")
        // A cleared access token is what marks the user as signed out.
        assertNull(io { preferences.getAccessToken() })
    }
}
