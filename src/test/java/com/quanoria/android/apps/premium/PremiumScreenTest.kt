/*
 * Drives the premium flow under Robolectric. PlayStoreStandIn is stocked with plans and purchases,
 * startBilling builds a BillingControllerImpl and publishes it as the shared instance, then the
 * premium graph is composed in PremiumTestActivity and its button opens BillingFragment. Each test
 * then reads that fragment's binding, the halo_billing log and BillingHelperKt.isPremium.
 * PlayStoreStandIn, LifecycleManager.instance and BillingControllerImpl.instance are static, so
 * the @Before and @After methods reset them around every test. In each test the store is set up
 * before startBilling is called.
 */
package com.quanoria.android.apps.premium

import com.quanoria.android.apps.history.modelsFactory
import com.quanoria.android.apps.history.filePreferences
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.compose.setContent
import androidx.compose.runtime.standin.ComposeHost
import androidx.fragment.app.h0_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.featureflags.IntegrityChecker
import com.android.billingclient.api.PlayStoreStandIn
import com.quanoria.android.apps.base.ui.lib.android.dialog.ErrorDialog
import com.quanoria.android.apps.billing.lib.android.model.core.BillingControllerImpl
import com.quanoria.android.apps.billing.lib.android.ui.feature.BillingFeatureFragment
import com.quanoria.android.apps.billing.lib.android.ui.main.BillingFragment
import com.quanoria.android.apps.lifecycle.manager.lib.android.LifecycleManager
import com.quanoria.android.apps.premium.navigation.premiumGraph
import com.quanoria.android.apps.premium.navigation.premiumRoute
import com.quanoria.android.apps.uiads.BillingHelperKt
import com.quanoria.android.apps.uishare.ExternalIntentLauncher
import com.tallelix.coreui.UnitFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/**
 * The premium route as the app's graph composes it, with the app's premium view model, over the
 * billing controller the app makes at start and the Play Store stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class PremiumScreenTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Backs the file preferences made in openPremium. It runs on IO, and the SupervisorJob keeps
     * one failing child from cancelling the others. tearDown cancels it.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    @Before
    fun startApp() {
        // The store's plans and purchases are static, so they are cleared before and after each
        // test.
        PlayStoreStandIn.reset()
        // Nulled before init so no manager from an earlier test stays in place. startBilling fails
        // through requireNotNull if init leaves no instance.
        LifecycleManager.instance = null
        LifecycleManager.init(RuntimeEnvironment.getApplication())
        // Cleared so the halo_billing lines read by the first test come only from the current
        // test.
        ShadowLog.clear()
    }

    @After
    fun tearDown() {
        // Cancels the preferences scope so none of its coroutines outlive the test.
        scope.cancel()
        PlayStoreStandIn.reset()
        // Drops the controller startBilling published, so the next test builds and publishes its
        // own.
        BillingControllerImpl.instance = null
    }

    /** The store offers the app's two plans: monthly at €2.99 and annual at €19.99. */
    private fun offerPlans() {
        // The arguments are the product id, the display price, the price times a million (€2.99 →
        // 2_990_000), the currency and an ISO 8601 billing period (P1M is one month, P1Y one
        // year).
        PlayStoreStandIn.addSubscription("premium_monthly", "€2.99", 2_990_000, "EUR", "P1M")
        PlayStoreStandIn.addSubscription("premium_annual", "€19.99", 19_990_000, "EUR", "P1Y")
    }

    /** What TrackerApp does at start: the billing controller for the premium plans. */
    private fun startBilling(): BillingControllerImpl {
        val lifecycleManager = requireNotNull(LifecycleManager.instance)
        // Takes the two plan ids and the lifecycle manager's coroutine context. It is returned as
        // well as stored, so a test can attach purchase listeners to it.
        return BillingControllerImpl(context, setOf("premium_monthly", "premium_annual"), CoroutineScope(lifecycleManager.coroutineContext))
            .also { BillingControllerImpl.instance = it }
    }

    private fun openPremium(): PremiumTestActivity {
        // The preferences are kept in a file named premium_test and written through scope.
        val preferences = filePreferences(context, scope, "premium_test")
        // Whatever class is passed to models, this lambda returns a new PremiumViewModel.
        PremiumTestActivity.models = {
            PremiumViewModel(ExternalIntentLauncher(UnitFormatter(context), preferences, context, Dispatchers.IO, IntegrityChecker()), IntegrityChecker(), context)
        }
        // setup() takes the activity through create, start and resume before any content is set.
        val activity = Robolectric.buildActivity(PremiumTestActivity::class.java).setup().get()
        activity.setContent {
            // The NavHost starts at premiumRoute, so the screen is reached through premiumGraph.
            // Its back callback does nothing here.
            NavHost(rememberNavController(), startDestination = premiumRoute) {
                premiumGraph(onBackClick = {})
            }
        }
        // Lets composition finish, so the returned activity already shows the screen.
        ComposeHost.settle()
        return activity
    }

    /** The premium screen's button that leads on to the plans; the billing screen it opens. */
    private fun openPlans(activity: PremiumTestActivity): BillingFragment {
        // The !! makes the test fail at once if the button text is not found.
        ComposeHost.rootOf(activity).findByText("Buy premium")!!.click()
        ComposeHost.settle()
        // Idling the main looper between two settles runs whatever the click posted, so the
        // BillingFragment is in supportFragmentManager before it is looked up.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        ComposeHost.settle()
        // single() fails if no BillingFragment was added, or more than one.
        return activity.supportFragmentManager.fragments.filterIsInstance<BillingFragment>().single()
    }

    private fun settle() {
        // Runs three alternating rounds of main-looper idling and composition, so work posted by
        // earlier work still gets to run. It stops after this fixed count; it does not wait for a
        // condition.
        repeat(3) {
            shadowOf(android.os.Looper.getMainLooper()).idle()
            ComposeHost.settle()
        }
    }

    @Test
    fun premiumScreen_leadsToThePlansOnOffer_aPurchaseFlowEndsCancelledAndPremiumStaysLocked() {
        // Both plans are offered and nothing is bought, so the plans show and premium stays off.
        offerPlans()
        startBilling()
        val activity = openPremium()
        val root = ComposeHost.rootOf(activity)
        // These texts belong to the premium screen itself and are checked before the plans are
        // opened.
        assertNotNull(root.findByText("Premium features"))
        assertNotNull(root.findByText("Premium text garmin"))

        val plans = openPlans(activity)
        settle()
        val binding = plans.binding
        // With both plans offered, both containers are visible. Each title puts the plan label and
        // its price on two lines.
        assertEquals(View.VISIBLE, binding.annualContainer.visibility)
        assertEquals(View.VISIBLE, binding.monthlyContainer.visibility)
        assertEquals("Month cap\n€2.99", binding.monthlyTitle.text.toString())
        // Only the start is compared, because the annual title may carry more text after the
        // price. The full text is the failure message.
        assertTrue(binding.annualTitle.text.toString(), binding.annualTitle.text.startsWith("Year cap\n€19.99"))
        assertEquals("Continue title", binding.purchaseButton.text.toString())
        // Above the plans, the features list: its header (the app has no features configured).
        val features = plans.childFragmentManager.fragments.filterIsInstance<BillingFeatureFragment>().single()
        assertEquals(1, features.binding.featureList.adapter!!.itemCount)

        // The purchase flow ends with Play Billing's response code 1, USER_CANCELED, logged under
        // halo_billing. Premium stays off and the button keeps its text.
        binding.purchaseButton.performClick()
        settle()
        val flow = ShadowLog.getLogsForTag("halo_billing").map { it.msg }
        // The log lines are the assertion message, so a failure prints every line.
        assertTrue(flow.toString(), flow.any { it.startsWith("Response Code: 1,") })
        assertFalse(BillingHelperKt.isPremium())
        assertEquals("Continue title", binding.purchaseButton.text.toString())
    }

    @Test
    fun restore_findsNoPurchase_premiumStaysLocked() {
        offerPlans()
        val controller = startBilling()
        var changes = 0
        // Counts purchase-state changes. A restore that finds nothing must leave the count at 0.
        controller.purchaseListeners.add(object : purchase.BillingViewModelApi {
            override fun onPurchaseStateChanged() { changes++ }
        })
        val plans = openPlans(openPremium())
        settle()

        plans.binding.restoreButton.performClick()
        // Moves the main looper's clock three seconds ahead, so work the restore schedules up to
        // that far ahead runs before the checks.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3))
        settle()
        assertFalse(BillingHelperKt.isPremium())
        assertEquals(0, changes)
        assertEquals("Continue title", plans.binding.purchaseButton.text.toString())
    }

    @Test
    fun storeMarkedPaid_planShownAsOwned_itsButtonOpensTheStoresSubscriptionPage() {
        offerPlans()
        // Marks premium_annual as bought for this app's package before the controller is made.
        PlayStoreStandIn.setPurchased(context.packageName, "premium_annual")
        startBilling()
        val plans = openPlans(openPremium())
        settle()
        // With a purchase on record, the helper reports premium and the button changes to managing
        // the subscription.
        assertTrue(BillingHelperKt.isPremium())
        assertEquals("Manage subscription", plans.binding.purchaseButton.text.toString())

        plans.binding.purchaseButton.performClick()
        settle()
        // The button leaves the app. The next started activity is a VIEW intent to the store's
        // subscriptions page, carrying the product id and the package name.
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://play.google.com/store/account/subscriptions?sku=premium_annual&package=${context.packageName}", opened.dataString)
    }

    @Test
    fun storeOffersNoPlans_theFailureShows_andTryingAgainReportsIt() {
        // No plans are offered: startBilling is called on an empty store.
        startBilling()
        val plans = openPlans(openPremium())
        settle()
        val binding = plans.binding
        // The failure text is shown and both plan containers are hidden.
        assertEquals("Failed to load products", binding.failureText.text.toString())
        assertEquals(View.GONE, binding.annualContainer.visibility)
        assertEquals(View.GONE, binding.monthlyContainer.visibility)

        // The resolve button shows an ErrorDialog tagged ErrorMessage on the activity's fragment
        // manager, with the same message in its arguments.
        binding.resolveButton.performClick()
        settle()
        val dialog = plans.requireActivity().supportFragmentManager.findFragmentByTag("ErrorMessage")
        assertTrue(dialog is ErrorDialog)
        assertEquals("Failed to load products", dialog!!.requireArguments().getString("message"))
    }
}

/** The app's activity as far as the premium screen needs it: a FragmentActivity whose view models come from the app's factory. */
class PremiumTestActivity : h0_2() {
    /**
     * Every view model this activity asks for comes from the companion's factory.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = factory

    companion object {
        /**
         * Set by a test before the activity is built. When called, the default throws an
         * IllegalStateException that names the requested class.
         */
        var models: (Class<*>) -> ViewModel = { throw IllegalStateException("no view model for $it") }

        /**
         * Built once for the class. It is passed a lambda that returns models, not models itself,
         * so a call to that lambda made after openPremium reassigns models returns the new value.
         */
        private val factory = modelsFactory { models }
    }
}
