package com.quanoria.android.barometer.talvaria

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.quanoria.android.barometer.talvaria.model.TalvaRiaListUi
import com.quanoria.android.barometer.talvaria.model.EngineStatusUI

/**
 * Restart entry for TalvaRiaListScreen. It redraws the screen with the logs, engine status,
 * callbacks and modifier from the first call.
 */
class TalvaRiaListScreenRestartLambda(
    private val logs: List<TalvaRiaListUi>,
    private val engineStatus: EngineStatusUI?,
    private val onDetails: (String) -> Unit,
    private val onGoBack: () -> Unit,
    private val modifier: Modifier,
    private val changed: Int,
    private val default: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The captured changed flags are passed with the lowest bit set, not the caller's value.
     */
    override fun invoke(composer: Composer, changed: Int) {
        TalvaRiaScreenKt.TalvaRiaListScreen(
            logs, engineStatus, onDetails, onGoBack, modifier, composer, updateChangedFlags(this.changed or 1), default,
        )
    }
}
