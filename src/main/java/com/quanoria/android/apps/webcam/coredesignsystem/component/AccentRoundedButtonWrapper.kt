/*
 * Captures AccentRoundedButton's arguments so the call can be replayed with a later composer;
 * invoke ignores its flags argument.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.runtime.k_2
import androidx.compose.runtime.x_2
import androidx.compose.ui.o_2

internal class AccentRoundedButtonWrapper (
    val title: String,
    val onClick: () -> Unit,
    val modifier: o_2,

    val changed:Int,
    val defaultFlags:Int

) : (k_2, Int) -> Unit {

    override fun invoke(composer: k_2, flags: Int) {
        // changed or 0b1 sets the lowest bit, so 6 becomes 7 and 7 stays 7.
        AccentRoundedButton (
            title = title,
            onClick = onClick,
            modifier = modifier,

            composer = composer,
            changed = x_2.x(changed or 0b1),
            defaultFlags = defaultFlags
        )
    }

}
