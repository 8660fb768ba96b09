package service;

import android.content.ServiceConnection;

/**
 * A service connection that ConnectionTracker binds and unbinds directly, without keeping it in
 * its map.
 */
public interface UntrackedConnection extends ServiceConnection {
}
