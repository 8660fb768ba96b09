/*
 * Pairs an optional remote photo URL with an optional local Uri for one photo; either or both may
 * be null. Equality and hashing use both fields.
 */
package app.ui.activity;

import android.net.Uri;

import com.google.android.gms.internal.wearable.v0_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PhotoUI {
    public final String photoUrl;
    public final Uri localPhotoUri;

    public PhotoUI(@Nullable String photoUrl, @Nullable Uri localPhotoUri) {
        this.photoUrl = photoUrl;
        this.localPhotoUri = localPhotoUri;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PhotoUI)) return false;
        PhotoUI other = (PhotoUI)obj;
        if (!v0_2.d(this.photoUrl, other.photoUrl)) return false;
        if (!v0_2.d(this.localPhotoUri, other.localPhotoUri)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A null part counts as 0, so a photo with neither set hashes to 0, and one with only a
        // local Uri hashes to that Uri's own hashCode.
        int result = (this.photoUrl == null ? 0 : this.photoUrl.hashCode()) * 31;
        return result + (this.localPhotoUri != null ? this.localPhotoUri.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        return "PhotoUI(photoUrl=" + this.photoUrl + ", localPhotoUri=" + this.localPhotoUri + ")";
    }
}
