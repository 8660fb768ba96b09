package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import profile.UserProfile

internal class TopUserAppBarUserIcon(
    private val user: UserProfile?,
) : @Composable () -> Unit {
    /**
     * A null user passes a null photo URL. The icon is always 32 dp.
     */
    @Composable
    override fun invoke() = UserIcon(
        user?.photoUrl,
        null,
        modifier     = Modifier.size(32.dp),
    )
}
