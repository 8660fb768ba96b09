/*
 * Hides the unit picker by setting its shared UnitType? state to null, the value this code uses
 * for hidden.
 */
package com.quanoria.android.apps.settings

import androidx.compose.runtime.MutableState
import com.quanoria.android.apps.settings.model.UnitType

class HideUnitPickerAction(private val unitPickerVisibleDelegate: MutableState<UnitType?>): () -> Unit {
    override fun invoke() { unitPickerVisibleDelegate.value = null }
}
