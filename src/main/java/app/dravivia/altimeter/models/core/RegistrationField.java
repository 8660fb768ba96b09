/*
 * Identifies the five input fields of the registration form, one constant each.
 */
package app.dravivia.altimeter.models.core;

public enum RegistrationField {
    NAME,
    SURNAME,
    EMAIL,
    PASSWORD,
    CONFIRM_PASSWORD
}
