package domain

/** A delete request as the server keeps it: the app it came from and the account's e-mail. */
data class RemoveAccountDataRequest(
    val app: String,
    val email: String?,
)
