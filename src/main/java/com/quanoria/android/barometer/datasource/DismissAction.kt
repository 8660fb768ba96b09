/*
 * Zero-argument lambda whose invoke only forwards to the captured onDismiss callback.
 */
package com.quanoria.android.barometer.datasource

import kotlin.jvm.internal.Lambda

internal class DismissAction(
    private val onDismiss: () -> Unit,
    ) :
    () -> Unit,
    Lambda<Unit>(0) {
    override fun invoke(): Unit = onDismiss()
}
