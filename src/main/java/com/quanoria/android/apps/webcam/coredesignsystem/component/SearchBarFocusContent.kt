/*
 * Supplies the focus button content for SearchBarActions: a d_2.f call with focusIcon, whose click
 * handler is a SearchBarRequestFocus stored in the composer.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.animation.n_2
import androidx.compose.material3.d_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.k_2
import androidx.compose.runtime.o_2

internal class SearchBarFocusContent(
    private val focusRequester: androidx.compose.ui.focus.q_2,
) : (n_2, k_2, Int) -> Unit {
    override fun invoke(
        animatedVisibilityScope: n_2,
        composer: k_2,
        changed: Int,
    ) {
        val impl = composer as o_2
        impl.V(1153459373)
        // K() returns the j_2.a sentinel while nothing is stored yet; only then is the handler
        // built and saved with f0. After that the stored handler is reused, and unlike in
        // SearchBarNavigateButton the slot is not rebuilt when focusRequester differs.
        var onClick = impl.K()
        if (onClick === j_2.a) {
            onClick = SearchBarRequestFocus(focusRequester)
            impl.f0(onClick)
        }
        impl.r(false)
        d_2.f(
            onClick as () -> Unit,
            null,
            false,
            null,
            null,
            `ComposableSingletons$SearchBarKt`.focusIcon,
            impl,
            196614,
            30,
        )
    }
}
