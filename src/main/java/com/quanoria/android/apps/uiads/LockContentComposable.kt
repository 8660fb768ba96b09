/*
 * Replays one LockContent call as a Compose lambda. It holds the two callbacks, the modifier and
 * the flag ints, and invoke passes them back with the supplied Composer.
 */
package com.quanoria.android.apps.uiads

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.quanoria.android.apps.uiads.AdsComposablesKt.LockContent

internal class LockContentComposable(private val onPremium: () -> Unit, private val onWatch: () -> Unit, private val modifier: Modifier, private val changed: Int, private val defaults: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, p2: Int) {
        LockContent(onPremium,onWatch,modifier,composer,updateChangedFlags(changed.or(1)),defaults)
    }

}
