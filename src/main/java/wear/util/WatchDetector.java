/*
 * Reports whether the package manager lists the android.hardware.type.watch system feature.
 */
package wear.util;

import android.content.Context;

import com.google.android.gms.internal.wearable.v0_2;

public abstract class WatchDetector {
    public static final boolean isWatch(Context context) {
        v0_2.n(context, "context");
        return context.getPackageManager().hasSystemFeature("android.hardware.type.watch");
    }
}
