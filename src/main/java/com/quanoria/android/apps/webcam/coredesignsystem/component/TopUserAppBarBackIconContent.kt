/*
 * Draws the back arrow as a plain icon; its click comes from the IconButton around it in
 * TopUserAppBarActions, and the caller's description labels it for accessibility.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import app.icons.MaterialIcons

/** Back icon shown in [TopUserAppBar] when `showBack` is set. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun TopUserAppBarBackIconContent(
    navigationIconContentDescription: String,
) {
    Icon(
        imageVector = MaterialIcons.ArrowBackIos,
        contentDescription = navigationIconContentDescription,
    )
}
