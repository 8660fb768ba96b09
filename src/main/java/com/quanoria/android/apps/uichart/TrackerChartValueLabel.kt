/*
 * Draws the selected chart value as bold text on a shaped, themed background aligned within the
 * enclosing Box. It serves as the content lambda of an animated visibility block and receives that
 * block's scope.
 */
package com.quanoria.android.apps.uichart

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import n6.c_2
import z0.f_2

private class TrackerChartValueLabel(private val boxScope: BoxScope, private val selectedValue: MutableState<String?>) :
    Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    @Composable
    override fun invoke(p1: AnimatedVisibilityScope, composer: Composer, p3: Int) {
        // A null value, as after the clear timer runs, shows "-" rather than empty text.
        val value = selectedValue.value ?: "-"
        Text(
            text = value,
            modifier = with(boxScope) {
                // Modifier order matters here: the 6 and 12 dp paddings sit outside the background
                // as margin. The trailing 16 dp padding sits inside the background, around the
                // text.
                Modifier
                    .padding(vertical = 6.dp)
                    .padding(horizontal = 12.dp)
                    .background(
                        color = MaterialTheme.colorScheme.p,
                        shape = f_2.b(64)
                    )
                    .align(c_2.b)
            }
                .padding(16.dp),
            fontWeight = FontWeight.j,
            style = MaterialTheme.typography.k
        )
    }

}
