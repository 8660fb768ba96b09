/*
 * Turns a no-argument more callback into a function object that just calls it.
 */
package com.quanoria.android.apps.activities

import kotlin.jvm.internal.Lambda

internal class ActivityPreviewTopMoreAction(
    private val onMore: () -> Unit
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        onMore()
    }
}
