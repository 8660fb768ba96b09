package com.quanoria.android.apps.webcam.coredesignsystem.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** The app's background: its color and tonal elevation (Unspecified: the surface's own). */
data class BackgroundTheme(
    val color: Color = Color.Unspecified,
    val tonalElevation: Dp = Dp.Unspecified,
)
