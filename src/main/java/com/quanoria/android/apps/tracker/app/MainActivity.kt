package com.quanoria.android.apps.tracker.app

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.lifecycleScope
import com.quanoria.android.apps.corelocation.LocationPermissionHandler
import com.quanoria.android.apps.tracker.app.navigation.TrackerDestination
import com.quanoria.android.apps.tracker.app.ui.TrackerAppContent
import com.quanoria.android.apps.tracker.app.ui.TrackerViewModel
import com.quanoria.android.apps.tracker.coredatastore.PreferencesStore
import com.quanoria.android.apps.tracker.coremodel.base.IntentExtra
import com.quanoria.android.apps.tracker.coredatastore.TrackerPreferencesDataSource
import com.quanoria.android.apps.tracker.dataaccount.AccountActivityScopedRepositoryImpl
import com.quanoria.android.apps.tracker.datafacebook.FacebookDataSourceImpl
import com.quanoria.android.apps.tracker.datagoogle.GoogleDataSourceImpl
import com.alnebex.networkuniprosoft.NetworkSource
import kotlinx.coroutines.launch
import com.quanoria.android.apps.ads.lib.android.main.AdManager
import com.quanoria.android.apps.ads.lib.android.main.AdvertViewer
import com.quanoria.android.apps.ads.lib.android.main.AdvertViewerConfigBuilder
import com.quanoria.android.apps.ads.lib.android.main.AdvertViewerController
import com.quanoria.android.apps.webcam.coredesignsystem.theme.ThemeViewModel
import com.quanoria.android.apps.webcam.coredesignsystem.theme.TrackerTheme

/**
 * The launcher activity: shows the app's frame, whose navigation host starts at the first bottom
 * bar destination (main_route).
 */
class MainActivity : TrackerActivityBase() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val appComponent = (generatedComponent() as ViewModelClassNames).component
        val preferencesStore = appComponent.provider14.get() as PreferencesStore
        // First start: the legacy settings move into the store once, then the defaults are set.
        lifecycleScope.launch { (preferencesStore as TrackerPreferencesDataSource).initDefaults() }
        // Activity-scoped: the permission launcher and the sign-in clients belong to this activity.
        val permissionsHandler = LocationPermissionHandler(this)
        val scopedAccountRepository = AccountActivityScopedRepositoryImpl(
            FacebookDataSourceImpl(this),
            GoogleDataSourceImpl(this, getString(R.string.default_web_client_id)),
            appComponent.provider44.get() as NetworkSource,
            preferencesStore,
        )
        // The ads of this activity (AdvertHelper.adsMain), which the screens' ad gates and banners
        // use. No unit ids of the app's own are in the tree: the networks' test units serve. None
        // while billing has premium: a purchase that lands switches them off, banners included.
        val billing = requireNotNull(com.quanoria.android.apps.billing.lib.android.model.core.BillingControllerImpl.instance)
        val adsMode = { if (billing.hasPremium()) AdvertViewer.Mode.NoAds else AdvertViewer.Mode.Debug }
        val ads = AdvertViewerController(adsMode(), AdvertViewerConfigBuilder().build())
        val adManager = AdManager(this, ads)
        val purchases = object : purchase.BillingViewModelApi {
            override fun onPurchaseStateChanged() { ads.mode = adsMode(); adManager.disposableBag.disposeAll() }
        }
        billing.purchaseListeners.add(purchases)
        lifecycle.addObserver(object : androidx.lifecycle.DefaultLifecycleObserver {
            override fun onDestroy(owner: androidx.lifecycle.LifecycleOwner) { billing.purchaseListeners.remove(purchases) }
        })
        val startDestination = (NavigationItems.navigationItems.first() as TrackerDestination).route
        setContent {
            // The app's theme: the colour scheme follows the stored theme mode
            TrackerTheme(hiltViewModel<ThemeViewModel>(), { _, _ ->
                TrackerAppContent(
                    viewModel = hiltViewModel<TrackerViewModel>(),
                    alerter = appComponent.alerter.get() as com.tallelix.coreui.UiMessengerImpl,
                    scopedAccountRepository = scopedAccountRepository,
                    permissionsHandler = permissionsHandler,
                    startDestination = startDestination,
                    // The trip notification opens the app on the ongoing trip
                    showOngoingTrip = intent.getBooleanExtra(IntentExtra.ONGOING.named, false),
                )
            }, currentComposer, 0, 0)
        }
        // The app's start syncs the signed-in user's trips (the frame's view model, from this activity's store).
        androidx.lifecycle.ViewModelProvider(this)[TrackerViewModel::class.java].synchronize()
    }
}
