package app.inject.internal;

/**
 * An Android class that owns a generated component (the application, an activity).
 */
public interface ComponentManagerOwner {
    Object generatedComponent();
}
