/*
 * Draws a header row of weekday names, with one centered, gray, italic label for each DayOfWeek in
 * the order given. Each name is the short form in the device's default locale.
 */
package com.quanoria.android.apps.progress.monthcalendar

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import java.time.DayOfWeek
import java.time.format.TextStyle
import java.util.Locale

@Composable
fun DaysOfWeekTitle(
    daysOfWeek: List<DayOfWeek>,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 30.dp),
    ) {
        daysOfWeek.forEach { dayOfWeek ->
            val selection = Modifier.weight(1f)
            Text(
                text = dayOfWeek.displayText(),
                modifier = selection,
                color = Color.Gray,
                textAlign = TextAlign.Center,
                fontStyle = FontStyle.Italic,
            )
        }
    }
}

/**
 * The caller above never passes uppercase, so labels keep the locale's own casing. When
 * uppercasing is requested, it also uses the default locale.
 */
private fun DayOfWeek.displayText(uppercase: Boolean = false): String {
    return getDisplayName(TextStyle.SHORT, Locale.getDefault()).let { value ->
        if (uppercase) value.uppercase(Locale.getDefault()) else value
    }
}
