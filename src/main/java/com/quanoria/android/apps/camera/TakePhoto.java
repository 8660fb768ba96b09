/*
 * Camera state that carries no data and is used through the shared INSTANCE. Every TakePhoto
 * equals every other TakePhoto, and all of them share one fixed hash.
 */
package com.quanoria.android.apps.camera;

public final class TakePhoto implements CameraState {
    public static final TakePhoto INSTANCE = new TakePhoto();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof TakePhoto) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return 2015024360;
    }

    public final String toString() {
        return "TakePhoto";
    }
}
