/*
 * Closed set of history outcomes: Success, NoTrips or CouldNotRead, each with a shared INSTANCE.
 */
package com.quanoria.android.apps.history;

public sealed interface HistoryState permits Success, NoTrips, CouldNotRead {
}
