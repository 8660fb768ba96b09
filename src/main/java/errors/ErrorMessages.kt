package errors

/**
 * The text shown for a failure: a throwable's message, or the name of a failure object (for
 * example "NotFound"); null when there is nothing to show.
 */
fun Any.errorMessage(): String? = when (this) {
    is Throwable -> message
    else -> this::class.simpleName
}

/** The same text as [errorMessage], under the name the summaries use. */
fun Any.describe(): String? = errorMessage()
