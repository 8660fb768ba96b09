package com.quanoria.android.apps.activitydetailsquickrides;

/**
 * The quick rides screen's state: QuickRidesLoadingState, QuickRidesContentState or
 * QuickRidesErrorState.
 */
public interface QuickRidesUiState {
}
