/*
 * Draws one row of the activities list for a given index. It works out a dirty value from the
 * incoming flags and the composer's checks on scope and index, and may return early. Otherwise it
 * takes the ActivityListUI at that index, builds a tap handler for it and reuses one stored
 * MoreActivityClick. It then calls ActivityPreview with these, the premium and ad callbacks and
 * the composer.
 */
package com.quanoria.android.apps.activities

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import app.activity.ui.ActivityListUI

class ActivityItemContent(
    private val items: List<ActivityListUI>,

    private val onPremium: () -> Unit,
    private val onWatchAd: () -> Unit,
    private val onGoToDetails: (String) -> Unit,

    private val morePickerVisibleDelegate: MutableState<ActivityListUI?>
) : (LazyItemScope, Int, Composer, Int) -> Unit {

    override fun invoke(
        item: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        val composerImpl = composer as ComposerImpl
        // Mark which of the scope and index arguments changed since the last composition
        var dirty = changed
        // Bits 2 and 4 are filled only when neither is set in changed, using g on the scope.
        if ((changed and 6) == 0) {
            dirty = (if (composerImpl.g(item)) 4 else 2) or changed
        }
        // Bits 16 and 32 are filled the same way, only when changed has neither, using e on the
        // index.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.e(index)) 32 else 16)
        }
        // Nothing changed: skip this item if the composer allows it
        if ((dirty and 0x93) == 146) {
            if (composerImpl.A()) {
                composerImpl.P()
                return
            }
        }

        // Throws if index lies outside items.
        val activityListUI = items[index]
        composerImpl.V(1170183235)
        val onClick = ActivityItemClick(onGoToDetails, activityListUI)
        composerImpl.V(1977419537)
        // MoreActivityClick needs only the shared picker state, so one instance is kept. When K
        // returns Composer.Empty, a new one is made and handed to f0; otherwise the stored value
        // is cast and reused.
        var onMore = composerImpl.K()
        if (onMore === Composer.Empty) {
            onMore = MoreActivityClick(morePickerVisibleDelegate)
            composerImpl.f0(onMore)
        }
        composerImpl.r(false)

        ActivityPreview(
            activityListUI,
            onClick,
            onMore as (ActivityListUI) -> Unit,
            onPremium,
            onWatchAd,
            null,
            composerImpl,
            392,
            32
        )
        // r(false) is called twice in all, once after the stored handler and once here, one for
        // each V call above.
        composerImpl.r(false)
    }
}
