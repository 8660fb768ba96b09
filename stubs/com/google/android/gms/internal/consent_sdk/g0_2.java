// Stand-in for an R8-merged class (obfuscated name in the consent SDK's package) that holds members of
// several libraries, each given its meaning from its call sites:
//   E - Compose runtime's ComposerKt.invalidApplier(): the composer's applier is not the expected
//       type, which is an error (callers then throw).
//   N - Compose runtime's mutableStateOf(value) (structural equality policy).
//   U - Compose runtime's rememberUpdatedState(value, composer).
//   f0 - Compose UI's stringResource(id, composer): the string, read through LocalContext.
package com.google.android.gms.internal.consent_sdk;

import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.i1_2;
import androidx.compose.runtime.k_2;

public final class g0_2 {
    private g0_2() {}

    public static void E() {
        throw new IllegalStateException("Invalid applier");
    }

    public static <T> ParcelableSnapshotMutableState<T> N(T value) {
        return new ParcelableSnapshotMutableState<>(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    public static String f0(int id, k_2 composer) {
        android.content.Context context = (android.content.Context) composer.consume(
                androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
        return context.getResources().getString(id);
    }

    public static <T> i1_2<T> U(T value, k_2 composer) {
        return (i1_2<T>) SnapshotStateKt.rememberUpdatedState(value, composer);
    }

    // The Facebook SDK's InstrumentUtility, merged into the same class:
    //   z - getInstrumentReportDir: the app's cache folder "instrument", null when it can't be made
    //   V - sendReports: the Graph API is not reached from this stand-in, so the callback gets a
    //       response with an error and the reports stay on disk
    //   r - deleteFile: removes a report from that folder
    public static java.io.File z() {
        java.io.File dir;
        try {
            dir = new java.io.File(com.facebook.FacebookSdk.getApplicationContext().getCacheDir(), "instrument");
        } catch (com.facebook.FacebookException e) {
            return null;
        }
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        return dir;
    }

    public static void V(String key, org.json.JSONArray reports, com.facebook.w_2 callback) {
        if (reports.length() == 0) {
            return;
        }
        callback.a(new com.facebook.d0_2(new com.facebook.FacebookRequestError("Graph API not reachable: " + key + " not sent"), null));
    }

    public static boolean r(String fileName) {
        java.io.File dir = z();
        if (dir == null || fileName == null) {
            return false;
        }
        return new java.io.File(dir, fileName).delete();
    }

    //   G - isFromFbOrMeta: whether a stack frame is the Facebook SDK's own
    public static boolean G(StackTraceElement element) {
        String className = element.getClassName();
        return className.startsWith("com.facebook") || className.startsWith("com.meta");
    }

    private static androidx.compose.ui.graphics.vector.e_2 xIcon;

    /** A Material icon getter R8 merged here: the icon, built on first use. */
    public static androidx.compose.ui.graphics.vector.e_2 x() {
        if (xIcon == null) xIcon = new androidx.compose.ui.graphics.vector.e_2("g0_2.x");
        return xIcon;
    }

    private static androidx.compose.ui.graphics.vector.e_2 yIcon;

    /** A Material icon getter R8 merged here: the icon, built on first use. */
    public static androidx.compose.ui.graphics.vector.e_2 y() {
        if (yIcon == null) yIcon = new androidx.compose.ui.graphics.vector.e_2("g0_2.y");
        return yIcon;
    }

    /** androidx.core's WindowCompat.setDecorFitsSystemWindows, which R8 also moved here. */
    public static void W(android.view.Window window, boolean decorFitsSystemWindows) {
        androidx.core.view.WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }
}
