/*
 * Draws a fixed title as Material 3 Text, with no per-locale translation.
 */
package com.quanoria.android.apps.map

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

internal object MapboxAnnotationTitleText : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // A literal rather than a string resource, so every locale shows it unchanged.
        Text("Mapbox Maps SDK for Android")
    }
}
