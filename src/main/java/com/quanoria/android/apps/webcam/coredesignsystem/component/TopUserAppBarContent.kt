package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import profile.UserProfile

// Row with the optional user icon button followed by the user's name as title
internal class TopUserAppBarContent(
    private val showUser: Boolean,
    private val userFn: () -> Unit,
    private val user: UserProfile?,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Row(
            modifier          = Modifier,
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment     = Alignment.CenterVertically,
        ) {
            // When showUser is false, the button is dropped and the title becomes the row's first
            // child, with no leading 6 dp gap.
            if (showUser)
                IconButton(onClick = userFn) {
                    TopUserAppBarUserIcon(user)()
                }
            // A null user still renders the title slot, with an empty string.
            AppBarTitleLeading(title = user?.displayName() ?: "")
        }
    }
}
