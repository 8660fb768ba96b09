// Stand-in for the Material icon members that R8 moved into kotlin.jvm.internal.f_2 (a: cached icon, d():
// icon getter).
// Robolectric loads kotlin.* classes outside its sandbox, where they cannot hand Compose values to the
// app, so app.icons.MaterialIcons reads these members here. Named stand-in icons.
package app.iconholders;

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
