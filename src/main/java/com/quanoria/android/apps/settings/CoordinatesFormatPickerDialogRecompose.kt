/*
 * Calls CoordinatesFormatPickerDialog again with the onSet, onDismiss, modifier, changed and
 * default values captured at construction, so it can be run later as a composer-taking lambda.
 */
package com.quanoria.android.apps.settings

import com.quanoria.android.apps.tracker.coremodel.base.CoordinatesDisplayFormat
import kotlin.jvm.internal.Lambda

internal class CoordinatesFormatPickerDialogRecompose(
    private val onSet: (CoordinatesDisplayFormat) -> Unit,
    private val onDismiss: () -> Unit,
    private val modifier: androidx.compose.ui.o_2,
    private val changed: Int,
    private val default: Int,
) : Lambda<Unit>(2), (androidx.compose.runtime.k_2, Int) -> Unit {

    override fun invoke(composer: androidx.compose.runtime.k_2, forceRecomposeBits: Int) {
        // The incoming forceRecomposeBits is ignored; the stored changed value with bit 0 forced
        // on is passed through x_2.x, e.g. 4 becomes 5.
        CoordinatesFormatPickerDialog(
            onSet,
            onDismiss,
            modifier,
            composer,
            androidx.compose.runtime.x_2.x(changed or 1),
            default,
        )
    }
}
