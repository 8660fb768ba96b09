// Stand-in for the Material icon members that R8 moved into kotlin.jvm.internal.l_2 (b: cached icon, a():
// icon getter). Robolectric loads kotlin.* classes outside its sandbox, where they cannot hand Compose
// values to the app, so app.icons.MaterialIcons reads these members here. Named stand-in icons.
package app.iconholders;

import androidx.compose.ui.graphics.vector.e_2;

public final class l_2 {
    private l_2() {}

    /** A cached icon, filled by the icon code that builds it. */
    public static e_2 b;

    private static e_2 aIcon;

    /** An icon getter: the icon, built on first use. */
    public static e_2 a() {
        if (aIcon == null) aIcon = new e_2("l_2.a");
        return aIcon;
    }
}
