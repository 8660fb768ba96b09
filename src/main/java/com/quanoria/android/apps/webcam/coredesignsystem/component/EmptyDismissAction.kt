/*
 * A shared no-op lambda used as the default back-click handler.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

internal val EmptyDismissAction: () -> Unit = {}
