/*
 * Stores the arguments of one WeightData call with its single onChange callback and repeats that
 * call on the Composer passed to invoke.
 */
package com.alnebex.featurelogin

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.alnebex.featurelogin.model.AccountDetails

private class WeightDataContent(
    private val user: AccountDetails,
    private val onChange: (Any?) -> Unit,
    private val modifier: Modifier,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(
        composer: Composer,
        flags: Int,
    ) {
        // changedFlags gets bit 0 forced on before updateChangedFlags, so 0 becomes 1. The flags
        // argument is not used.
        WeightData(
            user = user,
            onChange = onChange,
            modifier = modifier,
            composer = composer,
            changed = updateChangedFlags(changedFlags or 1),
            defaultFlags = defaultFlags,
        )
    }
}
