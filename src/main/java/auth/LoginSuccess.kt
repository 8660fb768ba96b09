package auth

/**
 * A sign-in ended with the provider's token.
 */
data class LoginSuccess(val token: String)
