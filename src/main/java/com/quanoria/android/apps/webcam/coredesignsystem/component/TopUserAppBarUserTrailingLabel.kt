package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import profile.UserProfile

/**
 * Same 32 dp icon as the other user labels. A null user gives a null photo URL.
 */
@Composable
internal fun TopUserAppBarUserTrailingLabel(user: UserProfile?) {
    UserIcon(user?.photoUrl, null, Modifier.size(32.dp))
}
