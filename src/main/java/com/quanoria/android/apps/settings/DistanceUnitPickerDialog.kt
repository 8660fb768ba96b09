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
import androidx.compose.ui.unit.dp
import com.quanoria.android.apps.tracker.coremodel.base.DistanceUnit
import com.quanoria.android.apps.tracker.coremodel.base.Unit

/**
 * Lists every DistanceUnit (DistanceUnitPickerContent). The model Unit import hides kotlin.Unit,
 * which is why the return types are written out in full.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DistanceUnitPickerDialog(
    onSet: (DistanceUnit) -> kotlin.Unit,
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
        // One button per distance unit; the caller's dismiss clears its own visibility flag.
        DistanceUnitPickerContent(onSet, onDismiss)
    }
}

/** DistanceUnitPickerDialog as its compiled restart lambda calls it (the composer is the current one). */
fun DistanceUnitPickerDialog(
    onSet: (DistanceUnit) -> kotlin.Unit, onDismiss: () -> kotlin.Unit,
    modifier: Modifier,
    composer: androidx.compose.runtime.Composer?,
    changed: Int,
    defaults: Int,
) = DistanceUnitPickerDialog(onSet, onDismiss, modifier)
