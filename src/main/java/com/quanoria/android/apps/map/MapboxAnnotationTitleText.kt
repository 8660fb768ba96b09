package com.quanoria.android.apps.map

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * A fixed, untranslated title that bypasses the string resources the buttons use.
 */
internal val MapboxAnnotationTitleText: @Composable () -> Unit = {
    Text("Mapbox Maps SDK for Android")
}
