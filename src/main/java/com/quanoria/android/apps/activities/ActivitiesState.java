/*
 * Marker type shared by the activities screen's loading, content and error states.
 */
package com.quanoria.android.apps.activities;

public interface ActivitiesState {
}
