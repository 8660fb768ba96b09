/*
 * Camera state holding an error description. Equality, hashing and the Error(description=...) text
 * all derive from that single string.
 */
package com.quanoria.android.apps.camera;

import com.google.android.gms.internal.wearable.v0_2;

public final class ErrorState implements CameraState {
    public final String description;

    public ErrorState(String description) {
        v0_2.n(description, "description");
        this.description = description;
    }

    public final String toString() {
        return android.support.v4.media.session.a_2.q(new StringBuilder("Error(description="), this.description, ")");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any other object, including a different CameraState, is unequal, even if it holds the
        // same text.
        if ((obj instanceof ErrorState) && v0_2.d(this.description, ((ErrorState) obj).description)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return this.description.hashCode();
    }
}
