// Stand-in for an R8-merged class (obfuscated name) that holds Material icon getters and cached icons:
// g(). The icons are named stand-ins (nothing is drawn).
package org.osmdroid.tileprovider.modules;

import androidx.compose.ui.graphics.vector.e_2;

public final class r_2 {
    private r_2() {}

    private static e_2 gIcon;

    /** An icon getter: the icon, built on first use. */
    public static e_2 g() {
        if (gIcon == null) gIcon = new e_2("r_2.g");
        return gIcon;
    }

}
