package com.quanoria.android.apps.webcam.coredesignsystem.theme

import androidx.compose.ui.graphics.Color

/** The colors of a background gradient: top, bottom and the container behind it. */
data class GradientColors(
    val top: Color = Color.Unspecified,
    val bottom: Color = Color.Unspecified,
    val container: Color = Color.Unspecified,
)
