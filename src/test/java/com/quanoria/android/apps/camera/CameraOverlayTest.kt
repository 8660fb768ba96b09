/*
 * Checks the photo overlay. cameraUiStateStream, given a photo URI and a trip, yields Content with
 * the photo's bitmap carrying the trip's data. It yields ErrorState when the trip is null and
 * TakePhoto when the photo is null. toPhotoData builds the text lines, checked here for pace.
 * Preferences are file-backed under this test's name and use a scope cancelled after each test.
 * GraphicsMode NATIVE has Robolectric draw into bitmaps, so the drawn pixels can be read back.
 */
package com.quanoria.android.apps.camera

import com.quanoria.android.apps.history.filePreferences
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import app.image.render.TextDrawer
import com.quanoria.android.apps.camera.extension.toPhotoData
import com.quanoria.android.apps.coredataaddress.GeocoderAddressSource
import com.quanoria.android.apps.tracker.coremodel.ActivityType
import com.quanoria.android.apps.tracker.coremodel.trip.TripState
import com.tallelix.coreui.UnitFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import loadstate.LoadState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import trip.Trip
import trip.TripPoint2
import trip.TripWithData
import java.io.File
import java.util.Date
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CameraOverlayTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * With a SupervisorJob, one failing child does not cancel the scope's other work.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val preferences = filePreferences(context, scope, "camera_overlay_test")

    @After
    fun tearDown() = scope.cancel()

    /** A black 300 x 400 photo saved as a file. */
    private fun photo(): Uri {
        // Each call overwrites the same file in the cache directory.
        val file = File(context.cacheDir, "photo.png")
        // The photo is erased to black, so any pixel that is not black was drawn by the overlay.
        Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLACK) }
            .compress(Bitmap.CompressFormat.PNG, 100, file.outputStream())
        return Uri.fromFile(file)
    }

    private fun trip(): TripWithData {
        val id = UUID.randomUUID()
        // The 294f value is the pace that the pace test expects as 04:54.
        val trip = Trip(
            id, 7, "Ridge walk", false, Date(1_700_000_000_000), Date(1_700_000_360_000), ActivityType.HIKING,
            3_600_000L, 0L, 12_345.5f, 420f, 300f, 3.4f, 9.8f, 294f, 1010f, 1430f, TripState.HISTORY, null, true, null,
        )
        // The trip's only point sits at latitude 46.5 and longitude 13.7.
        val point = TripPoint2(1, id, null, Date(1_700_000_000_000), 0, 46.5, 13.7, 1234f, 0f, 0f, emptyList<Any>(), null, null)
        return TripWithData(trip, listOf(point), emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), emptyList<Any>())
    }

    /**
     * The call suspends, so runBlocking holds the test thread until a state comes back.
     */
    private fun overlay(trip: TripWithData?): CameraState = runBlocking {
        cameraUiStateStream(
            context, TextDrawer(), UnitFormatter(context), preferences, false, GeocoderAddressSource(context),
            photo(), trip, LoadState.Loading,
        )
    }

    @Test
    fun photoGetsTheTripsCoordinatesDrawnAtTheTop() {
        val state = overlay(trip())
        assertTrue(state.toString(), state is Content)
        val bitmap = (state as Content).bitmap
        assertEquals(300, bitmap.width)
        assertEquals(400, bitmap.height)
        // The trip's first position is written near the top (twice the 15 px margin) on a light
        // background; the middle of the photo stays black.
        val drawn = (0 until 100).sumOf { y -> (0 until bitmap.width).count { x -> bitmap.getPixel(x, y) != Color.BLACK } }
        assertTrue(drawn > 0)
        assertEquals(Color.BLACK, bitmap.getPixel(150, 200))
    }

    @Test
    fun paceLineShowsTheTripsTimePerKilometre() {
        val lines = runBlocking {
            // Photo pace is switched on before the lines are built; .second of the result is the
            // list of lines.
            preferences.setDisplayPhotoPace(true)
            trip().toPhotoData(context, null, UnitFormatter(context), preferences)!!.second
        }
        // The trip's pace of 294 s/km.
        assertTrue(lines.toString(), "Data pace: 04:54 min/km" in lines)
    }

    @Test
    fun withoutATripTheStateIsAnError() {
        val state = overlay(null)
        // The cast throws if any other state comes back.
        assertEquals("Not found", (state as ErrorState).description)
    }

    @Test
    fun withoutAPhotoTheCameraShows() {
        val state = runBlocking {
            cameraUiStateStream(
                context, TextDrawer(), UnitFormatter(context), preferences, false, GeocoderAddressSource(context),
                null, trip(), LoadState.Loading,
            )
        }
        // TakePhoto is compared through its single INSTANCE.
        assertEquals(TakePhoto.INSTANCE, state)
    }
}
