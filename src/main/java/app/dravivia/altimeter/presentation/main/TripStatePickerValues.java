/*
 * The four choices of the trip state picker: resume, pause, save or delete.
 */
package app.dravivia.altimeter.presentation.main;

public enum TripStatePickerValues {
    RESUME,
    PAUSE,
    SAVE,
    DELETE
}
