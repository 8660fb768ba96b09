/*
 * Draws the localized StringRes.close text as Material 3 Text, taking a RowScope receiver so it
 * can fill a button's content.
 */
package com.quanoria.android.apps.map

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import resources.StringRes

internal object MapboxAnnotationCloseButtonContent : (RowScope, Composer, Int) -> Unit {
    /**
     * stringResource reads the current configuration, so the label follows the device locale.
     */
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        Text(stringResource(StringRes.close))
    }
}
