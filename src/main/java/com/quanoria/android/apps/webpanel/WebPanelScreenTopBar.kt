/*
 * Builds the web panel top bar: a localized title, the shared navigation icon, default colours,
 * and padding taken from e1_2 insets. A tap on the navigation icon reaches onBackClick through the
 * top bar component.
 */
package com.quanoria.android.apps.webpanel

import androidx.compose.foundation.layout.e1_2
import androidx.compose.foundation.layout.g1_2
import androidx.compose.foundation.layout.i0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.o_2
import androidx.compose.ui.Modifier
import androidx.compose.material3.TopAppBarDefaults
import com.quanoria.android.apps.webcam.coredesignsystem.component.TopAppBarComposables
import com.google.android.gms.internal.consent_sdk.g0_2
import icons.AppIcons
import res.StringRes

private class WebPanelScreenTopBar(
    private val onBackClick: () -> Unit,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        flags: Int,
    ) {
        // When the 0xb bits of flags equal 0x2 and A() is true, P() is called and nothing is
        // emitted. For example, flags 0x2 qualifies, while 0x3 does not.
        if ((flags and 0xb) == 0x2) {
            val composerImpl = composer as o_2
            if (composerImpl.A()) {
                composerImpl.P()
                return
            }
        }
        val title = g0_2.f0(StringRes.web_panel, composer)
        val icon = AppIcons.navigationIcon
        val insets = e1_2.c(composer)
        // onBackClick is the eleventh argument; the final integers 384, 0 and 3056 are passed
        // through as is.
        TopAppBarComposables.WebCamTopAppBar(
            title,
            icon,
            null,
            g1_2.c(Modifier, i0_2(insets.k, 16)),
            null,
            false,
            null,
            null,
            null,
            TopAppBarDefaults.topAppBarColors(),
            onBackClick,
            null,
            composer,
            384,
            0,
            3056,
        )
    }
}
