/*
 * Draws the localized StringRes.download text as a Material 3 Text, resolving it on each call.
 */
package com.quanoria.android.apps.map

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import resources.StringRes

internal object MapDownloadButtonText : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // stringResource reads the current configuration, so the label follows the device locale.
        Text(stringResource(StringRes.download))
    }
}
