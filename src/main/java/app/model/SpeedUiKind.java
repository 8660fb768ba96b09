package app.model;

/**
 * The companion object of SpeedUiState (it has no members).
 */
public final class SpeedUiKind {
}
