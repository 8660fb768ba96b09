/*
 * A shared click handler that does nothing when invoked.
 */
package com.quanoria.android.apps.settings

import kotlin.jvm.internal.Lambda

internal object MenuItemEmptyClick : Function0<Unit>, Lambda<Unit>(0) {
    override fun invoke() {}
}
