/*
 * Wraps one UserPreferencesBuilder in a final public field that is set once at construction.
 */
package app.settings;

public final class BuilderHolder {

    public final UserPreferencesBuilder builder;

    public BuilderHolder(UserPreferencesBuilder builder) {
        this.builder = builder;
    }

}
