/*
 * Composes the start-date dialog through d_2.g. It hands over a FromDatePickerConfirmAction bound
 * to the same callback, picker state, filters and visibility flag, together with `lambda-1` from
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

class FromDatePickerDialogContent(
    private val onSelectTimeSpan: (TimeSpan) -> Unit,
    private val startDatePickerState: Ref.ObjectRef<DatePickerState>,
    private val data: FiltersUI,
    private val fromDatePickerVisible: MutableState<Boolean>
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skip when nothing changed since the last composition
        if ((changed and 0xb) == 0x2) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // A new confirm action is built on every composition that is not skipped. The end date it
        // keeps therefore comes from the FiltersUI captured by this instance.
        d_2.g(
            FromDatePickerConfirmAction(
                onSelectTimeSpan = onSelectTimeSpan,
                startDatePickerState = startDatePickerState,
                data = data,
                fromDatePickerVisible = fromDatePickerVisible
            ),
            null,
            false,
            null,
            null,
            null,
            null,
            null,
            null,
            `ComposableSingletons$FiltersBottomSheetKt`.`lambda-1`,
            composer,
            805306368,
            510
        );
    }
}
