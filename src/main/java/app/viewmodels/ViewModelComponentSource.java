package app.viewmodels;

import androidx.lifecycle.SavedStateHandle;

import app.inject.ViewModelGraph;

/**
 * Makes the graph for one view model, given its saved state.
 */
public interface ViewModelComponentSource {
    ViewModelGraph build(SavedStateHandle savedStateHandle);
}
