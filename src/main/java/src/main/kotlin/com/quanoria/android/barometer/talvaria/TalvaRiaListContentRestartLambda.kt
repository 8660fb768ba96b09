package com.quanoria.android.barometer.talvaria

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.quanoria.android.barometer.talvaria.model.TalvaRiaListUi
import com.quanoria.android.barometer.talvaria.model.EngineStatusUI

/**
 * Restart entry for TalvaRiaListContent. It calls the list again with the arguments it first got,
 * so a restarted pass draws the same logs and engine status.
 */
class TalvaRiaListContentRestartLambda(
    private val logs: List<TalvaRiaListUi>,
    private val engineStatus: EngineStatusUI?,
    private val onDetails: (String) -> Unit,
    private val modifier: Modifier?,
    private val changed: Int,
    private val default: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The caller's changed value is ignored; the flags captured at first composition are reused
     * with their lowest bit set.
     */
    override fun invoke(composer: Composer, changed: Int) {
        TalvaRiaScreenKt.TalvaRiaListContent(
            logs, engineStatus, onDetails, modifier, composer, updateChangedFlags(this.changed or 1), default,
        )
    }
}
