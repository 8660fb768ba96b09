/*
 * Stores the arguments of one HeightData call, including both the onChangeCm and onChangeFtIn
 * callbacks, and repeats that call on the Composer passed to invoke.
 */
package com.alnebex.featurelogin

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.alnebex.featurelogin.model.AccountDetails

private class HeightDataContent(
    private val user: AccountDetails,
    private val onChangeCm: (Any?) -> Unit,
    private val onChangeFtIn: (Any?, Any?) -> Unit,
    private val modifier: Modifier,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(
        composer: Composer,
        flags: Int,
    ) {
        // changedFlags reaches updateChangedFlags with bit 0 forced on, so 2 becomes 3. invoke's
        // own flags argument is not used.
        HeightData(
            user = user,
            onChangeCm = onChangeCm,
            onChangeFtIn = onChangeFtIn,
            modifier = modifier,
            composer = composer,
            changed = updateChangedFlags(changedFlags or 1),
            defaultFlags = defaultFlags,
        )
    }
}
