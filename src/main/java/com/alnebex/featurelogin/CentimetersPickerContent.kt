/*
 * Lays out the centimeter height dialog body as three rows: a title, a single picker listing every
 * whole number from min to max next to a unit label, and a row with cancel and confirm actions.
 * The picker and CentimetersConfirmCallback share one Ref holding the PickerState. On confirm, the
 * callback reads the item selected at that moment, parses it, passes it to onConfirm and then
 * calls onDismiss. Cancel only calls onDismiss.
 */
package com.alnebex.featurelogin

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.g
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.v_2
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quanoria.android.apps.webcam.coredesignsystem.component.Picker
import com.quanoria.android.apps.webcam.coredesignsystem.component.PickerState
import kotlin.jvm.internal.Ref
import resources.StringRes

/**
 * pickerState is a Ref.ObjectRef, so this content and the confirm callback both read its element
 * field. Whatever PickerState that field holds when confirm runs is the one consulted.
 */
internal class CentimetersPickerContent(
    private val min: Int,
    private val max: Int,
    private val pickerState: Ref.ObjectRef<PickerState>,
    private val value: Int,
    private val onDismiss: () -> Unit,
    private val onConfirm: (Int) -> Unit,
) {
    @Composable
    operator fun invoke() {
        // The range is inclusive, so there are max - min + 1 labels. For example, min 100 and max
        // 250 give 151 items from "100" to "250", and min greater than max gives an empty list.
        // The list is rebuilt on every recomposition.
        val items =
            (min..max).map { it.toString() }

        Column(
            modifier =
                Modifier
                    .background(v_2.b(v_2.e, 0.3f))
                    .padding(start = 20.dp, top = 28.dp, end = 20.dp, bottom = 12.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.End,
        ) {
            Row(
                modifier =
                    Modifier
                        .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(StringRes.choose_your_height),
                    modifier =
                        Modifier
                            .padding(start = 16.dp)
                            .padding(bottom = 16.dp),
                    style = MaterialTheme.typography.titleLarge,
                )

                // The weighted spacer absorbs the rest of the row's width, leaving the title at
                // its natural size at the start.
                Spacer(
                    modifier =
                        Modifier
                            .weight(1f),
                )
            }

            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Bottom,
            ) {
                // startIndex turns the value into a list position: min 100 and value 170 give
                // index 70, which is the item "170". Five rows are visible at once.
                Picker(
                    items = items,
                    state = pickerState.element,
                    modifier =
                        Modifier
                            .weight(1f)
                            .padding(vertical = 12.dp),
                    visibleItemsCount = 5,
                    startIndex = value - min,
                )

                Text(
                    text = stringResource(StringRes.cm),
                    modifier = Modifier.padding(horizontal = 24.dp),
                )
            }

            Row(
                modifier =
                    Modifier
                        .padding(top = 24.dp)
                        .fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // remember keyed on onDismiss keeps the same cancel callback across recompositions
                // and builds a new one only when a different onDismiss arrives.
                g(
                    remember(onDismiss) {
                        CentimetersConfirmDismissCallback(
                            onDismiss = onDismiss,
                        )
                    },
                ) {
                    Text(
                        text = stringResource(StringRes.cancel),
                    )
                }

                // Unlike the cancel callback, this one is constructed anew on every recomposition.
                // It holds the Ref rather than a selected value, so the selection is read only
                // when it is invoked.
                g(
                    CentimetersConfirmCallback(
                        onConfirm = onConfirm,
                        pickerState = pickerState,
                        onDismiss = onDismiss,
                    ),
                ) {
                    Text(
                        text = stringResource(StringRes.confirm),
                    )
                }
            }
        }
    }
}
