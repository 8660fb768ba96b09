// Stand-in for androidx.core's ContextCompat.getSystemService (R8-renamed): the system service of
// the given class, or null.
package compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class SystemServices {
    private SystemServices() {}

    public static <T> T get(Context context, Class<T> serviceClass) {
        return ContextCompat.getSystemService(context, serviceClass);
    }
}
