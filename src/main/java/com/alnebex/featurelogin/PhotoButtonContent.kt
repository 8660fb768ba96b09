/*
 * Stores the arguments of one PhotoButton call, including photoUrl, localImageUri and the click
 * callback, and repeats that call on the Composer given to invoke.
 */
package com.alnebex.featurelogin

import android.net.Uri
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

private class PhotoButtonContent(
    private val photoUrl: String,
    private val localImageUri: Uri,
    private val onClick: () -> Unit,
    private val modifier: Modifier,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(
        composer: Composer,
        flags: Int,
    ) {
        // Bit 0 of changedFlags is forced on before updateChangedFlags, so 8 becomes 9. invoke's
        // own flags argument is ignored.
        PhotoButton(
            photoUrl = photoUrl,
            localImageUri = localImageUri,
            onClick = onClick,
            modifier = modifier,
            composer = composer,
            changed = updateChangedFlags(changedFlags or 1),
            defaultFlags = defaultFlags,
        )
    }
}
