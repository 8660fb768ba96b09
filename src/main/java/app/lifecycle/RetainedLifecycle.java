package app.lifecycle;

/**
 * The lifecycle of a retained component: it ends when its activity is finished for good.
 */
public interface RetainedLifecycle {
    void dispatchOnCleared();
}
