/*
 * Builds the body of the weight dialog: a title row, a picker of every whole number from min to
 * max next to the unit label, and a right-aligned button row. The picker and the confirm action
 * read the same PickerState through one shared reference, so Continue sees whatever value the
 * picker holds when it is clicked. Dismiss only calls onDismiss. Continue calls onConfirm and then
 * onDismiss, but only when the picker text parses as an integer.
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
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quanoria.android.apps.webcam.coredesignsystem.component.PickerState
import com.quanoria.android.apps.webcam.coredesignsystem.component.picker
import kotlin.jvm.internal.Ref

/** Lays out the title, picker, and dialog action buttons. */
internal class WeightPickerContent(
    private val min: Int,
    private val max: Int,
    private val pickerState: Ref.ObjectRef<PickerState>,
    private val value: Int,
    private val unit: String,
    private val onDismiss: () -> Unit,
    private val onConfirm: (Int) -> Unit,
) : Function2<Composer, Int, Unit> {
    @Suppress("LongMethod")
    override fun invoke(
        `$composer`: Composer,
        `$changed`: Int,
    ) {
        // Draws a black background at 30% alpha behind all three rows, with extra padding above
        // the title.
        Column(
            modifier =
                Modifier
                    .background(Color.Black.copy(alpha = 0.3f))
                    .padding(
                        start = 20.dp,
                        top = 28.dp,
                        end = 20.dp,
                        bottom = 12.dp,
                    ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
            ) {
                Text(
                    text = stringResource(R.string.choose_your_weight),
                    modifier = Modifier.padding(start = 16.dp).padding(bottom = 16.dp),
                    style = MaterialTheme.typography.titleLarge,
                )
                // The spacer takes the leftover width, so the title stays at the start edge.
                Spacer(modifier = Modifier.weight(1f))
            }
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Options are min..max as strings, so an index is the value minus min. With min 40
                // and value 70, index 30 selects "70". The value must lie within min..max for the
                // index to point at a listed option.
                picker(
                    options = (min..max).map(Int::toString),
                    state = pickerState.element,
                    modifier = Modifier.weight(1f).padding(vertical = 12.dp),
                    selectedOptionIndex = value - min,
                    5,
                )
                Text(
                    text = unit,
                    modifier = Modifier.padding(horizontal = 24.dp),
                )
            }
            Row(
                modifier = Modifier.padding(top = 24.dp).fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
            ) {
                // The dismiss handler is remembered per onDismiss instance. Recompositions with
                // the same callback reuse it, and a new callback builds a new handler.
                TextButton(onClick = remember(onDismiss) { DialogDismissButtonAction(onDismiss) }) {
                    Text(text = stringResource(R.string.dismiss))
                }
                // A new confirm action is built on every composition. It keeps the reference
                // rather than the state, so it reads the picker only when clicked.
                TextButton(onClick = WeightPickerConfirmAction(onConfirm, pickerState, onDismiss)) {
                    Text(text = stringResource(R.string.continue_btn))
                }
            }
        }
    }
}
