/*
 * Composes the end-date dialog through d_2.g. It passes a ToDatePickerConfirmAction bound to the
 * same callback, filters, picker state and visibility flag, together with `lambda-2` from
 * `ComposableSingletons$FiltersBottomSheetKt`.
 */
package com.quanoria.android.apps.activities

import androidx.compose.material3.DatePickerState
import androidx.compose.material3.d_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.activity.ui.FiltersUI
import app.filter.span.TimeSpan
import kotlin.jvm.internal.Ref

class ToDatePickerDialogContent(
    private val onSelectTimeSpan: (TimeSpan) -> Unit,
    private val data: FiltersUI,
    private val endDatePickerState: Ref.ObjectRef<DatePickerState>,
    private val toDatePickerVisible: MutableState<Boolean>
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int){
        // Skip when nothing changed since the last composition
        if ((changed and 0xb) == 0x2) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        d_2.g(
            ToDatePickerConfirmAction(
                onSelectTimeSpan = onSelectTimeSpan,
                data = data,
                endDatePickerState = endDatePickerState,
                toDatePickerVisible = toDatePickerVisible
            ),
            null,
            false,
            null,
            null,
            null,
            null,
            null,
            null,
            `ComposableSingletons$FiltersBottomSheetKt`.`lambda-2`,
            composer,
            805306368,
            510
        );
    }
}
