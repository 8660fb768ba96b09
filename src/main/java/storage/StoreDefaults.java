package storage;

/**
 * Defaults of the event store: defaultValue is the version of its database schema.
 */
public final class StoreDefaults {
    public static final Integer defaultValue = 7;

    private StoreDefaults() {}
}
