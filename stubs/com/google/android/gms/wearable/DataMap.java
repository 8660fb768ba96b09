// Stand-in for the Wear OS data layer (play-services-wearable, not used): DataMap, the keyed values of a
// data item, kept in a Bundle and sent as its parcelled bytes. The data layer here keeps no asset apart
// from its item (no node serves it), so an asset goes along with its bytes.
package com.google.android.gms.wearable;

import android.os.Bundle;
import android.os.Parcel;

import java.util.Set;

public class DataMap {
    private static final String ASSET_BYTES = "asset";

    private final Bundle bundle;

    public DataMap() {
        this(new Bundle());
    }

    private DataMap(Bundle bundle) {
        this.bundle = bundle;
    }

    public void putString(String key, String value) {
        bundle.putString(key, value);
    }

    public String getString(String key) {
        return bundle.getString(key);
    }

    public void putAsset(String key, Asset asset) {
        Bundle value = new Bundle();
        value.putByteArray(ASSET_BYTES, asset.getData());
        bundle.putBundle(key, value);
    }

    /** The asset under key; null when the key holds none. */
    public Asset getAsset(String key) {
        Object value = bundle.get(key);
        if (!(value instanceof Bundle)) return null;
        return Asset.createFromBytes(((Bundle) value).getByteArray(ASSET_BYTES));
    }

    public Set<String> keySet() {
        return bundle.keySet();
    }

    public byte[] toByteArray() {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeBundle(bundle);
            return parcel.marshall();
        } finally {
            parcel.recycle();
        }
    }

    public static DataMap fromByteArray(byte[] bytes) {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            return new DataMap(parcel.readBundle(DataMap.class.getClassLoader()));
        } finally {
            parcel.recycle();
        }
    }
}
