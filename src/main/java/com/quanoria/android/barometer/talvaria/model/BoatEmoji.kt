/*
 * Pairs the UP and DOWN directions with arrow emoji text.
 */
package com.quanoria.android.barometer.talvaria.model

enum class BoatEmoji(val emoji: String) {
    UP("⬆️"),
    DOWN("⬇️")
}
