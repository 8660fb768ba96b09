package dispatchers;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * The coroutine dispatchers the app graph hands to its repositories and data sources.
 */
public final class AppDispatchers {
    private AppDispatchers() {
    }

    /** For blocking work: files, the database, the network. */
    public static CoroutineDispatcher ioDispatcher() {
        return Dispatchers.getIO();
    }

    /** For work that keeps the CPU busy: parsing, computing. */
    public static CoroutineDispatcher defaultDispatcher() {
        return Dispatchers.getDefault();
    }
}
