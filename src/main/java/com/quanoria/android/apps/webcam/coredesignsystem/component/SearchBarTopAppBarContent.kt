/*
 * Builds the search text field shown inside a top app bar and ties the other SearchBar classes
 * together. Each invocation builds a modifier from two j_2.s calls, wraps it with a stored
 * SearchBarFocusTracker and focusRequester, derives field colors from one color scheme value, and
 * stores a SearchBarKeyboardAction. It passes all of these, with the placeholder, navigate button
 * and actions content, to j1_2.b. The tracker writes showClearButton and SearchBarActions reads
 * it, which is how a focus change switches the trailing button.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.foundation.layout.v0_2
import androidx.compose.foundation.layout.x0_2
import androidx.compose.foundation.text.r_2
import androidx.compose.foundation.text.s_2
import androidx.compose.material3.e2_2
import androidx.compose.material3.j1_2
import androidx.compose.material3.p_2
import androidx.compose.runtime.i1_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.k_2
import androidx.compose.runtime.o_2
import androidx.compose.ui.graphics.v_2
import androidx.compose.ui.platform.q2_2

internal class SearchBarTopAppBarContent(
    private val focusRequester: androidx.compose.ui.focus.q_2,
    private val keyboardController: q2_2?,
    private val searchText: String,
    private val onSearchTextChanged: (String) -> Unit,
    private val showClearButton: i1_2<Boolean>,
    private val placeholderText: String,
    private val onNavigateBack: () -> Unit,
    private val onClearClick: () -> Unit,
    private val focusManager: androidx.compose.ui.focus.h_2,
) : (v0_2, k_2, Int) -> Unit {
    override fun invoke(topAppBar: v0_2, composer: k_2, changed: Int) {
        var used = changed
        // When the low bits of changed (mask 14) are zero, g asks the composer whether topAppBar
        // changed and adds 4 if so, else 2; used then feeds the skip test below.
        if ((changed and 14) == 0) {
            used = changed or if ((composer as o_2).g(topAppBar)) 4 else 2
        }
        // If this test passes, only P() runs and none of the stored slots below are read or
        // written.
        if ((used and 91) == 18 && (composer as o_2).A()) {
            composer.P()
        } else {
            val modifier = androidx.compose.foundation.layout.j_2.s(
                androidx.compose.foundation.layout.j_2.s(
                    x0_2.g(androidx.compose.ui.l_2.c),
                    4f, 0.0f, 0.0f, 0.0f, 14,
                ),
                0.0f, 0.0f, 6f, 0.0f, 11,
            )
            val impl = composer as o_2
            impl.V(-1374041836)
            // The tracker is built only when K() returns the j_2.a sentinel, so it keeps writing
            // to the showClearButton it was first given.
            var track = impl.K()
            val empty = j_2.a
            if (track === empty) {
                track = SearchBarFocusTracker(showClearButton)
                impl.f0(track)
            }
            impl.r(false)
            // a_2.w is applied to the modifier first and a_2.k to its result; focusModifier is
            // what j1_2.b receives.
            val focusModifier = androidx.compose.ui.focus.a_2.k(
                androidx.compose.ui.focus.a_2.w(modifier, track as (androidx.compose.ui.focus.t_2) -> Unit),
                focusRequester,
            )
            val colorScheme = androidx.compose.material3.r_2.a
            // All three container arguments are the same n field read from colorScheme, and v_2.j
            // fills both remaining color slots of e2_2.d.
            val containerColor = (impl.l(colorScheme) as p_2).n
            val focusedContainerColor = (impl.l(colorScheme) as p_2).n
            val unfocusedContainerColor = (impl.l(colorScheme) as p_2).n
            val fixedColor = v_2.j
            val colors = e2_2.d(
                focusedContainerColor,
                containerColor,
                unfocusedContainerColor,
                fixedColor,
                fixedColor,
                impl,
            )
            val keyboardOptions = androidx.compose.foundation.text.t_2.a(null, 0, 7, 119)

            impl.V(-1373958192)
            // Unlike the tracker, this action is rebuilt whenever g reports that
            // keyboardController changed, so it calls into the current controller.
            val controllerChanged = impl.g(keyboardController)
            var action = impl.K()
            if (controllerChanged || action === empty) {
                action = SearchBarKeyboardAction(keyboardController)
                impl.f0(action)
            }
            impl.r(false)
            val keyboardActions = s_2(action as (r_2) -> Unit, 62)
            // Each of the three content classes is wrapped by X with its own int key and impl.
            // SearchBarActions receives this call's topAppBar and the same showClearButton,
            // focusRequester and focusManager used above, so clicks in the trailing area act on
            // this field's focus state.
            j1_2.b(
                searchText,
                onSearchTextChanged,
                focusModifier,
                false,
                false,
                null,
                null,
                com.google.android.gms.internal.wearable.v0_2
                    .X(
                        -1048948734,
                        SearchBarPlaceholder(placeholderText),
                        impl,
                    ),
                com.google.android.gms.internal.wearable.v0_2
                    .X(
                        -400721277,
                        SearchBarNavigateButton(onNavigateBack),
                        impl,
                    ),
                com.google.android.gms.internal.wearable.v0_2
                    .X(
                        247506180,
                        SearchBarActions(
                            topAppBar = topAppBar,
                            showClearButton = showClearButton,
                            onClearClick = onClearClick,
                            focusRequester = focusRequester,
                            focusManager = focusManager,
                        ),
                        impl,
                    ),
                null,
                null,
                null,
                false,
                null,
                keyboardOptions,
                keyboardActions,
                true,
                1,
                0,
                null,
                null,
                colors,
                impl,
                918552576,
                113246208,
                0,
                3701880,
            )
        }
    }
}
