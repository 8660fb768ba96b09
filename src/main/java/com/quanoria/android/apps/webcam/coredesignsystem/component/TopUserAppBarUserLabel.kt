package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import profile.UserProfile

@Composable
internal fun TopUserAppBarUserLabel(user: UserProfile?) {
    // A null user gives UserIcon a null photo URL. The size stays 32 dp.
    UserIcon(user?.photoUrl, null, Modifier.size(32.dp))
}
