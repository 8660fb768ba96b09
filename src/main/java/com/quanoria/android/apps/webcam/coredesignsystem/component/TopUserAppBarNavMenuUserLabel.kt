package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import profile.UserProfile

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun TopUserAppBarNavMenuUserLabel(user: UserProfile?) {
    // Fixed at 32 dp, like the other user icons. A null user passes a null photo URL through.
    UserIcon(user?.photoUrl, null, Modifier.size(32.dp))
}
