/*
 * Elevation data readiness, from loading through inactive and uncalibrated to active.
 */
package app.dravivia.altimeter.utils;

public enum ElevationDataState {
    LOADING,
    NOT_ACTIVE,
    ACTIVE_NOT_CALIBRATED,
    ACTIVE
}
