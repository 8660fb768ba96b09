/*
 * Whether map downloads may use cellular data or Wi-Fi only.
 */
package app.dravivia.altimeter.utils;

public enum MapDownloadMode {
    WIFI_CELLULAR,
    WIFI_ONLY
}
