package app.inject;

/**
 * Entry point interface of the activity component; the component implements it.
 */
public interface ActivityEntryPoint {
}
