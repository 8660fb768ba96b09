/*
 * Implements d1_2 by forwarding all four size queries to whatever d1_2 is currently stored in a
 * snapshot mutable state, so swapping the stored value changes later answers without replacing
 * this wrapper.
 */
package androidx.compose.material3.internal;

import androidx.compose.foundation.layout.d1_2;
import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.ui.unit.LayoutDirection;

import com.google.android.gms.internal.consent_sdk.g0_2;

public final class w_2 implements d1_2 {
    public final ParcelableSnapshotMutableState a;

    public w_2(d1_2 values) {
        this.a = g0_2.N(values);
    }

    @Override
    public final int a(d2.b_2 density) {
        // The value is read on every call rather than cached, so each query sees the latest stored
        // d1_2.
        return ((d1_2) this.a.getValue()).a(density);
    }

    @Override
    public final int b(d2.b_2 density, LayoutDirection direction) {
        return ((d1_2) this.a.getValue()).b(density, direction);
    }

    @Override
    public final int c(d2.b_2 density) {
        return ((d1_2) this.a.getValue()).c(density);
    }

    @Override
    public final int d(d2.b_2 density, LayoutDirection direction) {
        return ((d1_2) this.a.getValue()).d(density, direction);
    }
}
