// Stand-in for the Wear OS data layer (play-services-wearable, not used): Asset, a blob sent between
// devices, given by its bytes, digest, file descriptor or URI.
package com.google.android.gms.wearable;

import android.net.Uri;
import android.os.ParcelFileDescriptor;

public class Asset {
    private final byte[] data;
    private final String digest;
    private final ParcelFileDescriptor fd;
    private final Uri uri;

    public Asset(byte[] data, String digest, ParcelFileDescriptor fd, Uri uri) {
        this.data = data;
        this.digest = digest;
        this.fd = fd;
        this.uri = uri;
    }

    public static Asset createFromBytes(byte[] assetData) {
        return new Asset(assetData, null, null, null);
    }

    public byte[] getData() { return data; }

    public String getDigest() { return digest; }

    public ParcelFileDescriptor getFd() { return fd; }

    public Uri getUri() { return uri; }
}
