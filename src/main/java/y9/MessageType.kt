package y9

/** Kind of a message shown to the user through the UI messenger. */
enum class MessageType {
    error,
    success,
}
