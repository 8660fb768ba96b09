package com.quanoria.android.apps.uishare

import android.content.Context
import app.featureflags.IntegrityChecker
import com.quanoria.android.apps.tracker.coredatastore.PreferencesStore
import com.tallelix.coreui.Display
import kotlinx.coroutines.CoroutineDispatcher

/** Opens outside apps (links, sharing) for the screens; built by AppComponent.createShareModule. */
class ExternalIntentLauncher(
    val display: Display,
    val preferencesStore: PreferencesStore,
    val context: Context,
    val dispatcher: CoroutineDispatcher,
    val integrityChecker: IntegrityChecker,
)
