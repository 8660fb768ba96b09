// Stand-in for an R8-merged class (obfuscated name) that holds Material icon getters and cached icons:
// a (cached icon), d(). The icons are named stand-ins (nothing is drawn).
package kotlin.jvm.internal;

import androidx.compose.ui.graphics.vector.e_2;

public final class f_2 {
    private f_2() {}

    /** A cached icon, filled by the icon code that builds it. */
    public static e_2 a;

    private static e_2 dIcon;

    /** An icon getter: the icon, built on first use. */
    public static e_2 d() {
        if (dIcon == null) dIcon = new e_2("f_2.d");
        return dIcon;
    }

}
