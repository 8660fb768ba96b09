package com.quanoria.android.apps.uiads

import android.widget.RelativeLayout
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.runtime.standin.ComposeHost
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.BaseAdView
import com.quanoria.android.apps.ads.lib.android.blocker.AdBlockerHolder
import com.quanoria.android.apps.ads.lib.android.data.AdFormat
import com.quanoria.android.apps.ads.lib.android.main.AdManager
import com.quanoria.android.apps.ads.lib.android.main.AdvertViewer
import com.quanoria.android.apps.ads.lib.android.main.AdvertViewerConfigBuilder
import com.quanoria.android.apps.ads.lib.android.main.AdvertViewerController
import com.quanoria.android.apps.lifecycle.manager.lib.android.LifecycleManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
class AdsComposablesTest {
    private fun startAds(): FragmentActivity {
        LifecycleManager.init(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val config = AdvertViewerConfigBuilder().apply { bannerId = "banner-unit" }.build()
        AdManager(activity, AdvertViewerController(AdvertViewer.Mode.Release, config))
        return activity
    }

    @Test
    fun screenContentShowsAboveTheBanner_whichGetsNoAd() {
        val activity = startAds()
        activity.setContent { AdsScreen { Text("Trip content") } }
        ComposeHost.settle()
        shadowOf(Looper.getMainLooper()).idle()
        ComposeHost.settle()
        val root = ComposeHost.rootOf(activity)

        assertNotNull(root.findByText("Trip content"))
        val container = root.findAll { it.kind == "AndroidView" }.single().props["view"] as RelativeLayout
        val banner = container.getChildAt(0) as BaseAdView
        assertEquals(0, banner.childCount)
        assertEquals(false, banner.tag)
        assertEquals(AdRequest.ERROR_CODE_NO_FILL, AdBlockerHolder.blockerInstance.adStates[AdFormat.BannerAd]?.loadAdError?.code)
    }

    @Test
    fun lockedContentShowsTheLock_whosePremiumButtonRunsOnPremium() {
        val activity = startAds()
        var premiumClicks = 0
        activity.setContent {
            LockContainer(locked = true, content = { Text("Trip preview") }, onPremium = { premiumClicks++ }, onWatchAd = {})
        }
        ComposeHost.settle()
        val root = ComposeHost.rootOf(activity)

        assertNotNull(root.findByText("Trip preview"))
        assertNotNull(root.findByText("Unlock this feature"))
        root.findByText("Buy premium")!!.click()
        assertEquals(1, premiumClicks)
        assertTrue(root.findByText("Watch ad") != null)
    }
}
