// Stand-in for Compose UI's VectorKt under its R8 name: a = EmptyPath (no path nodes).
package androidx.compose.ui.graphics.vector;

import kotlin.collections.EmptyList;

public final class f0_2 {
    private f0_2() {
    }

    public static final EmptyList a = EmptyList.INSTANCE;
}
