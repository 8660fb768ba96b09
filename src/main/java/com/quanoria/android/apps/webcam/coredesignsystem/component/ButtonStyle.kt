/*
 * Three styles that RoundedButtonWrapper and IconRoundedButtonWrapper pass through unchanged.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

enum class ButtonStyle {
    NORMAL,
    DESTRUCTIVE,
    WHITE
}
