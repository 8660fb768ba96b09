package outcome

/**
 * A failure for a known reason ([failure], e.g. a CommonFailure), as a value of a login flow.
 */
data class Failure2(val failure: Any)
