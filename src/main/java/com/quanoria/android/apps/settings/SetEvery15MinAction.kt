/*
 * Handler for the 15-minute option: calls onDismiss first, then onSet with
 * AudioCuesTime.EVERY_15_MIN.
 */
package com.quanoria.android.apps.settings

import com.quanoria.android.apps.tracker.coremodel.AudioCuesTime

class SetEvery15MinAction(
    private val onDismiss: () -> Unit,
    private val onSet: (AudioCuesTime) -> Unit
) : () -> Unit {
    override fun invoke() {
        onDismiss()
        onSet(AudioCuesTime.EVERY_15_MIN)
    }
}
