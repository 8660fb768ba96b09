package app.dravivia.altimeter;

import android.app.Application;

import app.dravivia.altimeter.utils.BillingHelper;

/**
 * The older version's Application: holds the app-wide instance that presenters and services reach
 * through {@link #getInstance()}, and whether the tracking service reports itself ready.
 */
public class BaseApp extends Application {

    public static BaseApp instance;

    private boolean ready;

    public static BaseApp getInstance() {
        return instance;
    }

    /** The instance, failing when the Application has not been created yet. */
    public static BaseApp requireInstance() {
        if (instance == null) {
            throw new IllegalStateException("BaseApp has not been created");
        }
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        BillingHelper.INSTANCE.initialize(this);
    }

    public boolean isReady() {
        return ready;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }
}
