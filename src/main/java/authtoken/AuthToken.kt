package authtoken

/** A sign-in provider's token (Facebook or Google) as the account login sends it: its value. */
data class AuthToken(val value: String)
