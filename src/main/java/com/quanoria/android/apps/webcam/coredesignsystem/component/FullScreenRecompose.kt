/*
 * Passes the given composable content straight through to FullScreen.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.runtime.Composable

@Composable
fun FullScreenRecompose(content: @Composable () -> Unit) {
    FullScreen(content)
}
