/*
 * Supplies the trailing content of the search field as two d_2.e calls that share one Boolean
 * state, showClearButton. The first call gets the state's value and SearchBarClearContent. The
 * second gets the negated value and SearchBarFocusContent, so the two calls receive opposite
 * flags. SearchBarTopAppBarContent builds this object, and focusRequester and focusManager are the
 * same instances it holds, so both buttons act on the field that class sets up.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.animation.d_2
import androidx.compose.animation.x_2
import androidx.compose.foundation.layout.v0_2
import androidx.compose.runtime.i1_2
import androidx.compose.runtime.k_2
import androidx.compose.runtime.o_2

internal class SearchBarActions(
    private val topAppBar: v0_2,
    private val showClearButton: i1_2<Boolean>,
    private val onClearClick: () -> Unit,
    private val focusRequester: androidx.compose.ui.focus.q_2,
    private val focusManager: androidx.compose.ui.focus.h_2,
) : (k_2, Int) -> Unit {
    override fun invoke(composer: k_2, changed: Int) {
        // If the changed mask ANDed with 11 equals 2 and A() returns true on the composer, only
        // P() is called and neither d_2.e call is made.
        if ((changed and 11) == 2 && (composer as o_2).A()) {
            composer.P()
        } else {
            // The clear button shows while the field is focused, the focus button otherwise.
            d_2.e(
                topAppBar,
                showClearButton.value,
                null,
                x_2.d(null, 0.0f, 3),
                x_2.e(null, 3),
                null,
                com.google.android.gms.internal.wearable.v0_2.X(
                    286214108,
                    SearchBarClearContent(
                        onClearClick = onClearClick,
                        focusRequester = focusRequester,
                        focusManager = focusManager,
                    ),
                    composer,
                ),
                composer,
                1600512,
                18,
            )
            // This call matches the one above except for the negated flag and its content,
            // SearchBarFocusContent, which needs only focusRequester.
            d_2.e(
                topAppBar,
                !showClearButton.value,
                null,
                x_2.d(null, 0.0f, 3),
                x_2.e(null, 3),
                null,
                com.google.android.gms.internal.wearable.v0_2.X(
                    34433619,
                    SearchBarFocusContent(
                        focusRequester = focusRequester,
                    ),
                    composer,
                ),
                composer,
                1600512,
                18,
            )
        }
    }
}
