/*
 * Holds the launcher, integrity checker and context that the web panel share and visit actions
 * read.
 */
package com.quanoria.android.apps.webpanel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.quanoria.android.apps.uishare.ExternalIntentLauncher
import com.quanoria.android.apps.uishare.ShareMarker
import app.featureflags.IntegrityChecker

class WebPanelViewModel(
    uiActions: ExternalIntentLauncher,
    analytics: IntegrityChecker,
    val context: Context,
) : ViewModel() {
    /**
     * Storing an ExternalIntentLauncher in a ShareMarker field means callers have to cast it back
     * before opening URLs or starting activities.
     */
    val uiActions: ShareMarker = uiActions
    val analytics: IntegrityChecker = analytics
}
