/*
 * Unit system for displayed values: metric or imperial.
 */
package app.dravivia.altimeter.utils;

public enum Unit {
    METRIC,
    IMPERIAL
}
