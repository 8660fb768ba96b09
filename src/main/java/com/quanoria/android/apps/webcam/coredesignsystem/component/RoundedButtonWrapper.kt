/*
 * Replays RoundedButton with the stored title, onClick, modifier and style against a new composer,
 * ignoring invoke's flags.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.runtime.k_2
import androidx.compose.runtime.x_2
import androidx.compose.ui.o_2

internal class RoundedButtonWrapper (
    val title: String,
    val onClick: () -> Unit,
    val modifier: o_2,
    val style: ButtonStyle,

    val changed:Int,
    val defaultFlags:Int

) : (k_2, Int) -> Unit {

    override fun invoke(composer: k_2, flags: Int) {
        // changed is OR-ed with 0b1 before x_2.x, so 2 becomes 3 and odd values stay the same.
        RoundedButton (
            title = title,
            onClick = onClick,
            modifier = modifier,
            style = style,

            composer = composer,
            changed = x_2.x(changed or 0b1),
            defaultFlags = defaultFlags
        )
    }

}
