/*
 * Draws the localized StringRes.cancel text as a Material 3 Text inside a row scope, such as a
 * button's content slot.
 */
package com.quanoria.android.apps.map

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import resources.StringRes

internal object MapDownloadCancelButtonContent : (RowScope, Composer, Int) -> Unit {
    /**
     * The RowScope receiver lets this fill a Material 3 button's content lambda.
     */
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        Text(stringResource(StringRes.cancel))
    }
}
