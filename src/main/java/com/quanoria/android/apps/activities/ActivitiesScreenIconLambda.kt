/*
 * Draws the back-arrow icon with a null content description, so it carries no spoken label.
 */
package com.quanoria.android.apps.activities

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import app.icons.MaterialIcons

@Composable
private fun ActivitiesScreenIcon(){
    Icon(
        imageVector = MaterialIcons.ArrowBackIos,
        contentDescription = null
    )
}
