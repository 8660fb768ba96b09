/*
 * Holds a closed flag, a lock object, a keyed map and a set for closeables, plus a static helper
 * that closes a single resource.
 */
package app.scope;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import sync.RegistryLock;

public final class CloseableRegistry {
   /**
    * Declared volatile, so a write by one thread is seen by reads on other threads without taking
    * the lock.
    */
   public volatile boolean isClosed;

   public final RegistryLock registry = new RegistryLock();

   public final LinkedHashMap keyedCloseables = new LinkedHashMap();

   public final LinkedHashSet closeableSet = new LinkedHashSet();

   // Closes the given resource; any failure is rethrown unchecked.
   public static void closeQuietly(AutoCloseable closeable) {
        // A null argument is skipped without error.
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception e) {
                // Runtime exceptions are wrapped as well, so any Exception from close reaches the
                // caller as a new RuntimeException whose cause is the original.
                throw new RuntimeException(e);
            }
        }
    }
}
