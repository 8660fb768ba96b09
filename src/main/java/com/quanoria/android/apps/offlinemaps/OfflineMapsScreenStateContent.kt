/*
 * Chooses the body content by state type. It shows a full-size loading wheel while loading, the
 * maps list with its cache size once content arrives, and nothing for any other state.
 */
package com.quanoria.android.apps.offlinemaps

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.quanoria.android.apps.webcam.coredesignsystem.component.AppLoadingWheel

internal class OfflineMapsScreenStateContent(
    private val state: OfflineMapsState,
    private val onSelected: (Long) -> Unit
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        // Returns early only when bit 1 is set, bits 0 and 3 are clear and the composer is
        // skipping. For example, 2 skips, while 3 forces a run.
        if ((p2 and 0xb) == 2 && p1.skipping) {
            p1.skipToGroupEnd()
            return
        }
        if (state is OfflineMapsLoadingState) {
            p1.startReplaceGroup(1337928)
            AppLoadingWheel("", Modifier.fillMaxSize(), 0.0f, 0L, p1, 54, 12)
            p1.endReplaceGroup()
        } else if (state is OfflineMapsContentState) {
            p1.startReplaceGroup(1624182)
            OfflineMapsComposablesKt.offlineMapsContent(state.data, state.cacheSize, onSelected, Modifier.fillMaxSize(), p1, 3080, 0)
            p1.endReplaceGroup()
        } else {
            // An empty group keeps the slot structure uniform. Because each branch has its own
            // group key, a change of state drops the previous branch's slots.
            p1.startReplaceGroup(1973583)
            p1.endReplaceGroup()
        }
    }
}
