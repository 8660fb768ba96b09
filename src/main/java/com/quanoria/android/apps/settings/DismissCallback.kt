/*
 * Adapts onDismiss into a standalone no-argument lambda that only forwards the call.
 */
package com.quanoria.android.apps.settings

import kotlin.jvm.internal.Lambda

internal class DismissCallback(private val onDismiss: () -> Unit) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        onDismiss.invoke()
    }
}
