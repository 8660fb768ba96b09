package app.inject;

/**
 * The graph of one view model: its providers, in the order of the view model class names.
 */
public interface ViewModelGraph {
    javax.inject.Provider<?>[] providers();
}
