/*
 * Supplies a no-op composable that draws nothing at any time.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.runtime.Composable

internal val SearchBarLambda2: @Composable () -> Unit = {}
