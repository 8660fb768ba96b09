package com.alnebex.featurelogin.navigation

import navigation.NavigationKeys

/**
 * Route and destination are fixed strings, so renaming them changes every lookup that matches
 * these values. An object: the nav graph builder passes it on as a value.
 */
object AccountDestination : NavigationKeys {
    override fun destination(): String = "account_destination"

    override fun route(): String = "account_route"
}
