/*
 * Supplies the clear button content for SearchBarActions: a d_2.f call whose click handler is a
 * SearchBarClearAction and whose icon is clearIcon.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.animation.n_2
import androidx.compose.material3.d_2
import androidx.compose.runtime.k_2

internal class SearchBarClearContent(
    private val onClearClick: () -> Unit,
    private val focusRequester: androidx.compose.ui.focus.q_2,
    private val focusManager: androidx.compose.ui.focus.h_2,
) : (n_2, k_2, Int) -> Unit {
    override fun invoke(
        animatedVisibilityScope: n_2,
        composer: k_2,
        changed: Int,
    ) {
        // Unlike SearchBarFocusContent, this handler is not stored in the composer, so a new
        // SearchBarClearAction is built on every invocation.
        d_2.f(
            SearchBarClearAction(onClearClick, focusRequester, focusManager),
            null,
            false,
            null,
            null,
            `ComposableSingletons$SearchBarKt`.clearIcon,
            composer,
            196608,
            30,
        )
    }
}
