/*
 * Stores the arguments of one AccountScreen call and repeats that call each time it is invoked
 * with a Composer. The data, the modifier, defaultFlags and all eight callbacks go through
 * unchanged. Only the stored changed flags are adjusted before the call.
 */
package com.alnebex.featurelogin

import android.net.Uri
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.alnebex.featurelogin.model.AccountDetails

private class AccountScreenContent(
    private val data: AccountDetails,
    private val onImage: (Uri) -> Unit,
    private val onWeightChange: (Any?) -> Unit,
    private val onHeightChangeCm: (Any?) -> Unit,
    private val onHeightChangeFtIn: (Any?, Any?) -> Unit,
    private val onRequestAccountDelete: () -> Unit,
    private val onConfirm: () -> Unit,
    private val onLogout: () -> Unit,
    private val modifier: Modifier,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(
        composer: Composer,
        flags: Int,
    ) {
        // Bit 0 of changedFlags is set before updateChangedFlags, so 6 becomes 7 and 7 stays 7.
        // The flags argument that invoke receives is never read, so every call uses only the
        // values stored at construction.
        AccountScreen(
            data = data,
            onImage = onImage,
            onWeightChange = onWeightChange,
            onHeightChangeCm = onHeightChangeCm,
            onHeightChangeFtIn = onHeightChangeFtIn,
            onRequestAccountDelete = onRequestAccountDelete,
            onConfirm = onConfirm,
            onLogout = onLogout,
            modifier = modifier,
            composer = composer,
            changed = updateChangedFlags(changedFlags or 1),
            defaultFlags = defaultFlags,
        )
    }
}
