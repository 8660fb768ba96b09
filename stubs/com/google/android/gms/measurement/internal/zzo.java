// Stand-in for Firebase Analytics' AppMetadata (zzo, not served): a the app id, Y the consent
// settings string.
package com.google.android.gms.measurement.internal;

public final class zzo {
    public final String a;
    public final String Y;

    public zzo(String appId, String consentSettings) {
        this.a = appId;
        this.Y = consentSettings;
    }
}
