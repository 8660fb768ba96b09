/*
 * Distinguishes a regular registration from one made through Facebook login.
 */
package app.dravivia.altimeter.models.core;

public enum RegistrationType {
    REGULAR,
    FACEBOOK
}
