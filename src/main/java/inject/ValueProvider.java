package inject;

/**
 * Provides a value on each get (a dependency provider).
 */
public interface ValueProvider<T> extends javax.inject.Provider<T> {
}
