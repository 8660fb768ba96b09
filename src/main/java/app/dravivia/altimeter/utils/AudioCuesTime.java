/*
 * Time intervals for audio cues, from none up to once an hour.
 */
package app.dravivia.altimeter.utils;

public enum AudioCuesTime {
    
    NONE,
    
    EVERY_1_MIN,
    
    EVERY_5_MIN,
    
    EVERY_15_MIN,
    
    EVERY_30_MIN,
    
    EVERY_HOUR
}
