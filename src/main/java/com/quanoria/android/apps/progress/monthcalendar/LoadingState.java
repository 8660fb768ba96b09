/*
 * Stateless loading variant of MonthCalendarUiState, shared through INSTANCE. Every LoadingState
 * equals every other and has a fixed hash and the label Loading, so MonthCalendarView matches it
 * by type alone.
 */
package com.quanoria.android.apps.progress.monthcalendar;

public final class LoadingState implements MonthCalendarUiState {

    public static final LoadingState INSTANCE = new LoadingState();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadingState)) {
            return false;
        }
        LoadingState loadingState = (LoadingState) obj;
        return true;
    }

    @Override
    public final int hashCode() {
        return -671449854;
    }

    @Override
    public final String toString() {
        return "Loading";
    }
}
