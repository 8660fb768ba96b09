package com.quanoria.android.apps.map

import androidx.lifecycle.ViewModel
import com.quanoria.android.apps.uishare.ExternalIntentLauncher

/**
 * ViewModel that handles the business logic of this screen
 */
class MapboxAnnotationViewModel(launcher: ExternalIntentLauncher) : ViewModel() {
    /**
     * Exposed as the interface type; SubmitAnnotationAction casts back to reach openUrl.
     */
    val uiShare: ExternalIntentLauncher = launcher
}
