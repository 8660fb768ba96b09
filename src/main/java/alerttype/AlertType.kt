package alerttype

/** The kind of a message shown to the user; see y9.MessageType. */
typealias AlertType = y9.MessageType
