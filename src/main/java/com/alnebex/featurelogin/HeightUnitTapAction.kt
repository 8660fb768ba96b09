/*
 * On a tap, opens the height picker that matches the user's measurement unit.
 */
package com.alnebex.featurelogin

import androidx.compose.runtime.MutableState
import com.alnebex.featurelogin.model.AccountDetails

private class HeightUnitTapAction(
    private val user: AccountDetails,
    private val cmPickerVisible: MutableState<Boolean>,
    private val ftInPickerVisible: MutableState<Boolean>,
) : () -> kotlin.Unit {

    override fun invoke() {
        // METRIC sets cmPickerVisible and IMPERIAL sets ftInPickerVisible. Any other unit leaves
        // both states untouched, so the tap does nothing.
        when (user.unit) {
            com.quanoria.android.apps.tracker.coremodel.base.Unit.METRIC ->
                cmPickerVisible.value = true

            com.quanoria.android.apps.tracker.coremodel.base.Unit.IMPERIAL ->
                ftInPickerVisible.value = true

            else -> Unit
        }
    }
}
