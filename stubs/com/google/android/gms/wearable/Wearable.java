// Stand-in for the Wear OS data layer (play-services-wearable, not used): the Wearable entry point,
// giving clients of a data layer with no connected node.
package com.google.android.gms.wearable;

import android.content.Context;

public final class Wearable {
    private Wearable() {}

    public static NodeClient getNodeClient(Context context) {
        return new NodeClient();
    }

    public static MessageClient getMessageClient(Context context) {
        return new MessageClient();
    }

    public static DataClient getDataClient(Context context) {
        return new DataClient();
    }
}
