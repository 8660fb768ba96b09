/*
 * Keeps the arguments and change flags of one GpsDetailsBottomSheet call, so that call can be
 * repeated later with a Composer passed in.
 */
package com.quanoria.android.apps.ongoingtrip

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlinx.coroutines.flow.h_2

internal class GpsDetailsBottomSheetRecomposer(
    private val visible: Boolean,
    private val dataFlow: h_2<*>,
    private val onDismiss: () -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        force: Int,
    ) {
        // The force argument is ignored; the stored flags, with their lowest bit set, go through
        // updateChangedFlags instead.
        GpsDetailsBottomSheet(visible, dataFlow, onDismiss, composer, updateChangedFlags(changed or 1))
    }
}
