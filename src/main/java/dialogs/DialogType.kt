package dialogs

/** The kind of a message shown to the user; see y9.MessageType. */
typealias DialogType = y9.MessageType
