/*
 * Whether charts plot against real time or against activity time.
 */
package app.dravivia.altimeter.utils;

public enum ChartTimeMode {
    REAL_TIME,
    ACTIVITY_TIME
}
