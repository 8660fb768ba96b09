/*
 * Captures an ActivitiesState, the current FiltersUI, a Display, six callbacks, a Modifier and two
 * flag values. With these, one ActivitiesScreen call can be repeated as a (Composer, Int) function
 * with whatever composer invoke is given.
 */
package com.quanoria.android.apps.activities

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.activity.ui.ActivityListUI
import app.activity.ui.FiltersUI
import com.tallelix.coreui.Display

// Re-runs ActivitiesScreen with the captured arguments when it is recomposed
class ActivitiesScreenComposable(
    private val state: ActivitiesState,
    private val filters: FiltersUI,
    private val display: Display,
    private val onSetFilters: (FiltersUI) -> Unit,
    private val onExport: (ExportType, ActivityListUI) -> Unit,
    private val onDelete: (ActivityListUI) -> Unit,
    private val onGoToDetails: (String) -> Unit,
    private val onPremium: () -> Unit,
    private val onWatchAd: () -> Unit,
    private val modifier: Modifier,
    private val changed: Int,
    private val defaultFlags: Int
) : (Composer, Int) -> Unit {

    override fun invoke(
        composer: Composer,
        flags: Int
    ) {
        // Here onExport and onDelete come before onGoToDetails, unlike in ActivitiesContent. The
        // incoming flags are unused, changed gets its lowest bit set before updateChangedFlags,
        // and defaultFlags passes through unchanged.
        ActivitiesScreen(
            state,
            filters,
            display,
            onSetFilters,
            onExport,
            onDelete,
            onGoToDetails,
            onPremium,
            onWatchAd,
            modifier,
            composer,
            updateChangedFlags(changed or 0x00000001),
            defaultFlags
        )
    }
}
