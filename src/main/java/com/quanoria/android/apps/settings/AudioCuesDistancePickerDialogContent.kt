/*
 * Renders the body of a picker for how often audio cues fire by distance. It shows a title row,
 * then eight full-width option buttons separated by dividers, then a cancel button. Each option
 * calls onDismiss and then onSet with its AudioCuesDistance constant; cancel calls only onDismiss.
 * The distance unit decides only which label resource is shown: the value passed to onSet is the
 * same for metric and imperial. Callers build it with the callbacks and unit, then invoke it
 * during composition.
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
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.quanoria.android.apps.tracker.coremodel.AudioCuesDistance
import com.quanoria.android.apps.tracker.coremodel.base.Unit
import resources.R

/**
 * The bare name Unit here means the imported coremodel type, so the callback types write
 * kotlin.Unit to mean Kotlin's return type.
 */
internal class AudioCuesDistancePickerDialogContent(
  private val onDismiss: () -> kotlin.Unit,
  private val onSet: (distance: AudioCuesDistance) -> kotlin.Unit,
  private val distanceUnit: Unit,
) {
  @Composable
  operator fun invoke() {
    // The outer column tints its area with black at 30% alpha and pads it unevenly, 28 dp above
    // and 12 dp below, centring its children both ways.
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
          text = stringResource(R.string.by_distance),
          modifier = Modifier.padding(start = 16.dp).padding(bottom = 16.dp),
          style = MaterialTheme.typography.titleLarge,
        )
        // The spacer has weight 1 with fill set to true, so it takes all the width the title
        // leaves and keeps the title at the start edge.
        Spacer(
          modifier =
            Modifier.run {
              weight(
                1f,
                true,
              )
            },
        )
      }
      // Options run from no cues to the longest interval, with a HorizontalDivider between each
      // pair; this order is the order the user sees.
      Column {
        // Every option calls onDismiss before onSet with its constant, and all eight buttons keep
        // this same order.
        TextButton(
          onClick = {
            onDismiss()
            onSet(AudioCuesDistance.NONE)
          },
          modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
        ) {
          // The label of the no-cues option is drawn by AudioCuesDistancePickerDialogLambda1,
          // which is given this button's row scope, the current composer and a zero argument.
          AudioCuesDistancePickerDialogLambda1(this, currentComposer, 0)
        }
        HorizontalDivider()
        TextButton(
          onClick = {
            onDismiss()
            onSet(AudioCuesDistance.EVERY_100_M)
          },
          modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
        ) {
          // The when has no else branch, so it compiles only while Unit has exactly the METRIC and
          // IMPERIAL cases; a new unit must be added to every label here.
          Text(
            text =
              stringResource(
                when (distanceUnit) {
                  // Only the label follows the unit. For example, an imperial user who taps the
                  // every_300_ft label still sends EVERY_100_M, and tapping every_1_mile further
                  // down sends EVERY_2_KM.
                  Unit.METRIC -> R.string.every_100_m
                  Unit.IMPERIAL -> R.string.every_300_ft
                },
              ),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyLarge,
          )
        }
        HorizontalDivider()
        TextButton(
          onClick = {
            onDismiss()
            onSet(AudioCuesDistance.EVERY_200_M)
          },
          modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
        ) {
          Text(
            text =
              stringResource(
                when (distanceUnit) {
                  Unit.METRIC -> R.string.every_200_m
                  Unit.IMPERIAL -> R.string.every_600_ft
                },
              ),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyLarge,
          )
        }
        HorizontalDivider()
        TextButton(
          onClick = {
            onDismiss()
            onSet(AudioCuesDistance.EVERY_500_M)
          },
          modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
        ) {
          Text(
            text =
              stringResource(
                when (distanceUnit) {
                  Unit.METRIC -> R.string.every_500_m
                  Unit.IMPERIAL -> R.string.every_1500_ft
                },
              ),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyLarge,
          )
        }
        HorizontalDivider()
        TextButton(
          onClick = {
            onDismiss()
            onSet(AudioCuesDistance.EVERY_1_KM)
          },
          modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
        ) {
          Text(
            text =
              stringResource(
                when (distanceUnit) {
                  Unit.METRIC -> R.string.every_1_km
                  Unit.IMPERIAL -> R.string.every_3000_ft
                },
              ),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyLarge,
          )
        }
        HorizontalDivider()
        TextButton(
          onClick = {
            onDismiss()
            onSet(AudioCuesDistance.EVERY_2_KM)
          },
          modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
        ) {
          Text(
            text =
              stringResource(
                when (distanceUnit) {
                  Unit.METRIC -> R.string.every_2_km
                  Unit.IMPERIAL -> R.string.every_1_mile
                },
              ),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyLarge,
          )
        }
        HorizontalDivider()
        TextButton(
          onClick = {
            onDismiss()
            onSet(AudioCuesDistance.EVERY_5_KM)
          },
          modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
        ) {
          Text(
            text =
              stringResource(
                when (distanceUnit) {
                  Unit.METRIC -> R.string.every_5_km
                  Unit.IMPERIAL -> R.string.every_2_miles
                },
              ),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyLarge,
          )
        }
        HorizontalDivider()
        TextButton(
          onClick = {
            onDismiss()
            onSet(AudioCuesDistance.EVERY_10_KM)
          },
          modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
        ) {
          Text(
            text =
              stringResource(
                when (distanceUnit) {
                  Unit.METRIC -> R.string.every_10_km
                  Unit.IMPERIAL -> R.string.every_5_miles
                },
              ),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyLarge,
          )
        }
      }
      // The cancel row right-aligns a single button 24 dp below the options; this button calls
      // only onDismiss, so onSet is not called.
      Row(
        modifier = Modifier.padding(top = 24.dp).fillMaxWidth(),
        horizontalArrangement = Arrangement.End,
      ) {
        TextButton(
          onClick = {
            onDismiss()
          },
        ) {
          // This label is drawn by AudioCuesDistancePickerDialogLambda2 with the same kind of row
          // scope, composer and zero arguments as the first option.
          AudioCuesDistancePickerDialogLambda2(this, currentComposer, 0)
        }
      }
    }
  }
}
