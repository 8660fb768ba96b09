/*
 * Placeholder content for the search field: it passes placeholderText to h2.b, with every other
 * argument zero, null or false.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.material3.h2
import androidx.compose.runtime.k_2
import androidx.compose.runtime.o_2

internal class SearchBarPlaceholder(
    private val placeholderText: String,
) : (k_2, Int) -> Unit {
    override fun invoke(composer: k_2, changed: Int) {
        // When the mask and A() test hold, only P() is called and h2.b is not called.
        if ((changed and 11) == 2 && (composer as o_2).A()) {
            composer.P()
        } else {
            h2.b(
                placeholderText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 131070,
            )
        }
    }
}
