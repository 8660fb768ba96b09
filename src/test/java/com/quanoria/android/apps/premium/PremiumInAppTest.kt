/*
 * Runs the whole app through AppRun with TrackerApp and stores one trip, then opens the Activities
 * tab, where that trip's card is locked until the user pays. PlayStoreStandIn plays the store:
 * buyPremium adds an annual subscription, marks it bought and has the billing controller restore
 * purchases. Tests click the locked card's buttons and count ad views in the tab's banner
 * containers before and after a purchase. tearDown closes the run and resets the store.
 */
package com.quanoria.android.apps.premium

import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import com.android.billingclient.api.PlayStoreStandIn
import com.google.android.gms.ads.BaseAdView
import com.quanoria.android.apps.base.ui.lib.android.dialog.ErrorDialog
import com.quanoria.android.apps.billing.lib.android.model.core.BillingControllerImpl
import com.quanoria.android.apps.datatrip.TripsRepository
import com.quanoria.android.apps.tracker.app.AppRun
import com.quanoria.android.apps.tracker.app.R
import com.quanoria.android.apps.tracker.app.TrackerApp
import com.quanoria.android.apps.tracker.coremodel.ActivityType
import com.quanoria.android.apps.tracker.coremodel.trip.TripState
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import trip.Trip
import trip.TripWithData

/** Premium and ads in the app as Android starts it: the Activities tab's locked cards and its banner. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TrackerApp::class)
class PremiumInAppTest {
    private val run = AppRun()

    @After
    fun tearDown() {
        run.close()
        // PlayStoreStandIn is reached through static calls, so its subscriptions and purchases
        // would carry into the next test without this reset.
        PlayStoreStandIn.reset()
    }

    /** The Activities tab over one stored trip, whose card is locked while the user is unpaid. */
    private fun openActivities() {
        val date = Date()
        // The trip's title is the text openActivities waits for once the tab is open.
        val trip = Trip(UUID.randomUUID(), 0, "Ridge walk", false, date, date, ActivityType.HIKING,
            600_000L, 0L, 850f, 40f, 120f, 1.4f, 2.1f, 700f, 1200f, 1240f, TripState.ACTIVE, null, false, null)
        val trips = run.component.tripsRepository.get() as TripsRepository
        // The trip is written on the IO dispatcher before the app launches, so the tab finds it on
        // first load.
        runBlocking(Dispatchers.IO) { trips.addTrip(TripWithData(trip, emptyList(), emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), emptyList<Any>()), true) }
        run.launch()
        run.click(run.string(R.string.activities))
        run.awaitText("Ridge walk")
    }

    /** The store has the annual plan bought; billing reads it, as it does at the start. */
    private fun buyPremium() {
        // 19_990_000 is 19.99 times one million, matching the "€19.99" label; "P1Y" is an ISO 8601
        // period of one year.
        PlayStoreStandIn.addSubscription("premium_annual", "€19.99", 19_990_000, "EUR", "P1Y")
        PlayStoreStandIn.setPurchased(run.app.packageName, "premium_annual")
        // requireNotNull fails with IllegalArgumentException if no billing controller instance
        // exists when this runs.
        runBlocking { requireNotNull(BillingControllerImpl.instance).restorePurchase() }
    }

    /** The banner containers the Activities tab shows, with the ad views in them. */
    private fun banners(): List<Int> {
        val containers = run.root.findAll { it.kind == "AndroidView" }.mapNotNull { it.props["view"] as? RelativeLayout }
        // The assertion message is the dumped tree, shown if the tab has no banner containers.
        assertTrue(run.root.dump(), containers.isNotEmpty())
        // Each container's value is how many of its children are ad views; for example [1, 1]
        // after distinct() is [1], meaning every container holds exactly one.
        return containers.map { container -> (0 until container.childCount).count { container.getChildAt(it) is BaseAdView } }
    }

    @Test
    fun aLockedCardsBuyPremium_opensThePremiumScreen() {
        openActivities()
        run.click("Buy premium")
        run.awaitText("Premium features")
    }

    @Test
    fun watchAdWithNoFill_leavesTheCardLocked_andShowsTheError() {
        openActivities()
        val fragments = (run.activity as FragmentActivity).supportFragmentManager
        run.click("Watch ad")
        // The result of await is not checked; the cast on the next line fails if the error dialog
        // never appeared.
        run.await { fragments.findFragmentByTag("ErrorMessage") != null }
        val error = fragments.findFragmentByTag("ErrorMessage") as ErrorDialog
        assertEquals("No fill.", error.requireArguments().getString("message"))
        // The ad-loading fragment must be gone or never added; a missing fragment also passes.
        assertTrue(fragments.findFragmentByTag("RewardedAdLoading")?.isAdded != true)
        // "Buy premium" still showing means the card stayed locked.
        assertNotNull(run.root.findByText("Buy premium"))
    }

    @Test
    fun aPaidUsersActivitiesTab_requestsNoBanner() {
        // The purchase is in place before the app opens the tab, so no container should hold an ad
        // view.
        buyPremium()
        openActivities()
        assertEquals(listOf(0), banners().distinct())
    }

    @Test
    fun aPurchaseThatLands_takesTheBannerAway() {
        openActivities()
        assertEquals(listOf(1), banners().distinct())
        buyPremium()
        // Lets the app react to the restored purchase before the containers are counted again.
        run.settle()
        assertEquals(listOf(0), banners().distinct())
    }
}
