/*
 * Holds a color scheme and content. When invoked with a composer, it passes them with
 * AppTypography and AppShapes to z0_2.a, unless the skip check passes, in which case it calls the
 * composer's P instead.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.z0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import kotlin.jvm.internal.Lambda

internal class TrackerThemeContent(
    private val colorScheme: ColorScheme,
    private val content: (Composer, Int) -> Unit,
) : Lambda<Unit>(
    2,
), (Composer, Int) -> Unit {

    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Skip to the group end when inputs are unchanged and the composer is skipping
        if ((changed and 11) != 2 || !(composer as ComposerImpl).A()) {
            z0_2.a(
                colorScheme,
                AppTypography,
                AppShapes,
                content,
                composer,
                432,
                0,
            )
        } else {
            (composer as ComposerImpl).P()
        }
    }
}
