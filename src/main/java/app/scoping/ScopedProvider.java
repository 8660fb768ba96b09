/*
 * Caches one value from a javax.inject.Provider by double-checked locking: get locks only while
 * the volatile instance still holds the UNINITIALIZED marker, then drops the provider once a call
 * returns. If that call throws, the next get tries again.
 */
package app.scoping;

import inject.ValueProvider;

/**
 * Wraps a provider so that its value is made once, on the first get, and shared after that.
 */
public final class ScopedProvider<T> implements ValueProvider<T> {
    /**
     * A marker, not null, so a null value from the provider still counts as made.
     */
    private static final Object UNINITIALIZED = new Object();

    private volatile javax.inject.Provider<T> provider;
    private volatile Object instance = UNINITIALIZED;

    private ScopedProvider(javax.inject.Provider<T> provider) {
        this.provider = provider;
    }

    public static <T> ValueProvider<T> wrap(javax.inject.Provider<T> provider) {
        if (provider instanceof ScopedProvider) {
            return (ScopedProvider<T>) provider;
        }
        return new ScopedProvider<>(provider);
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        Object result = instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = instance;
                if (result == UNINITIALIZED) {
                    result = provider.get();
                    instance = result;
                    provider = null;
                }
            }
        }
        return (T) result;
    }
}
