/*
 * Holds the arguments of one TrackerTheme call and, when invoked with a composer, calls
 * TrackerTheme again with them and that composer.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.theme

import androidx.compose.runtime.Composer
import androidx.compose.runtime.x_2
import kotlin.jvm.internal.Lambda

internal class TrackerThemeUpdate(
    private val viewModel: ThemeViewModel,
    private val content: (Composer, Int) -> Unit,
    private val changed: Int,
    private val defaults: Int,
) : Lambda<Unit>(
    2,
), (Composer, Int) -> Unit {

    override fun invoke(
        composer: Composer,
        changed1: Int,
    ) {
        TrackerTheme(
            viewModel,
            content,
            composer,
            x_2.x(changed or 1),
            defaults,
        )
    }
}
