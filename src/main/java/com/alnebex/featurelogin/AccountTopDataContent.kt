/*
 * Stores the arguments of one AccountTopData call and repeats that call on whatever Composer it is
 * invoked with.
 */
package com.alnebex.featurelogin

import android.net.Uri
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.alnebex.featurelogin.model.AccountDetails

private class AccountTopDataContent(
    private val data: AccountDetails,
    private val onImage: (Uri) -> Unit,
    private val modifier: Modifier,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(
        composer: Composer,
        flags: Int,
    ) {
        // changedFlags has bit 0 set before updateChangedFlags, so 4 becomes 5. defaultFlags
        // passes through as is, and invoke's own flags argument is ignored.
        AccountTopData(
            data = data,
            onImage = onImage,
            modifier = modifier,
            composer = composer,
            changed = updateChangedFlags(changedFlags or 1),
            defaultFlags = defaultFlags,
        )
    }
}
