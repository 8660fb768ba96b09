/*
 * Renders the given composable content directly, with no wrapper.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.runtime.Composable

@Composable
fun FullScreenContent(content: @Composable () -> Unit) {
    content()
}
