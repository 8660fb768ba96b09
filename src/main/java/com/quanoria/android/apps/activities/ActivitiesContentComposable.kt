/*
 * Captures a list of ActivityListUI rows, the current FiltersUI, a Display, six callbacks for
 * filters, details, export, delete, premium and ads, a Modifier and two flag values. With these,
 * one ActivitiesContent call can be repeated as a (Composer, Int) function with whatever composer
 * invoke is given.
 */
package com.quanoria.android.apps.activities

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.activity.ui.ActivityListUI
import app.activity.ui.FiltersUI
import com.tallelix.coreui.Display

// Re-runs ActivitiesContent with the captured arguments when it is recomposed
class ActivitiesContentComposable(
    private val data: List<ActivityListUI>,
    private val filters: FiltersUI,
    private val display: Display,
    private val onSetFilters: (FiltersUI) -> Unit,
    private val onGoToDetails: (String) -> Unit,
    private val onExport: (ExportType, ActivityListUI) -> Unit,
    private val onDelete: (ActivityListUI) -> Unit,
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
        // The flags given to invoke are not used. The captured changed value gets its lowest bit
        // set by the or with 1 (for example 4 becomes 5) and goes through updateChangedFlags,
        // while defaultFlags is passed on as it was captured.
        ActivitiesContent(
            data,
            filters,
            display,
            onSetFilters,
            onGoToDetails,
            onExport,
            onDelete,
            onPremium,
            onWatchAd,
            modifier,
            composer,
            updateChangedFlags(changed or 0x00000001),
            defaultFlags
        )
    }
}
