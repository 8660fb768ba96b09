/*
 * Holds one SecureRandom, created when the class loads and shared process-wide.
 */
package app.auth.binder;

import java.security.SecureRandom;

public abstract class SecureRandomHolder {
    public static final SecureRandom random = new SecureRandom();
}
