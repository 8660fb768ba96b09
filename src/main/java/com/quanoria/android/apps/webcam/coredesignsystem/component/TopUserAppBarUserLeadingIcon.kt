/*
 * Shows the user's photo at a fixed 32 dp in the title row's back mode; a null user passes a null
 * photo URL.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import profile.UserProfile

@Composable
internal fun TopUserAppBarUserLeadingIcon(user: UserProfile?) {
    UserIcon(user?.photoUrl, null, Modifier.size(32.dp))
}
