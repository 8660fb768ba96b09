// Stand-in for the Wear OS data layer (play-services-wearable, not used), obfuscated name: NodeParcelable,
// a device of the data layer (a id, b display name, c hop count, d nearby).
package com.google.android.gms.wearable.internal;

import com.google.android.gms.wearable.Node;

public final class zzhg implements Node {
    public final String a;
    public final String b;
    public final int c;
    public final boolean d;

    public zzhg(String id, int hopCount, String displayName, boolean nearby) {
        this.a = id;
        this.b = displayName;
        this.c = hopCount;
        this.d = nearby;
    }

    @Override
    public String getId() { return a; }

    @Override
    public String getDisplayName() { return b; }

    @Override
    public boolean isNearby() { return d; }
}
