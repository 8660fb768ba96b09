package app.image.render;

/**
 * Draws the trip's texts over a photo (TextDrawer).
 */
public interface CameraRepository {
}
