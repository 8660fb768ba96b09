// Stand-in for an R8-merged class (obfuscated name) that holds Material icon getters and cached icons:
// b (cached icon), a() (the icon of app.iconholders.l_2.a(), where MaterialIcons reads it). The icons are
// named stand-ins (nothing is drawn).
package kotlin.jvm.internal;

import androidx.compose.ui.graphics.vector.e_2;

public final class l_2 {
    private l_2() {}

    /** A cached icon, filled by the icon code that builds it. */
    public static e_2 b;

    /** An icon getter: the icon, built on first use. */
    public static e_2 a() {
        return app.iconholders.l_2.a();
    }

}
