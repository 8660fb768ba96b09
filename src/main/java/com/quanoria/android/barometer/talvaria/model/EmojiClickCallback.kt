/*
 * Binds one TalvaRiaEmoji to a click handler, so a click with no arguments reports that emoji.
 */
package com.quanoria.android.barometer.talvaria.model

internal class EmojiClickCallback(
    private val onClick: (TalvaRiaEmoji) -> Unit,
    private val emoji: TalvaRiaEmoji
) : () -> Unit {
    override fun invoke() {
        onClick.invoke(emoji)
    }
}
