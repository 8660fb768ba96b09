package app.model;

/**
 * The companion object of AltitudeUiState (it has no members).
 */
public final class AltitudeUiStateCompanion {
}
