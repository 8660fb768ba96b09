/*
 * Names five emoji kinds, and of these only ENGINE gets the status-dot layout in
 * EmojiButtonContent.
 */
package com.quanoria.android.barometer.talvaria.model

enum class TalvaRiaEmoji{
    SAIL,
    ANCHOR,
    ENGINE,
    UP,
    DOWN
}
