/*
 * Takes the inner padding given to this content slot and applies it to the stored modifier. It
 * then fills a box with AdsComposablesKt.AdsScreen, whose content is the list body built by
 * TalvaRiaListScreenBodyLambda from the stored logs, engine status and onDetails.
 */
package com.quanoria.android.barometer.talvaria

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import com.quanoria.android.apps.uiads.AdsComposablesKt
import com.quanoria.android.barometer.talvaria.model.TalvaRiaListUi
import com.quanoria.android.barometer.talvaria.model.EngineStatusUI

class TalvaRiaListScreenScaffoldLambda(
    private val modifier: Modifier,
    private val logs: List<TalvaRiaListUi>,
    private val engineStatus: EngineStatusUI?,
    private val onDetails: (String) -> Unit,
) : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(innerPadding: PaddingValues, composer: Composer, changed: Int) {
        // Only the top padding is added here, while consumeWindowInsets marks all of innerPadding
        // as consumed so inner layouts do not pad for those insets again.
        val modifier = this.modifier
            .padding(top = innerPadding.calculateTopPadding())
            .consumeWindowInsets(innerPadding)
            .fillMaxSize()

        Box(modifier = modifier) {
            // The body is wrapped with rememberComposableLambda under a fixed key, so the wrapper
            // is kept across recompositions while the new body lambda built here carries the
            // current logs, status and callback.
            AdsComposablesKt.AdsScreen(
                6,
                2,
                composer,
                null,
                rememberComposableLambda(
                    902085266,
                    true,
                    TalvaRiaListScreenBodyLambda(
                        logs = logs,
                        engineStatus = engineStatus,
                        onDetails = onDetails,
                    ),
                ),
            )
        }
    }
}
