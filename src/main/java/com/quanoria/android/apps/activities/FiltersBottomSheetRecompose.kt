/*
 * Holds the arguments of one FiltersBottomSheet call and replays them against the Composer it is
 * given.
 */
package com.quanoria.android.apps.activities

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.activity.ui.FiltersUI
import com.tallelix.coreui.Display

class FiltersBottomSheetRecompose(
    private val visible: Boolean,
    private val data: FiltersUI,
    private val display: Display,
    private val onSet: (FiltersUI) -> Unit,
    private val onClear: () -> Unit,
    private val onDismiss: () -> Unit,
    private val changedFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The received changed value is ignored. The flags passed on are derived from the captured
        // changedFlags instead.
        FiltersBottomSheet(
            visible,
            data,
            display,
            onSet,
            onClear,
            onDismiss,
            composer,
            updateChangedFlags(changedFlags or 1)
        )
    }
}
