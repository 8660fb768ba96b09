/*
 * Content slot for the end-date dialog. It renders a DatePicker bound to the state in
 * endDatePickerState, which is read on each composition so a replaced state is used. dialogScope
 * is ignored.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.quanoria.android.apps.activities

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerState
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Ref

class ToDatePickerContent(
    private val endDatePickerState: Ref.ObjectRef<DatePickerState>
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(dialogScope: ColumnScope, composer: Composer, changed: Int){
        // Skip when nothing changed since the last composition
        if ((changed and 0x51) == 0x10) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // Only the picker state is supplied. The remaining parameters stay null or false.
        DatePicker(
            endDatePickerState.element,
            null,
            null,
            null,
            null,
            false,
            null,
            composer,
            0,
            126
        );
    }
}
