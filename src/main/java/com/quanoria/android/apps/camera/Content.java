/*
 * Camera state carrying a captured bitmap. Equality and hashing delegate to the bitmap, so two
 * Content states match exactly when their bitmaps are equal.
 */
package com.quanoria.android.apps.camera;

import android.graphics.Bitmap;

public final class Content implements CameraState {
    public final Bitmap bitmap;

    public Content(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof Content && this.bitmap.equals(((Content) obj).bitmap));
    }

    public final int hashCode() {
        return this.bitmap.hashCode();
    }

    public final String toString() {
        return "Content(bitmap=" + this.bitmap + ")";
    }
}
