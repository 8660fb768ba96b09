package callback;

/**
 * Receives the window layout states a WindowLayoutListener reports for an activity.
 */
public interface LayoutStateConsumer {
}
