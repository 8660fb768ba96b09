package com.quanoria.android.apps.uishare

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.featureflags.IntegrityChecker
import com.quanoria.android.apps.tracker.coredatastore.PreferencesStore
import com.tallelix.coreui.Display
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Starts activities outside the app (share sheet, browser) from the application context, so each
 * intent is started as a new task.
 */
class ExternalIntentLauncher(
    private val display: Display,
    private val preferencesStore: PreferencesStore,
    private val context: Context,
    private val dispatcher: CoroutineDispatcher,
    private val integrityChecker: IntegrityChecker,
) : ShareMarker {

    fun startActivity(intent: Intent) {
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    fun openUrl(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
