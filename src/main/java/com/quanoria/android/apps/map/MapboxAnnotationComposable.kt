/*
 * Stores every argument of showMapboxAnnotation, including the BoxScope receiver, and calls that
 * function again with them each time it is invoked with a Composer.
 */
package com.quanoria.android.apps.map

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class MapboxAnnotationComposable(
    private val thisMapboxAnnotation: BoxScope,
    private val placement: MapboxAnnotationPlacement,
    private val modifier: Modifier,
    private val viewModel: MapboxAnnotationViewModel,
    private val changed: Int,
    private val defaultFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, defaultFlags: Int) {
        // The stored defaultFlags field is passed on, not the invoke parameter of the same name,
        // and changed has its lowest bit forced to 1 first.
        MapComposablesKt.showMapboxAnnotation(
            thisMapboxAnnotation,
            placement,
            modifier,
            viewModel,
            composer,
            updateChangedFlags(changed or 1),
            this.defaultFlags,
        )
    }
}
