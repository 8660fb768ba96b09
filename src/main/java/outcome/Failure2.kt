package outcome

/**
 * An operation failed for a known reason ([failure], e.g. a CommonFailure).
 */
data class Failure2(val failure: Any) : Outcome
