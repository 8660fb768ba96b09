/*
 * Lays out the feet-and-inches height dialog body: a title row, two side-by-side pickers for feet
 * and inches each with a unit label, and a row with cancel and confirm actions. Each picker's
 * state lives in a Ref that FeetInchesConfirmCallback also holds. On confirm, the callback reads
 * both current selections, parses them, hands them to onConfirm as feet then inches, and calls
 * onDismiss. Cancel only calls onDismiss, leaving the selections unreported.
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
 * Both picker states are Ref.ObjectRef holders shared with the confirm callback, so it reads
 * whichever PickerState each element field holds when it is invoked. valueFt and valueIn only set
 * the starting positions.
 */
internal class FeetInchesPickerContent(
    private val feetPickerState: Ref.ObjectRef<PickerState>,
    private val valueFt: Int,
    private val inchesPickerState: Ref.ObjectRef<PickerState>,
    private val valueIn: Int,
    private val onDismiss: () -> Unit,
    private val onConfirm: (
        Int,
        Int,
    ) -> Unit,
) {
    @Composable
    operator fun invoke() {
        // Feet run from 1 through 9, giving nine labels, so a feet value sits at list position
        // valueFt - 1.
        val feetItems =
            (1..9).map { it.toString() }

        // Inches run from 0 through 11, giving twelve labels, so each inch value equals its own
        // list position.
        val inchesItems =
            (0..11).map { it.toString() }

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

                Spacer(
                    modifier =
                        Modifier
                            .weight(1f),
                )
            }

            // The two inner rows each carry weight 0.5f, splitting this row's width evenly between
            // feet and inches.
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Row(
                    modifier =
                        Modifier
                            .weight(0.5f),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Bottom,
                ) {
                    // valueFt 5 gives startIndex 4, which is the item "5"; valueFt 1 gives the
                    // first item.
                    Picker(
                        items = feetItems,
                        state = feetPickerState.element,
                        modifier =
                            Modifier
                                .weight(1f)
                                .padding(vertical = 12.dp),
                        visibleItemsCount = 5,
                        startIndex = valueFt - 1,
                    )

                    Text(
                        text = stringResource(StringRes.feet),
                        modifier = Modifier.padding(horizontal = 24.dp),
                    )
                }

                Row(
                    modifier =
                        Modifier
                            .weight(0.5f),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Bottom,
                ) {
                    // No offset is needed because the list starts at 0, so valueIn 7 selects "7".
                    Picker(
                        items = inchesItems,
                        state = inchesPickerState.element,
                        modifier =
                            Modifier
                                .weight(1f)
                                .padding(vertical = 12.dp),
                        visibleItemsCount = 5,
                        startIndex = valueIn,
                    )

                    Text(
                        text = stringResource(StringRes.inch),
                        modifier = Modifier.padding(horizontal = 24.dp),
                    )
                }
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
                // and builds a new one only when onDismiss changes.
                g(
                    remember(onDismiss) {
                        FeetInchesConfirmDismissCallback(
                            onDismiss = onDismiss,
                        )
                    },
                ) {
                    Text(
                        text = stringResource(StringRes.cancel),
                    )
                }

                // This callback is rebuilt on every recomposition. Because it captures the Refs
                // rather than selected values, both selections are read only at the moment it
                // runs.
                g(
                    FeetInchesConfirmCallback(
                        onConfirm = onConfirm,
                        feetPickerState = feetPickerState,
                        inchesPickerState = inchesPickerState,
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
