/*
 * Drives `ActivitiesViewModel` over `StoredTrips` with real billing, export, file and launcher
 * implementations. Trips are added to the stored repository on the IO dispatcher. `cards(n)` then
 * waits on the main thread until the activities state is content with exactly n cards. The tests
 * cover listing, filtering by type, GPX export through a chooser, deleting, locking and unlocking
 * by an ad, and a custom one-day span in a zone west of UTC. The `Subscription` on `activities`
 * lives for the whole test and is closed in `tearDown` before the store.
 */
package com.quanoria.android.apps.activities

import app.activity.ui.ActivityListUI
import app.activity.ui.FiltersUI
import app.filter.span.AllTimeSpan
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.mutableStateOf
import com.quanoria.android.apps.datatrip.BillingRepositoryImpl
import com.quanoria.android.apps.datatrip.ExportManagerImpl
import com.quanoria.android.apps.datatrip.FileManager
import com.quanoria.android.apps.history.StoredTrips
import com.quanoria.android.apps.history.Subscription
import com.quanoria.android.apps.history.awaitMain
import com.quanoria.android.apps.tracker.coremodel.ActivityType
import com.quanoria.android.apps.tracker.coremodel.trip.DataItemType
import com.quanoria.android.apps.uishare.ExternalIntentLauncher
import com.tallelix.coreui.UnitFormatter
import java.io.File
import java.util.Date
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ActivitiesListTest {
    private val context = RuntimeEnvironment.getApplication()
    private val stored = StoredTrips(context)
    private val display = UnitFormatter(context)
    /**
     * `display` and `stored.preferences` are shared between the view model and its intent
     * launcher.
     */
    private val viewModel = ActivitiesViewModel(
        stored.repository,
        BillingRepositoryImpl(),
        ExportManagerImpl(stored.geoUtils),
        FileManager(context),
        ExternalIntentLauncher(display, stored.preferences, context, kotlinx.coroutines.Dispatchers.IO, app.featureflags.IntegrityChecker()),
        stored.preferences,
        display,
        context,
    )

    @After
    fun tearDown() {
        // The subscription to `activities` is closed first, then the stored trips it reads from.
        shown.close()
        stored.close()
    }

    /**
     * Kotlin runs property initialisers in declaration order, so `viewModel` already exists here
     * even though this line comes after `tearDown`.
     */
    private val shown = Subscription(viewModel.activities)

    /** The list once it shows [count] cards. */
    @Suppress("UNCHECKED_CAST")
    private fun cards(count: Int): List<ActivityListUI> {
        // The safe cast treats any state other than `ActivitiesContent` as not ready yet instead
        // of throwing. Once this returns, the hard cast on the next line cannot fail.
        awaitMain { (viewModel.activities.value as? ActivitiesContent)?.activities?.size == count }
        return (viewModel.activities.value as ActivitiesContent).activities as List<ActivityListUI>
    }

    @Test
    fun savedTripIsListedFilteredExportedAndDeleted() {
        // The trip is written on IO and blocks until stored, so the first `cards(1)` only has to
        // wait for the list to update.
        runBlocking { withContext(Dispatchers.IO) { stored.repository.addTrip(stored.trip("Ridge walk", ActivityType.HIKING, Date(), 850f), true) } }
        val card = cards(1).single()
        assertEquals("Ridge walk", card.name)
        assertEquals(ActivityType.HIKING, card.activityType)
        // Unpaid and no ad watched: the card is locked.
        assertEquals(true, card.isLocked)

        // Filtering to cycling hides the hiking trip, and `cards(0)` waits for that. Switching to
        // hiking brings it back, and `cards(1)` waits for that.
        viewModel.onSetFilters(FiltersUI(listOf(ActivityType.CYCLING), AllTimeSpan.INSTANCE))
        cards(0)
        viewModel.onSetFilters(FiltersUI(listOf(ActivityType.HIKING), AllTimeSpan.INSTANCE))
        cards(1)

        // `export` returns a job, and the test waits on the main thread until it completes.
        val export = viewModel.export(card, ExportType.GPX)
        awaitMain { export.isCompleted }
        // The exported file is named after the trip plus `.gpx` and lives in the cache's `exports`
        // folder.
        val gpx = File(File(context.cacheDir, "exports"), "Ridge walk.gpx")
        assertTrue(gpx.readText().contains("<gpx"))
        // The file is offered through a chooser intent, which Robolectric records as the next
        // started activity.
        assertEquals("android.intent.action.CHOOSER", shadowOf(context).nextStartedActivity.action)

        viewModel.delete(card)
        // After deleting, the list empties and `cards(0)` returns.
        cards(0)
    }

    @Test
    fun storedClimbShowsItsClimbingDistance() {
        runBlocking { stored.storeClimb("Ridge climb") }
        // Only the card's `TripItem` entries are kept, and the single one whose label matches the
        // climbing-distance item is picked.
        val items = cards(1).single().data.filterIsInstance<trip.TripItem>()
        val climbing = items.single { it.label == com.facebook.internal.m0_2.z(DataItemType.CLIMBING_DISTANCE, context) }
        // The value and unit are joined with a space, as in "600 m".
        assertEquals("600 m", climbing.value + " " + climbing.valueUnit)
    }

    @Test
    fun watchingAnAdUnlocksTheList() {
        runBlocking { withContext(Dispatchers.IO) { stored.repository.addTrip(stored.trip("Ridge walk", ActivityType.HIKING, Date(), 850f), true) } }
        assertEquals(true, cards(1).single().isLocked)
        // Only changes the lock state; the wait on the next line passes once any card is unlocked.
        viewModel.onFeatureUnlocked()
        awaitMain { (viewModel.activities.value as? ActivitiesContent)?.activities?.any { !(it as ActivityListUI).isLocked } == true }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Test
    fun aCustomSpanOfOneDayWestOfUtcListsThatDaysTrip() {
        // The default zone is saved here and restored in `finally`, so later tests don't run in
        // New York time.
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))
        try {
            // Builds noon on the given day of the month in the default zone, which is New York by
            // now.
            val noon = { day: Int -> Date(java.time.LocalDate.of(2024, 3, day).atTime(12, 0).atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli()) }
            // Adds two walks on consecutive days.
            runBlocking { withContext(Dispatchers.IO) { listOf(4, 5).forEach { stored.repository.addTrip(stored.trip("Walk $it", ActivityType.HIKING, noon(it), 850f), true) } } }
            // The list is emptied first, so the single card awaited at the end can only come from
            // the custom span.
            viewModel.onSetFilters(FiltersUI(listOf(ActivityType.CYCLING), AllTimeSpan.INSTANCE))
            cards(0)
            // Both pickers on 5 March, which they hand over as UTC midnight.
            val picked = kotlin.jvm.internal.Ref.ObjectRef<DatePickerState>().apply { element = DatePickerState(1_709_596_800_000) }
            var filters = FiltersUI(listOf(ActivityType.HIKING), AllTimeSpan.INSTANCE)
            // Each action hands its span back through the callback, which keeps the chosen types
            // and replaces only the span. `filters` is read again on the next line, so the "to"
            // action builds on the span set by the "from" action.
            FromDatePickerConfirmAction({ filters = FiltersUI(filters.activityTypes, it) }, picked, filters, mutableStateOf(true)).invoke()
            ToDatePickerConfirmAction({ filters = FiltersUI(filters.activityTypes, it) }, filters, picked, mutableStateOf(true)).invoke()
            viewModel.onSetFilters(filters)
            // The picker value is UTC midnight, but the span must still cover the whole local day.
            // That keeps the walk at local noon on that day and drops the walk from the day
            // before.
            assertEquals("Walk 5", cards(1).single().name)
        } finally {
            TimeZone.setDefault(zone)
        }
    }
}
