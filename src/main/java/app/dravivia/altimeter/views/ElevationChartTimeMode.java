/*
 * Time spans for the elevation chart: 5, 15, 30 or 60 minutes, or longer.
 */
package app.dravivia.altimeter.views;

public enum ElevationChartTimeMode {
    MIN_5,
    MIN_15,
    MIN_30,
    MIN_60,
    MIN_OVER_60
}
