/*
 * Supplies the leading navigate-back content: a d_2.f call with backIcon whose click handler wraps
 * onNavigateBack in a SearchBarNavigateIcon.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.material3.d_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.k_2
import androidx.compose.runtime.o_2

internal class SearchBarNavigateButton(
    private val onNavigateBack: () -> Unit,
) : (k_2, Int) -> Unit {
    override fun invoke(composer: k_2, changed: Int) {
        // Under the same mask and A() test as the other content classes, only P() is called and no
        // button is emitted.
        if ((changed and 11) == 2 && (composer as o_2).A()) {
            composer.P()
        } else {
            val impl = composer as o_2
            impl.V(1149518145)
            // The click handler is remembered and rebuilt only when the callback changes.
            val callbackChanged = impl.g(onNavigateBack)
            var onClick = impl.K()
            if (callbackChanged || onClick === j_2.a) {
                onClick = SearchBarNavigateIcon(onNavigateBack)
                impl.f0(onClick)
            }
            // V and r(false) enclose the slot read and write, and both are called on every path
            // that reaches the button.
            impl.r(false)
            d_2.f(
                onClick as () -> Unit,
                null,
                false,
                null,
                null,
                `ComposableSingletons$SearchBarKt`.backIcon,
                impl,
                196608,
                30,
            )
        }
    }
}
