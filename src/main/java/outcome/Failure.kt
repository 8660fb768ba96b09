package outcome

/**
 * An operation failed with [error].
 */
data class Failure(val error: Throwable?) : Outcome
