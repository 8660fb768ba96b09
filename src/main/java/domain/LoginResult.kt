package domain

/** See account.LoginResult. */
typealias LoginResult = account.LoginResult
