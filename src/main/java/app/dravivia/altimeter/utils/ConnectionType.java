/*
 * Network connection kind: Wi-Fi, cellular, or no connection.
 */
package app.dravivia.altimeter.utils;

public enum ConnectionType {
    WIFI,
    CELLULAR,
    NONE
}
