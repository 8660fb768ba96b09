package app.events;

import app.crash.CrashGuard;

import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Every channel shares this one static set. Being a CopyOnWriteArraySet, it ignores duplicate adds
 * and lets readers iterate a snapshot while others write.
 */
public final class EventChannel {
    public final static CopyOnWriteArraySet subscribers = new CopyOnWriteArraySet<>();
    public final String key;
    public final String token;
    public final List scopes;

    public EventChannel(String key, List scopes, String token) {
        this.key = key;
        this.token = token;

        // The list is kept as passed, so later changes made by the caller show through here.
        this.scopes = scopes;
    }

    // Returns null while CrashGuard reports this class as crashing or when the access fails.
    public static final CopyOnWriteArraySet getSubscribers() {
        if (CrashGuard.isTracked(EventChannel.class)) {
            return null;
        }
        try {
            return subscribers;
        } catch (Throwable e) {
            CrashGuard.report(EventChannel.class, e);
            return null;
        }
    }

    // Returns null while CrashGuard reports this instance as crashing or when the access fails.
    public final String getKey() {
        if (CrashGuard.isTracked(this)) {
            return null;
        }
        try {
            return key;
        } catch (Throwable e) {
            CrashGuard.report(this, e);
            return null;
        }
    }
}
