/*
 * Lays out the list area as a full-size box aligned to the top start. Inside it,
 * TalvaRiaListContent gets the stored logs, engine status and onDetails along with a full-size
 * modifier.
 */
package com.quanoria.android.barometer.talvaria

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.quanoria.android.barometer.talvaria.model.TalvaRiaListUi
import com.quanoria.android.barometer.talvaria.model.EngineStatusUI

class TalvaRiaListScreenBodyLambda(
    private val logs: List<TalvaRiaListUi>,
    private val engineStatus: EngineStatusUI?,
    private val onDetails: (String) -> Unit,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart,
        ) {
            // 3080 and 0 fill the changed and default positions; the changed value passed to
            // invoke is not forwarded.
            TalvaRiaScreenKt.TalvaRiaListContent(logs, engineStatus, onDetails, Modifier.fillMaxSize(), composer, 3080, 0)
        }
    }
}
