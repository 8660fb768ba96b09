/*
 * A shared no-op lambda used as a default click handler.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

internal val EmptyClickAction: () -> Unit = {}
