/*
 * Results of validating form input: success, or which of three checks failed.
 */
package app.dravivia.altimeter.core.validation;

public enum FieldValidatorResponse {
    CORRECT,
    MISSING_FIELDS,
    INVALID_EMAIL,
    INCORRECT_CONFIRMATION_PASSWORD
}
