package accountmodel

/** See account.AccountRemoval. */
typealias AccountRemoval = account.AccountRemoval
