/*
 * Builds the distance unit picker body. Each of the three unit buttons runs an action object that
 * calls onDismiss and then passes its unit to onSet. The cancel button only calls onDismiss. Every
 * action is created inside remember, keyed on the callbacks it holds, so the same instance serves
 * as onClick across recompositions until one of those callbacks changes.
 */
package com.quanoria.android.apps.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quanoria.android.apps.tracker.coremodel.base.DistanceUnit
import resources.StringRes

// Dialog body: title row, one button per distance unit and a dismiss button.
@Composable
internal fun DistanceUnitPickerContent(
    onSet: (DistanceUnit) -> Unit,
    onDismiss: () -> Unit,
) {
    // The background is applied before the padding, so the 30% black fill also covers the padded
    // margin around the content.
    Column(
        modifier =
            Modifier.background(color = Color.Black.copy(alpha = 0.3f))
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
                text = stringResource(StringRes.distance_unit),
                modifier =
                    Modifier.padding(start = 16.dp)
                        .padding(bottom = 16.dp),
                style = MaterialTheme.typography.titleLarge,
            )
            // The weighted spacer takes all width left after the title, which keeps the title
            // pinned to the start edge of the full-width row.
            Spacer(
                modifier = Modifier.weight(1f),
            )
        }
        Column {
            // Rebuilt only when onDismiss or onSet changes; otherwise the remembered action is
            // reused, so the button receives an equal onClick.
            val setNauticalMiles: () -> Unit = remember(onDismiss, onSet) { SetNauticalMilesAction(onDismiss, onSet) }
            TextButton(
                onClick = setNauticalMiles,
                modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
            ) {
                Text(text = stringResource(StringRes.nautical_miles))
            }
            // Dividers sit only between buttons, so none follows the last option.
            HorizontalDivider()
            val setMetric: () -> Unit = remember(onDismiss, onSet) { SetMetricAction(onDismiss, onSet) }
            TextButton(
                onClick = setMetric,
                modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
            ) {
                Text(text = stringResource(StringRes.metric))
            }
            HorizontalDivider()
            // The same pattern as the other two options: dismiss first, then report IMPERIAL.
            val setImperial: () -> Unit = remember(onDismiss, onSet) { SetImperialAction(onDismiss, onSet) }
            TextButton(
                onClick = setImperial,
                modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
            ) {
                Text(text = stringResource(StringRes.imperial))
            }
        }
        // The 24dp top padding separates the cancel row from the options, and Arrangement.End
        // pushes the button to the end edge.
        Row(
            modifier = Modifier.padding(top = 24.dp).fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
        ) {
            // Keyed on onDismiss alone because this action never uses onSet.
            val dismissBtn: () -> Unit = remember(onDismiss) { DismissButtonAction(onDismiss) }
            TextButton(
                onClick = dismissBtn,
            ) {
                Text(text = stringResource(StringRes.cancel))
            }
        }
    }
}
