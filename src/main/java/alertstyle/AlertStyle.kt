package alertstyle

/** The kind of a message shown to the user; see y9.MessageType. */
typealias AlertStyle = y9.MessageType
