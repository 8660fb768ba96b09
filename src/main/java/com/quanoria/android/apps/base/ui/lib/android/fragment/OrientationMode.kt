package com.quanoria.android.apps.base.ui.lib.android.fragment

/** How a screen holds the activity's orientation while it shows. */
enum class OrientationMode {
    /** Any orientation. */
    Unlocked,

    /** Portrait on small screens (phones); any orientation on large ones. */
    SmallScreenPortrait,
}
