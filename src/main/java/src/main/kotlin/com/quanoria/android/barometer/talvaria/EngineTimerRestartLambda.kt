/*
 * Calls EngineTimer again with the status, modifier and default it was first given, so a restarted
 * pass draws the same timer.
 */
package com.quanoria.android.barometer.talvaria

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.quanoria.android.barometer.talvaria.model.EngineStatusUI

class EngineTimerRestartLambda(
    private val status: EngineStatusUI,
    private val modifier: Modifier,
    private val changed: Int,
    private val default: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The flags come from this.changed with the lowest bit set and then passed through
        // updateChangedFlags; the changed argument of invoke is ignored.
        TalvaRiaScreenKt.EngineTimer(status, modifier, composer, updateChangedFlags(this.changed or 1), default)
    }
}
