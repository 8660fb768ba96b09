package com.quanoria.android.apps.webcam.coredesignsystem.theme

import androidx.compose.ui.graphics.Color

/** Fixed colours of the design system, packed as the compiled screens pass them. */
object AppColors {
    /** Titles drawn on the dark premium background. */
    @JvmField
    val titleColor: Long = Color.White.value.toLong()

    /** The accent (the theme's secondary colour): buttons that are on, e.g. following the location. */
    val Accent: Color = Color(ThemeColors.accent)

    /** Grid lines and markers of the charts. */
    val GRAY: Color = Color.Gray

    /** The theme's primary colour: the premium button of the lock overlay. */
    @JvmField
    val primary: Long = ThemeColors.primary

    /** Icons drawn on their own (the trip uploaded mark), packed: the theme's primary. */
    @JvmField
    val iconTint: Long = ThemeColors.primary

    /** Route lines and the box overlay on the map (the theme's primary). */
    val route: Color = Color(ThemeColors.primary)

    /** The accent, packed (the progress screens' selected activity type). */
    @JvmField
    val accent: Long = ThemeColors.accent

    /** The accent, packed: the divider under a trip's longest run on the segments screen. */
    @JvmField
    val highlight: Long = ThemeColors.accent

    /** Background of the cards drawn on the progress screens' picture, packed. */
    @JvmField
    val cardBackground: Long = Color.White.value.toLong()

    /** Behind dark text on the activity details (its time span row). */
    val surface: Color = Color.White

    /** Icons of the buttons drawn over a map. */
    val IconTint: Color = Color(ThemeColors.primary)
}
