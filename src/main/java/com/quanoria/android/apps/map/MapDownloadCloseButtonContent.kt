/*
 * Draws the localized StringRes.close text as a Material 3 Text inside a row scope, such as a
 * button's content slot.
 */
package com.quanoria.android.apps.map

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import resources.StringRes

internal object MapDownloadCloseButtonContent : (RowScope, Composer, Int) -> Unit {
    /**
     * The RowScope receiver matches a Material 3 button's content lambda, so it fits there
     * directly.
     */
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        Text(stringResource(StringRes.close))
    }
}
