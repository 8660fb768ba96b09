/*
 * Supplies an empty row-scoped composable that emits nothing when invoked.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

internal val CameraViewLambda1: @Composable RowScope.() -> Unit = {}
