// Stand-in for an R8-merged class (obfuscated name) that holds Material icon getters and cached icons:
// d(). The icons are named stand-ins (nothing is drawn).
package org.osmdroid.tileprovider.modules;

import androidx.compose.ui.graphics.vector.e_2;

public final class b_2 {
    private b_2() {}

    private static e_2 dIcon;

    /** An icon getter: the icon, built on first use. */
    public static e_2 d() {
        if (dIcon == null) dIcon = new e_2("b_2.d");
        return dIcon;
    }

}
