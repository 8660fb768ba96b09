package app.inject.internal;

/**
 * Marks a generated component.
 */
public interface ComponentTag {
}
