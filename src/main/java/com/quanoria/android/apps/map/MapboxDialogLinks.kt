/*
 * Lays out three full-width, tappable text rows for map attribution and feedback. Each row only
 * passes its fixed URL to onOpenUrl and leaves the actual opening to the caller.
 * MapboxDialogLinksContent exposes the same rows as a function object that takes a Composer.
 */
package com.quanoria.android.apps.map

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Attribution entries of the dialog; tapping one opens its page
@Composable
internal fun MapboxDialogLinks(onOpenUrl: (String) -> Unit) {
    // Rows are 8 dp apart, and each row also has 6 dp of inner padding, so neighbouring texts sit
    // 6 + 8 + 6 = 20 dp apart.
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // clickable comes before padding, so the 6 dp padding lies inside the tap area, and
        // fillMaxWidth lets the whole width react to a tap.
        Text(
            text = "\u00a9 Mapbox",
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onOpenUrl("https://www.mapbox.com/about/maps/") }
                .padding(6.dp),
            style = MaterialTheme.typography.bodyLarge,
        )
        // This row uses the same modifier chain as the first row; only the label and the URL
        // differ.
        Text(
            text = "\u00a9 OpenStreetMap",
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onOpenUrl("http://www.openstreetmap.org/copyright") }
                .padding(6.dp),
            style = MaterialTheme.typography.bodyLarge,
        )
        // This last row is the feedback entry, and it follows the same pattern as the two
        // attribution rows.
        Text(
            text = "Improve this map",
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onOpenUrl("https://www.mapbox.com/map-feedback/") }
                .padding(6.dp),
            style = MaterialTheme.typography.bodyLarge,
        )
    }
}

/** [MapboxDialogLinks] as the dialog's text slot. */
internal class MapboxDialogLinksContent(private val onOpenUrl: (String) -> Unit) : (Composer, Int) -> Unit {
    /**
     * Both invoke arguments go unused; only the captured onOpenUrl reaches MapboxDialogLinks.
     */
    override fun invoke(composer: Composer, changed: Int) = MapboxDialogLinks(onOpenUrl)
}
