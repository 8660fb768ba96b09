// Stand-in for Hilt's ApplicationContextModule (dagger.hilt.android.internal.modules), which R8 put
// under this name: it holds the application context (a) that the app component hands out.
package androidx.compose.ui.platform;

import android.content.Context;

public final class s0_2 {
    public final Context a;

    public s0_2(Context context) {
        this.a = context;
    }
}
