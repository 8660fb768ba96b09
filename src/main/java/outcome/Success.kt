package outcome

/**
 * An operation ended with [value].
 */
data class Success(val value: Any?) : Outcome
