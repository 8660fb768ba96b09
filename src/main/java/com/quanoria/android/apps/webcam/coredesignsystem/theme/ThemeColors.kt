package com.quanoria.android.apps.webcam.coredesignsystem.theme

import androidx.compose.material3.lightColorScheme

/**
 * Theme colors that compiled screens read as packed values: those of the app theme's light scheme
 * (Theme.kt), primary and, as accent, secondary.
 */
object ThemeColors {
    @JvmField
    val primary: Long = lightColorScheme().primary.value.toLong()

    @JvmField
    val accent: Long = lightColorScheme().secondary.value.toLong()
}
