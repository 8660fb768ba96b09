// Stand-in for the Wear OS data layer (play-services-wearable, not used): DataItem, a piece of data a
// node put: its URI (wear://<node>/<path>) and its bytes (a DataMap's, see DataMapItem).
package com.google.android.gms.wearable;

import android.net.Uri;

public interface DataItem {
    Uri getUri();

    byte[] getData();
}
