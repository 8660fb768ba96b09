/*
 * Callback receiving an event's origin, name and parameter Bundle.
 */
package app.support;

import android.os.Bundle;

public interface EventListener {
    public void onEvent(String origin, String name, Bundle params);
}
