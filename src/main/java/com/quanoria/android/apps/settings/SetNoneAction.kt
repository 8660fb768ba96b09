/*
 * Handler for the None option: calls onDismiss first, then onSet with AudioCuesTime.NONE.
 */
package com.quanoria.android.apps.settings

import com.quanoria.android.apps.tracker.coremodel.AudioCuesTime

class SetNoneAction(
    private val onDismiss: () -> Unit,
    private val onSet: (AudioCuesTime) -> Unit
) : () -> Unit {
    override fun invoke() {
        onDismiss()
        onSet(AudioCuesTime.NONE)
    }
}
