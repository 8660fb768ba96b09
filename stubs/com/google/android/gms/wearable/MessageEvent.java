// Stand-in for the Wear OS data layer (play-services-wearable, not used): MessageEvent, a message a
// node sent: its path and its bytes.
package com.google.android.gms.wearable;

public interface MessageEvent {
    String getPath();

    byte[] getData();
}
