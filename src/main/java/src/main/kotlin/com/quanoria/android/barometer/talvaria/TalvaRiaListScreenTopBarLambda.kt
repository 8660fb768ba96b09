/*
 * Draws the top app bar for the list through topAppBarPlain. It passes the logbook title string, a
 * true flag, an empty lambda and onGoBack, plus a modifier that pads the bar for the top window
 * insets only.
 */
package com.quanoria.android.barometer.talvaria

import androidx.compose.foundation.layout.WindowInsetsHolder
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.quanoria.android.apps.webcam.coredesignsystem.component.topAppBarPlain
import resources.StringRes

class TalvaRiaListScreenTopBarLambda(private val onGoBack: () -> Unit) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The nulls, false and the trailing 3504, 6 and 480 are fixed arguments; the changed value
        // passed to invoke is not used.
        topAppBarPlain(
            stringResource(StringRes.logbook),
            true,
            null,
            null,
            // Keeps the bar clear of the top window insets.
            Modifier.windowInsetsPadding(WindowInsetsHolder.current().k.only(WindowInsetsSides.Top)),
            null,
            {},
            null,
            null,
            onGoBack,
            false,
            composer,
            3504,
            6,
            480,
        )
    }
}
