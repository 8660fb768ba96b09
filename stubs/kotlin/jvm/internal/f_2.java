// Stand-in for an R8-merged class (obfuscated name) that holds Material icon getters and cached icons:
// a (cached icon), d() (the icon of app.iconholders.f_2.d(), where MaterialIcons reads it). The icons are
// named stand-ins (nothing is drawn).
package kotlin.jvm.internal;

import androidx.compose.ui.graphics.vector.e_2;

public final class f_2 {
    private f_2() {}

    /** A cached icon, filled by the icon code that builds it. */
    public static e_2 a;

    /** An icon getter: the icon, built on first use. */
    public static e_2 d() {
        return app.iconholders.f_2.d();
    }

}
