/*
 * Draws the body of one log row as a column of two rows. The first row shows a notes icon beside
 * the entry's date, and the second shows the notes text beside an engine icon. The item and outer
 * modifier come from the constructor. The composer passed to invoke is handed on to
 * TripUtils.resolveDimension to pick the engine tint.
 */
package com.quanoria.android.barometer.talvaria

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.quanoria.android.apps.roomtrip.dao.TripUtils
import com.quanoria.android.barometer.talvaria.model.TalvaRiaListUi
import colors.ColorRes
import resources.Drawables

class TalvaRiaListItemViewLambda(
    private val modifier: Modifier,
    private val item: TalvaRiaListUi,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The caller's modifier is extended with fillMaxWidth, so both rows span the available
        // width.
        Column(
            modifier = modifier.fillMaxWidth(),
        ) {
            // Header row with 8.dp between icon and date and 4.dp vertical padding, both children
            // centred vertically.
            Row(
                modifier = Modifier.padding(vertical = 4.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Decorative 18.dp icon with no content description, tinted with Color built from
                // MaterialTheme.colorScheme.o.
                Image(
                    painter = painterResource(Drawables.ic_log_notes),
                    contentDescription = null,
                    modifier = Modifier.size(18.dp),
                    colorFilter = ColorFilter.tint(Color(MaterialTheme.colorScheme.o)),
                )
                // The date string is shown as stored; no formatting happens here.
                Text(
                    text = item.date,
                    modifier = Modifier,
                    fontWeight = FontWeight.j,
                    style = MaterialTheme.typography.j,
                )
            }
            // The second row spaces its children 16.dp apart, twice the header's 8.dp.
            Row(
                modifier = Modifier.padding(vertical = 4.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) gives the notes all width left after the fixed 24.dp icon, so long
                // notes wrap instead of pushing the icon out of the row.
                Text(
                    text = item.notes,
                    modifier = Modifier.weight(1f),
                    style = MaterialTheme.typography.k,
                )

                // Engine icon is tinted by whether the engine was on.
                Image(
                    painter = painterResource(Drawables.ic_engine),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    colorFilter = ColorFilter.tint(
                        Color(
                            TripUtils.resolveDimension(
                                if (item.engineOn) ColorRes.success else ColorRes.error,
                                composer
                            )
                        )
                    ),
                )
            }
        }
    }
}
