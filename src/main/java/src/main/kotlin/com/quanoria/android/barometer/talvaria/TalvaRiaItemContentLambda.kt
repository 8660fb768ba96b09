/*
 * Draws one lazy-list row by handing the log at index and onDetails to TalvaRiaListItemView with a
 * null modifier; the scope and the incoming changed flags go unused.
 */
package com.quanoria.android.barometer.talvaria

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.quanoria.android.barometer.talvaria.model.TalvaRiaListUi

class TalvaRiaItemContentLambda(
    private val items: List<TalvaRiaListUi>,
    private val onDetails: (String) -> Unit,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        TalvaRiaScreenKt.TalvaRiaListItemView(items[index], onDetails, null, composer, 8, 4)
    }
}
