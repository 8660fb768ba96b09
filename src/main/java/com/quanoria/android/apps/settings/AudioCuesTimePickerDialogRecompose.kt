/*
 * Re-invokes AudioCuesTimePickerDialog with its captured onSet, onDismiss, modifier and defaults,
 * passing on the given k. The Int argument is ignored.
 */
package com.quanoria.android.apps.settings

import com.quanoria.android.apps.tracker.coremodel.AudioCuesTime

class AudioCuesTimePickerDialogRecompose(
    private val onSet: (AudioCuesTime) -> Unit,
    private val onDismiss: () -> Unit,
    private val modifier: androidx.compose.ui.o_2,
    private val changed: Int,
    private val defaults: Int
) : (androidx.compose.runtime.k_2, Int) -> Unit {
    override fun invoke(k: androidx.compose.runtime.k_2, i: Int) {
        // changed is ORed with 1 before x_2.x, so bit 0 is always set in the value passed on.
        AudioCuesTimePickerDialog(
            onSet, 
            onDismiss, 
            modifier, 
            k, 
            androidx.compose.runtime.x_2.x((changed) or 1), 
            defaults
        )
    }
}
