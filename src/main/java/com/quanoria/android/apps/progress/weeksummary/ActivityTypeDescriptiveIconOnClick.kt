/*
 * Adapts a plain callback into a ph.a_2<Unit> by forwarding every invoke() call to it.
 */
package com.quanoria.android.apps.progress.weeksummary

internal class ActivityTypeDescriptiveIconOnClick(val onClick: () -> Unit) :
    ph.a_2<Unit> {
    override fun invoke() {
        onClick.invoke()
    }
}
