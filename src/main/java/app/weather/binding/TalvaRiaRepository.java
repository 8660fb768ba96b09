package app.weather.binding;

/**
 * What the boat log screen is given to set up altitude and weather (AltitudeWeatherBinder); it
 * reads nothing through it.
 */
public interface TalvaRiaRepository {
}
