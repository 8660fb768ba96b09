/*
 * Holds a wearable data item as a string key, a Bundle payload and an optional list of assets. It
 * compares, hashes and prints by these three values.
 */
package app.result;

import android.os.Bundle;

import com.google.android.gms.internal.wearable.v0_2;

import java.util.List;

public final class WearDataEvent {
    public final String key;
    public final Bundle data;
    public final List assets;

    /**
     * The parameter order is data, key, assets, not the field order, so callers must pass the
     * Bundle first.
     */
    public WearDataEvent(Bundle data, String key, List assets) {
        this.key = key;
        this.data = data;
        this.assets = assets;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof WearDataEvent)) {
            return false;
        }
        WearDataEvent weardata = (WearDataEvent) object;
        return v0_2.d(this.key, weardata.key) && v0_2.d(this.data, weardata.data) && v0_2.d(this.assets, weardata.assets);
    }

    @Override
    public final int hashCode() {
        // key and data are dereferenced here and must be non-null. A missing asset list adds 0.
        int hashCode = ((this.key.hashCode() * 31) + this.data.hashCode()) * 31;
        List list = this.assets;
        return hashCode + (list == null ? 0 : list.hashCode());
    }

    @Override
    public final String toString() {
        // Prints under the WearData label, not the class name.
        StringBuilder sb = new StringBuilder("WearData(key=");
        sb.append(this.key);
        sb.append(", data=");
        sb.append(this.data);
        sb.append(", assets=");
        sb.append(this.assets);
        sb.append(')');
        return sb.toString();
    }
}
