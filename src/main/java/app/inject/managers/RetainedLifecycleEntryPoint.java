package app.inject.managers;

/**
 * Entry point interface of a generated component; the component implements it.
 */
public interface RetainedLifecycleEntryPoint {
}
