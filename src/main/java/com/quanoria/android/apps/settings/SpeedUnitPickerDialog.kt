/*
 * Shows a modal picker for SpeedUnit whose row labels come from localizedName, given the unit and
 * the current Context; a tap sends the unit to onSet and then calls onDismiss. The second overload
 * takes a Composer and two Int masks, uses none of them and delegates to the main function.
 */
package com.quanoria.android.apps.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.quanoria.android.apps.tracker.coremodel.base.SpeedUnit
import conversions.localizedName

/**
 * Lists every SpeedUnit. Unlike the other pickers it uses the unit's name with the composition's Context
 * (localizedName) rather than the constant name.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SpeedUnitPickerDialog(
    onSet: (SpeedUnit) -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The Context is read in the composable scope and passed explicitly, because localizedName
    // takes it as an argument.
    val context = LocalContext.current
    BasicAlertDialog(
        onDismissRequest = { onDismiss() },
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.colorScheme.surface)
            .padding(12.dp),
    ) {
        Column {
            // Rows follow declaration order; only the label is localized, and onSet still receives
            // the SpeedUnit constant itself.
            SpeedUnit.entries.forEach { speedUnit ->
                MenuItem(
                    title = localizedName(speedUnit, context),
                    onClick = {
                        onSet(speedUnit)
                        onDismiss()
                    },
                )
            }
        }
    }
}

/** SpeedUnitPickerDialog as its compiled restart lambda calls it (the composer is the current one). */
@Composable
fun SpeedUnitPickerDialog(
    onSet: (SpeedUnit) -> Unit, onDismiss: () -> Unit,
    modifier: Modifier,
    composer: androidx.compose.runtime.Composer?,
    changed: Int,
    defaults: Int,
) = SpeedUnitPickerDialog(onSet, onDismiss, modifier)
