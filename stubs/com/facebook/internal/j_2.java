// Stand-in for an R8-merged class (obfuscated name) that holds Material icon getters and cached icons:
// c (cached icon), m(). The icons are named stand-ins (nothing is drawn).
package com.facebook.internal;

import androidx.compose.ui.graphics.vector.e_2;

public final class j_2 {
    private j_2() {}

    /** A cached icon, filled by the icon code that builds it. */
    public static e_2 c;

    private static e_2 mIcon;

    /** An icon getter: the icon, built on first use. */
    public static e_2 m() {
        if (mIcon == null) mIcon = new e_2("j_2.m");
        return mIcon;
    }

}
