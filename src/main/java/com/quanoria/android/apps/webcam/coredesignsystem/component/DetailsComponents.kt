/*
 * Two reusable pieces for detail screens: a full-width rounded card painted with a vertical
 * gradient that holds the caller's content, and a modal loading dialog. Both take their colours
 * from the current MaterialTheme color scheme, so they follow theme changes.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.verticalGradient
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

/** A section of a screen on a rounded card that fades from the surface into its variant. */
@Composable
fun GradientBackground(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    val colors = MaterialTheme.colorScheme
    // The padding comes before the background, so the gradient is inset 8dp on each side; on a
    // 360dp-wide parent the card is 344dp wide.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp)
            .background(Brush.verticalGradient(listOf(colors.surface, colors.surfaceVariant)), RoundedCornerShape(16.dp)),
    ) {
        content()
    }
}

/** While [isVisible]: a dialog with the loading wheel above [text]; dismissing it calls [onDismiss]. */
@Composable
fun LoadingDialog(text: String, isVisible: Boolean, onDismiss: () -> Unit) {
    // Returning before Dialog composes nothing while hidden, so setting isVisible to false removes
    // the window.
    if (!isVisible) return
    Dialog(onDismissRequest = onDismiss) {
        // The background is applied before the padding, so the 24dp gap sits inside the rounded
        // surface.
        Column(
            modifier = Modifier.background(MaterialTheme.colorScheme.surface, RoundedCornerShape(16.dp)).padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            AppLoadingWheel(text, Modifier.size(48.dp))
            Text(text = text)
        }
    }
}
