/*
 * Shows the user's display name as the leading title, inside a vertically centred row with 4 dp
 * gaps.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import account.UserProfile
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp

@Composable
internal fun TopUserAppBarTitle(
    user: UserProfile?,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        // A null user yields an empty title instead of leaving the title out.
        AppBarTitleLeading(
            title = user?.displayName() ?: ""
        )
    }
}
