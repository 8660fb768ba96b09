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
}
