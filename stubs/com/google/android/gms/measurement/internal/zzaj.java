// Stand-in for Firebase Analytics' event parameters parcel (zzaj, not served): a holds the bundle.
package com.google.android.gms.measurement.internal;

import android.os.Bundle;

public final class zzaj {
    public final Bundle a;

    public zzaj(Bundle bundle) {
        this.a = bundle;
    }
}
