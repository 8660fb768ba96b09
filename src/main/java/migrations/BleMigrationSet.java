package migrations;

/**
 * The set of the app database's migrations as the app component provides it (providers 4 and 5);
 * the database builder (provider 2) takes the migrations themselves from BleConstants.
 */
public final class BleMigrationSet {
}
