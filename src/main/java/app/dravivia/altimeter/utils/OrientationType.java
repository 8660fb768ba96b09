/*
 * Screen orientations: portrait, landscape and reversed landscape.
 */
package app.dravivia.altimeter.utils;

public enum OrientationType {
    
    PORTRAIT,
    
    LANDSCAPE,
    
    LANDSCAPE_REVERSED
}
