package storage;

import android.content.Context;

/**
 * The app's storage helper as the app component provides it (provider 67), on the application
 * context.
 */
public final class StorageHelper {
    public final Context context;

    public StorageHelper(Context context) {
        this.context = context;
    }
}
