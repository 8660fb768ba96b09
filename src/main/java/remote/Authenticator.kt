package remote

/** See auth.Authenticator. */
typealias Authenticator = auth.Authenticator
