/*
 * What a chart plots: elevation or speed over distance or time, or the main-screen elevation
 * chart.
 */
package app.dravivia.altimeter.views;

public enum ChartMode {
    ELEVATION_OVER_DISTANCE,
    ELEVATION_OVER_TIME,
    SPEED_OVER_DISTANCE,
    SPEED_OVER_TIME,
    MAIN_SCREEN_ELEVATION
}
