package network

/** See auth.Authenticator. */
typealias Authenticator = auth.Authenticator
