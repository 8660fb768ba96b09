package app.coroutines;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * The dispatcher the app graph gives the share and intent helper (ExternalIntentLauncher).
 */
public final class DispatcherModule {
    private DispatcherModule() {
    }

    public static CoroutineDispatcher provideDispatcher() {
        return Dispatchers.getIO();
    }
}
