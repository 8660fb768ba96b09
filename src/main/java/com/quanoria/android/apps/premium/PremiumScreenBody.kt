/*
 * Draws the premium screen's top app bar as a composable lambda. It shows the localized premium
 * title, pads itself by the top side of the insets from e1_2.c(composer).k, and passes onBackClick
 * to the bar as its back action.
 */
package com.quanoria.android.apps.premium

import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.e1_2
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.quanoria.android.apps.webcam.coredesignsystem.component.TopAppBarComposables.WebCamTopAppBar
import resources.StringRes

internal class PremiumScreenBody(private val onBackClick: () -> Unit) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Redraws unless (changed and 0b1011) xor 0b0010 is zero and the composer is skipping:
        // changed = 0b0010 gives 0 and may skip, while 0b0011 gives 1 and redraws.
        if ((changed and 0b1011 xor 0b0010 != 0) || !composer.skipping) {
            WebCamTopAppBar(
                stringResource(StringRes.premium, composer),
                z9.b_2.c,
                null,
                Modifier.windowInsetsPadding(e1_2.c(composer).k.only(WindowInsetsSides.Top)),
                null,
                false,
                null,
                null,
                null,
                null,
                onBackClick,
                null,
                composer,
                384,
                0,
                3056
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
