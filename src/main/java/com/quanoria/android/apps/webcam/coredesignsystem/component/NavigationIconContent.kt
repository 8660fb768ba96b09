/*
 * Draws the back-arrow icon from MaterialIcons, passing the caller's text through unchanged as its
 * accessibility content description.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import app.icons.MaterialIcons

@Composable
internal fun NavigationIconContent(
    navigationIconContentDescription: String,
) {
    Icon(
        imageVector = MaterialIcons.ArrowBack,
        contentDescription = navigationIconContentDescription
    )
}
