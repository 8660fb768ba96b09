package outcome

/**
 * How an operation ended: [Success] with its value, or a failure.
 */
sealed interface Outcome
