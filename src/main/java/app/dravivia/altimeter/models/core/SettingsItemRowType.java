/*
 * Layout kinds for rows in a settings list, from section header to switch row.
 */
package app.dravivia.altimeter.models.core;

public enum SettingsItemRowType {
    HEADER,
    ROW_TITLE,
    ROW_SINGLE_ROW,
    ROW_TITLE_SUMMARY,
    ROW_SWITCH
}
