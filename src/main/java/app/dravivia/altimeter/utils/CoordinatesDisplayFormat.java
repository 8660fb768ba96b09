/*
 * Formats for showing coordinates: DMS, DMM, DD, UTM or MGRS.
 */
package app.dravivia.altimeter.utils;

public enum CoordinatesDisplayFormat {
    DMS,
    DMM,
    DD,
    UTM,
    MGRS
}
