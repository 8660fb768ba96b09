/*
 * Resolves a configuration value in order: an explicit override, then the fallback when no
 * ConfigContext exists, then the cached value when j_2.w() is true. Otherwise it refreshes every
 * cache in Flags.all from its provider and returns a fresh provider read, falling back on failure.
 * The static refreshLock guards cachedValue writes across all instances.
 */
package app.support;

import config.ConfigContext;

import java.util.List;

public final class RefreshableCache {
    public static final Object refreshLock = new Object();
    public final Object lock = new Object();
    public volatile Object cachedValue = null;
    public final String name;
    public final Object fallback;
    public final ValueProvider provider;

    public RefreshableCache(String name, Object fallback, ValueProvider provider) {
        this.name = name;
        this.fallback = fallback;
        this.provider = provider;
    }

    public final Object resolve(Object value) {
        // Waits until any current holder of the lock has released it.
        synchronized (this.lock) {
        }

        if (value != null) {
            return value;
        }
        if (ConfigContext.current == null) {
            return this.fallback;
        }
        synchronized (refreshLock) {
            if (net.time4j.i18n.j_2.w()) {
                return this.cachedValue == null ? this.fallback : this.cachedValue;
            }
        }

        try {
            // A provider that throws IllegalStateException leaves that cache holding null. A
            // SecurityException ends the loop, and later caches keep their old values.
            for (RefreshableCache cache : (List<RefreshableCache>) Flags.all) {
                if (net.time4j.i18n.j_2.w()) {
                    throw new IllegalStateException("Refreshing flag cache must be done on a worker thread.");
                }
                Object cached = null;
                try {
                    ValueProvider p = cache.provider;
                    if (p != null) {
                        cached = p.get();
                    }
                } catch (IllegalStateException ex) {
                }

                synchronized (refreshLock) {
                    cache.cachedValue = cached;
                }
            }
        } catch (SecurityException ex) {
        }

        // The result is read directly from the provider rather than from cachedValue, and the
        // fallback is returned on a security or state failure.
        ValueProvider provider = this.provider;
        if (provider == null) {
            return this.fallback;
        }
        try {
            return provider.get();
        } catch (SecurityException ex) {
            return this.fallback;
        } catch (IllegalStateException ex) {
            return this.fallback;
        }
    }
}
