package account

/** What a login or registration answers: the token that signs the user's later requests. */
data class LoginResult(val token: String)
