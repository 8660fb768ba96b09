/*
 * Distance intervals for audio cues, from none up to every ten kilometres.
 */
package app.dravivia.altimeter.utils;

public enum AudioCuesDistance {
    
    NONE,
    
    EVERY_100_M,
    
    EVERY_200_M,
    
    EVERY_500_M,
    
    EVERY_1_KM,
    
    EVERY_2_KM,
    
    EVERY_5_KM,
    
    EVERY_10_KM
}
