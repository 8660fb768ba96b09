/*
 * Composable lambda object that shows the stored string as plain Material 3 Text.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal class TopAppBarPlainTitle(private val t: String) : @Composable () -> Unit {
    @Composable
    override fun invoke() = Text(t)
}
