/*
 * Registers the account screen under the "account_route" destination of a Compose navigation
 * graph. It renders loginRoute with the given repository and back callback.
 */
package com.alnebex.featurelogin.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.quanoria.android.apps.tracker.dataaccount.ScopedAccountRepository
import com.alnebex.featurelogin.loginRoute

fun NavGraphBuilder.addAccountGraph(
    scopedAccountRepository: ScopedAccountRepository,
    onBackClick: () -> Unit
) {
    composable("account_route") {
        loginRoute(scopedAccountRepository,onBackClick)
    }



}
