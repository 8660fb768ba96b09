/*
 * Binds an item to a one-argument click callback, giving a no-argument function that calls that
 * callback with the stored item.
 */
package com.quanoria.android.apps.activities

import app.activity.ui.ActivityListUI
import kotlin.jvm.internal.Lambda

internal class ActivityPreviewClickAction(
    private val onClick: (ActivityListUI) -> Unit,
    private val data: ActivityListUI
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        onClick(data)
    }
}
