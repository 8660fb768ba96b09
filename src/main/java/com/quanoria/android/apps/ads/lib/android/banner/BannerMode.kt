package com.quanoria.android.apps.ads.lib.android.banner

/**
 * How a banner is sized: anchored adaptive (full width, at the screen's edge), the same anchored
 * size for a container that gives it extra room, or inline adaptive inside scrolling content.
 */
enum class BannerMode {
    Anchored,
    ExtraAnchored,
    Inline,
}
