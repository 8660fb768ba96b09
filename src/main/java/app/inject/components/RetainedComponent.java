package app.inject.components;

/**
 * The component kept for an activity across configuration changes.
 */
public interface RetainedComponent {
}
