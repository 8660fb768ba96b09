/*
 * Marker type shared by the details screen's loading, content and error states.
 */
package com.quanoria.android.apps.activitydetails;

public interface ActivityDetailsState {
}
