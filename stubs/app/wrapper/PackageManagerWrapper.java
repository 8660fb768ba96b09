// Stand-in for play-services-basement's PackageManagerWrapper under the name R8 gave it in
// app.sensor.AppUtils: the wrapped context, which the caller reads directly.
package app.wrapper;

import android.content.Context;

public class PackageManagerWrapper {
    public final Context context;

    public PackageManagerWrapper(Context context) {
        this.context = context;
    }
}
