package settings

/**
 * A store of key/value settings that callers read as a snapshot and change in an edit block.
 */
interface SettingsStore
