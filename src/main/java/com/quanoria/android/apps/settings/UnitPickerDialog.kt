/*
 * Shows a titled modal picker over every constant of the model Unit type; because that import
 * hides kotlin.Unit, the callback return types are written out in full. A tap calls onSet and then
 * onDismiss. The second overload takes a Composer and two Int masks, ignores them and forwards the
 * title, callbacks and modifier.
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
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.quanoria.android.apps.tracker.coremodel.base.Unit

/**
 * One dialog serves several unit settings: the caller supplies the title and decides in onSet
 * which setting the chosen unit belongs to, as SettingsContent does with its UnitType.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun UnitPickerDialog(
    title: String,
    onSet: (Unit) -> kotlin.Unit,
    onDismiss: () -> kotlin.Unit,
    modifier: Modifier = Modifier,
) {
    BasicAlertDialog(
        onDismissRequest = { onDismiss() },
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.colorScheme.surface)
            .padding(12.dp),
    ) {
        Column {
            // The title is a plain Text with default styling, placed above the rows and not
            // clickable.
            Text(text = title)
            // The options do not depend on the title, so every caller sees the same Unit entries
            // in declaration order.
            Unit.entries.forEach { unit ->
                MenuItem(
                    title = unit.name,
                    onClick = {
                        onSet(unit)
                        onDismiss()
                    },
                )
            }
        }
    }
}

/** UnitPickerDialog as its compiled restart lambda calls it (the composer is the current one). */
@Composable
fun UnitPickerDialog(
    title: String, onSet: (Unit) -> kotlin.Unit, onDismiss: () -> kotlin.Unit,
    modifier: Modifier,
    composer: androidx.compose.runtime.Composer?,
    changed: Int,
    defaults: Int,
) = UnitPickerDialog(title, onSet, onDismiss, modifier)
