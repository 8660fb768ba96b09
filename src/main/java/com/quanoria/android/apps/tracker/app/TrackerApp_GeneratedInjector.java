package com.quanoria.android.apps.tracker.app;

/**
 * The application's injector: the app component is it (AppComponent implements this), and
 * TrackerAppBase.onCreate does the injection from the component's providers.
 */
public interface TrackerApp_GeneratedInjector {
}
