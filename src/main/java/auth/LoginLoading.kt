package auth

/**
 * A sign-in (Facebook or Google) is under way.
 */
object LoginLoading
