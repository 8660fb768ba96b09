package com.quanoria.android.apps.history

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quanoria.android.apps.ads.lib.android.main.AdManager
import com.quanoria.android.apps.ads.lib.android.main.AdvertViewer
import com.quanoria.android.apps.ads.lib.android.main.AdvertViewerConfigBuilder
import com.quanoria.android.apps.ads.lib.android.main.AdvertViewerController
import com.quanoria.android.apps.lifecycle.manager.lib.android.LifecycleManager

/**
 * An activity whose view models come from [factory] (what the app's view model provider does for
 * its screens), so a screen that makes its own view models can be composed over stored trips. It
 * also gets the app's ads (no ad ever fills), which the screens ask before their actions. It is the
 * lifecycle owner the screens' compiled code sees (v_2, LifecycleOwner's compiled name), as an
 * activity is on Android, so what the screens key by their owner meets its own lifecycle events.
 */
class TripsScreenActivity : FragmentActivity(), androidx.lifecycle.v_2 {
    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        LifecycleManager.instance = null
        LifecycleManager.init(application)
        AdManager(this, AdvertViewerController(AdvertViewer.Mode.Release, AdvertViewerConfigBuilder().apply { bannerId = "banner"; interstitialId = "interstitial"; rewardedId = "rewarded"; rewardedInterstitialId = "rewarded-interstitial"; openId = "open" }.build()))
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = factory

    companion object {
        /** Makes the view models the screens ask for. */
        var models: (Class<*>) -> ViewModel = { throw IllegalStateException("no view model for $it") }

        private val factory = modelsFactory { models }
    }
}
