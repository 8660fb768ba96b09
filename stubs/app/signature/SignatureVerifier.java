// Stand-in for play-services-basement's GoogleSignatureVerifier under the name R8 gave it in
// app.sensor.AppUtils: hands on to the served library.
package app.signature;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.google.android.gms.common.GoogleSignatureVerifier;

public final class SignatureVerifier {
    private static SignatureVerifier instance;

    public final Object context;

    private SignatureVerifier(Context context) {
        this.context = context;
    }

    public static synchronized SignatureVerifier getInstance(Context context) {
        if (instance == null) instance = new SignatureVerifier(context.getApplicationContext());
        return instance;
    }

    /** True when the package is signed with Google's release keys (or test keys when allowTestKeys). */
    public static boolean isGoogleSigned(PackageInfo packageInfo, boolean allowTestKeys) {
        return GoogleSignatureVerifier.zzb(packageInfo, allowTestKeys);
    }
}
