// Stand-in for play-services-basement's GooglePlayServicesUtilLight.honorsDebugCertificates under the
// name R8 gave it in app.sensor.AppUtils: hands on to the served library.
package app.signature;

import android.content.Context;

import com.google.android.gms.common.GooglePlayServicesUtilLight;

public final class DebugCertificatePolicy {
    private DebugCertificatePolicy() {
    }

    public static boolean isAccepted(Context context) {
        return GooglePlayServicesUtilLight.honorsDebugCertificates(context);
    }
}
