// Stand-in for the Material icon members that R8 moved into kotlin.jvm.internal.g_2 (u(), v(): icon
// getters). Robolectric loads kotlin.* classes outside its sandbox, where they cannot hand Compose values
// to the app, so app.icons.MaterialIcons reads these members here. Named stand-in icons.
package app.iconholders;

import androidx.compose.ui.graphics.vector.e_2;

public final class g_2 {
    private g_2() {}

    private static e_2 uIcon;
    private static e_2 vIcon;

    /** An icon getter: the icon, built on first use. */
    public static e_2 u() {
        if (uIcon == null) uIcon = new e_2("g_2.u");
        return uIcon;
    }

    /** An icon getter: the icon, built on first use. */
    public static e_2 v() {
        if (vIcon == null) vIcon = new e_2("g_2.v");
        return vIcon;
    }
}
