/*
 * Composes ActivityTypeSelectSheet again with the arguments captured at creation, ignoring the p2
 * it receives and passing updateChangedFlags(changed or 1), so bit 1 is always set in the flags it
 * sends.
 */
package com.quanoria.android.apps.uitrip

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.quanoria.android.apps.tracker.coremodel.ActivityType

class ActivityTypeSelectSheetContent(private val visible: Boolean, private val types: List<ActivityType>, private val onSelect: Function1<ActivityType, Unit>, private val onDismiss: Function0<Unit>, private val changed: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        ActivityTypeSelectSheet(visible, types, onSelect, onDismiss, p1, updateChangedFlags(changed or 1))
    }
}
