package com.quanoria.android.apps.tracker.app

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.hilt.navigation.compose.hiltViewModel
import com.quanoria.android.apps.corelocation.LocationPermissionHandler
import com.quanoria.android.apps.tracker.app.navigation.TrackerDestination
import com.quanoria.android.apps.tracker.app.ui.TrackerAppContent
import com.quanoria.android.apps.tracker.app.ui.TrackerViewModel
import com.quanoria.android.apps.tracker.coredatastore.PreferencesStore
import com.quanoria.android.apps.tracker.dataaccount.AccountActivityScopedRepositoryImpl
import com.quanoria.android.apps.tracker.datafacebook.FacebookDataSourceImpl
import com.quanoria.android.apps.tracker.datagoogle.GoogleDataSourceImpl
import com.alnebex.networkuniprosoft.NetworkSource

/**
 * The launcher activity: shows the app's frame, whose navigation host starts at the first bottom
 * bar destination (main_route).
 */
class MainActivity : TrackerActivityBase() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val appComponent = (generatedComponent() as ViewModelClassNames).component
        val preferencesStore = appComponent.provider14.get() as PreferencesStore
        // Activity-scoped: the permission launcher and the sign-in clients belong to this activity.
        val permissionsHandler = LocationPermissionHandler(this)
        val scopedAccountRepository = AccountActivityScopedRepositoryImpl(
            FacebookDataSourceImpl(this),
            GoogleDataSourceImpl(this, getString(R.string.default_web_client_id)),
            appComponent.provider44.get() as NetworkSource,
            preferencesStore,
        )
        val startDestination = (NavigationItems.navigationItems.first() as TrackerDestination).route
        setContent {
            TrackerAppContent(
                viewModel = hiltViewModel<TrackerViewModel>(),
                scopedAccountRepository = scopedAccountRepository,
                permissionsHandler = permissionsHandler,
                startDestination = startDestination,
            )
        }
    }
}
