package com.quanoria.android.barometer.talvaria

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.quanoria.android.barometer.talvaria.model.TalvaRiaListUi

/**
 * Restart entry for TalvaRiaListItemView. It keeps the item, click handler and modifier from the
 * first call so a restart shows the same row.
 */
class TalvaRiaListItemViewRestartLambda(
    private val item: TalvaRiaListUi,
    private val onClick: (String) -> Unit,
    private val modifier: Modifier,
    private val changed: Int,
    private val default: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Captured flags are reused with their lowest bit set; the caller's changed value is ignored.
     */
    override fun invoke(composer: Composer, changed: Int) {
        TalvaRiaScreenKt.TalvaRiaListItemView(item, onClick, modifier, composer, updateChangedFlags(this.changed or 1), default)
    }
}
