/*
 * Holds every argument of one HistoryContent call and repeats that call with the Composer it is
 * invoked with. The Int it receives is ignored; changed goes through x_2.x with its lowest bit
 * set, so 4 becomes 5.
 */
package com.quanoria.android.apps.history

import com.quanoria.android.apps.history.HistoryScreenKt.HistoryContent
import androidx.compose.runtime.Composer
import androidx.compose.runtime.x_2
import androidx.compose.ui.Modifier

internal class HistoryContentRecomposer(
    private val showProgress: Boolean,
    private val onGoToDetails: (String) -> Unit,
    private val onGoToPremium: () -> Unit,
    private val modifier: Modifier,
    private val changed: Int,
    private val defaultFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, unused: Int) {
        HistoryContent(
            showProgress,
            onGoToDetails,
            onGoToPremium,
            modifier,
            composer,
            x_2.x(changed or 1),
            defaultFlags,
        )
    }
}
