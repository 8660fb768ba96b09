package auth

/**
 * Tells whether a user is signed in to the app's backend.
 */
interface Authenticator {
    suspend fun isLoggedIn(): Boolean
}
