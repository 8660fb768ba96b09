// Stand-in for an R8-merged class (obfuscated name in kotlin.jvm.internal) that holds members of several
// libraries. Given here from its call site: lifecycle-runtime's LifecycleOwner.lifecycleScope (t).
package kotlin.jvm.internal;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

public final class g_2 {
    private g_2() {}

    public static LifecycleCoroutineScope t(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    private static androidx.compose.ui.graphics.vector.e_2 uIcon;

    /** A Material icon getter R8 merged here: the icon, built on first use. */
    public static androidx.compose.ui.graphics.vector.e_2 u() {
        if (uIcon == null) uIcon = new androidx.compose.ui.graphics.vector.e_2("g_2.u");
        return uIcon;
    }

    private static androidx.compose.ui.graphics.vector.e_2 vIcon;

    /** A Material icon getter R8 merged here: the icon, built on first use. */
    public static androidx.compose.ui.graphics.vector.e_2 v() {
        if (vIcon == null) vIcon = new androidx.compose.ui.graphics.vector.e_2("g_2.v");
        return vIcon;
    }
}
