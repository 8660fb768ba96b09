/*
 * Lets LockContainer run as a restartable Compose lambda. The constructor keeps the arguments of
 * one call, and invoke replays them with the given Composer, with 1 ORed into the changed flags.
 */
package com.quanoria.android.apps.uiads

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.quanoria.android.apps.uiads.AdsComposablesKt.LockContainer

internal class LockContainerComposable(private val isLocked: Boolean, private val content: ph.n_2<Composer, Int, Unit>, private val onPremium: () -> Unit, private val onWatch: () -> Unit, private val modifier: Modifier, private val changed: Int, private val defaults: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, p2: Int) {
        LockContainer(isLocked,content,onPremium,onWatch,modifier,composer,updateChangedFlags(changed.or(1)),defaults)
    }
}
