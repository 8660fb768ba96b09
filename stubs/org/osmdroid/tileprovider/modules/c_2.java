// Stand-in for an R8-merged class (obfuscated name) that holds Material icon getters and cached icons:
// e(). The icons are named stand-ins (nothing is drawn).
package org.osmdroid.tileprovider.modules;

import androidx.compose.ui.graphics.vector.e_2;

public final class c_2 {
    private c_2() {}

    private static e_2 eIcon;

    /** An icon getter: the icon, built on first use. */
    public static e_2 e() {
        if (eIcon == null) eIcon = new e_2("c_2.e");
        return eIcon;
    }

}
