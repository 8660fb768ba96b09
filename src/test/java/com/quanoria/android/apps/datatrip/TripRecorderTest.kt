/*
 * Records trips with the real TripFlowRepositoryImpl built by tripRecorder. It runs over an
 * in-memory Room database, real preferences, and location, altitude, weather, account and services
 * repositories, with a Retrofit client aimed at a port with no listener. Tests feed a fix by
 * calling altitudeAction and then locationAction. They move the recorder's once-a-second tick by
 * advancing a TestCoroutineScheduler's virtual time, and wait for work the tick starts elsewhere
 * by polling with runCurrent. The tests cover distance, elevation, elapsed time, calories,
 * autopause, quick rides, audio cues and rejected fixes.
 */
package com.quanoria.android.apps.datatrip

import com.quanoria.android.apps.history.altitudeRepository
import com.quanoria.android.apps.history.tripRecorder
import com.quanoria.android.apps.history.weatherRepository
import android.content.Context
import androidx.room.Room
import com.quanoria.android.apps.room.AppDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import loadstate.LoadState
import com.quanoria.android.apps.coredataservices.ServicesRepositoryImpl
import com.quanoria.android.apps.tracker.coredatastore.TrackerPreferencesDataSource
import com.quanoria.android.apps.datatrip.utils.MediaUtils
import com.quanoria.android.apps.tracker.coremodel.ActivityType
import com.quanoria.android.apps.tracker.coremodel.AudioCuesDistance
import com.quanoria.android.apps.tracker.coremodel.trip.TripState
import com.quanoria.android.apps.tracker.dataaccount.AccountRepositoryImpl
import com.quanoria.android.apps.history.NoTripNetwork
import com.quanoria.android.apps.history.locationRepository
import com.quanoria.android.apps.history.startedPreferences
import com.quanoria.android.apps.history.tripsRepository
import com.alnebex.networkuniprosoft.AccountApi
import com.alnebex.networkuniprosoft.RetrofitAccountDataSource
import com.quanoria.android.apps.webcam.coremodel.Altitude
import com.quanoria.android.apps.webcam.coremodel.AltitudeType
import com.quanoria.android.apps.webcam.coremodel.LabLocation
import com.quanoria.android.barometer.corenmea.NmeaParserImpl
import com.quanoria.android.barometer.corenmea.NmeaUnitsConverterImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.TestCoroutineScheduler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import resources.R
import android.os.Looper
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@RunWith(RobolectricTestRunner::class)
class TripRecorderTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    /** The recorder's clock: its once-a-second tick runs on this scheduler's virtual time. */
    private val scheduler = TestCoroutineScheduler()
    /**
     * A StandardTestDispatcher queues its tasks until the scheduler advances or runCurrent runs
     * them, so the tick runs only when a test moves time.
     */
    private val dispatcher = StandardTestDispatcher(scheduler)

    private lateinit var preferences: TrackerPreferencesDataSource
    /**
     * A fresh in-memory database per test instance, closed after each test.
     */
    private val database = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
    private lateinit var trips: TripsRepositoryImplementation
    private lateinit var services: ServicesRepositoryImpl
    /**
     * The test keeps this MediaUtils so the audio cue test can read the player it uses.
     */
    private val media = MediaUtils(context)

    @After
    fun closeDatabase() = database.close()

    /**
     * The activity type and autopause flag are saved before the recorder is built. A given user
     * also marks the account as signed in.
     */
    private suspend fun recorder(autopause: Boolean, user: profile.UserProfile? = null): TripFlowRepositoryImpl {
        preferences = startedPreferences(context, "recorder_test")
        preferences.setActivityType(ActivityType.WALKING)
        preferences.setAutopauseOn(autopause)
        // Nothing listens on this address: the network altitude and weather stay unavailable.
        val retrofit = Retrofit.Builder().baseUrl("http://127.0.0.1:9/")
            .addConverterFactory(GsonConverterFactory.create()).build()
        // One NMEA parser is shared by the location repository and the services repository.
        val parser = NmeaParserImpl(NmeaUnitsConverterImpl(), Dispatchers.IO)
        val locations = locationRepository(context, parser = parser)
        val weather = weatherRepository(context, retrofit)
        val altitude = altitudeRepository(context, locations, weather, retrofit)
        trips = tripsRepository(context, database, NoTripNetwork, preferences)
        val account = AccountRepositoryImpl(
            RetrofitAccountDataSource(retrofit.create(AccountApi::class.java), context), preferences, trips,
        )
        if (user != null) {
            // Signed in: a stored token, and the account already read from the server.
            preferences.setAccessToken("token")
            // Setting userState directly skips reading the account from the server.
            account.userState.value = user
        }
        services = ServicesRepositoryImpl(locations, parser, weather, Dispatchers.IO)
        // Passing the test dispatcher ties the recorder's clock to the virtual time of the
        // scheduler.
        return tripRecorder(context, locations, altitude, account, preferences, services, dispatcher, mediaUtils = media)
    }

    /** A GPS fix with its altitude reading, as the location and altitude flows hand them on. */
    private suspend fun TripFlowRepositoryImpl.fix(latitude: Double, altitude: Float, accuracy: Float = 5f) {
        // The altitude is sent before the location, so the fix's point takes this altitude.
        altitudeAction(Altitude.withValue(altitude, true, AltitudeType.AVERAGE))
        // The default accuracy of 5 is accepted; the inaccurate fix test shows 40 is not.
        locationAction(LabLocation(latitude, 7.0, altitude, 1.5f, 0f, true, System.currentTimeMillis(), accuracy, 3f))
    }

    /**
     * advanceTimeBy does not run tasks due exactly at the target time, so the extra millisecond
     * lets the last second's tick run.
     */
    private fun advanceSeconds(seconds: Long) = scheduler.advanceTimeBy(seconds * 1000 + 1)

    // 0.00045 degrees of latitude are about 50 m.
    private val step = 0.00045

    @Suppress("UNCHECKED_CAST")
    @Test
    fun walkIsRecordedFromLocationsAndStored() = runBlocking {
        val recorder = recorder(autopause = false)
        recorder.startTrip(false)
        recorder.fix(46.0, 500f)
        advanceSeconds(30)
        recorder.fix(46.0 + step, 520f)
        advanceSeconds(30)
        recorder.fix(46.0 + 2 * step, 510f)

        // endTrip returns the finished trip and clears currentTrip.
        val trip = recorder.endTrip()!!
        assertNull(recorder.currentTrip)
        // Stored as the end of a trip stores it (StopTrackingBroadcastReceiver), then read back.
        withContext(Dispatchers.IO) { trips.addTrip(trip, false) }
        val storedTrip = withContext(Dispatchers.IO) {
            // The one listed trip is read back with its points.
            trips.getTripWithData((trips.getAllTripsFlow().first() as LoadState.Success<List<trip.Trip>>).data.single())
        }!!
        assertEquals(trip.trip.id, storedTrip.trip.id)
        assertEquals(TripState.HISTORY, storedTrip.trip.state)
        assertEquals(3, storedTrip.tripPoints.size)
        // Two steps of about 50 m give about 100 m.
        assertEquals(100f, trip.trip.totalDistance, 1f)
        assertEquals(500f, trip.trip.lowestElevation, 0f)
        // Of the altitudes 500, 520 and 510, the lowest is 500 and the highest 520.
        assertEquals(520f, trip.trip.highestElevation, 0f)
        // Two 30 s advances give sixty one-second ticks; the extra millisecond of each advance
        // adds no tick.
        assertEquals(60_000L, trip.trip.timeElapsed)
        // Walking, 70 kg without a profile: 100 m a minute burns 70 * 4.86 * (100 * 0.2 + 3.5) / 1000
        // kcal a minute.
        assertEquals(70 * 4.86f * 23.5f / 1000f, trip.trip.caloriesBurned, 0.05f)
        assertEquals(trip.trip.caloriesBurned, storedTrip.trip.caloriesBurned, 0.001f)
        // The stored points keep each fix's altitude in order.
        assertEquals(listOf(500f, 520f, 510f), storedTrip.tripPoints.map { it.altitude })
    }

    @Test
    fun signedInUsersWeightSetsTheCalories() = runBlocking {
        // Of this profile's values, the assertion below relies on 90 as the weight.
        val user = profile.UserProfile(1, "W", "K", "walker@mail.example", null, null, null, 180f, 90f, null)
        val recorder = recorder(autopause = false, user = user)
        recorder.startTrip(false)
        // The account's user reaches the recorder on the main thread.
        withTimeout(5_000) {
            // Polls until the services repository holds the profile, idling the main looper each
            // round so posted work runs, and fails after 5 s.
            while (services.userProfile.value == null) {
                shadowOf(Looper.getMainLooper()).idle()
                delay(10)
            }
        }
        // One more idle runs anything still posted after the profile arrived, before the first
        // fix.
        shadowOf(Looper.getMainLooper()).idle()
        recorder.fix(46.0, 500f)
        advanceSeconds(30)
        recorder.fix(46.0 + step, 520f)
        advanceSeconds(30)
        recorder.fix(46.0 + 2 * step, 510f)

        // 100 m a minute for a minute, walking, at the user's 90 kg.
        assertEquals(90 * 4.86f * 23.5f / 1000f, recorder.endTrip()!!.trip.caloriesBurned, 0.05f)
    }

    @Test
    fun tripAutopausesWithoutMovementAndResumesOnTheNextFix() = runBlocking {
        val recorder = recorder(autopause = true)
        recorder.startTrip(false)
        recorder.fix(46.0, 500f)
        advanceSeconds(39)
        // After 39 s without a new fix the trip is still active.
        assertEquals(TripState.ACTIVE, recorder.currentTrip!!.trip.state)
        // Two more seconds pass 40 s; the pause comes once the tick has read the setting.
        advanceSeconds(2)
        // The tick reads the autopause setting from the store before pausing.
        withTimeout(5_000) {
            while (recorder.currentTrip!!.trip.state != TripState.AUTOPAUSED) {
                delay(10)
                // delay lets work on other threads finish, and runCurrent then runs whatever
                // became due on the virtual clock.
                scheduler.runCurrent()
            }
        }
        // The clock stands still while autopaused.
        advanceSeconds(30)
        // Elapsed time stays at 40 000 ms, so the 30 s that passed while paused are not counted.
        assertEquals(40_000L, recorder.currentTrip!!.trip.timeElapsed)

        recorder.fix(46.0 + step, 500f)
        // A fix that moves resumes the trip at once, without waiting for a tick.
        assertEquals(TripState.ACTIVE, recorder.currentTrip!!.trip.state)
        // Only the two fixes are points; nothing is added while paused.
        assertEquals(2, recorder.currentTrip!!.tripPoints.size)
    }

    @Test
    fun quickRideCountsOnlyItsOwnStretch() = runBlocking {
        val recorder = recorder(autopause = false)
        recorder.startTrip(false)
        recorder.fix(46.0, 500f)
        advanceSeconds(30)
        recorder.fix(46.0 + step, 500f)

        // Altitude readings keep coming between fixes; the ride's boundary points are taken from them.
        recorder.altitudeAction(Altitude.withValue(500f, true, AltitudeType.AVERAGE))
        recorder.startQuickRide(false)
        advanceSeconds(30)
        recorder.fix(46.0 + 2 * step, 500f)
        advanceSeconds(30)
        recorder.fix(46.0 + 3 * step, 500f)
        recorder.altitudeAction(Altitude.withValue(500f, true, AltitudeType.AVERAGE))
        // The altitude reading sent just before stopQuickRide gives the ride its end point.
        recorder.stopQuickRide()

        val trip = recorder.endTrip()!!
        val ride = trip.quickRides.single() as trip.QuickRide
        // Two steps in two 30 s advances give the ride 100 m and 60 000 ms, while the trip's three
        // steps give 150 m.
        assertEquals(100f, ride.distance, 1f)
        assertEquals(60_000L, ride.timeElapsed)
        assertEquals(150f, trip.trip.totalDistance, 1f)
        // The ride's points: its start (the repeated fix), two fixes and its end point.
        assertEquals(4, trip.tripPoints.count { it.quickTripId == ride.id })
    }

    @Test
    fun readingsFromBeforeTheTripDoNotSetItsFirstAltitude() = runBlocking {
        val recorder = recorder(autopause = false)
        recorder.altitudeAction(Altitude.withValue(900f, true, AltitudeType.AVERAGE))
        recorder.startTrip(false)
        recorder.fix(46.0, 500f)
        // The first point takes the altitude of its own fix, 500, not the 900 read before the trip
        // began.
        assertEquals(500f, recorder.currentTrip!!.tripPoints.single().altitude, 0f)
    }

    @Test
    fun autopauseDuringAQuickRideStaysPaused() = runBlocking {
        val recorder = recorder(autopause = true)
        recorder.startTrip(false)
        recorder.fix(46.0, 500f)
        recorder.altitudeAction(Altitude.withValue(500f, true, AltitudeType.AVERAGE))
        recorder.startQuickRide(false)
        recorder.altitudeAction(Altitude.withValue(500f, true, AltitudeType.AVERAGE))
        // 41 s without movement passes the autopause limit while the ride is still open.
        advanceSeconds(41)
        // The autopause ends the ride with its closing point.
        withTimeout(5_000) {
            // The third point is the ride's closing point, after the fix and the ride's first
            // point.
            while (recorder.currentTrip!!.tripPoints.size < 3) {
                delay(10)
                scheduler.runCurrent()
            }
        }
        // The state is set just after that point; a resumed trip stays ACTIVE.
        withTimeoutOrNull(2_000) {
            while (recorder.currentTrip!!.trip.state != TripState.AUTOPAUSED) { delay(10); scheduler.runCurrent() }
        }
        assertEquals(TripState.AUTOPAUSED, recorder.currentTrip!!.trip.state)
    }

    @Test
    fun pausingDuringAQuickRideKeepsTheDistanceAfterTheResume() = runBlocking {
        val recorder = recorder(autopause = false)
        recorder.startTrip(false)
        recorder.fix(46.0, 500f)
        recorder.altitudeAction(Altitude.withValue(500f, true, AltitudeType.AVERAGE))
        recorder.startQuickRide(false)
        advanceSeconds(30)
        recorder.fix(46.0 + step, 500f)
        recorder.altitudeAction(Altitude.withValue(500f, true, AltitudeType.AVERAGE))
        recorder.pauseTrip()
        // Pausing and resuming at once, with no fix in between.
        recorder.resumeTrip()
        advanceSeconds(30)
        recorder.fix(46.0 + 2 * step, 500f)
        // Two steps give 100 m; the pause loses none of it.
        assertEquals(100f, recorder.currentTrip!!.trip.totalDistance, 1f)
    }

    @Test
    fun aTripStartedAfterOneEndedDuringAQuickRideIsNotInTheRide() = runBlocking {
        val recorder = recorder(autopause = false)
        recorder.startTrip(false)
        recorder.fix(46.0, 500f)
        recorder.altitudeAction(Altitude.withValue(500f, true, AltitudeType.AVERAGE))
        recorder.startQuickRide(false)
        // The trip ends while its ride is still open.
        recorder.endTrip()
        recorder.startTrip(false)
        recorder.fix(46.0 + step, 500f)
        // The new trip's only point belongs to no ride.
        assertNull(recorder.currentTrip!!.tripPoints.single().quickTripId)
    }

    @Test
    fun cyclingUphillBurnsByTheGradeOfTheStretch() = runBlocking {
        val recorder = recorder(autopause = false)
        // The activity type is changed after the recorder is built but before the trip starts, and
        // the trip is expected to use cycling.
        preferences.setActivityType(ActivityType.CYCLING)
        recorder.startTrip(false)
        recorder.fix(46.0, 500f)
        advanceSeconds(30)
        // The second fix is one step on and 5 m higher.
        recorder.fix(46.0 + step, 505f)
        // 50 m up 5 m (grade 0.1) in 30 s: 3.73 mph, 80 kg (70 + 10) in lb; half a minute of
        // (0.0083 * mph^3 + (grade + 0.0053) * lb * mph) * 30 / 60 kcal a minute.
        assertEquals(17.4f, recorder.currentTrip!!.trip.caloriesBurned, 0.2f)
    }

    @Test
    fun aWalkPastTheDistanceIntervalPlaysTheDistanceCue() = runBlocking {
        val recorder = recorder(autopause = false)
        // A cue every 100 m, so two steps reach it.
        preferences.setAudioCuesByDistance(AudioCuesDistance.EVERY_100_M)
        // Every cue's sound can be played.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        recorder.startTrip(false)
        recorder.fix(46.0, 500f)
        recorder.fix(46.0 + step, 500f)
        // Three fixes cover two steps, about 100 m, with no time passing between them.
        recorder.fix(46.0 + 2 * step, 500f)
        // The next tick asks for the cue once it has read the settings.
        advanceSeconds(1)
        withTimeout(5_000) {
            // Polls until the player's shadow reports the distance cue's raw resource as its
            // source.
            while (media.mediaPlayer?.let { shadowOf(it).sourceResId } != R.raw.audio_cue_distance) {
                delay(10)
                scheduler.runCurrent()
            }
        }
    }

    @Test
    fun inaccurateFixIsNotRecorded() = runBlocking {
        val recorder = recorder(autopause = false)
        recorder.startTrip(false)
        // The same fix with accuracy 40 instead of 5 is not recorded.
        recorder.fix(46.0, 500f, accuracy = 40f)
        assertTrue(recorder.currentTrip!!.tripPoints.isEmpty())
    }

    @Test
    fun endingWithoutATripGivesNothing() = runBlocking {
        val recorder = recorder(autopause = false)
        // With no trip started, endTrip returns null.
        assertNull(recorder.endTrip())
    }
}
