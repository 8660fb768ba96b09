package account

/**
 * A request that the signed-in user's data be deleted: the user's access token, the app whose data
 * goes (the kind of data to delete) and, where known, the account's e-mail.
 */
data class AccountRemoval(
    val accessToken: String,
    val providerType: String,
    val email: String? = null,
) {
    /** The kinds of data to delete: the app's. */
    val removeDataTypes: List<String> get() = listOf(providerType)
}
