/*
 * Composable lambda object that draws the MaterialIcons.ArrowBackIos vector, labelled with the
 * stored content description.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import app.icons.MaterialIcons

internal class TopAppBarPlainNavIcon(private val decCd: String) : @Composable () -> Unit {
    @Composable
    override fun invoke() = Icon(
        imageVector        = MaterialIcons.ArrowBackIos,
        contentDescription = decCd,
    )
}
