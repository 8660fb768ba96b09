/*
 * Renders one calendar day as a white rounded card with the day-of-month number in gray above a
 * horizontal row of small colored dots, one for each entry in data. Each dot takes its color from
 * extractTypeColor for that ActivityType. An empty list leaves the row without dots, but its
 * padding still takes up space.
 */
package com.quanoria.android.apps.progress.monthcalendar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.quanoria.android.apps.tracker.coremodel.ActivityType
import com.kizitonwose.calendar.core.CalendarDay

@Composable
internal fun CalendarDayView(
    day: CalendarDay,
    data: List<ActivityType>,
    modifier: Modifier = Modifier,
) {
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(10.dp),
        colors = CardDefaults.outlinedCardColors(
            containerColor = Color.White,
        ),
    ) {
        Column {
            Text(
                text = day.date.dayOfMonth.toString(),
                color = Color.Gray,
            )
            Box(
                modifier = Modifier
                    .padding(0.dp, 5.dp),
                contentAlignment = Alignment.Center,
            ) {
                LazyRow {
                    // One dot is drawn per list entry, in list order, so two trips of the same
                    // type on one day give two dots of the same color.
                    items(data) { type ->
                        Box(
                            modifier = Modifier
                                .padding(0.dp, 2.dp, 2.dp, 2.dp)
                                .background(extractTypeColor(type), shape = CircleShape),
                        ) {
                            // The empty 5dp box sets the dot's size. Padding comes before
                            // background in the outer box, so the circle fills only the 5dp area,
                            // with 2dp gaps on the top, right and bottom.
                            Box(Modifier.size(5.dp)) {}
                        }
                    }
                }
            }
        }
    }
}
