package w9;

import com.google.android.gms.wearable.Asset;

import java.util.List;

/**
 * One piece of data a watch sent: its type (for example "trip"), its text and the assets that came with
 * it (null when none did).
 */
public final class WearDataEvent {
    public final String type;
    public final String data;
    public final List<Asset> assets;

    public WearDataEvent(String type, String data, List<Asset> assets) {
        this.type = type;
        this.data = data;
        this.assets = assets;
    }

    @Override
    public String toString() {
        return "WearDataEvent(type=" + type + ", data=" + data + ", assets=" + assets + ")";
    }
}
