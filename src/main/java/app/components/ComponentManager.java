package app.components;

/**
 * Makes a component once and hands the same one out on every call.
 */
public interface ComponentManager {
    Object get();
}
