/*
 * Shows the localized camera permission rationale string as a single Text composable inside a
 * row-like layout scope.
 */
package com.quanoria.android.apps.camera

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import res.Strings

/**
 * A RowScope receiver means this value can be passed directly wherever a RowScope content lambda
 * is expected.
 */
internal val CameraPermissionRationaleText: @Composable RowScope.() -> Unit = {
  Text(text = stringResource(Strings.cameraPermissionRationale))
}
