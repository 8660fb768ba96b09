/*
 * Holds the arguments of one BoatEmojiKt.GetView call so that call can be run again with a given
 * Composer; invoke passes them on as stored, except that changedFlags gets bit 0 set before going
 * through x_2.x.
 */
package com.quanoria.android.barometer.talvaria.model

import androidx.compose.runtime.Composer
import androidx.compose.runtime.x_2
import androidx.compose.ui.Modifier

internal class BoatEmojiRecompose(
    private val emoji: TalvaRiaEmoji,
    private val isEngineOn: Boolean,
    private val onClick: (TalvaRiaEmoji) -> Unit,
    private val modifier: Modifier,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        BoatEmojiKt.GetView(emoji, isEngineOn, onClick, modifier, composer, x_2.x(changedFlags or 1), defaultFlags)
    }
}
